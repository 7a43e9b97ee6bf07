/*
 * One question with its choices: answers holds a single QuestionOption while options holds the
 * whole list.
 */
package com.torremex.emp.model;

import java.util.List;

public class PaperQuestion {
    public String id;
    public String word;
    public String questionType;
    public QuestionOption answers;
    public List<QuestionOption> options;
    public String answer;
    public boolean isChoosedAnswer;
}
