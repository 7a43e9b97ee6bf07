/*
 * Wraps a list of HkCamera entries; the list is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class HkCameraListData {
    public List<HkCamera> list;
}
