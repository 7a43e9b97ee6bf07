/*
 * Blocking form POST: it writes params as UTF-8, reads the whole reply through FileUtil.readStream
 * and always disconnects in finally; on Android it must not run on the main thread.
 */
package com.torremex.emp.utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 百度AI接口请求（同步）
 */
public class HttpUtil {

    /**
     * 以表单方式POST params到 url?access_token=accessToken，返回响应内容
     */
    public static String post(String url, String accessToken, String params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "?access_token=" + accessToken).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(params.getBytes("UTF-8"));
            out.close();
            // A status of 400 or above makes getInputStream throw IOException, so error bodies are
            // never returned.
            return new String(FileUtil.readStream(connection.getInputStream()), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
