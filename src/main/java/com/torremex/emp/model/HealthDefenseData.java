/*
 * Combines two HealthDefenseStat lists, allStat and notNormalStat, with one HealthDefenseNum
 * summary.
 */
package com.torremex.emp.model;

import java.util.List;

public class HealthDefenseData {

    public List<HealthDefenseStat> allStat;
    public List<HealthDefenseStat> notNormalStat;
    public HealthDefenseNum num;
}
