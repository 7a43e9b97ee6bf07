/*
 * Option record of four Strings plus an isChecked flag that defaults to false.
 */
package com.torremex.emp.model;

public class QuestionOption {
    public String id;
    public String opOption;
    public String anOption;
    public String opWord;
    public boolean isChecked;

}
