/*
 * Loads images into Fresco SimpleDraweeView widgets through static helpers that share one recipe.
 * Each returns early when the view's context fails ContextUtils.isValidContext, turns the string
 * into a Uri, builds an ImageRequest with progressive rendering for network sources, and installs
 * a new controller that reuses the view's old one and autoplays animations. The variants differ in
 * whether they rebuild the hierarchy with a top-rounded placeholder style, append width and height
 * query parameters with resize hints, or attach a listener that switches view visibility on
 * success or failure.
 */
package gcall.ghtk.vn;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bradenex.utils.ContextUtils;

import java.io.File;

public class FrescoHelper {

    /**
     * Sized load that replaces the view's hierarchy. The ratio scales width into the height sent
     * to the server, so ratio 0.75 with width 400 asks for height 300.
     */
    public static void loadUrl(String url, SimpleDraweeView image, float ratio, int width) {

        // When the context is not valid the method returns before touching the view, so neither
        // the hierarchy nor the controller changes.
        if (!ContextUtils.isValidContext(image.getContext())) return;

        Resources res = image.getContext().getResources();
        // Radii go top-left, top-right, bottom-right, bottom-left, so only the two top corners get
        // the dp_5 rounding and the bottom edge stays square.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(
                res.getDimensionPixelSize(R.dimen.dp_5),
                res.getDimensionPixelSize(R.dimen.dp_5),
                0,
                0);

        // A fresh hierarchy is built on every call, which discards any placeholder or rounding set
        // on the view earlier. The placeholder and the failure image are the same drawable, both
        // center-cropped.
        GenericDraweeHierarchy hierarchy= GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        // The cast truncates the product: ratio 1.5 with width 101 gives 151.5, which becomes 151.
        int height = (int)(ratio * width);
        // For a url U with width 400 and height 300 this yields U?width=400&height=300&mode=fill.
        // It is used only on the network branch below.
        String sizedUrl = url + "?width="+width+"&height="+height+"&mode=fill";

        Uri uri;
        // The scheme test runs on the unsized url, and any string that is not a network Uri is
        // wrapped as a local file path with Uri.fromFile.
        if (UriUtil.isNetworkUri(Uri.parse(url))) {
            //from url
            uri =  Uri.parse(sizedUrl);
        }else {
            //load from file
            uri =  Uri.fromFile(new File(url));
        }

