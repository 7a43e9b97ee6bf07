package com.torremex.emp.model;

/**
 * Answer of the field-attendance check: data "1" or "2" says which kind of check-in applies.
 */
public class WaiqinDataModel extends SimpleDataModel {
}
