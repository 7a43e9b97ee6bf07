/*
 * Holds one safety record and, in result_extend, its processing steps.
 */
package com.torremex.emp.model;

import java.util.List;

public class SafeManageDetailData {

    public SafeManage result;
    public List<SafeManageProcess> result_extend;
}
