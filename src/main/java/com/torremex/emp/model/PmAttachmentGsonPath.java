/*
 * Declares an empty class with no fields or methods.
 */
package com.torremex.emp.model;

public class PmAttachmentGsonPath {}
