/*
 * Loads remote images, GIFs and drawable resources into ImageViews through Glide, with one static
 * method for each mix of sizing, cropping, placeholder and listener. Each method first returns
 * when ContextUtils rejects the view's context, and most also return when the URL is empty. It
 * then builds one Glide request and hands it to the view, so the image arrives after the call
 * returns. Several methods add width, height or mode query parameters through getUrlWithParam,
 * some only when the URL contains "cache". The avatar and thumbnail loaders share the static
 * mScaleSize and rewrite it from a dimension resource on each call.
 */
package com.example.gchat.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.util.HashMap;

public class GlideHelper {

  /**
   * Pixel edge shared by the thumbnail and avatar loaders. Each loader that reads it assigns it
   * from a dimension resource first in the same call, so the starting 200 is not read by the
   * methods here.
   */
  private static int mScaleSize = 200;

  /**
   * Only URLs containing "cache" get the 1000 by 1000 query. Other URLs load unchanged, and no
   * override is set, so Glide sizes the bitmap to the view. The caller's listener sees success and
   * failure; R.drawable.placeholder shows only on error.
   */
  public static void loadFullAvatar(
      String url,
      ImageView image,
      RequestListener<Bitmap> bitmapListener) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      map.put("width", "1000");
      map.put("height", "1000");
      url = getUrlWithParam(url, map);
    }
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().error(R.drawable.placeholder)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .listener(bitmapListener)
        .into(image);
  }

  /**
   * Caps decoding at 400 by 400 and fits the whole image inside that box. No query is added, so
   * the full-size file is fetched and then downscaled on the device.
   */
  public static void loadUrl(String url, final ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().override(400, 400)
            .fitCenter()
            .placeholder(R.drawable.placeholder)
            .dontAnimate()
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * url may be null here because only the context is checked. Glide then fails the load, which
   * triggers the fallback below.
   */
  public static void loadUrlWithSizeCenterCrop(String url, final ImageView image, String linkError) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().placeholder(R.drawable.placeholder)
            .dontAnimate()
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop())
        .addListener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // Posting defers the fallback request until Glide's failure callback has returned. The
            // two-argument overload has no listener, so a failing linkError shows the placeholder
            // instead of retrying again.
            image.post(() -> loadUrlWithSizeCenterCrop(linkError, image));
            // Returning false lets Glide go on to show the error drawable while the fallback
            // request is still pending.
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
          }
        })
        .into(image);
  }


  /**
   * This is the plain centre-crop load, also used as the fallback target above. url is passed to
   * Glide without any check.
   */
  public static void loadUrlWithSizeCenterCrop(String url, final ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().placeholder(R.drawable.placeholder)
            .dontAnimate()
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop())
        .into(image);
  }

  /**
   * url must not be null, because endsWith is called on it. GIFs go to loadGif and skip the size
   * query and the placeholder.
   */
  public static void loadUrlWithSizeCenterCrop(String url, final ImageView image, int size) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    if (url.endsWith(".gif")) {
      loadGif(url, image);
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    // For example, with size 300 a cache URL becomes ...?width=300&mode=fill, with the pair order
    // following HashMap iteration. No height is sent, so the server picks it.
    map.put("width", size + "");
    map.put("mode", "fill");
    if (url.contains("cache")) {
      Glide.with(image.getContext())
          .load(getUrlWithParam(url, map))
          .transition(GenericTransitionOptions.with(R.anim.fade_in))
          .error(R.drawable.placeholder)
          .centerCrop()
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(image);
    } else {
      // Non-cache URLs load as given, and the query map built above is left unused. centerCrop is
      // set both in the options and on the builder, which gives the same result.
      Glide.with(image.getContext())
          .load(url)
          .transition(GenericTransitionOptions.with(R.anim.fade_in))
          .apply(new RequestOptions().error(R.drawable.placeholder)
              .centerCrop()
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .centerCrop()
          .into(image);
    }
  }

  /**
   * Unlike the centre-crop variant, the query is appended to every URL before the "cache" test.
   * Neither the added keys nor "fill" contain "cache", so the test gives the same answer as it
   * would on the bare URL. url must not be null.
   */
  public static void loadUrlWithSize(String url, final ImageView image, int size) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    HashMap<String, String> map = new HashMap<>();
    map.put("width", size + "");
    map.put("mode", "fill");
    url = getUrlWithParam(url, map);
    if (url.contains("cache")) {
      Glide.with(image.getContext())
          .load(url)
          .transition(GenericTransitionOptions.with(R.anim.fade_in))
          .error(R.drawable.placeholder)
          .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
          .into(image);
    } else {
      Glide.with(image.getContext())
          .load(url)
          .transition(GenericTransitionOptions.with(R.anim.fade_in))
          .apply(new RequestOptions().error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    }
  }

  /**
   * Height is derived by truncation. For example, size 300 with resize 0.75 gives height 225, and
   * resize 0.333 gives 99 because (int) drops the fraction. The query goes on every URL, cache or
   * not.
   */
  public static void loadUrlWithSizeCenterCrop(String url, final ImageView image, float resize, int size) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    HashMap<String, String> map = new HashMap<>();
    map.put("width", String.valueOf(size));
    map.put("height", String.valueOf((int) (size * resize)));
    map.put("mode", "fill");
    String urlMedia = getUrlWithParam(url, map);
    Glide.with(image.getContext())
        .asBitmap()
        .load(urlMedia)
        .apply(new RequestOptions().placeholder(R.drawable.placeholder)
            .dontAnimate()
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop())
        .into(image);
  }

  /**
   * Same 400 by 400 cap as loadUrl, but cropped to fill the box. AUTOMATIC lets Glide choose which
   * form to keep on disk, whereas the other loaders here cache only the decoded resource.
   */
  public static void loadUrlCenterCrop(String url, final ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().override(400, 400)
            .centerCrop()
            .placeholder(R.drawable.placeholder)
            .dontAnimate()
            .error(R.drawable.placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
        .into(image);
  }

  /**
   * Same width and height query as the centre-crop version but with no mode parameter. It also
   * sets no placeholder or error drawable, so a failed load leaves the view without that fallback.
   */
  public static void loadUrlWithSize(String url, final ImageView image, float resize, int size) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    HashMap<String, String> map = new HashMap<>();
    map.put("width", String.valueOf(size));
    map.put("height", String.valueOf((int) (size * resize)));
    String urlMedia = getUrlWithParam(url, map);
    Glide.with(image.getContext())
        .load(urlMedia)
        .apply(new RequestOptions().fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * The caller's drawable serves as both placeholder and error image. The query again has width
   * and truncated height, without mode.
   */
  public static void loadUrlWithSize(String url, final ImageView image, float resize, int size, int placeHolder) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    HashMap<String, String> map = new HashMap<>();
    map.put("width", String.valueOf(size));
    map.put("height", String.valueOf((int) (size * resize)));
    String urlMedia = getUrlWithParam(url, map);
    Glide.with(image.getContext())
        .asBitmap()
        .load(urlMedia)
        .apply(new RequestOptions().placeholder(placeHolder)
            .error(placeHolder)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * Both branches decode at mScaleSize squared. The cache branch also asks the server for that
   * size, so less data is fetched.
   */
  public static void loadThumbnailUrl(String url, final ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    // The dimension is resolved against the view's own resources, so its pixel value follows that
    // context's screen density.
    mScaleSize = image.getContext().getResources().getDimensionPixelSize(R.dimen.size_100dp);
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      map.put("width", String.valueOf(mScaleSize));
      map.put("height", String.valueOf(mScaleSize));
      url = getUrlWithParam(url, map);
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().override(mScaleSize, mScaleSize)
              .placeholder(R.drawable.placeholder)
              .dontAnimate()
              .error(R.drawable.placeholder)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    } else {
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().placeholder(R.drawable.placeholder)
              .override(mScaleSize, mScaleSize)
              .dontAnimate()
              .error(R.drawable.placeholder)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    }
  }

  /**
   * The override is set on the builder after apply, so it joins the centre-crop options rather
   * than being replaced by them.
   */
  public static void loadUrl(String url, final ImageView image, int resizeWidth, int resizeHeight) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions()
            .placeholder(R.drawable.placeholder_image)
            .dontAnimate()
            .error(R.drawable.placeholder_image)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop())
        .override(resizeWidth, resizeHeight)
        .into(image);
  }

  /**
   * Same as the previous overload but with a caller-chosen placeholder and error drawable.
   */
  public static void loadUrl(String url, final ImageView image, int placeHolder, int resizeWidth, int resizeHeight) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions()
            .placeholder(placeHolder)
            .dontAnimate()
            .error(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop())
        .override(resizeWidth, resizeHeight)
        .into(image);
  }

  public static void loadUrl(String url, final ImageView image, int imgError) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    // The raw RequestListener type is accepted by listener() on the bitmap request with only an
    // unchecked warning.
    RequestListener listener = new RequestListener<Bitmap>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // This sets the image directly before returning false. Glide then runs its own failure
        // handling on the target, which applies its error drawable.
        image.setImageResource(R.drawable.placeholder_image);
        return false;
      }

      @Override
      public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
      }
    };
    // The GIF branch ignores imgError and the listener, and loadGif sets no placeholder.
    if (url.endsWith(".gif")) {
      loadGif(url, image);
    } else {
      // In Glide's options, the later fitCenter replaces the earlier centerCrop as the
      // transformation, so the image is fitted and not cropped.
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().error(imgError)
              .centerCrop().placeholder(R.drawable.placeholder)
              .fitCenter()
              .dontAnimate()
              .error(imgError)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .listener(listener)
          .into(image);
    }
  }

  /**
   * Unlike most overloads, size comes before the view. The query is appended to every URL, and
   * because url is not checked, a null url throws inside getUrlWithParam.
   */
  public static void loadUrl(String url, int size, final ImageView image, int imgError) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    HashMap<String, String> map = new HashMap<>();
    map.put("width", String.valueOf(size));
    map.put("mode", "fill");
    String urlMedia = getUrlWithParam(url, map);
    Glide.with(image.getContext())
        .load(urlMedia)
        .apply(new RequestOptions()
            .error(imgError)
            .centerCrop()
            .placeholder(R.drawable.placeholder)
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * Cache URLs are fetched at mScaleSize and shown without cropping. Other URLs are centre-cropped
   * at the same size, so the two branches can differ in framing.
   */
  public static void loadAvatar(String url, final ImageView image, int placeHolder) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    mScaleSize = image.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      map.put("width", String.valueOf(mScaleSize));
      map.put("height", String.valueOf(mScaleSize));
      url = getUrlWithParam(url, map);
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().placeholder(placeHolder)
              .error(placeHolder)
              .override(mScaleSize, mScaleSize)
              .dontAnimate()
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    } else {
      Glide.with(image.getContext())
          .load(url)
          .apply(new RequestOptions().error(placeHolder)
              .centerCrop()
              .placeholder(placeHolder)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .override(mScaleSize, mScaleSize))
          .into(image);
    }
  }

  /**
   * mScaleSize, from the dp_50 resource, sets the server query, while the caller's scaleSize sets
   * the decode override. The two sizes are independent of each other.
   */
  public static void loadAvatar(String url, final ImageView image, int placeHolder, int scaleSize) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    mScaleSize = image.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      map.put("width", String.valueOf(mScaleSize));
      map.put("height", String.valueOf(mScaleSize));
      url = getUrlWithParam(url, map);
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().placeholder(placeHolder)
              .error(placeHolder)
              .override(scaleSize, scaleSize)
              .dontAnimate()
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    } else {
      Glide.with(image.getContext())
          .load(url)
          .apply(new RequestOptions()
              .error(placeHolder)
              .centerCrop()
              .placeholder(placeHolder)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .override(scaleSize, scaleSize)
          .into(image);
    }
  }

  /**
   * Same flow as the placeholder overload, with R.drawable.unknown_avatar as both placeholder and
   * error image.
   */
  public static void loadAvatar(String url, ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    mScaleSize = image.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      map.put("width", String.valueOf(mScaleSize));
      map.put("height", String.valueOf(mScaleSize));
      url = getUrlWithParam(url, map);
      Glide.with(image.getContext())
          .asBitmap()
          .load(url)
          .apply(new RequestOptions().placeholder(R.drawable.unknown_avatar)
              .error(R.drawable.unknown_avatar)
              .override(mScaleSize, mScaleSize)
              .dontAnimate()
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
          .into(image);
    } else {
      Glide.with(image.getContext())
          .load(url)
          .apply(new RequestOptions()
              .error(R.drawable.unknown_avatar)
              .centerCrop()
              .placeholder(R.drawable.unknown_avatar)
              .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
              .override(mScaleSize, mScaleSize))
          .into(image);
    }
  }

  /**
   * url is final, so the query form is kept in urlTemp. The caller's size drives both the query
   * and the override, and this overload leaves mScaleSize unchanged.
   */
  public static void loadAvatar(final String url, final int size, final ImageView image, RequestListener<Bitmap> bitmapListener) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    String urlTemp = url;
    if (url.contains("cache")) {
      HashMap<String, String> map = new HashMap<>();
      // The query asks for the same size as the override below.
      map.put("width", String.valueOf(size));
      map.put("height", String.valueOf(size));
      urlTemp = getUrlWithParam(url, map);
    }
    Glide.with(image.getContext())
        .asBitmap()
        .load(urlTemp)
        .apply(new RequestOptions().placeholder(R.drawable.unknown_avatar)
            .error(R.drawable.unknown_avatar)
            .override(size, size)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .listener(bitmapListener)
        .into(image);
  }


  /**
   * Here url is a drawable resource id, so no query or empty check applies. It still rewrites
   * mScaleSize before using it as the override.
   */
  public static void loadAvatar(int url, final ImageView image, int placeHolder) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    mScaleSize = image.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions().error(placeHolder)
            .centerCrop()
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(mScaleSize, mScaleSize))
        .into(image);
  }

  /**
   * Takes a CircleImageView and sets no placeholder, only the error drawable.
   */
  public static void loadUrl(String url, final CircleImageView image, int imgError) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions().error(imgError)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * Loads a resource id. Disk caching with RESOURCE still applies to the decoded result.
   */
  public static void loadUrl(int url, final ImageView image, int imgError) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions().error(imgError)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * The caller's map is appended as given, with no test for "cache", and no placeholder or error
   * drawable is set.
   */
  public static void loadUrlWithParam(String url, final ImageView image, HashMap<String, String> param) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    url = getUrlWithParam(url, param);
    Glide.with(image.getContext())
        .load(url)
        .apply(new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }

  /**
   * The first pair uses "?" when the URL has none yet and "&" otherwise, and later pairs always
   * use "&". For example, "a.jpg" with width=200 and height=200 gives
   * "a.jpg?width=200&height=200", or the reverse order, because HashMap order is unspecified.
   * "a.jpg?x=1" gives "a.jpg?x=1&width=200&height=200". An empty map returns url unchanged, and
   * values are not URL-encoded.
   */
  private static String getUrlWithParam(String url, HashMap<String, String> param) {
    String tmp = "&";
    if (!url.contains("?")) {
      tmp = "?";
    }
    int index = 0;
    StringBuilder builder = new StringBuilder(url);
    for (String key : param.keySet()) {
      if (index == 0) {
        builder.append(tmp).append(key).append("=").append(param.get(key));
      } else {
        builder.append("&").append(key).append("=").append(param.get(key));
      }
      index++;
    }
    return builder.toString();
  }

  /**
   * Requests a GIF so animation is kept, and sets no placeholder, error drawable or caching
   * options.
   */
  public static void loadGif(String url, final ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext()) || StringUtils.isEmpty(url)) return;
    Glide.with(image.getContext()).asGif().load(url).fitCenter().into(image);
  }

  /**
   * url must not be null because endsWith is called on it. The GIF path bypasses the listener
   * below, so it does not change visibility.
   */
  public static void loadUrlPreviewLink(String url, ImageView image) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    if (url.endsWith(".gif")) {
      loadGif(url, image);
      return;
    }
    Glide.with(image.getContext())
        .load(url)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(GlideException e,
              Object model,
              Target<Drawable> target,
              boolean isFirstResource) {
            // Hiding the view on failure removes the preview from the layout. Returning false
            // still lets Glide apply the error drawable to the hidden view.
            image.setVisibility(View.GONE);
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource,
              Object model,
              Target<Drawable> target,
              DataSource dataSource,
              boolean isFirstResource) {
            // Resetting visibility on success lets a view hidden by an earlier failure show again
            // when it is reused for a new link.
            image.setVisibility(View.VISIBLE);
            return false;
          }
        })
        .transition(GenericTransitionOptions.with(R.anim.fade_in))
        .apply(new RequestOptions().error(R.drawable.placeholder)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .centerCrop()
        .into(image);
  }

  /**
   * errorImage serves as both placeholder and error drawable. url goes to Glide without any check.
   */
  public static void loadUrlCenterCropWithErrorImage(String url, final ImageView image, int errorImage) {
    if (!ContextUtils.isValidContext(image.getContext())) return;
    Glide.with(image.getContext())
        .asBitmap()
        .load(url)
        .apply(new RequestOptions().placeholder(errorImage)
            .dontAnimate().error(errorImage)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(image);
  }
}
