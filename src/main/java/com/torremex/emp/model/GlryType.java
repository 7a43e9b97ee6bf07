/*
 * Holds an id, a type id, a name, three class strings and a num value, all stored as Strings.
 */
package com.torremex.emp.model;

public class GlryType {

    /**
     * id :
     * typeId :
     * name :
     */

    public String id;
    public String typeId;
    public String name;
    public String inClass;
    public String outClass;
    public String allClass;
    public String num;

}
