/*
 * Search result that pairs a face token with the list of matched BaiduSearchUser entries.
 */
package com.torremex.emp.model;

import java.util.List;

public class BaiduSearchResult {

    public String face_token;
    public List<BaiduSearchUser> user_list;
}
