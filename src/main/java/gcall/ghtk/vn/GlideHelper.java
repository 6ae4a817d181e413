/*
 * Loads remote URLs or resource ids into ImageViews through Glide, with one static method per mix
 * of placeholder, size and crop. Every method first asks ContextUtils.isValidContext about the
 * view's context and returns without loading when it says no. Otherwise it builds a RequestOptions
 * that caches the decoded result on disk (DiskCacheStrategy.RESOURCE) and hands the request to
 * Glide, which loads into the view asynchronously. The thumbnail and avatar methods share the
 * static mScaleSize field, and for URLs containing "cache" they append a server-side resize suffix
 * built from R.string.image_resize_format.
 */
package gcall.ghtk.vn;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.ContextUtils;

public class GlideHelper {
    /**
     * Pixel side for thumbnail and avatar requests; each method that reads it assigns it from a
     * dimension resource first, so no value carries over between calls.
     */
    private static int mScaleSize = 200;

    /**
     * Decodes as a Bitmap capped at 400 by 400 pixels and scales with fitCenter, so the whole
     * image fits without cropping; the same placeholder drawable shows while loading and on
     * failure.
     */
    public static void loadUrl(String url, ImageView imageView) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().override(400, 400).fitCenter().placeholder(R.drawable.placeholder).dontAnimate().error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Asks the server for a sized image by appending width and height query parameters, where
     * height is width times ratio truncated to int. For example, realWidth 300 and ratio 0.75 give
     * height 225 and the suffix "?width=300&height=225". No override is set, so Glide still fits
     * the result to the view. A null url throws NullPointerException at the concat.
     */
    public static void loadUrlWithSize(String url, ImageView imageView, float ratio, int realWidth) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;
        int realHeight = (int) (realWidth * ratio);
        String realUrl = url.concat("?width=").concat(String.valueOf(realWidth)).concat("&height=").concat(String.valueOf(realHeight));
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholder)
                .dontAnimate().error(R.drawable.placeholder).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext()).asBitmap().load(realUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Same sizing and URL suffix as the four-argument version, but the caller's drawable id is
     * both the loading placeholder and the error image.
     */
    public static void loadUrlWithSize(String url, ImageView imageView, float ratio, int realWidth, int placeholder) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;
        int realHeight = (int) (realWidth * ratio);
        String realUrl = url.concat("?width=").concat(String.valueOf(realWidth)).concat("&height=").concat(String.valueOf(realHeight));
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder)
                .dontAnimate().error(placeholder).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(realUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Loads a square thumbnail whose side is R.dimen.size_100dp in pixels; both branches override
     * the decode to that square.
     */
    public static void loadThumbnailUrl(String url, ImageView imageView) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;

        mScaleSize = imageView.getContext().getResources().getDimensionPixelSize(R.dimen.size_100dp);

        // Only URLs containing "cache" get the resize suffix, with the pixel size filling both
        // format arguments; a null url throws NullPointerException here before any load starts.
        if (url.contains("cache")) {
            String thumbUrl = url.concat(String.format(imageView.getContext().getString(R.string.image_resize_format),
                    mScaleSize,
                    mScaleSize));
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(new RequestOptions().override(mScaleSize, mScaleSize)
                    .placeholder(R.drawable.placeholder).dontAnimate().error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        } else {
            // Any other URL loads unchanged and relies on the local override alone for the
            // thumbnail size.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder).override(mScaleSize, mScaleSize).dontAnimate().error(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }
    }

    /**
     * Loads as a Drawable and center-crops to exactly overLayWidth by overLayHeight pixels, so the
     * image fills that box and the overflow is trimmed; placeholder_image covers loading and
     * failure.
     */
    public static void loadUrl(String url, ImageView imageView, int overLayWidth, int overLayHeight) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;

        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_image)
                        .dontAnimate()
                        .error(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                        .override(overLayWidth, overLayHeight))
                .into(imageView);
    }

    /**
     * Same crop-to-box behaviour, with a drawable chosen by the caller for the loading and error
     * states.
     */
    public static void loadUrl(String url, ImageView imageView, int placeholder, int overLayWidth, int overLayHeight) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;

        Glide.with(imageView.getContext()).load(url).apply(
                new RequestOptions().placeholder(placeholder).dontAnimate()
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop()
                .override(overLayWidth, overLayHeight))
                .into(imageView);
    }

    /**
     * The caller's drawable is used only as the error image; while loading, the default
     * placeholder drawable shows.
     */
    public static void loadUrl(String url, ImageView imageView, int placeholder) {
        if (!ContextUtils.isValidContext(imageView.getContext())) return;
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().error(placeholder)
                .centerCrop().placeholder(R.drawable.placeholder).fitCenter().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    /**
     * Loads an avatar sized to R.dimen.dp_50 in pixels, with the caller's drawable for the loading
     * and error states.
     */
    public static void loadAvatar(String url, ImageView imgView, int placeholder) {
        if (!ContextUtils.isValidContext(imgView.getContext())) return;

        mScaleSize = imgView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
        // URLs containing "cache" get the resize suffix and a Bitmap decode overridden to the
        // square; any other URL is decoded as a Drawable and center-cropped to that square.
        if (url.contains("cache")) {
            String thumbUrl = url.concat(String.format(imgView.getContext().getString(R.string.image_resize_format),
                    mScaleSize,
                    mScaleSize));
            Glide.with(imgView.getContext())
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder).override(mScaleSize, mScaleSize).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgView);
        } else {
            Glide.with(imgView.getContext())
                    .load(url)
                    .apply(new RequestOptions().error(placeholder).centerCrop().placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(mScaleSize, mScaleSize))
                    .into(imgView);
        }
    }

    /**
     * The square side comes from the size argument, in pixels, and is used for both the URL suffix
     * and the override.
     */
    public static void loadAvatar(String url, ImageView imgView, int placeholder, int size) {
        if (!ContextUtils.isValidContext(imgView.getContext())) return;

        // mScaleSize is updated as in the other avatar methods, but this method's requests use
        // size.
        mScaleSize = imgView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);

        if (url.contains("cache")) {
            String thumbUrl = url.concat(String.format(imgView.getContext().getString(R.string.image_resize_format),
                    size,
                    size));
            Glide.with(imgView.getContext())
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder).override(size, size).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgView);
        } else {
            Glide.with(imgView.getContext())
                    .load(url)
                    .apply(new RequestOptions().error(placeholder).centerCrop().placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size, size))
                    .into(imgView);
        }
    }

    /**
     * unknown_avatar shows while loading and on failure; sizing and branching match the
     * three-argument loadAvatar.
     */
    public static void loadAvatar(String url, ImageView imgView) {
        if (!ContextUtils.isValidContext(imgView.getContext())) return;

        mScaleSize = imgView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);

        if (url.contains("cache")) {
            String thumbUrl = url.concat(String.format(imgView.getContext().getString(R.string.image_resize_format),
                    mScaleSize,
                    mScaleSize));
            Glide.with(imgView.getContext())
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.unknown_avatar).error(R.drawable.unknown_avatar).override(mScaleSize, mScaleSize).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imgView);
        } else {
            Glide.with(imgView.getContext())
                    .load(url)
                    .apply(new RequestOptions().error(R.drawable.unknown_avatar).centerCrop().placeholder(R.drawable.unknown_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(mScaleSize, mScaleSize))
                    .into(imgView);
        }
    }

    /**
     * Loads a drawable resource id, not a URL, center-cropped to the R.dimen.dp_50 square; no URL
     * suffix applies.
     */
    public static void loadAvatar(int resId, ImageView imgView, int placeholder) {
        if (!ContextUtils.isValidContext(imgView.getContext())) return;

        mScaleSize = imgView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50);
        Glide.with(imgView.getContext())
                .load(resId)
                .apply(new RequestOptions().error(placeholder).centerCrop().placeholder(placeholder).override(mScaleSize, mScaleSize)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imgView);
    }

    /**
     * Sets only an error drawable and centerCrop, with no placeholder or override, so the request
     * size comes from the view.
     */
    public static void loadUrl(String url, CircleImageView imgView, int placeholder) {
        if (!ContextUtils.isValidContext(imgView.getContext())) return;

        Glide.with(imgView.getContext())
                .load(url)
                .apply(new RequestOptions().error(placeholder).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imgView);
    }

    /**
     * Resource-id counterpart of the method above: centerCrop, error drawable only, size taken
     * from the view.
     */
    public static void loadUrl(int source, ImageView imgAvatar, int placeholder) {
        if (!ContextUtils.isValidContext(imgAvatar.getContext())) return;

        Glide.with(imgAvatar.getContext())
                .load(source)
                .apply(new RequestOptions().error(placeholder).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imgAvatar);
    }

}
