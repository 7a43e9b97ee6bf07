/*
 * Holds a target string and the span it covers in some text, with -1 meaning an unknown start or
 * end.
 */
package com.torremex.emp.autotextview;

import java.io.Serializable;

public class PopupTextBean implements Serializable{
    public String mTarget;
    public int mStartIndex = -1;
    public int mEndIndex = -1;

    public PopupTextBean(String target) {
        mTarget = target;
    }

    public PopupTextBean(String target, int startIndex) {
        this.mTarget = target;
        this.mStartIndex = startIndex;
        if (-1 != startIndex) {
            // End is one past the last character: "abc" at 4 gives 7. With a start of -1 the end
            // also stays -1.
            this.mEndIndex = startIndex + target.length();
        }
    }

    /**
     * Both indices are stored as given, without checking them against the target's length.
     */
    public PopupTextBean(String target, int startIndex, int endIndex) {
        this.mTarget = target;
        this.mStartIndex = startIndex;
        this.mEndIndex = endIndex;
    }
}
