/*
 * Two-String record of a name and a phone, both null until set.
 */
package com.torremex.emp.model;

public class Officer {
    public String name;
    public String phone;
}
