/*
 * Holds only a list of EarthWorkApproval entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class EarthWorkApprovalData {

    public List<EarthWorkApproval> list;
}
