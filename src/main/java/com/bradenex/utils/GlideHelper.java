/*
 * Loads images from URLs or drawable resource ids into image views through Glide, each entry point
 * setting its own placeholder, error drawable, size, crop, encoding and caching. Every method
 * first asks Utils.isValidContextForExecute about the view's context and skips the whole request
 * when it returns false, leaving the view untouched. Most String overloads start from a fresh
 * RequestOptions, while the int overloads start from the shared class-level options and clone them
 * when they add settings. Calls return at once, and Glide sets the result into the view later.
 */
package com.bradenex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bradenex.common.R;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.views.CircleImageView;

public class GlideHelper {
    /**
     * Shared by the resource-id overloads and holds only an error drawable and automatic disk
     * caching. Methods that add settings clone it first, so their chained calls change a copy and
     * this instance stays as built for loadUrl(int, ImageView), which applies it as it is.
     */
    private static RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.placeholder_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


    public static void loadUrl(String url, ImageView img) {
        if (Utils.isValidContextForExecute(img.getContext())) {
            // The override target is the full screen size in pixels, for example 1080 by 2340 on
            // such a display, so Glide decodes relative to that box rather than to the view's
            // laid-out size.
            DisplayMetrics displayMetrics = img.getResources().getDisplayMetrics();
            int sizeWidth = displayMetrics.widthPixels;
            int sizeHeight = displayMetrics.heightPixels;

            // asBitmap yields a still bitmap, so an animated source shows a single frame. RESOURCE
            // caching stores only the decoded and resized result on disk, not the original
            // download. The same vector drawable is shown while loading and on failure.
            Glide.with(img.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .override(sizeWidth, sizeHeight)
                            .dontAnimate()
                            .error(R.drawable.ic_add_image_vector_black)
                            .placeholder(R.drawable.ic_add_image_vector_black)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(img);
        }
    }

    static public void loadUrlEncodeQuanity(String url, ImageView img, int quality) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            DisplayMetrics displayMetrics = img.getResources().getDisplayMetrics();
            int sizeWidth = displayMetrics.widthPixels;
            int sizeHeight = displayMetrics.heightPixels;
            // Fresh options on each call keep the caller's quality out of other requests. JPEG
            // encoding at the given quality (0 to 100) applies to what Glide writes into its disk
            // cache. RGB_565 uses 2 bytes per pixel instead of 4, and skipMemoryCache makes each
            // call decode again rather than reuse a bitmap held in memory.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.error(R.drawable.placeholder_image)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .override(sizeWidth, sizeHeight)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(quality)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .dontTransform()
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    static public void loadAvatar(String url, CircleImageView img) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {

            // The user icon stands in while loading and on failure, and disk copies are JPEG at
            // quality 60, decoded as RGB_565.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .error(R.drawable.ic_user_2)
                            .centerCrop()
                            .placeholder(R.drawable.ic_user_2)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(60)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    static public void loadUrl(String url, ImageView img, int width, int height) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // The caller chooses the pixel size, and centerCrop fills that box by cropping
            // whichever side overflows. For example, a 1000 by 500 source drawn into 200 by 200 is
            // scaled to 400 by 200, and 100 pixels are cut from each side.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .error(R.drawable.placeholder_image).centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(60)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .apply(requestOptions.override(width, height))
                            .override(width, height))
                    .into(img);
        }
    }

    /**
     * Here url is a drawable resource id. Unlike the String overload, this one starts from a copy
     * of the class-level requestOptions instead of a fresh instance.
     */
    static public void loadUrlEncodeQuanity(int url, ImageView img, int quality) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // Same settings as the String overload except that there is no screen-size override,
            // so Glide sizes the drawable from the target view.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.clone().error(R.drawable.placeholder_image)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(quality)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .dontTransform()
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    /**
     * Resource id drawn with the class-level options.
     */
    static public void loadUrl(int url, ImageView img) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // The drawable gets only the shared error fallback and automatic disk caching, with no
            // placeholder and no size override.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions).into(img);
        }
    }

    static public void loadUrlGuide(int url, ImageView img) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // Scales the drawable to the whole screen, like the String loadUrl, while keeping the
            // shared error drawable and disk strategy through the clone.
            DisplayMetrics displayMetrics = img.getResources().getDisplayMetrics();
            int sizeWidth = displayMetrics.widthPixels;
            int sizeHeight = displayMetrics.heightPixels;
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.clone().override(sizeWidth, sizeHeight)).into(img);
        }
    }

    static public void loadImageRes(int url, ImageView img, int sizeWidth, int sizeHeight) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // The caller's pixel size is applied on a clone of the shared options, so the drawable
            // is scaled to this box rather than to the view.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions.clone().override(sizeWidth, sizeHeight)).into(img);
        }
    }

    static public void loadUrl(String url, ImageView img, int res) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // One drawable serves as both placeholder and error. The override uses the view's
            // measured size from its last layout pass, which is 0 before the view has been
            // measured.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .placeholder(res)
                            .error(res)
                            .centerCrop()
                            .override(img.getMeasuredWidth(), img.getMeasuredHeight())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    static public void loadUrlMap(String url, ImageView img, int res) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // Same request as loadUrl(String, ImageView, int) but without centerCrop, so the image
            // is not cropped to fill the measured box.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .placeholder(res)
                            .error(res)
                            .override(img.getMeasuredWidth(), img.getMeasuredHeight())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    static public void loadUrl(String url, CircleImageView img, int res) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // res covers both loading and failure. There is no override, so Glide waits for the
            // view's own size.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .placeholder(res)
                            .centerCrop()
                            .error(res)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(img);
        }
    }

    static public void loadUrl(String url, CircleImageView img, int placeholder, int error) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // Separate placeholder and error drawables. RESOURCE caching keeps only the cropped
            // result on disk, so a later request with a different size or transformation fetches
            // the source again.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .placeholder(placeholder)
                            .error(error)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(img);
        }
    }

    static public void loadUrl(ImageView img, String url, int placeholder, int error) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // Builds the same request as the CircleImageView overload above; only the parameter
            // order and the view type differ.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions
                            .placeholder(placeholder)
                            .error(error)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(img);
        }
    }

    static public void loadAvatar(String url, ImageView img) {
        Context context = img.getContext();
        if (Utils.isValidContextForExecute(context)) {
            // thumbnail(0.3f) starts a second request at 30% of the target size, for example 90 by
            // 90 for a 300 by 300 view, and shows it until the full image is ready. circleCrop
            // clips the result to a circle.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .thumbnail(0.3f)
                    .apply(requestOptions
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .circleCrop())
                    .into(img);
        }
    }
}
