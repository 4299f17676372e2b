// Stand-in for the Gensee live SDK (not served): string helpers.
package com.gensee.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
