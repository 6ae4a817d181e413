/*
 * Two groups of helpers over Glide. The loadImage overloads fill in defaults and end in the
 * six-argument form, which builds one request with an optional placeholder, error image and cache
 * bypass and loads it into the view; the avatar and bitmap variants submit requests whose only
 * consumer is the listener. For HTML, getSpannableHtmlWithImageGetter returns text whose image
 * drawables start empty and are filled as Glide delivers each image.
 * setClickListenerOnHtmlImageGetter then lays a click span over each image span of such text.
 */
package com.bradenex.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Loads images into views with Glide, and renders HTML with its images.
 */
public class ImageUtils {

    public interface OnImageClickListener {
        void onImageClick(String src);
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        // 0 means no placeholder and no error image, as the checks in the full form show.
        loadImage(context, model, imageView, 0, 0, true);
    }

    /**
     * The same resource serves as both placeholder and error image.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        loadImage(context, model, imageView, placeholder, placeholder, true);
    }

    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder, int error) {
        loadImage(context, model, imageView, placeholder, error, true);
    }

    /**
     * model: an url, a file or a drawable id. useCache false loads it again from its source (an
     * image that changes under the same url, e.g. an avatar just updated).
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder, int error, boolean useCache) {
        // Without a context or a view, nothing is loaded.
        if (context == null || imageView == null) return;
        RequestBuilder<Drawable> request = Glide.with(context).load(model);
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (error != 0) request = request.error(error);
        // Both caches are skipped, so the image is neither read from them nor kept there for later
        // requests.
        if (!useCache) request = request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        request.into(imageView);
    }

    public static void loadImageFromUri(Context context, Uri uri, ImageView imageView) {
        // useCache false, so content at the same uri is read fresh on each call.
        loadImage(context, uri, imageView, 0, 0, false);
    }

    /** Loads the avatar as a bitmap for the listener only (no view receives it). */
    public static void loadImageAvatar(Context context, String url, RequestListener<Bitmap> listener) {
        // submit runs the load in the background and the returned future is dropped, so the bitmap
        // is reachable only through the listener.
        Glide.with(context).asBitmap().load(url).listener(listener).submit();
    }

    public static void loadImageWithBitmap(Context context, int drawableRes, RequestListener<Bitmap> listener) {
        Glide.with(context).asBitmap().load(drawableRes).listener(listener).submit();
    }

    public static Uri getUriFromFile(Context context, File file) {
        // The authority is the package name plus a fixed suffix; it has to match a FileProvider
        // declared with that authority, otherwise getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".com.gchat.provider", file);
    }

    /** The HTML as text; its images are loaded and the text is set again on the view as each arrives. */
    public static Spannable getSpannableHtmlWithImageGetter(final TextView textView, String html) {
        Html.ImageGetter getter = source -> {
            // Returned at once, empty and with zero bounds, so the image takes no space until its
            // bitmap is added at level 1.
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), resource));
                    // Bounds are the bitmap's pixel size, not scaled to the view.
                    drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    drawable.setLevel(1);
                    // Setting the same text again makes the view lay out once more with the new
                    // drawable size.
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        };
        // A null html gives empty text.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        // Copied into a SpannableString so that spans can be added later, as
        // setClickListenerOnHtmlImageGetter does.
        return new SpannableString(spanned);
    }

    /** Makes each image of the text clickable; the listener gets the image's source. */
    public static void setClickListenerOnHtmlImageGetter(Spannable spannable, final OnImageClickListener listener) {
        // Covers the range of each ImageSpan with a click span; clicks reach it only when the
        // TextView uses a movement method such as LinkMovementMethod.
        for (final ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // For spans made by Html.fromHtml this is the img tag's src; an ImageSpan made
                    // from a bitmap gives null.
                    listener.onImageClick(span.getSource());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
