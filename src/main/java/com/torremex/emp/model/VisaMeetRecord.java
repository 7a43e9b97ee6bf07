/*
 * Holds one field, the comment text, and nothing about who wrote it.
 */
package com.torremex.emp.model;

/**
 * A comment given before on a visa meeting, offered again as a history record.
 */
public class VisaMeetRecord {
    public String comment;
}
