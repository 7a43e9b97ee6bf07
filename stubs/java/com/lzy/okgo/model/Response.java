/* Stand-in for OkGo's Response (com.lzy.okgo), which no registry serves: the body, status and failure of a finished request. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    public Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }
}
