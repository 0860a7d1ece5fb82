package com.rentario.guikejia.merchant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Loads url into imageView, showing placeholderRes while loading and errorRes when the load
     * fails or url is empty.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .fallback(errorRes)
                .into(imageView);
    }
}
