package com.ralderix.xzb.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads pictures straight from the network. The Class arguments only name the caller in the log.
 */
public class DrawableUtil {

    /**
     * Blocks while downloading, so it must run off the main thread. Null when the picture can't
     * be loaded.
     */
    public static Drawable loadImageFromNet(Class<?> cls, String url) {
        try (InputStream is = new URL(url).openStream()) {
            return Drawable.createFromStream(is, "src");
        } catch (Exception e) {
            Log.e(cls.getSimpleName(), "loadImageFromNet " + url, e);
            return null;
        }
    }

    /**
     * Loads both icons in the background, then gives imageView a selector: selectUrl while the
     * view is selected, unSelectUrl otherwise. If either fails, the view keeps its image.
     */
    public static void addSeletorFromNet(Class<?> cls, String unSelectUrl, String selectUrl, ImageView imageView) {
        new Thread(() -> {
            Drawable normal = loadImageFromNet(cls, unSelectUrl);
            Drawable selected = loadImageFromNet(cls, selectUrl);
            if (normal == null || selected == null) {
                return;
            }
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
            drawable.addState(new int[]{}, normal);
            imageView.post(() -> imageView.setImageDrawable(drawable));
        }).start();
    }
}
