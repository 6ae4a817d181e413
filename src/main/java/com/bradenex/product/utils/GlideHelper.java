/*
 * Static helpers that load images from URLs or drawable resources into `ImageView`s and
 * `CircleImageView`s with Glide. They differ in placeholder and error drawables, cropping, target
 * size, JPEG encode quality, RGB_565 decoding and disk-cache strategy. Each helper first checks
 * the view's context with `Utils.isValidContextForExecute`; if that check fails it does nothing
 * and the view keeps its current drawable. URL loaders build fresh `RequestOptions`, while the
 * drawable loaders clone the shared static options.
 */
package com.bradenex.product.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;

import gchat.ghtk.gservice.utils.Utils;

public class GlideHelper {

  /**
   * Shared by the resource loaders. In Glide, calls such as override or centerCrop chained onto it
   * change this same instance, so each loader chains them onto a clone.
   */
  private static RequestOptions requestOptions = new RequestOptions()
      .error(R.drawable.placeholder_image)
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);


  /**
   * No crop or override is applied, so the full image is decoded and the view's own scale type
   * decides how it fits. `PREFER_RGB_565` uses 2 bytes per pixel instead of 4, and cached encodes
   * are JPEG at quality 60.
   */
  public static void loadUrlQRCode(String url, ImageView imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .apply(requestOptions
              .error(R.drawable.placeholder_image)
              .placeholder(R.drawable.placeholder_image)
              .encodeFormat(Bitmap.CompressFormat.JPEG)
              .encodeQuality(60)
              .format(DecodeFormat.PREFER_RGB_565)
          )
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }
  }

  /**
   * The target size is the view's measured size at call time. With `centerCrop` the decode fills
   * that box and trims the overflow, for example a 400×300 view crops a wide photo to 400×300.
   */
  public static void loadUrl(String url, ImageView imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .apply(requestOptions
              .error(R.drawable.placeholder_image)
              .centerCrop()
              .placeholder(R.drawable.placeholder_image)
              .encodeFormat(Bitmap.CompressFormat.JPEG)
              .override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
              .encodeQuality(60)
              .format(DecodeFormat.PREFER_RGB_565)
          )
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }
  }

  /**
   * The caller chooses the JPEG encode quality, in Glide's 0–100 range. The memory cache is
   * skipped, so each call decodes again from disk or network. `IMMEDIATE` priority places the
   * request ahead of normal-priority loads.
   */
  public static void loadUrlEncodeQuanity(String url, ImageView imageView, int encodeQuality) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .apply(requestOptions
              .error(R.drawable.placeholder_image)
              .centerCrop()
              .placeholder(R.drawable.placeholder_image)
              .encodeFormat(Bitmap.CompressFormat.JPEG)
              .encodeQuality(encodeQuality)
              .format(DecodeFormat.PREFER_RGB_565)
              .skipMemoryCache(true)
              .dontAnimate()
              .dontTransform()
              .priority(Priority.IMMEDIATE)
          )
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }
  }

  /**
   * `thumbnail(0.3f)` first shows a copy at 30% of the full size while the full image loads, and
   * `circleCrop` masks both to a circle. `ic_user_2` shows while loading and on failure.
   */
  public static void loadAvatar(String url, CircleImageView circleImageView) {
    Context context = circleImageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .thumbnail(0.3f)
          .apply(requestOptions
              .format(DecodeFormat.PREFER_RGB_565)
              .error(R.drawable.ic_user_2)
              .placeholder(R.drawable.ic_user_2)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .circleCrop()
          )
          .into(circleImageView);
    }
  }

  /**
   * The caller fixes the decode size, so a 200×100 request with `centerCrop` yields exactly
   * 200×100 whatever the view measures. Because `requestOptions` here is a fresh local object, the
   * nested `apply` and the second `override` both set the same size on it.
   */
  public static void loadUrl(String path, ImageView
      imageView, int w, int h) {

    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(path)
          .apply(requestOptions
              .error(R.drawable.placeholder_image)
              .centerCrop()
              .placeholder(R.drawable.placeholder_image)
              .encodeFormat(Bitmap.CompressFormat.JPEG)
              .encodeQuality(60)
              .format(DecodeFormat.PREFER_RGB_565)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .apply(requestOptions.override(w, h))
              .override(w, h))
          .into(imageView);
    }
  }

  /**
   * Unlike the url variant, this starts from a copy of the shared static options.
   */
  public static void loadUrlEncodeQuanity(int drawable, ImageView imageView, int encodeQuality) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(drawable)
          .apply(requestOptions.clone()
              .error(R.drawable.placeholder_image)
              .centerCrop()
              .placeholder(R.drawable.placeholder_image)
              .encodeFormat(Bitmap.CompressFormat.JPEG)
              .encodeQuality(encodeQuality)
              .format(DecodeFormat.PREFER_RGB_565)
              .skipMemoryCache(true)
              .dontAnimate()
              .dontTransform()
              .priority(Priority.IMMEDIATE)
          )
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }

  }

  /**
   * Uses only a white drawable for the loading and failure states, with no crop, resize or format
   * change.
   */
  public static void loadUrlV2(String url, ImageView
      imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .apply(requestOptions
              .error(R.drawable.white_image)
              .placeholder(R.drawable.white_image))
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }
  }


  /**
   * Uses the measured view size, so both are 0 before layout.
   */
  public static void loadUrl(int resource, ImageView
      imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(resource)
          .apply(requestOptions.clone().override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight()))
          .into(imageView);
    }
  }

  /**
   * Decodes the resource at the full display size in pixels, for example 1080×2340 on such a
   * screen, regardless of the view's size.
   */
  public static void loadUrlGuide(int resource, ImageView
      imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      DisplayMetrics displayMetrics = imageView.getResources().getDisplayMetrics();
      int width = displayMetrics.widthPixels;
      int height = displayMetrics.heightPixels;
      Glide.with(context)
          .load(resource)
          .apply(requestOptions.clone().override(width, height))
          .into(imageView);
    }
  }

  /**
   * Loads a drawable resource at the given size on a clone of the shared options, so the failure
   * drawable comes from those defaults.
   */
  public static void loadImageRes(int drawableId, ImageView
      imageView, int w, int h) {

    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(drawableId)
          .apply(requestOptions.clone().override(w, h))
          .into(imageView);
    }
  }

  /**
   * Fresh options without the static defaults: the caller's drawable serves as both placeholder
   * and error image, and the result is centre-cropped.
   */
  public static void loadUrl(String url, ImageView imageView, int errorDrawableId) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(url)
          .apply(new RequestOptions()
              .placeholder(errorDrawableId)
              .error(errorDrawableId)
              .centerCrop())
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(imageView);
    }
  }

  public static void loadUrl(String url, CircleImageView circleImageView, int errorDrawableId) {
    Context context = circleImageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(url)
          .apply(new RequestOptions()
              .placeholder(errorDrawableId)
              .centerCrop()
              .error(errorDrawableId))
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .into(circleImageView);
    }
  }

  /**
   * The placeholder and error drawables are separate. `RESOURCE` caches only the decoded,
   * transformed result on disk, not the original download, so other sizes or crops need a new
   * fetch.
   */
  public static void loadUrl(String url, CircleImageView circleImageView, int errorDrawableId, int rlErrorDrawableId) {
    Context context = circleImageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(url)
          .apply(new RequestOptions()
              .placeholder(errorDrawableId)
              .error(rlErrorDrawableId)
              .centerCrop())
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(circleImageView);
    }
  }

  /**
   * Same as the circular form above but for any `ImageView`, with the view as the first argument.
   */
  public static void loadUrl(ImageView imageView, String url, int errorDrawableId, int rlErrorDrawableId) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      Glide.with(context)
          .load(url)
          .apply(new RequestOptions()
              .placeholder(errorDrawableId)
              .error(rlErrorDrawableId)
              .centerCrop())
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(imageView);
    }
  }

  /**
   * Same as the `CircleImageView` avatar loader, with `circleCrop` supplying the round shape on a
   * plain `ImageView`.
   */
  public static void loadAvatar(String url, ImageView imageView) {
    Context context = imageView.getContext();
    if (Utils.isValidContextForExecute(context)) {
      RequestOptions requestOptions = new RequestOptions();
      Glide.with(context)
          .load(url)
          .thumbnail(0.3f)
          .apply(requestOptions
              .format(DecodeFormat.PREFER_RGB_565)
              .error(R.drawable.ic_user_2)
              .placeholder(R.drawable.ic_user_2)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .circleCrop())
          .into(imageView);
    }
  }

}
