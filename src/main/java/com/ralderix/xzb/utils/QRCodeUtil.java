package com.ralderix.xzb.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes with zxing's QRCodeWriter.
 */
public class QRCodeUtil {
    private static final String TAG = "QRCodeUtil";
    private static final int SIZE_PX = 400;

    /**
     * Builds the QR code of text off the main thread and shows it in imageView, with a light
     * border of margin modules around it. Text that cannot be encoded shows nothing.
     */
    public static void showThreadImage(Activity activity, String text, ImageView imageView, int margin) {
        new Thread(() -> {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, margin);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE_PX, SIZE_PX, hints);
            } catch (WriterException e) {
                Log.e(TAG, "no QR code for: " + text, e);
                return;
            }
            int w = matrix.getWidth(), h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            activity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
        }).start();
    }
}
