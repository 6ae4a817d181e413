/*
 * Shows an image or sticker attachment in a FrameLayout built from the thumbnail_view layout, with
 * a progress bar over it while the picture loads. setImageResource starts the load through
 * GlideImageLoader and installs tap and long-press handlers on the image. The two setters only
 * store listeners. The handlers read those fields when an event fires, so the setters can be
 * called before or after binding.
 */
package com.example.basemedia.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.basemedia.R;
import com.example.basemedia.contract.SlideClickListener;
import com.example.basemedia.contract.SlideLongClickListener;
import com.example.basemedia.glide.GlideImageLoader;
import com.example.basemedia.model.AttachmentsItem;
import com.example.basemedia.utils.StringUtils;

public class ThumbnailView extends FrameLayout {

    private ProgressBar progressBar;
    private ImageView imageView;
    /**
     * Both listeners start null. The handlers skip a null listener, so taps are ignored until a
     * listener is set.
     */
    private SlideClickListener thumbnailClickListener = null;
    private SlideLongClickListener slideLongClickListener = null;

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.thumbnail_view, this);
        imageView = findViewById(R.id.image_iv);
        progressBar = findViewById(R.id.progress_bar);
    }

    public void setImageResource(AttachmentsItem attachmentsItem) {
        // Binds only when the URL is non-empty and the type is "image" or "sticker"; otherwise the
        // view is left as it was and its listeners are cleared. The type must not be null.
        if (!StringUtils.isEmpty(attachmentsItem.getUrl()) && (attachmentsItem.getType().equals("image") || attachmentsItem.getType().equals("sticker"))) {
            // fitCenter scales the whole picture inside the view. DATA caches only the downloaded
            // source bytes. The placeholder shows while loading, and the gray gallery icon shows
            // if the load fails.
            RequestOptions requestOptions = new RequestOptions().fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.ic_gallery_gray);

            GlideImageLoader glideImageLoader = new GlideImageLoader(imageView, progressBar);
            // Both completion callbacks hide the spinner, so it goes away on success and on
            // failure. onConnecting leaves it as the loader set it.
            glideImageLoader.setOnCallbackLoadImg(new GlideImageLoader.onCallbackLoadImg() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onFinnished() {
                    progressBar.setVisibility(GONE);
                }

                @Override
                public void onFailded() {
                    progressBar.setVisibility(GONE);
                }
            });
            glideImageLoader.load(attachmentsItem.getUrl(), requestOptions);
            imageView.setOnClickListener(v -> {
                if (thumbnailClickListener != null) {
                    // A still image has no playback state, so the tap is reported with index 0 and
                    // position 0L. VideoView fills these same two arguments from its player.
                    thumbnailClickListener.onClick(imageView, attachmentsItem, 0, 0L);
                }
            });
            imageView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (slideLongClickListener != null) {
                        slideLongClickListener.onLongClick();
                    }
                    // Returning false leaves the long press unconsumed, so the click listener can
                    // still fire when the finger lifts.
                    return false;
                }
            });
        } else {
            // Clearing both listeners stops taps from reporting an item that was bound to this
            // view earlier.
            imageView.setOnClickListener(null);
            imageView.setOnLongClickListener(null);
        }
    }

    public void setThumbnailClickListener(SlideClickListener thumbnailClickListener) {
        this.thumbnailClickListener = thumbnailClickListener;
    }

    public void setLongClickListener(SlideLongClickListener slideLongClickListener) {
        this.slideLongClickListener = slideLongClickListener;
    }
}
