/*
 * Pairs one EarthWorkApproval with a list of CurrencyProcess steps.
 */
package com.torremex.emp.model;

import java.util.List;

public class EarthWorkApprovalProcessData {

    public EarthWorkApproval proEarthworkApprove;// 土方审批信息
    public List<CurrencyProcess> proEarthworkApproveProcessList;
}
