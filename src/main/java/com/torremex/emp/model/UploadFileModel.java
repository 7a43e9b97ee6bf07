/*
 * Upload response listing each saved file. In the sample, path is an identifier, a colon and a
 * file name, while name holds a plain file name without that prefix.
 */
package com.torremex.emp.model;

import java.util.List;

public class UploadFileModel {

    /**
     * code : 0
     * msg : 1
     * data : [{"path":"17db96cb13f740b7b9ada92532cc900b:220px-Hubble_original_eagle_2w.jpg","name":"Hubble_original_eagle_2w.jpg"},{"path":"6bb1bf9dedf542ea964abe5902428f85:o_19iv8dr6srcv4tf1fcq151ug14.png","name":"o_19iv8dr6srcv4tf1fcq151ug14.png"}]
     */

    public int code;
    public String msg;
    public List<UploadFile> data;
}
