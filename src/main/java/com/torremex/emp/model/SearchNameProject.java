package com.torremex.emp.model;

/**
 * Project entry in a name search result.
 */
public class SearchNameProject {
    /**
     "id": "25cf664f8c194fe9bbf493863a55cee7",
     "name": "",
     "state": "外业调查"
     */

    public String id;
    public String name;
    public String state;
}
