/*
 * Holds three strings, a path, a name and a url, and nothing more.
 */
package com.torremex.emp.model;

public class CurrencyFile {

    public String path;
    public String name;
    public String url;
}
