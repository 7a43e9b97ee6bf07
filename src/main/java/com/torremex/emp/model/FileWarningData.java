/*
 * Holds only a list of FileWarning entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class FileWarningData {

    public List<FileWarning> list;
}
