/*
 * Same shape as UploadPicModel: a code, a message and one saveUrls holder.
 */
package com.torremex.emp.model;

public class UploadPictureModel {


    /**
     * code : 0
     * msg : 1
     * data : {"saveUrls":"4bd8ff06eab940a8a91c536b9a3e2ed9:事件详情2_11.png"}
     */

    public int code;
    public String msg;
    public UploadPicture data;
}
