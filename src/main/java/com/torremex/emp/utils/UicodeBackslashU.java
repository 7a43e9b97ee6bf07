package com.torremex.emp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把 \\uXXXX 转义换成对应的字符
 */
public class UicodeBackslashU {

    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public static String unicodeToCn(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = UNICODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps a decoded $ or backslash from being read by appendReplacement
            // as a group reference or an escape.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
