/*
 * Thin static pass-throughs to fastjson's JSON class; the two parseArray overloads differ in
 * returning a typed List of clazz or an untyped JSONArray.
 */
package com.torremex.emp.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * fastjson 解析与序列化；不合法的JSON抛出 JSONException
 */
public class FastJsonUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static JSONArray parseArray(String json) {
        return JSON.parseArray(json);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