        ImageRequestBuilder request = ImageRequestBuilder.
                newBuilderWithSource(uri);
        // Progressive rendering is turned on only for network sources; file Uris keep the
        // builder's default.
        if (UriUtil.isNetworkUri(uri)) {
            request.setProgressiveRenderingEnabled(true);
        }
        // The decode hint uses the view's layout params when they are positive. Otherwise, for
        // example with wrap_content (-2), it falls back to the width argument for both sides, so
        // width 400 gives a 400x400 hint even when the ratio asked for 300.
        request.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width,image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        // Passing the old controller lets Fresco reuse it instead of building a new one where it
        // can, and animated images start playing as soon as they are set.
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true);

        image.setController(pipelineDraweeControllerBuilder.build());
    }

    /**
     * Unsized variant with the same rounded hierarchy and Uri choice, but the network url is used
     * as given and no ResizeOptions are passed.
     */
    public static void loadUrl(String url, SimpleDraweeView image) {

        if (!ContextUtils.isValidContext(image.getContext())) return;

        Resources res = image.getContext().getResources();
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(
            res.getDimensionPixelSize(R.dimen.dp_5),
            res.getDimensionPixelSize(R.dimen.dp_5),
            0,
            0);

        GenericDraweeHierarchy hierarchy= GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);


        Uri uri;
        if (UriUtil.isNetworkUri(Uri.parse(url))) {
            //from url
            uri =  Uri.parse(url);
        }else {
            //load from file
            uri =  Uri.fromFile(new File(url));
        }

        ImageRequestBuilder request = ImageRequestBuilder.
                newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            request.setProgressiveRenderingEnabled(true);
        }
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true);

        image.setController(pipelineDraweeControllerBuilder.build());
    }

    /**
     * Sized load that keeps the view's current hierarchy. When errorView is non-null, it trades
     * visibility with the image according to the load outcome.
     */
    public static void loadUrlWithSize(String url, SimpleDraweeView image, float ratio, int width, View errorView) {

        if (!ContextUtils.isValidContext(image.getContext())) return;

        // Same truncating height calculation and query string as the first sized load; the query
        // is again applied only to network urls.
        int height = (int)(ratio * width);
        String sizedUrl = url + "?width="+width+"&height="+height+"&mode=fill";

        Uri uri;
        if (UriUtil.isNetworkUri(Uri.parse(url))) {
            //from url
            uri =  Uri.parse(sizedUrl);
        }else {
            //load from file
            uri =  Uri.fromFile(new File(url));
        }

        ImageRequestBuilder request = ImageRequestBuilder.
                newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            request.setProgressiveRenderingEnabled(true);
        }
        // Same fallback as the first sized load: any layout dimension that is not positive becomes
        // width.
        request.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));

        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true);

        // With a null errorView both callbacks do nothing, leaving visibility as the caller set
        // it. Otherwise success shows the image and hides errorView, and failure does the reverse.
        pipelineDraweeControllerBuilder
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (errorView != null){
                            errorView.setVisibility(View.GONE);
                            image.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (errorView != null) {
                            image.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                });
        image.setController(pipelineDraweeControllerBuilder.build());
    }

    /**
     * Avatar load with no file branch: the string plus a width parameter is parsed directly, so a
     * bare path becomes a Uri without a scheme and is not treated as network.
     */
    public static void loadAvatarWithSize(String url, SimpleDraweeView image, int width, int placeholder) {

        if (!ContextUtils.isValidContext(image.getContext())) return;

        // For url U and width 96 the request Uri is U?width=96, with no height sent.
        Uri uri = Uri.parse(url + "?width="+width);

        ImageRequestBuilder request = ImageRequestBuilder.
                newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            request.setProgressiveRenderingEnabled(true);
        }
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);

        // Same layout-param fallback as the sized loads, so an unsized view gets a square
        // width-by-width hint.
        request.setResizeOptions(new ResizeOptions(image.getLayoutParams().width > 0 ? image.getLayoutParams().width : width, image.getLayoutParams().height > 0 ? image.getLayoutParams().height : width));
        // Placeholder and failure image are set to the same resource on the existing hierarchy, so
        // the rest of it, including any rounding already configured, is kept.
        image.getHierarchy().setPlaceholderImage(placeholder);
        image.getHierarchy().setFailureImage(placeholder);
        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true);
        image.setController(pipelineDraweeControllerBuilder.build());
    }

    /**
     * Unsized load with the rounded hierarchy, plus a listener that sets the image to GONE when
     * loading fails and to VISIBLE when the final image is set.
     */
    public static void loadImageWithError(String url, SimpleDraweeView image) {

        if (!ContextUtils.isValidContext(image.getContext())) return;

        Resources res = image.getContext().getResources();
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(
                res.getDimensionPixelSize(R.dimen.dp_5),
                res.getDimensionPixelSize(R.dimen.dp_5),
                0,
                0);

        GenericDraweeHierarchy hierarchy= GenericDraweeHierarchyBuilder.newInstance(image.getResources())
                .setPlaceholderImage(R.drawable.placeholder)
                .setFailureImage(R.drawable.placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(roundingParams)
                .setProgressBarImage(R.drawable.circular_progress_bar)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        image.setHierarchy(hierarchy);

        Uri uri;
        if (UriUtil.isNetworkUri(Uri.parse(url))) {
            //from url
            uri =  Uri.parse(url);
        }else {
            //load from file
            uri =  Uri.fromFile(new File(url));
        }

        ImageRequestBuilder request = ImageRequestBuilder.
                newBuilderWithSource(uri);
        if (UriUtil.isNetworkUri(uri)) {
            request.setProgressiveRenderingEnabled(true);
        }

        PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(image.getController())
                .setAutoPlayAnimations(true);

        pipelineDraweeControllerBuilder
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    // Visibility is set on every outcome, so a view hidden by an earlier failure
                    // through this helper becomes visible again after a later success.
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
                });
        image.setController(pipelineDraweeControllerBuilder.build());
    }
}
