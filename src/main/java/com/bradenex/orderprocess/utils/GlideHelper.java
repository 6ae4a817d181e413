/*
 * Static helpers that start Glide loads into ImageViews, and each one first passes the view's
 * context to Utils.isValidContextForExecute and does nothing when it is rejected. Each method
 * builds its own RequestOptions chain of placeholder, error drawable, crop, decode format and
 * disk-cache strategy, or reuses the shared requestOptions. The methods that add a size to the
 * shared options clone it first, so one call's override does not reach another. Glide loads run
 * asynchronously, and the placeholder stays until the image or the error drawable arrives.
 */
package com.bradenex.orderprocess.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

import gchat.ghtk.gservice.utils.Utils;

public class GlideHelper {

    /**
     * Shared options that loadUrl(int, ImageView) uses as they are and the other int-based loaders
     * use through clone(). RequestOptions is mutable, so any change made without clone() would be
     * seen by every later call.
     */
    private static RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.placeholder_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    /**
     * Loads url as a Bitmap and decodes it at half the screen size, whatever the view measures.
     * dontAnimate skips Glide's crossfade, and RESOURCE writes only the decoded result to disk.
     */
    public static void loadUrl(String url, ImageView iv) {
        if (Utils.isValidContextForExecute(iv.getContext())) {
            DisplayMetrics displayMetrics = iv.getResources().getDisplayMetrics();
            // These are read before the request so the anonymous target below can capture them as
            // final values.
            final int displayWidth = displayMetrics.widthPixels;
            final int displayHeight = displayMetrics.heightPixels;
            Glide.with(iv.getContext())
                    .asBitmap().load(url)
                    .apply(new RequestOptions().dontAnimate().error(R.drawable.ic_add_image_vector_black).placeholder(R.drawable.ic_add_image_vector_black).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new BitmapImageViewTarget(iv) {
                        @Override
                        public void getSize(final SizeReadyCallback cb) {
                            // Decode at half the screen size instead of the view's measured size
                            super.getSize(new SizeReadyCallback() {
                                @Override
                                public void onSizeReady(int width, int height) {
                                    // For example, a 1080x2340 screen asks Glide for 540x1170
                                    // pixels. Integer division drops the odd pixel, so a width of
                                    // 1081 also gives 540.
                                    cb.onSizeReady(displayWidth / 2, displayHeight / 2);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Loads url sized to the full screen. The disk-cached copy is encoded as JPEG at quality
     * quanity (0 to 100), and the image is decoded as RGB_565, which takes two bytes per pixel
     * instead of four.
     */
    public static void loadUrlEncodeQuanity(String url, ImageView iv, int quanity) {
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            DisplayMetrics displayMetrics = iv.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            RequestOptions requestOptions = new RequestOptions();
            // override uses the whole display, so a 1080x1920 screen asks for 1080x1920.
            // skipMemoryCache makes repeat calls read from disk or the network rather than memory.
            // dontTransform after centerCrop clears every transformation set so far, so Glide
            // draws the image without cropping it.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.error(R.drawable.placeholder_image)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .override(width, height)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(quanity)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .dontTransform()
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(iv);
        }
    }

    /**
     * Loads url into a circular view with ic_user_2 as both placeholder and error image, JPEG
     * quality 60 in the disk cache and RGB_565 decoding. There is no override, so Glide sizes the
     * image to the view.
     */
    public static void loadAvatar(String url, CircleImageView iv) {
        RequestOptions requestOptions;
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.error(R.drawable.ic_user_2)
                            .centerCrop()
                            .placeholder(R.drawable.ic_user_2)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(60)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(iv);
        }
    }

    /**
     * Loads url at the caller's width and height in pixels, cropped to fill, with the same JPEG 60
     * and RGB_565 settings as the avatar loader.
     */
    public static void loadUrl(String url, ImageView iv, int width, int height) {
        Context context = iv.getContext();
        RequestOptions requestOptions;
        if (Utils.isValidContextForExecute(context)) {
            // A fresh RequestOptions for each call keeps this size local to this request.
            requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.error(R.drawable.placeholder_image)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(60)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(requestOptions.override(width, height))
                            .override(width, height))
                    .into(iv);
        }
    }

    /**
     * Takes the same settings as the String overload, but for an int model such as a drawable
     * resource id and without the full-screen override. clone() keeps the shared options
     * unchanged.
     */
    public static void loadUrlEncodeQuanity(int url, ImageView iv, int quanity) {
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.clone().error(R.drawable.placeholder_image)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(quanity)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .dontTransform()
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(iv);
        }
    }

    /**
     * Loads an int model with the shared options untouched: placeholder_image on error, AUTOMATIC
     * disk caching and no placeholder.
     */
    public static void loadUrl(int url, ImageView iv) {
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    /**
     * Loads an int model at full screen size whatever the view's size is, for example 1080x1920 on
     * such a display. The copy made by clone() holds that size.
     */
    public static void loadUrlGuide(int url, ImageView iv) {
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            DisplayMetrics displayMetrics = iv.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.clone().override(width, height))
                    .into(iv);
        }
    }

    /**
     * Loads a drawable resource at the caller's pixel size. The copy made by clone() keeps that
     * override off the shared options.
     */
    public static void loadImageRes(int imageRes, ImageView iv, int widthImage, int heightImage) {
        if (Utils.isValidContextForExecute(iv.getContext())) {
            Glide.with(iv.getContext())
                    .load(imageRes)
                    .apply(requestOptions.clone().override(widthImage, heightImage))
                    .into(iv);
        }
    }

    /**
     * One drawable serves as both placeholder and error image. The image is center-cropped and
     * cached with AUTOMATIC.
     */
    public static void loadUrl(String url, ImageView imageView, int placeHolderResID) {
        Context context = imageView.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeHolderResID).error(placeHolderResID).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(imageView);
        }
    }

    /**
     * Uses the same options as the ImageView overload above. Passing a CircleImageView selects
     * this overload.
     */
    public static void loadUrl(String url, CircleImageView imageView, int placeHolderResID) {
        Context context = imageView.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(placeHolderResID)
                            .centerCrop()
                            .error(placeHolderResID)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(imageView);
        }
    }

    /**
     * Takes separate placeholder and error drawables and uses RESOURCE caching, so only the
     * decoded, cropped image goes to disk.
     */
    public static void loadUrl(String url, CircleImageView imageView, int place, int placeError) {
        Context context = imageView.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(place)
                            .error(placeError)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * Builds the same request as the CircleImageView form, but takes the view first and accepts
     * any ImageView.
     */
    public static void loadUrl(ImageView imageView, String url, int place, int placeError) {
        Context context = imageView.getContext();
        if (Utils.isValidContextForExecute(context)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(place)
                            .error(placeError)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * Loads avatar cropped to a circle. A thumbnail request at 0.3 of the target size is shown
     * first, so for a 200x200 view a 60x60 version shows until the full image arrives.
     */
    public static void loadAvatar(String avatar, ImageView iv) {
        Context context = iv.getContext();
        if (Utils.isValidContextForExecute(context)) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context).load(avatar)
                    .thumbnail(0.3f)
                    .apply(requestOptions.format(DecodeFormat.PREFER_RGB_565)
                            .error(R.drawable.ic_user_2)
                            .placeholder(R.drawable.ic_user_2)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .circleCrop()
                    )
                    .into(iv);
        }
    }
}
