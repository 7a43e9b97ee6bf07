/*
 * Pairs code and msg with a data List of Ranking rows.
 */
package com.torremex.emp.model;

import java.util.List;

public class RankModel {
    public int code;
    public List<Ranking> data;
    public String msg;
}
