package com.ralderix.xzb.utils;

import java.nio.charset.Charset;

/**
 * RC4 with the key the server shares with the app; the cipher bytes travel as lower-case hex.
 * RC4 is symmetric: the server runs the same keystream over the bytes to read the value.
 */
public class RC4Util {

    public static final String KEY = "xzb_give_price";

    /**
     * The UTF-8 bytes of data, RC4-encrypted with KEY, as hex: two characters a byte.
     */
    public static String encry_RC4_string(String data) {
        byte[] bytes = rc4(data.getBytes(Charset.forName("UTF-8")), KEY.getBytes(Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] rc4(byte[] input, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[input.length];
        for (int k = 0, i = 0, j = 0; k < input.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (input[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
