/*
 * Pairs code and msg with a RankingPostData payload.
 */
package com.torremex.emp.model;

public class RankingPostModel {
    public int code;
    public RankingPostData data;
    public String msg;
}
