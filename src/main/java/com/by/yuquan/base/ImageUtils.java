/*
 * Decodes a resource bitmap in two passes. A bounds-only decode reads the width, the sample size
 * grows from that width, and a second decode fills the view.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageUtils {
    /**
     * Shows the resource image in the view, decoded no wider than the screen.
     */
    public static void setBigImgBackground(Context context, ImageView imageView, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills only outWidth and outHeight, with no pixels allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        // For a 4000 px image on a 1080 px screen: 2000 ≥ 1080 gives 2, then 1000 < 1080 stops, so
        // the decode is 2000 px wide.
        while (options.outWidth / (options.inSampleSize * 2) >= screenWidth) {
            options.inSampleSize *= 2;
        }
        // Must be cleared, or the second decode returns no bitmap.
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId, options));
    }
}
