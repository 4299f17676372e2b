/*
 * String helpers for normalising links and for treating null, empty or blank text.
 */
package com.ralderix.xzb.utils;

import android.text.TextUtils;

public class StringUtil {

    /**
     * 格式化URL
     */
    public static String formatUrl(String url) {
        String result = "";
        if (url.startsWith("http")) {
            return url;
        }
        if (!url.startsWith("http") && url.contains("http")) {
            result = url.substring(url.indexOf("http"), url.length());
        } else if (url.startsWith("www")) {
            result = "http://" + url;
        } else if (!url.startsWith("http") && (url.contains(".me") || url.contains("" +
                ".com") || url.contains(".cn"))) {
            result = "http://www." + url;
        }
        if (result.contains(" ")) {
            int i = result.indexOf(" ");
            result = result.substring(0, i);
        }
        return result;
    }

    public static String isNull(String text){
        if(TextUtils.isEmpty(text)){
            return "";
        }else {
            return text;
        }
    }

    /**
     * Unlike isNull, whitespace-only text counts as empty here.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

}
