/* Stand-in for OkGo's HttpHeaders (com.lzy.okgo), which no registry serves: request headers in order of setting. */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        headersMap.putAll(headers.headersMap);
    }
}
