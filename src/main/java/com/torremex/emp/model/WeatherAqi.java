/*
 * Both values are kept as strings, the numeric AQI included.
 */
package com.torremex.emp.model;

/**
 * Air quality of a city: the AQI value and its level text.
 */
public class WeatherAqi {
    public String val;
    public String lev;
}
