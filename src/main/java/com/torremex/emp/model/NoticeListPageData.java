/*
 * Holds a list of Notice records; the list reference is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class NoticeListPageData {
    public List<Notice> list;
}
