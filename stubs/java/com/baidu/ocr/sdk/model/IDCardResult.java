/* Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: what ID card recognition read. */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idNumber;
    private String name;
    private String gender;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }
}
