/*
 * Holds one list of IndexMessage items, which is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class IndexMessagePageListData {
    public List<IndexMessage> list;
}
