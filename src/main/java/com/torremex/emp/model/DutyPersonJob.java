/*
 * Holds only a name string; DutyPerson nests it as mgPosition.
 */
package com.torremex.emp.model;

public class DutyPersonJob {

    public String name;

}
