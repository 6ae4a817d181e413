/*
 * Wraps Glide image loading into ImageViews, with a 15-second timeout on every request. Most
 * overloads size the request from the view's measured width and height at call time and cache both
 * source data and transformed result on disk. The rounded variants crop to a circle and use the
 * logo drawable as placeholder. The callback variant loads without binding to the view, sets the
 * drawable itself on the main thread and then tells the caller through LoadCallback.
 */
package com.bradenex.common.base.factory;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bradenex.common.base.R;

public class GlideFactory {
    public GlideFactory() {
    }

    /**
     * The measured size is read now, so before the view has been measured it is 0 by 0.
     */
    public static void loadImage(Uri url, @NonNull ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()).timeout(15000).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImage(String url, @NonNull ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()).timeout(15000).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageRounded(String url, @NonNull ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()).timeout(15000).circleCrop().placeholder(R.drawable.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * submit() targets no view, so Glide does not put the image or the placeholder on it; the view
     * changes only in the runnable posted below. On failure, neither the view nor the callback is
     * touched.
     */
    public static void loadImageRounded(String url, @NonNull final ImageView image, final LoadCallback callback) {
        Glide.with(image.getContext()).load(url).override(image.getMeasuredWidth(), image.getMeasuredHeight()).timeout(15000).circleCrop().placeholder(R.drawable.logo).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                return false;
            }

            public boolean onResourceReady(final Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Posting to the main looper runs the callback and the view update on the UI
                // thread, whatever thread this listener runs on; the callback fires just before
                // the drawable is set.
                mainHandler.post(() -> {
                    callback.onGlideLoadCompleted();
                    image.setImageDrawable(drawable);
                });
                // Returning false leaves Glide's own handling of the result unchanged.
                return false;
            }
        }).submit();
    }

    /**
     * Notified once a rounded image has loaded, just before it is placed in the view.
     */
    public interface LoadCallback {
        void onGlideLoadCompleted();
    }

    public static void loadImage(String url, @NonNull ImageView imageView, int placeHolder) {
        // The placeholder doubles as the error image; the image is scaled to fit inside the view,
        // animation is off, and only the transformed result is cached on disk.
        Glide.with(imageView.getContext()).load(url).apply((new RequestOptions()).fitCenter().timeout(15000).placeholder(placeHolder).dontAnimate().error(placeHolder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }

    public static void loadImage(String url, @NonNull ImageView imageView, int width, int height) {
        // Uses the caller's size instead of the measured one, with Glide's default disk caching.
        Glide.with(imageView.getContext()).load(url).override(width, height).timeout(15000).into(imageView);
    }
}
