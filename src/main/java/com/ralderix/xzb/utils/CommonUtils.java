package com.ralderix.xzb.utils;

public class CommonUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千", "万"};

    /**
     * Wraps an HTML fragment in a page that fits the screen width, images included.
     */
    public static String getHtmlData(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + body + "</body></html>";
    }

    /**
     * 1 gives 一, 10 gives 十, 21 gives 二十一, 105 gives 一百零五. From 100000 on the Arabic
     * digits are returned.
     */
    public static String int2chineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        String s = String.valueOf(Math.abs(num));
        if (s.length() > UNITS.length) {
            return String.valueOf(num);
        }
        StringBuilder sb = new StringBuilder(num < 0 ? "负" : "");
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            if (d == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[s.length() - 1 - i]);
            }
        }
        String result = sb.toString();
        // 10-19 read 十, 十一 … not 一十, 一十一.
        return result.startsWith("一十") ? result.substring(1) : result;
    }
}
