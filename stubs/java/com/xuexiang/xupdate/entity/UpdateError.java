/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: why a check ended without an update. */
package com.xuexiang.xupdate.entity;

public class UpdateError {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_PARSE = 2006;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "版本检查失败(" + code + ")" + (message == null ? "" : "：" + message);
    }
}
