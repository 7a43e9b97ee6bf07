package com.torremex.emp.model;

/**
 * The sample keys faceUrl and idCardNumber differ from facePhoto and idCard, so those two fields
 * bind only under the field names.
 */
public class SimpleUserInfo {


    /**
     "portrait": "xxx.jpr",
     "faceUrl": "GSH.jpr",
     "idCardNumber": "",
     "workerType": "161",
     */

    public String portrait;
    public String facePhoto;
    public String idCard;
    public String workerType;
}
