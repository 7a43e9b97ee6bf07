/*
 * One match result whose score is kept as a string and must be parsed before comparing.
 */
package com.torremex.emp.model;

public class BaiduMatch {

    public String score;
}
