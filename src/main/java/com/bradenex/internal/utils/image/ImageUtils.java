package com.bradenex.internal.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads images into views with Glide.
 */
public class ImageUtils {

    /** model: an url, a file or a drawable id. useCache false loads it again from its source. */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder, int error, boolean useCache) {
        if (context == null || imageView == null) return;
        RequestBuilder<Drawable> request = Glide.with(context).load(model);
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (error != 0) request = request.error(error);
        if (!useCache) request = request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        request.into(imageView);
    }
}
