/*
 * Holds a list of LocalAffairsSupervise items, which is null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class LocalAffairsSuperviseData {
    public List<LocalAffairsSupervise> list;
}
