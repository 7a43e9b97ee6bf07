/*
 * Combines an integer code and a message with a list of Environmental readings.
 */
package com.torremex.emp.model;

import java.util.List;

public class EnvironmentalModel {

    public int code;
    public List<Environmental> data;
    public String msg;

}
