/*
 * Holds separate MapZhCount objects for tower and elevator, each null until assigned.
 */
package com.torremex.emp.model;

public class MapZhCountData {

    public MapZhCount tower;
    public MapZhCount elevator;
}
