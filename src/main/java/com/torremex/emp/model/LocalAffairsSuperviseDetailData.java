/*
 * Pairs one LocalAffairsSupervise item with its list of CurrencyProcess steps.
 */
package com.torremex.emp.model;

import java.util.List;

/**
 * 局部事务监督详情。
 */
public class LocalAffairsSuperviseDetailData {

    public LocalAffairsSupervise proSupervise;
    public List<CurrencyProcess> processList;
}
