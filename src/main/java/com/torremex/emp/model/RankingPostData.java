/*
 * Holds a list of RankingPost rows, null until assigned.
 */
package com.torremex.emp.model;

import java.util.List;

public class RankingPostData {
    public List<RankingPost> list;
}
