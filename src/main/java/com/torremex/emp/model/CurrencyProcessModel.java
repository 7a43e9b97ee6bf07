/*
 * A plain holder of an attachment's name and path, filled through setters and read through
 * getters; both stay null until set.
 */
package com.torremex.emp.model;

/**
 * An attachment of an approval step, as listed in the step's picUrl JSON: its name and path.
 */
public class CurrencyProcessModel {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
