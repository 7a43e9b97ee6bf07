/*
 * Holds the saveUrls reference returned for one uploaded picture.
 */
package com.torremex.emp.model;

public class UploadPicture {


    /**
     * saveUrls : 4bd8ff06eab940a8a91c536b9a3e2ed9:事件详情2_11.png
     */

    public String saveUrls;
}
