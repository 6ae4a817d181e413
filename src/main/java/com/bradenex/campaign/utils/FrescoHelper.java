/*
 * Points a Fresco SimpleDraweeView at an image given as a string, choosing per method how the
 * address is rewritten, how the placeholder, failure image and corners look, and who is told when
 * the load ends. Each loader runs the same pipeline: check the view's context, turn the string
 * into a Uri (network addresses usually gain width, height and mode query parameters, other
 * strings are read as file paths), build an ImageRequest with progressive rendering for network
 * sources, optionally cap the decode size, then install a controller that reuses the view's old
 * one. No state is kept between calls, and Fresco must already be initialized before any loader
 * runs.
 */
package com.bradenex.campaign.utils;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bradenex.campaign.R;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.FileData;
import com.bradenex.utils.StringUtils;

import java.io.File;

public class FrescoHelper {
    /**
     * Fixed last part of every sized address, after the height value.
     */
    private static final String RESIZE_MODE_PARAMS = "&mode=fill";
    private static final String RESIZE_QUERY_PARAMS = "?width=";
    private static final String RESIZE_HEIGHT_PARAMS = "&height=";
    /**
     * Used when the address has no query yet; otherwise RESIZE_OTHER_PARAMS joins the new
     * parameters onto the existing query.
     */
    private static final String RESIZE_FIRST_PARAMS = "?";
    private static final String RESIZE_OTHER_PARAMS = "&";
    private static final String WIDTH = "width=";

    /**
     * Loads a network image with size parameters in its address and a decode size cap, keeping
     * whatever hierarchy the view already has. For a network address ending in x.jpg, width 300
     * and ratio 0.5, the requested string becomes x.jpg?width=300&height=150&mode=fill.
     */
    public static void loadUrlWithSize(String imageUrl, SimpleDraweeView image, float ratio, int width) {
        // Returns without touching the view when ContextUtils rejects its context, so the view
        // keeps its previous image and controller.
        if (!ContextUtils.isValidContext(image.getContext())) return;
        // Replacing an empty input with an empty string lets the contains and concat calls below
        // run on a real string.
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        // Checking for '?' keeps the address to one query marker: a string that already has a
        // query gets '&width=...' instead of a second '?'.
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        // The height is width times ratio cut to an int, so width 300 and ratio 0.333 give height
        // 99, not 100.
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        // The scheme test is made on the raw string, so only network addresses get the query;
        // anything else is opened as a file path built from the unmodified string.
        Uri uri = UriUtil.isNetworkUri(Uri.parse(imageUrl)) ? Uri.parse(url) : Uri.fromFile(new File(imageUrl));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Progressive rendering is only turned on for network sources.
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        // Layout sizes of zero or less, such as the negative MATCH_PARENT and WRAP_CONTENT values,
        // fall back to width for both sides; a view 200 wide with height 0 gets a cap of 200 by
        // width. The view must already have layout params, or getLayoutParams() returns null and
        // this line throws.
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        // Passing the old controller lets Fresco reuse it instead of building a new one for the
        // same view.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }

    /**
     * Like the first overload, but swaps visibility between the image and errorIv when the load
     * ends, and also accepts content Uris.
     */
    public static void loadUrlWithSize(String imageUrl, SimpleDraweeView image, float ratio, int width, View errorIv) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri;
        if (UriUtil.isNetworkUri(Uri.parse(imageUrl))) {
            uri = Uri.parse(url);
        } else if (imageUrl.startsWith("content://")) {
            uri = Uri.parse(imageUrl);
        } else {
            imageUrl = imageUrl.contains("content://") ? FileData.instance(image.getContext()).getPath(Uri.parse(imageUrl)) : imageUrl;
            uri = Uri.fromFile(new File(imageUrl));
        }

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
            // Here the decode cap is set only for network sources; content and file Uris load at
            // their own size.
            imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // With a null errorIv neither callback changes any visibility, so the view
                        // behaves like the first overload.
                        if (errorIv != null) {
                            errorIv.setVisibility(View.GONE);
                            image.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (errorIv != null) {
                            image.setVisibility(View.GONE);
                            errorIv.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .build();
        image.setController(controller);
    }

    /**
     * Same address handling as the first overload, without content Uri support, but the caller's
     * listener receives the load events; autoplay of animations is not switched on here.
     */
    public static void loadUrlWithSize(String imageUrl, SimpleDraweeView image, float ratio, int width, BaseControllerListener<ImageInfo> baseControllerListener) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri;
        if (UriUtil.isNetworkUri(Uri.parse(imageUrl))) {
            uri = Uri.parse(url);
        } else {
            uri = Uri.fromFile(new File(imageUrl));
        }
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setControllerListener(baseControllerListener)
                .build();
        image.setController(controller);
    }

    /**
     * Replaces the view's hierarchy with the placeholder, failure image, progress bar and center
     * crop, rounds only the top corners, then loads the sized address like the first overload.
     */
    public static void loadUrl(String imageUrl, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        Resources res = image.getContext().getResources();
        int radius = res.getDimensionPixelSize(R.dimen.dp_5);
        // Fresco takes the radii as top-left, top-right, bottom-right, bottom-left, so only the
        // two top corners are rounded.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, 0, 0);
        // A new hierarchy is set on every call, so any earlier hierarchy settings on this view are
        // lost.
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build());
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri = UriUtil.isNetworkUri(Uri.parse(imageUrl)) ? Uri.parse(url) : Uri.fromFile(new File(imageUrl));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }

