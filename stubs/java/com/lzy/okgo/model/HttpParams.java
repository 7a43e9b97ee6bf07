/* Stand-in for OkGo's HttpParams (com.lzy.okgo), which no registry serves: text and file parameters of a request. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * Files are kept as plain File objects here, whereas OkGo wraps each one in a FileWrapper that
     * holds its name and content type.
     */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean isReplace) {
        add(urlParamsMap, key, value, isReplace);
    }

    public void put(String key, File file) {
        add(fileParamsMap, key, file, false);
    }

    public void put(HttpParams params) {
        for (String key : params.urlParamsMap.keySet()) {
            urlParamsMap.put(key, new ArrayList<>(params.urlParamsMap.get(key)));
        }
        for (String key : params.fileParamsMap.keySet()) {
            fileParamsMap.put(key, new ArrayList<>(params.fileParamsMap.get(key)));
        }
    }

    private static <V> void add(LinkedHashMap<String, List<V>> map, String key, V value, boolean isReplace) {
        List<V> values = map.get(key);
        if (values == null || isReplace) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }
}
