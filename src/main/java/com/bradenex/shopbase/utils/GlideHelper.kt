/*
 * Loads remote images into ImageViews through Glide, with each public method building its own
 * RequestOptions for placeholder, error image, cropping, target size and disk cache strategy.
 * Every method first checks the view's context with ContextUtils.isValidContext or
 * Utils.isValidContextForExecute, and returns without starting a request when that check fails.
 * The avatar and sized loaders that take a path add width and height query parameters through
 * getUrlWithParam before handing the URL to Glide. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.bradenex.shopbase.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bradenex.shopbase.R
import com.bradenex.ui.views.CircleImageView
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.StringUtils

import java.util.HashMap

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.jvm.JvmStatic

object GlideHelper {
    @JvmStatic
    fun loadUrl(url: String, image: ImageView) {
        // An early return means no request is issued, so Glide neither clears the view nor shows
        // the placeholder.
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        // asBitmap decodes to a static Bitmap, so an animated source shows a single frame, and
        // DiskCacheStrategy.ALL stores both the original data and the transformed result.
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder_image)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(image)
    }

    @JvmStatic
    fun loadUrl(url: String, image: ImageView, placeholder: Int) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        // The caller's placeholder doubles as the error image, dontAnimate drops the crossfade,
        // and RESOURCE keeps only the decoded, transformed image on disk.
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .dontAnimate()
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(image)
    }

    @JvmStatic
    fun loadUrl(url: String, image: ImageView, resizeWidth: Int, resizeHeight: Int) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        // override decodes at exactly resizeWidth by resizeHeight pixels instead of the view's
        // measured size, and centerCrop then fills that box.
        Glide.with(image.context)
            .load(url)
            .apply(RequestOptions()
                .placeholder(R.drawable.placeholder_image)
                .dontAnimate()
                .error(R.drawable.placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(resizeWidth, resizeHeight)
            )
            .into(image)
    }

    @JvmStatic
    fun loadUrlThumbnail(url: String, image: ImageView, resizeWidth: Int, resizeHeight: Int) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        val option = RequestOptions()
            .placeholder(R.drawable.placeholder_image)
            .dontAnimate()
            .error(R.drawable.placeholder_image)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .centerCrop()
            .override(resizeWidth, resizeHeight)
        // The thumbnail request loads the same URL without these options, and Glide shows it only
        // until the full request finishes, if it finishes first.
        val thumbnail = Glide.with(image.context)
            .load(url)
        Glide.with(image.context)
            .load(url)
            .apply(option)
            .thumbnail(thumbnail)
            .into(image)
    }

    @JvmStatic
    fun loadUrl(url: String, image: CircleImageView, imgError: Int) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        // No placeholder is set, so only imgError is shown, and only when the load fails.
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .error(imgError)
                    .centerCrop()
                    .diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    )
            )
            .into(image)
    }

    @JvmStatic
    fun loadUrl(
        url: String,
        image: CircleImageView,
        placeholder: Int,
        width: Int,
        height: Int
    ) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        Glide.with(image.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(width, height)
            )
            .into(image)
    }

    @JvmStatic
    fun loadAvatar(url: String, image: ImageView) {
        val context = image.context
        if (!Utils.isValidContextForExecute(context)) return
        val options = RequestOptions()
        Glide.with(context)
            .load(url)
            .thumbnail(0.3f)
            .apply(
                options
                    .format(DecodeFormat.PREFER_RGB_565)
                    .error(R.drawable.ic_user_2)
                    .placeholder(R.drawable.ic_user_2)
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).circleCrop()
            )
            .into(image)
    }

    @JvmStatic
    fun loadBlurAvatar(url: String, image: ImageView) {
        val context = image.context
        if (!Utils.isValidContextForExecute(context)) return
        val options = RequestOptions()
        // The request is decoded at 40 by 40 pixels, so the 0.3 thumbnail targets 12 by 12. Apart
        // from that size, it matches loadAvatar.
        Glide.with(context)
            .load(url)
            .thumbnail(0.3f)
            .override(40, 40)
            .apply(
                options
                    .format(DecodeFormat.PREFER_RGB_565)
                    .error(R.drawable.ic_user_2)
                    .placeholder(R.drawable.ic_user_2)
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ).circleCrop()
            )
            .into(image)
    }

    @JvmStatic
    fun loadBlurImage(url: String, image: ImageView) {
        val context = image.context
        if (!Utils.isValidContextForExecute(context)) return
        // The transformations run in the listed order: crop to the view, blur with radius 10, then
        // round all four corners with radius 8 and no margin.
        val multi = MultiTransformation(
            CenterCrop(),
            BlurTransformation(10),
            RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)
        )
        // bitmapTransform replaces Glide's default scaling, and RESOURCE caching stores the
        // blurred, rounded bitmap so a disk hit skips the transformations.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(multi)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(image)
    }

    @JvmStatic
    fun loadRoundImage(url: String, image: ImageView) {
        val context = image.context
        if (!Utils.isValidContextForExecute(context)) return
        // This is the loadBlurImage chain without the blur step.
        val multi = MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)
        )
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(multi)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(image)
    }

    @JvmStatic
    fun loadAvatar(
        urlPath: String,
        size: Int,
        image: ImageView,
        drawListener: RequestListener<Drawable>,
        bitmapListener: RequestListener<Bitmap>
    ) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        // For an empty path the method returns before any request, so the view is left as it was
        // and neither listener is called.
        if (StringUtils.isEmpty(urlPath)) {
            return
        }
        // Any path containing "cache" anywhere takes the server-resize branch, decoded as a Bitmap
        // and reported to bitmapListener. Every other path reports to drawListener, so each call
        // uses only one listener.
        if (urlPath.contains("cache")) {
            // Cached image server: request a resized version via query parameters
            val param = HashMap<String, String>()
            // The server is always asked for 200 by 200, whatever size is passed, and
            // override(size, size) then rescales that download locally.
            param["width"] = "200"
            param["height"] = "200"

            // For example "h/cache/a.jpg" becomes "h/cache/a.jpg?width=200&height=200", with the
            // two keys in HashMap iteration order, not insertion order.
            val url = getUrlWithParam(urlPath, param)
            Glide.with(image.context)
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.unknown_avatar)
                        .error(R.drawable.unknown_avatar)
                        .override(size, size)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(bitmapListener)
                .into(image)
        } else {
            // This branch applies centerCrop, which the cache branch does not.
            Glide.with(image.context)
                .load(urlPath)
                .apply(
                    RequestOptions()
                        .error(R.drawable.unknown_avatar)
                        .centerCrop()
                        .placeholder(R.drawable.unknown_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(size, size)
                )
                .listener(drawListener)
                .into(image)
        }

    }

    /**
     * Joins the first entry with "?", or with "&" if the URL already has a "?", and joins the rest
     * with "&". Values are not URL-encoded. "a.jpg?x=1" with width 200 gives
     * "a.jpg?x=1&width=200", and an empty map returns the URL unchanged.
     */
    private fun getUrlWithParam(url: String, param: HashMap<String, String>): String {
        var startParam = "?"
        if (url.contains("?")) {
            startParam = "&"
        }
        val strB = StringBuilder(url)
        // The counter only marks the first entry, which is the one that takes startParam.
        var index = 0
        for (key in param.keys) {
            if (index == 0) {
                strB.append(startParam).append(key).append("=").append(param[key])
            } else {
                strB.append("&").append(key).append("=").append(param[key])
            }
            index++
        }
        return strB.toString()
    }

    fun loadUrlWithSizeCenterCrop(
        urlPath: String,
        image: ImageView,
        resize: Float,
        size: Int
    ) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }
        if (StringUtils.isEmpty(urlPath)) {
            return
        }

        val param = HashMap<String, String>()
        param["width"] = size.toString()
        // Height is size times resize, truncated toward zero: size 300 with resize 1.5 gives 450,
        // and resize 0.333 gives 99.9, so 99.
        param["height"] = (size * resize).toInt().toString()
        param["mode"] = "fill"

        val url = getUrlWithParam(urlPath, param)
        // No override is set here, so the server-side dimensions shape the download, while Glide
        // still decodes to the view's size.
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .error(R.drawable.placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(image)

    }

    fun loadUrlWithSizeCenterCrop(
        url: String,
        image: ImageView
    ) {
        if (!ContextUtils.isValidContext(image.context)) {
            return
        }

        // Same options as the sized variant, but the URL is loaded as given, without query
        // parameters.
        Glide.with(image.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .error(R.drawable.placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            )
            .into(image)

    }

    private const val mScaleSize = 200
}
