/*
 * Match response carrying an error code and message, plus the list of BaiduMatch results.
 */
package com.torremex.emp.model;

import java.util.List;

public class BaiduMatchModel {

    public String error_code;
    public String error_msg;
    public List<BaiduMatch> result;

}
