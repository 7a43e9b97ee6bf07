/* Stand-in for the EZVIZ SDK (com.videogo), which no registry serves: an SDK error with its code and ErrorInfo. */
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final ErrorInfo errorInfo;

    public BaseException(ErrorInfo errorInfo) {
        super(errorInfo.description);
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorInfo.errorCode;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
