/*
 * Static helpers that point a Fresco SimpleDraweeView at an image given as a network URL or a
 * local path. Each loader first checks the view's context with ContextUtils. Most variants then
 * install a new drawee hierarchy with placeholder, failure image, progress bar, corner rounding
 * and scale type. They then build an ImageRequest and set a new controller that reuses the view's
 * old one. For http(s) sources, most variants append width, height and mode=fill query parameters
 * computed from the width and ratio arguments, and give the pipeline a ResizeOptions hint taken
 * from the view's layout params. The methods share no state and differ in rounding, scale type,
 * placeholder, query parameters and which listener reacts to the load result.
 */
package com.example.gchat.utils;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.gchat.R;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import java.io.File;

/**
 * Only static methods and no fields. Every method changes the passed view's hierarchy, controller
 * or visibility, so, like any Android view access, calls belong on the main thread.
 */
public class FrescoHelper {
    /**
     * Rounds all four corners by the caller's radius in pixels and uses FIT_CENTER, so the whole
     * image is shown inside the view rather than cropped. Unlike the other sized loaders it does
     * not replace an empty uri first, and uri.contains is called directly, so uri must be
     * non-null.
     */
    public static void loadUrlNotCropV2(String uri, SimpleDraweeView image, float ratio, int width, int radius) {
        // Returns without changing the view when ContextUtils rejects its context, so neither
        // hierarchy nor controller is replaced.
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        Resources resources = image.getContext().getResources();
        // fromCornersRadii takes top-left, top-right, bottom-right, bottom-left in that order;
        // passing radius four times rounds every corner equally.
        RoundingParams params = RoundingParams.fromCornersRadii(radius, radius, radius, radius);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setRoundingParams(params )
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        // The hierarchy is installed before the controller is set, so the controller built below
        // attaches to it and its placeholder shows while the request runs.
        image.setHierarchy(hierarchy);

        String urlSource = uri;
        String suffix = uri.contains("?") ? "&" : "?";
        // Height is width times ratio, truncated toward zero by the int cast: width 300 and ratio
        // 0.75 give 225, while width 100 and ratio 0.6667 give 66.
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        // Only an http(s) uri is requested with the sized query. Any other string, including an
        // empty one, is wrapped in a File and loaded as a file URI, and the size parameters are
        // dropped.
        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(uri)) ? Uri.parse(source) : Uri.fromFile(new File(uri));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        // Progressive rendering lets a progressive JPEG draw in passes while it downloads. It is
        // enabled only for network sources, because local files are read at once.
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        // Each side of the decode hint comes from the view's layout params when positive.
        // Otherwise, for 0, MATCH_PARENT or WRAP_CONTENT, it falls back to width, and so does the
        // height. For example, a view 200 wide with WRAP_CONTENT height and width 300 gives a
        // 200x300 hint.
        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        // Passing the old controller lets Fresco reuse it instead of creating another. Autoplay
        // starts animated images once they are set.
        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Same request flow as loadUrlNotCropV2, but all four corners use the dp_5 dimension, the
     * placeholders are gbase_placeholder, and every layer is CENTER_CROP, so the image fills the
     * view and overflow is cut. The uri is used as passed, so it must be non-null.
     */
    public static void loadUrlWithRoundingParams(String uri, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        Resources resources = image.getContext().getResources();
        RoundingParams params = RoundingParams.fromCornersRadii(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5));
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.gbase_placeholder)
                .setFailureImage(R.drawable.gbase_placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(params)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        String urlSource = uri;
        String suffix = uri.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).
                concat("&height=").concat(String.valueOf(height)).
                concat("&mode=fill");

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(uri)) ? Uri.parse(source) : Uri.fromFile(new File(uri));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Rounds only the top two corners and fits the whole image with FIT_CENTER.
     */
    public static void loadUrlNotCrop(String url, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String uri = url;
        // When StringUtils.isEmpty reports the url as empty, it is replaced by "" before the
        // string calls below use it.
        if (StringUtils.isEmpty(url)) {
            uri = "";
        }

        Resources resources = image.getContext().getResources();
        // Top-left and top-right use dp_5, and both bottom radii are 0, so only the upper edge is
        // rounded.
        RoundingParams params = RoundingParams.fromCornersRadii(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setRoundingParams(params)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();
        image.setHierarchy(hierarchy);

        String urlSource = uri;
        String suffix = uri.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        // An empty uri has no http scheme, so it goes to the File branch, and the sized query
        // built above is ignored.
        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(uri)) ? Uri.parse(source) : Uri.fromFile(new File(uri));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Sized loader with the same top-only rounding as loadUrlNotCrop, but CENTER_CROP for the
     * image, placeholder and failure layers, so the image fills the view instead of fitting inside
     * it.
     */
    public static void loadUrl(String uri, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        Resources resources = image.getContext().getResources();
        RoundingParams params = RoundingParams.fromCornersRadii(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(params)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        String urlSource = url;
        String suffix = url.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(source) : Uri.fromFile(new File(url));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        // The decode hint follows the same layout-param rule as loadUrlNotCropV2, with width as
        // the fallback for both sides.
        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Unsized variant with the same hierarchy as the four-argument loadUrl. The URL is requested
     * as given, with no width or height query and no ResizeOptions hint.
     */
    public static void loadUrl(String uri, SimpleDraweeView image) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        Resources resources = image.getContext().getResources();
        RoundingParams params = RoundingParams.fromCornersRadii(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(params)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        // source is just the unchanged url, so the network check below tests exactly the string
        // that gets requested.
        String source = url;

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(source) : Uri.fromFile(new File(url));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Sized loader that keeps the view's existing hierarchy. When errorIv is non-null, it switches
     * visibility between the drawee and errorIv according to the load result.
     */
    public static void loadUrlWithSize(String uri, SimpleDraweeView image, float ratio, int width, View errorIv) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        String urlSource = url;
        String suffix = url.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        Uri displayURI;
        // The network test runs on the raw url. Only that branch uses the sized source string.
        if (UriUtil.isNetworkUri(Uri.parse(url))) {
            displayURI = Uri.parse(source);
        } else {
            displayURI = url.startsWith("content://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        }
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    // Runs when the final image has been set on the view.
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // Hides errorIv and shows the drawee, so a view that an earlier failed
                        // load switched to errorIv shows the image again.
                        if (errorIv != null) {
                            errorIv.setVisibility(View.GONE);
                            image.setVisibility(View.VISIBLE);
                        }
                    }

                    // Runs when the request fails.
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // Hides the drawee and shows errorIv in its place. With a null errorIv
                        // both callbacks do nothing, and the view's own failure image, if it has
                        // one, stays visible.
                        if (errorIv != null) {
                            image.setVisibility(View.GONE);
                            errorIv.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .build());
    }

    /**
     * Same sized request as the errorIv overload, but with no listener and no change to the
     * hierarchy, so whatever placeholder, rounding and scale type the view already has stay in
     * effect.
     */
    public static void loadUrlWithSize(String uri, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        String urlSource = url;
        String suffix = url.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(source) : Uri.fromFile(new File(url));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Same sized request, but the caller's listener receives the load events. Autoplay is not
     * enabled in this overload, so animated images are not started by this call.
     */
    public static void loadUrlWithSize(String uri, SimpleDraweeView image, float ratio, int width, final BaseControllerListener<ImageInfo> listener) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }


        String urlSource = url;
        String suffix = url.contains("?") ? "&" : "?";
        final int height = (int) (width * ratio);
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(source) : Uri.fromFile(new File(url));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setControllerListener(listener)
                .build());
    }

    /**
     * Avatar loader. It appends only a width parameter, and it changes the placeholder and failure
     * drawables on the view's existing hierarchy instead of replacing the hierarchy.
     */
    public static void loadAvatarWithSize(String uri, SimpleDraweeView image, int width, int placeHolder) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        // An empty url returns early, so whatever the view showed before stays on screen. Callers
        // that need the old avatar cleared must do it themselves.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        String urlSource = url;
        String suffix = url.contains("?") ? "&" : "?";
        String source = urlSource.concat(suffix.concat("width=")).concat(String.valueOf(width));

        // Parsed directly without the File fallback used elsewhere, so a local path becomes a Uri
        // with no scheme rather than a file URI, and progressive rendering stays off for it.
        Uri displayURI = Uri.parse(source);
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        params.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);

        // The decode hint uses the view's positive layout sizes, otherwise width for both sides,
        // e.g. a 48-pixel view with width 96 hints 48x48.
        builderRequest.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        // placeHolder is a drawable resource id, and the same id is also used as the failure
        // image.
        image.getHierarchy().setPlaceholderImage(placeHolder);
        image.getHierarchy().setFailureImage(placeHolder);
        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * Unsized loader with the top-rounded CENTER_CROP hierarchy. It hides the whole view when
     * loading fails and shows it again when a final image arrives.
     */
    public static void loadImageWithError(String uri, SimpleDraweeView image) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        Resources resources = image.getContext().getResources();
        RoundingParams params = RoundingParams.fromCornersRadii(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5), 0, 0);
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(params)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        // No query is appended: network URLs are requested exactly as given, and anything else is
        // loaded as a file.
        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(url) : Uri.fromFile(new File(url));
        final ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);

        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }

        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);

                        // VISIBLE restores a view that an earlier failed load on the same view had
                        // hidden.
                        image.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);

                        // GONE removes the view from layout, so neighbouring views take its space
                        // instead of a failure placeholder being shown.
                        image.setVisibility(View.GONE);

                    }
                })
                .build());
    }

    /**
     * Circular loader with a white border of dp_half and no fade. Load events go to
     * controllerListener, and autoplay is not enabled.
     */
    public static void loadImageWithListener(String uri, SimpleDraweeView image, final BaseControllerListener<ImageInfo> controllerListener) {
        if (!ContextUtils.isValidContext(image.getContext())) {
            return;
        }

        String url = uri;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }

        Resources resources = image.getContext().getResources();
        final int width = 50;
        final int height = 50;
        String suffix = url.contains("?") ? "&" : "?";
        String source = url.concat(suffix.concat("width=")).concat(String.valueOf(width)).concat("&height=").concat(String.valueOf(height)).concat("&mode=fill");

        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        params.setBorderColor(ContextCompat.getColor(image.getContext(), R.color.white));
        params.setBorderWidth(resources.getDimensionPixelSize(R.dimen.dp_half));
        // BITMAP_ONLY rounds only decoded bitmaps, so the placeholder and failure drawables are
        // drawn without the circle clip.
        params.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        // A fade duration of 0 makes the loaded image replace the placeholder at once instead of
        // cross-fading.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder
                .newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(params)
                .setFadeDuration(0)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        Uri displayURI = UriUtil.isNetworkUri(Uri.parse(source)) ? Uri.parse(url) : Uri.fromFile(new File(url));
        ImageRequest.fromUri(displayURI);
        ImageRequestBuilder builderRequest = ImageRequestBuilder.newBuilderWithSource(displayURI);
        if (UriUtil.isNetworkUri(displayURI)) {
            builderRequest.setProgressiveRenderingEnabled(true);
        }
        // The caller's listener is the only hook on the load result here. Unlike
        // loadImageWithError, visibility is left entirely to the caller.
        image.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builderRequest.build())
                .setOldController(image.getController())
                .setControllerListener(controllerListener)
                .build());
    }
}
