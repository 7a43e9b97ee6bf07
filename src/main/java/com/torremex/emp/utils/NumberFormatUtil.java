/*
 * Handles one group below 10000 at a time and splits larger numbers at 万 recursively; num must be
 * non-negative.
 */
package com.torremex.emp.utils;

/**
 * 非负整数转中文数字，如 12 → 十二，105 → 一百零五
 */
public class NumberFormatUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String formatInteger(int num) {
        if (num >= 10000) {
            int rest = num % 10000;
            String high = formatInteger(num / 10000) + "万";
            // 10005 gives 一万, then 零, then 五; a remainder of 1000 or more needs no 零.
            return rest == 0 ? high : high + (rest < 1000 ? DIGITS[0] : "") + formatInteger(rest);
        }
        if (num == 0) {
            return DIGITS[0];
        }
        String s = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        // zero marks skipped zeros, and one 零 is written only before the next nonzero digit: 105
        // gives 一百零五, while the trailing zeros of 100 leave just 一百.
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            sb.append(DIGITS[d]).append(UNITS[s.length() - 1 - i]);
        }
        // Drops the leading 一 for 10 to 19, so 一十二 becomes 十二.
        return num >= 10 && num < 20 ? sb.substring(1) : sb.toString();
    }
}
