/*
 * Holds only a list of ContractStatus entries, under the field name list.
 */
package com.torremex.emp.model;

import java.util.List;

public class ContractStatusData {

    public List<ContractStatus> list;
}
