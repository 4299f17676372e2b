/*
 * Static helpers that load a URL, a File or a drawable resource into an ImageView through
 * Glide.with(imageView). They vary only in the options applied: none, full-size decoding, circle
 * crop, or center crop with rounded corners from rounded().
 */
package com.ralderix.xzb.utils;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Image loading through Glide, tied to the lifecycle of the screen that holds the view.
 */
public class GlideUtil {

    public static void showUrlImg(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * At the picture's own size, not scaled down to the view.
     */
    public static void showOrgImg(String url, ImageView imageView) {
        // SIZE_ORIGINAL decodes the full bitmap whatever the view's size, so a large picture takes
        // its full size in memory.
        Glide.with(imageView).load(url).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL)).into(imageView);
    }

    public static void displayCircle(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayFileCircle(ImageView imageView, File file) {
        Glide.with(imageView).load(file).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Center-cropped with corners rounded by radiusDp (dp).
     */
    public static void displayRoundedCorners(String url, ImageView imageView, int radiusDp) {
        Glide.with(imageView).load(url).apply(rounded(radiusDp)).into(imageView);
    }

    /**
     * Loads a drawable resource with the same crop and rounding as displayRoundedCorners.
     */
    public static void showDrawable(int drawableRes, ImageView imageView, int radiusDp) {
        Glide.with(imageView).load(drawableRes).apply(rounded(radiusDp)).into(imageView);
    }

    private static RequestOptions rounded(int radiusDp) {
        // The radius is converted from dp at the system density with a floor of 1 px, since
        // Glide's RoundedCorners rejects a radius of 0. So 0dp gives 1 px and 8dp at density 3
        // gives 24 px.
        int px = Math.max(1, (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        // MultiTransformation applies these in order, so the corners are rounded on the
        // already-cropped frame.
        return RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)));
    }
}
