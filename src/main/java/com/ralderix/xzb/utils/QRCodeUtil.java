package com.ralderix.xzb.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import java.nio.charset.Charset;

/**
 * Draws QR codes. No QR library is on the build, so a small encoder is here: byte mode, error
 * correction level L, versions 1-5 (up to 106 bytes of UTF-8 text), mask pattern 0.
 */
public class QRCodeUtil {
    private static final String TAG = "QRCodeUtil";
    private static final int[] DATA_CODEWORDS = {19, 34, 55, 80, 108};
    private static final int[] EC_CODEWORDS = {7, 10, 15, 20, 26};
    private static final int MODULE_PX = 10;

    /**
     * Builds the QR code of text off the main thread and shows it in imageView, with a light
     * border of margin modules around it. Text too long for version 5 shows nothing.
     */
    public static void showThreadImage(Activity activity, String text, ImageView imageView, int margin) {
        new Thread(() -> {
            boolean[][] modules = encode(text);
            if (modules == null) {
                Log.e(TAG, "text too long for a QR code: " + text);
                return;
            }
            Bitmap bitmap = toBitmap(modules, margin);
            activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
        }).start();
    }

    private static Bitmap toBitmap(boolean[][] modules, int margin) {
        int n = modules.length + 2 * margin;
        int side = n * MODULE_PX;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int r = y / MODULE_PX - margin, c = x / MODULE_PX - margin;
                boolean dark = r >= 0 && c >= 0 && r < modules.length && c < modules.length && modules[r][c];
                pixels[y * side + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }

    /**
     * The module matrix [row][column], true = dark; null when text does not fit.
     */
    static boolean[][] encode(String text) {
        byte[] data = text.getBytes(Charset.forName("UTF-8"));
        int v = 0;
        while (v < DATA_CODEWORDS.length && data.length > DATA_CODEWORDS[v] - 2) {
            v++;
        }
        if (v == DATA_CODEWORDS.length) {
            return null;
        }
        int dataLen = DATA_CODEWORDS[v];
        // Mode 0100 (byte), 8-bit count, the bytes, terminator, then pad codewords 0xEC 0x11.
        int[] codewords = new int[dataLen + EC_CODEWORDS[v]];
        int bitLen = 0;
        long buffer = (0x4L << 8) | data.length;
        int bufBits = 12;
        int pos = 0;
        for (int i = 0; i <= data.length; i++) {
            if (i < data.length) {
                buffer = (buffer << 8) | (data[i] & 0xff);
                bufBits += 8;
            } else {
                buffer <<= 4;
                bufBits += 4;
            }
            while (bufBits >= 8 && pos < dataLen) {
                codewords[pos++] = (int) (buffer >> (bufBits - 8)) & 0xff;
                bufBits -= 8;
            }
            buffer &= (1L << bufBits) - 1;
        }
        if (bufBits > 0 && pos < dataLen) {
            codewords[pos++] = (int) (buffer << (8 - bufBits)) & 0xff;
        }
        for (int pad = 0xEC; pos < dataLen; pad ^= 0xEC ^ 0x11) {
            codewords[pos++] = pad;
        }
        int[] ec = reedSolomon(codewords, dataLen, EC_CODEWORDS[v]);
        System.arraycopy(ec, 0, codewords, dataLen, ec.length);

        int size = 21 + 4 * v;
        boolean[][] m = new boolean[size][size];
        boolean[][] fixed = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(m, fixed, 6, i, i % 2 == 0);
            set(m, fixed, i, 6, i % 2 == 0);
        }
        finder(m, fixed, 3, 3);
        finder(m, fixed, 3, size - 4);
        finder(m, fixed, size - 4, 3);
        if (v > 0) {
            for (int dr = -2; dr <= 2; dr++) {
                for (int dc = -2; dc <= 2; dc++) {
                    set(m, fixed, size - 7 + dr, size - 7 + dc, Math.max(Math.abs(dr), Math.abs(dc)) != 1);
                }
            }
        }
        // Format information for level L (01) and mask 0, BCH-protected and masked with 0x5412.
        int format = 1 << 3;
        int rem = format;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = ((format << 10) | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            set(m, fixed, i, 8, bit(bits, i));
        }
        set(m, fixed, 7, 8, bit(bits, 6));
        set(m, fixed, 8, 8, bit(bits, 7));
        set(m, fixed, 8, 7, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            set(m, fixed, 8, 14 - i, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            set(m, fixed, 8, size - 1 - i, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            set(m, fixed, size - 15 + i, 8, bit(bits, i));
        }
        set(m, fixed, size - 8, 8, true);

        // Codeword bits go up and down two-column strips from the bottom right, skipping column 6;
        // mask 0 flips every module whose row + column is even.
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int c = right - j;
                    int r = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!fixed[r][c]) {
                        boolean dark = i < codewords.length * 8 && bit(codewords[i >>> 3], 7 - (i & 7));
                        i++;
                        m[r][c] = dark ^ ((r + c) % 2 == 0);
                    }
                }
            }
        }
        return m;
    }

    private static void finder(boolean[][] m, boolean[][] fixed, int row, int col) {
        for (int dr = -4; dr <= 4; dr++) {
            for (int dc = -4; dc <= 4; dc++) {
                int r = row + dr, c = col + dc;
                if (r >= 0 && c >= 0 && r < m.length && c < m.length) {
                    int dist = Math.max(Math.abs(dr), Math.abs(dc));
                    set(m, fixed, r, c, dist != 2 && dist != 4);
                }
            }
        }
    }

    private static void set(boolean[][] m, boolean[][] fixed, int row, int col, boolean dark) {
        m[row][col] = dark;
        fixed[row][col] = true;
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    /**
     * The ecLen error-correction codewords of the first dataLen codewords, over GF(256) with the
     * polynomial 0x11D.
     */
    private static int[] reedSolomon(int[] codewords, int dataLen, int ecLen) {
        int[] exp = new int[512];
        int[] log = new int[256];
        for (int i = 0, x = 1; i < 255; i++) {
            exp[i] = x;
            log[x] = i;
            x <<= 1;
            if (x >= 256) {
                x ^= 0x11D;
            }
        }
        for (int i = 255; i < 512; i++) {
            exp[i] = exp[i - 255];
        }
        // Generator (x - a^0)(x - a^1)…(x - a^(ecLen-1)), highest power first.
        int[] gen = new int[ecLen + 1];
        gen[0] = 1;
        for (int i = 0; i < ecLen; i++) {
            for (int j = i + 1; j > 0; j--) {
                gen[j] ^= gen[j - 1] == 0 ? 0 : exp[log[gen[j - 1]] + i];
            }
        }
        int[] res = new int[ecLen];
        for (int k = 0; k < dataLen; k++) {
            int factor = codewords[k] ^ res[0];
            System.arraycopy(res, 1, res, 0, ecLen - 1);
            res[ecLen - 1] = 0;
            if (factor != 0) {
                for (int j = 0; j < ecLen; j++) {
                    res[j] ^= gen[j + 1] == 0 ? 0 : exp[log[gen[j + 1]] + log[factor]];
                }
            }
        }
        return res;
    }
}