    /**
     * Loads the string exactly as given, with no size query and no decode cap, under the same
     * top-rounded center-crop hierarchy as the sized loadUrl.
     */
    public static void loadUrl(String url, SimpleDraweeView image) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }
        Resources res = image.getContext().getResources();
        int radius = res.getDimensionPixelSize(R.dimen.dp_5);
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, 0, 0);
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build());

        Uri uri = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(url) : Uri.fromFile(new File(url));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }



    /**
     * Fits the whole image inside the view instead of cropping it, rounding all four corners by
     * the caller's radius in pixels. imageUrl is used without an emptiness check, so callers must
     * pass a non-null string.
     */
    public static void loadUrlNotCropV2(String imageUrl, SimpleDraweeView image, float ratio, int width, int radius) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        Resources res = image.getContext().getResources();
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, radius, radius);
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setRoundingParams(roundingParams)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build());
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri = UriUtil.isNetworkUri(Uri.parse(imageUrl)) ? Uri.parse(url) : Uri.fromFile(new File(imageUrl));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }


    /**
     * Fit-center variant with only the top corners rounded by dp_5 and the gbase_placeholder
     * drawable for both placeholder and failure.
     */
    public static void loadUrlNotCrop(String imageUrl, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        Resources res = image.getContext().getResources();
        int radius = res.getDimensionPixelSize(R.dimen.dp_5);
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, 0, 0);
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.gbase_placeholder)
                .setFailureImage(R.drawable.gbase_placeholder)
                .setRoundingParams(roundingParams)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build());
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri = UriUtil.isNetworkUri(Uri.parse(imageUrl)) ? Uri.parse(url) : Uri.fromFile(new File(imageUrl));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }

    /**
     * Center-crop variant with all four corners rounded by dp_5 and the gbase_placeholder
     * drawable; like loadUrlNotCropV2 it needs a non-null imageUrl.
     */
    public static void loadUrlWithRoundingParams(String imageUrl, SimpleDraweeView image, float ratio, int width) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        Resources res = image.getContext().getResources();
        int radius = res.getDimensionPixelSize(R.dimen.dp_5);
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, radius, radius);
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.gbase_placeholder)
                .setFailureImage(R.drawable.gbase_placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build());

        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf((int) (width * ratio))).concat(RESIZE_MODE_PARAMS);
        Uri uri = UriUtil.isNetworkUri(Uri.parse(imageUrl)) ? Uri.parse(url) : Uri.fromFile(new File(imageUrl));
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }

    /**
     * Loads an avatar whose address gets only a width parameter, showing errorAvtIcon, a drawable
     * resource id, both while loading and on failure.
     */
    public static void loadAvatarWithSize(String imageUrl, SimpleDraweeView image, int width, int errorAvtIcon) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        // An empty address returns at once, leaving whatever the view already shows.
        if (StringUtils.isEmpty(imageUrl)) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        String url = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(width));
        // The string is always parsed as a Uri here, with no file path branch, so a local path
        // would go through Uri.parse as is.
        Uri uri = Uri.parse(url);

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        imageRequestBuilder.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        // These calls change the view's existing hierarchy instead of replacing it, so its scale
        // type and rounding stay as they were.
        image.getHierarchy().setPlaceholderImage(errorAvtIcon);
        image.getHierarchy().setFailureImage(errorAvtIcon);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .build();
        image.setController(controller);
    }

    /**
     * Loads the string unchanged under the top-rounded center-crop hierarchy and ties the view's
     * own visibility to the outcome.
     */
    public static void loadImageWithError(String url, SimpleDraweeView image) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(url)) {
            url = "";
        }
        Resources res = image.getContext().getResources();
        int radius = res.getDimensionPixelSize(R.dimen.dp_5);
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(radius, radius, 0, 0);
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build());

        // Network addresses are used as given; other strings become file Uris.
        Uri uri = UriUtil.isNetworkUri(Uri.parse(url)) ? Uri.parse(url) : Uri.fromFile(new File(url));

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        // Hide the view when the image fails to load, show it again once loaded
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        image.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        image.setVisibility(View.GONE);
                    }
                })
                .build();
        image.setController(controller);
    }

    /**
     * Loads a circular image with a thin white border, passing load events to the caller's
     * listener.
     */
    public static void loadImageWithListener(String imageUrl, SimpleDraweeView image, BaseControllerListener<ImageInfo> baseControllerListener) {
        if (!ContextUtils.isValidContext(image.getContext())) return;
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "";
        }
        Resources res = image.getContext().getResources();
        String params = imageUrl.contains(RESIZE_FIRST_PARAMS) ? RESIZE_OTHER_PARAMS : RESIZE_FIRST_PARAMS;
        int w_new = 50;
        int h_new = 50;
        // The 50 by 50 address is only used for the scheme test below; appending a query does not
        // change the scheme, and the request itself uses imageUrl unchanged.
        String new_imageUrl = imageUrl.concat(params.concat(WIDTH)).concat(String.valueOf(w_new)).concat(RESIZE_HEIGHT_PARAMS).concat(String.valueOf(h_new)).concat(RESIZE_MODE_PARAMS);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorderColor(ContextCompat.getColor(image.getContext(), R.color.white));
        // The border width is the dp_half dimension converted to pixels, drawn in the white color
        // resource.
        roundingParams.setBorderWidth(res.getDimensionPixelSize(R.dimen.dp_half));
        roundingParams.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
        // A fade duration of 0 shows the image at once instead of fading it in over the
        // placeholder.
        image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setFadeDuration(0)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build());
        Uri uri = UriUtil.isNetworkUri(Uri.parse(new_imageUrl)) ? Uri.parse(imageUrl) : Uri.fromFile(new File(imageUrl));
        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            imageRequestBuilder.setProgressiveRenderingEnabled(true);
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequestBuilder.build())
                .setOldController(image.getController())
                .setControllerListener(baseControllerListener)
                .build();
        image.setController(controller);
    }
}
