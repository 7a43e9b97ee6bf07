/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torremex.emp.model;

public class LabourEntity {
}
