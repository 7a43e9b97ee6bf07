/*
 * Holds only a list of EzCamera entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class EzCameraListData {

    public List<EzCamera> list;
}
