/*
 * Static helpers that start Glide loads into ImageViews from strings, drawable resource ids or
 * local files, each building its own RequestOptions for placeholder, error image, crop, decode
 * format and disk cache policy. Every method first checks the view's context through Utils or
 * ContextUtils and does nothing when that check fails, so a call on a finished screen is silently
 * dropped. The static requestOptions holds a shared error image and cache policy for the
 * resource-id loaders. Two paths, the sized avatar and loadUrlWithSize, first append width and
 * height query parameters through getUrlWithParam and then load the rewritten URL.
 */
package com.bradenex.gbusiness.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.io.File;
import java.util.HashMap;

public class GlideHelper {

	/**
	 * Used by the resource-id loaders; all but loadUrl(int, ImageView) call clone() before adding
	 * settings, because Glide's option setters change the instance they are called on, and cloning
	 * keeps this shared error image and AUTOMATIC policy as set here.
	 */
	private static RequestOptions requestOptions = new RequestOptions().error(R.drawable.placeholder_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
	/**
	 * Side length in pixels sent as both the width and height query values by the avatar loader
	 * for URLs containing "cache".
	 */
	private static int mScaleSize = 200;           //chuyen thanh 200x200
	
	public static void loadUrlQRCode(String url, final ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			// PREFER_RGB_565 decodes opaque images at 2 bytes per pixel instead of 4; the JPEG
			// format and quality 60 apply when Glide writes transformed results to its disk cache.
			options = options.error(R.drawable.placeholder_image).placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(60).format(DecodeFormat.PREFER_RGB_565);

			Glide.with(context).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	/**
	 * Loads the source as an animated GIF scaled to fit inside the view; an empty URL or a failed
	 * context check leaves the view unchanged.
	 */
	public static void loadGif(String url, ImageView imageView) {
		if (ContextUtils.isValidContext(imageView.getContext()) && !StringUtils.isEmpty(url)) {
			Glide.with(imageView.getContext())
					.asGif()
					.load(url)
					.fitCenter()
					.into(imageView);
		}
	}

	public static void loadUrl(String url, ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			// Same options as the QR loader plus centerCrop, which fills the view and trims
			// whatever overflows.
			options = options.error(R.drawable.placeholder_image).centerCrop().placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(60).format(DecodeFormat.PREFER_RGB_565);

			Glide.with(context).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrlEncodeQuanity(String url, final ImageView image, int quanity) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			// The caller picks the JPEG quality (0 to 100) used for disk-cache encoding; the
			// memory cache is skipped, so each bind reads from disk or network again, and
			// IMMEDIATE priority places the request ahead of queued ones.
			options = options.error(R.drawable.placeholder_image).centerCrop().placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(quanity).format(DecodeFormat.PREFER_RGB_565)
					.skipMemoryCache(true).dontAnimate().dontTransform().priority(Priority.IMMEDIATE);

			Glide.with(context).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadAvatar(String url, int radius, ImageView imageView, RequestListener<Bitmap> listener) {
		if (ContextUtils.isValidContext(imageView.getContext()) && !StringUtils.isEmpty(url)) {
			// For URLs containing "cache", width and height of 200 are appended, e.g. "a.jpg"
			// becomes "a.jpg?width=200&height=200", with parameter order following HashMap
			// iteration.
			if (url.contains("cache")) {
				HashMap<String, String> params = new HashMap<>();
				params.put("width", String.valueOf(mScaleSize));
				params.put("height", String.valueOf(mScaleSize));
				url = getUrlWithParam(url, params);
			}
			// radius is passed to override as both width and height, so the bitmap is requested at
			// radius by radius pixels; this local shadows the static field of the same name.
			RequestOptions requestOptions = new RequestOptions()
					.placeholder(R.drawable.unknown_avatar)
					.error(R.drawable.unknown_avatar)
					.override(radius , radius)
					.dontAnimate();

			// Loaded as a Bitmap so the caller's RequestListener<Bitmap> receives the result;
			// RESOURCE caches only the decoded, resized result on disk.
			Glide.with(imageView.getContext())
					.asBitmap()
					.load(url)
					.apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.listener(listener)
					.into(imageView);
		}
	}

	public static void loadAvatar(String url, CircleImageView imageView) {
		Context context = imageView.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			options = options.format(DecodeFormat.PREFER_RGB_565).error(R.drawable.ic_user_2).placeholder(R.drawable.ic_user_2);

			// thumbnail(0.3f) shows a copy at 30% of the target size while the full image loads,
			// and circleCrop clips both to a circle.
			Glide.with(context).load(url).thumbnail(0.3f).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()).into(imageView);
		}
	}

	public static void loadUrl(String url, final ImageView image, int w, int h) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			options = options.error(R.drawable.placeholder_image).centerCrop().placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(60).format(DecodeFormat.PREFER_RGB_565);
			Glide.with(context).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).apply(options.override(w, h)).override(w, h).into(image);
		}
	}

	public static void loadUrlEncodeQuanity(int url, final ImageView image, int quanity) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			// Here url is a drawable resource id; the clone keeps the quality, priority and
			// skipMemoryCache settings local to this one request.
			Glide.with(context).load(url).apply(requestOptions.clone().error(R.drawable.placeholder_image).centerCrop().placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(quanity)
					.format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).dontAnimate().dontTransform().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrlV2(String url, ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			// A white image serves as both placeholder and error image, with Glide's default
			// scaling.
			options = options.error(R.drawable.white_image).placeholder(R.drawable.white_image);
			Glide.with(context).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrl(int url, ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			// Applies the shared options unchanged, so a failed load shows placeholder_image.
			Glide.with(context).load(url).apply(requestOptions).into(image);
		}
	}

	public static void loadUrlGuide(int url, ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			// Requests the image at the full screen size in pixels from the view's resources, e.g.
			// 1080 by 1920 on such a display.
			final DisplayMetrics displayMetrics = image.getResources().getDisplayMetrics();
			int w = displayMetrics.widthPixels;
			int h = displayMetrics.heightPixels;
			Glide.with(context).load(url).apply(requestOptions.clone().override(w, h)).into(image);
		}
	}

	public static void loadImageRes(int url, ImageView image, int w, int h) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			Glide.with(context).load(url).apply(requestOptions.clone().override(w, h)).into(image);
		}
	}

	public static void loadUrl(String url, final ImageView image, int placeholder) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			// The one resource id passed in is shown both while loading and on failure.
			Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrl(String url, ImageView image, String linkError) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).addListener(new RequestListener<Drawable>() {

				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					// The fallback goes through the two-argument loadUrl, which attaches no
					// listener, so a failing fallback shows placeholder_image and the chain stops
					// there. Posting to the view delays the new load until this failed request's
					// callbacks have returned.
					image.post(() -> loadUrl(linkError, image));
					// Returning false leaves Glide's own failure handling for this request in
					// place.
					return false;
				}

				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					return false;
				}
			}).into(image);
		}
	}

	public static void loadUrl(String url, final CircleImageView image, int placeholder) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).centerCrop().error(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrl(String url, CircleImageView image, int placeHolder, int error) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			// RESOURCE stores only the transformed result, so a different size or crop of the same
			// URL is fetched from the source again.
			Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeHolder).error(error).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image);
		}
	}

	public static void loadUrl(ImageView image, String url, int placeHolder, int error) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions requestOptions = new RequestOptions()
					.placeholder(placeHolder)
					.error(error)
					.centerCrop();
			Glide.with(context).load(url).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image);
		}
	}

	public static void loadAvatar(String url, ImageView image) {
		Context context = image.getContext();
		if (Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			options = options.format(DecodeFormat.PREFER_RGB_565).error(R.drawable.ic_user_2).placeholder(R.drawable.ic_user_2);
			// Same circular avatar load as the CircleImageView overload, for a plain ImageView.
			Glide.with(context).load(url).thumbnail(0.3f).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()).into(image);
		}
	}

	public static void loadFilePath(String path, ImageView image) {
		Context context = image.getContext();
		File file = new File(path);
		// A missing file returns before any request starts, so the view keeps its current image
		// instead of showing the placeholder.
		if (file.exists() && Utils.isValidContextForExecute(context)) {
			RequestOptions options = new RequestOptions();
			options = options.error(R.drawable.placeholder_image).centerCrop().placeholder(R.drawable.placeholder_image).encodeFormat(Bitmap.CompressFormat.JPEG).encodeQuality(60).format(DecodeFormat.PREFER_RGB_565);

			Glide.with(context).load(file).apply(options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
		}
	}

	public static void loadUrlWithSize(String url, ImageView imageView, float ratio, int width) {
		if (ContextUtils.isValidContext(imageView.getContext()) && !StringUtils.isEmpty(url)) {
			HashMap<String, String> params = new HashMap<>();
			params.put("width", String.valueOf(width));
			// Height is width times ratio cut to an int, e.g. width 300 with ratio 0.75 gives 225,
			// and with ratio 0.667 gives 200, since 200.1 is truncated.
			params.put("height", String.valueOf((int)(width * ratio)));
			url = getUrlWithParam(url, params);
			// fitCenter keeps the whole image inside the view at its own aspect ratio.
			Glide.with(imageView.getContext())
					.load(url)
					.apply(new RequestOptions()
							.fitCenter()
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.into(imageView);
		}
	}

    /**
     * Appends each entry as key=value, using "?" before the first one when the URL has no "?"
     * anywhere and "&" otherwise, e.g. "x.jpg?v=1" plus width 200 gives "x.jpg?v=1&width=200".
     * Keys and values go in as given, without encoding, and an empty map returns the URL
     * unchanged.
     */
    private static String getUrlWithParam(String serverUrl, HashMap<String, String> params) {
        String prefix = "?";
        if (serverUrl.contains(prefix))
            prefix = "&";
        StringBuilder builder = new StringBuilder(serverUrl);
        int index = 0;
        for (String key : params.keySet()) {
            // index marks the first entry so only it gets the prefix; every later entry is joined
            // with "&".
            if (index == 0) {
                builder.append(prefix);
				builder.append(key).append("=").append(params.get(key));
            } else {
                builder.append("&");
				builder.append(key).append("=").append(params.get(key));
            }
            index += 1;
        }
        return builder.toString();
    }
}
