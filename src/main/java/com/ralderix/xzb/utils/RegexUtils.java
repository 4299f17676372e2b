package com.ralderix.xzb.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * 11 digits starting with 13-19.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";
    /**
     * Chinese characters only, at least one.
     */
    private static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";

    public static boolean isMobileExact(String input) {
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(String input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }

    public static boolean isZh(String input) {
        return input != null && Pattern.matches(REGEX_ZH, input);
    }

    /**
     * Hides the middle four digits of a phone: 13812345678 gives 138****5678. Shorter strings
     * (and null) come back unchanged.
     */
    public static String replaceAsterisk(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
