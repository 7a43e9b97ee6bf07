/*
 * Wraps the list of safety records returned for one page.
 */
package com.torremex.emp.model;

import java.util.List;

public class SafeManageListPageData {
    public List<SafeManage> list;
}
