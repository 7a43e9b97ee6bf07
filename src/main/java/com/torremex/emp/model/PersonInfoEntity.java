package com.torremex.emp.model;

/**
 * Personal information of the worker being registered; the health register only holds a reference to it.
 */
public class PersonInfoEntity {
}
