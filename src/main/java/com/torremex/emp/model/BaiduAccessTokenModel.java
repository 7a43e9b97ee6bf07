/*
 * Token response holding an access token and its expiry value, both kept as text.
 */
package com.torremex.emp.model;

public class BaiduAccessTokenModel {


    /**
     * access_token : <ACCESS_TOKEN>
     * expires_in : 2592000
     *
     */

    public String access_token;
    public String expires_in;


}
