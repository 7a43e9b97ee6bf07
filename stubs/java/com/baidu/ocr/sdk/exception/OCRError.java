/* Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: an OCR error with its code. */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
