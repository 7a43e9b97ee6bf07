/*
 * Holds a list of NetPerson entries, null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class PresentWorkerListData {
    public List<NetPerson> list;
}
