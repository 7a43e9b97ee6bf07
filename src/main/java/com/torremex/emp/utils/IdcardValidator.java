/*
 * Validates a resident ID number. A 15-digit number is lifted to 18 digits with century 19 and a
 * computed check character, then both forms go through one 18-digit check of area, birth date and
 * check character.
 */
package com.torremex.emp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号码校验：地区码、出生日期、校验码
 */
public class IdcardValidator {

    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 15位或18位号码是否有效
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            if (!idcard.matches("\\d{15}")) {
                return false;
            }
            // E.g. "110105000101001" becomes "11010519000101001"; its appended check character
            // always matches, so only area and date can fail.
            String id17 = idcard.substring(0, 6) + "19" + idcard.substring(6);
            return isValidate18Idcard(id17 + checkCode(id17));
        }
        return isValidate18Idcard(idcard);
    }

    private static boolean isValidate18Idcard(String idcard) {
        // The regex also rejects every length but 18, and the comma-wrapped lookup matches whole
        // two-digit codes only.
        if (!idcard.matches("\\d{17}[\\dXx]") || !PROVINCES.contains("," + idcard.substring(0, 2) + ",")) {
            return false;
        }
        String birthday = idcard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible days such as a February 30th; the string compare is
        // valid because both sides are eight digits.
        format.setLenient(false);
        try {
            if (birthday.compareTo("19000101") < 0 || format.parse(birthday).after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        return Character.toUpperCase(idcard.charAt(17)) == checkCode(idcard.substring(0, 17));
    }

    private static char checkCode(String id17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES, so remainder 2 gives 'X'; the caller upper-cases a
        // lowercase x before comparing.
        return CHECK_CODES.charAt(sum % 11);
    }
}
