/*
 * Loads an image from a URL into an ImageView by delegating to GlideHelper's default overload.
 */
package com.bradenex.shopwallet.utils;

import android.widget.ImageView;

public class BindingUtils {

    public static void setImageViewResource(ImageView imageView, String imageUrl) {
        GlideHelper.loadUrl(imageUrl, imageView);
    }
}
