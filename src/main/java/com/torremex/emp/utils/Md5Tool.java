/*
 * Hashes the UTF-8 bytes and prints each byte as two hex digits; & 0xff with %02x turns byte -1
 * into "ff" and 10 into "0a".
 */
package com.torremex.emp.utils;

import java.security.MessageDigest;

/**
 * MD5（32位小写十六进制）
 */
public class Md5Tool {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Unchecked because MD5 and UTF-8 are required on every Java platform.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 密码摘要
     */
    public static String hashKey(String key) {
        return md5(key);
    }
}
