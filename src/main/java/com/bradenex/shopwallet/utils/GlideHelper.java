/*
 * Wraps Glide requests that load a URL into an ImageView, each overload choosing its own
 * placeholder, error image, scaling and resize options. Every request is bound to the view's
 * context and caches only the decoded, transformed resource on disk, not the downloaded original.
 * The CircleImageView overloads are picked by Java's static overload resolution, so they apply
 * only when the argument's declared type is CircleImageView.
 */
package com.bradenex.shopwallet.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.CircleImageView;

public class GlideHelper {

    /**
     * Decodes as a Bitmap, so an animated image shows as a still frame; no error drawable is set
     * in this overload.
     */
    public static void loadUrl(String url, ImageView targetImageView) {
        Glide.with(targetImageView.getContext()).asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_image)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(targetImageView);
    }

    /**
     * The caller's placeholder shows while loading, dontAnimate skips the transition, and
     * R.drawable.placeholder_image is shown if the load fails.
     */
    public static void loadUrl(String url, ImageView targetImageView, int placeholder) {
        Glide.with(targetImageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .dontAnimate()
                        .error(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(targetImageView);
    }

    /**
     * override(w, h) makes Glide decode at w by h pixels instead of the view's measured size, then
     * center-crops to fill it.
     */
    public static void loadUrl(String url, ImageView targetImageView, int w, int h) {
        Glide.with(targetImageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_image)
                        .dontAnimate()
                        .error(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .override(w, h))
                .into(targetImageView);
    }


    /**
     * The given drawable is used only as the error image, so nothing is shown while the request is
     * in flight.
     */
    public static void loadUrl(String url, CircleImageView targetImageView, int placeholder) {
        Glide.with(targetImageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .error(placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(targetImageView);
    }

    /**
     * Unlike the three-argument circle overload, the drawable here shows only while loading and no
     * error image is set.
     */
    public static void loadUrl(String url, CircleImageView targetImageView, int placeholder, int w, int h) {
        Glide.with(targetImageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(w, h))
                .into(targetImageView);
    }

}
