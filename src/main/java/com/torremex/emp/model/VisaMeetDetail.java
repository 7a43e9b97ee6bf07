/*
 * Adds only shangHuiFlag, as a string, to the fields inherited from VisaMeet.
 */
package com.torremex.emp.model;

/**
 * A visa meeting as its detail shows it: the meeting, and whether it awaits a joint review.
 */
public class VisaMeetDetail extends VisaMeet {
    public String shangHuiFlag;
}
