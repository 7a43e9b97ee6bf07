/*
 * Holds a list of QuitInfo entries under workerList.
 */
package com.torremex.emp.model;

import java.util.List;

public class QuitInfoData {
    public List<QuitInfo> workerList;
}
