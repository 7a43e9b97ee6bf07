/*
 * One collected worker record holding an id, a name, an identity card and a collection date, all
 * as text.
 */
package com.torremex.emp.model;

public class CollectEntity {

    public String id;
    public String name;
    public String idCard;
    public String collectDate;
}
