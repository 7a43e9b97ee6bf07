/*
 * Holds two plain integer fields, UserContract and entContract, and no behaviour.
 */
package com.torremex.emp.model;

public class ContractManager {

    public int UserContract;
    public int entContract;
}
