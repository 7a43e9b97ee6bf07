/*
 * Holds only a path string, with no other state or behaviour.
 */
package com.torremex.emp.model;

public class CommonPicture {

    public String path;
}
