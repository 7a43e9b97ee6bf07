/*
 * Pairs a name with an int contentRes, both assigned by the single constructor.
 */
package com.torremex.emp.model;

public class EfficacyQuestion {

    public String name;
    public int contentRes;

    public EfficacyQuestion(String name, int contentRes) {
        this.name = name;
        this.contentRes = contentRes;
    }

}
