/*
 * An immutable point: the constructor sets both coordinates and only getters follow.
 */
package com.torremex.emp.model;

/**
 * A point given by latitude and longitude, in that order.
 */
public class SelfLngLat {
    private double lantitude;
    private double longitude;

    /**
     * Latitude comes first although the class name reads lng-lat; swapped arguments silently
     * transpose the point.
     */
    public SelfLngLat(double lantitude, double longitude) {
        this.lantitude = lantitude;
        this.longitude = longitude;
    }

    public double getLantitude() {
        return lantitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
