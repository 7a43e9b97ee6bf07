/* Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.okgo), which no registry serves: logs each request and its answer. */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    /**
     * Only BODY exists here; OkGo also offers NONE, BASIC and HEADERS.
     */
    public enum Level {
        BODY
    }

    private final Logger logger;
    private Level printLevel;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == null) {
            return chain.proceed(request);
        }
        logger.log(colorLevel, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + response.message() + " " + request.url()
                + "\n" + response.peekBody(1024 * 1024).string());
        return response;
    }
}
