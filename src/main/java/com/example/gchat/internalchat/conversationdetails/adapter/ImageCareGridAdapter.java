/*
 * Lays out one message's media attachments as a small grid. The constructor splits the media into
 * images and videos by type substring and keeps at most four images (two when any video exists),
 * followed by every video. Each bind sizes the cell, loads it through Fresco, and overlays a "+N"
 * count on the last kept image when images were cut. Touch handling is built by hand: a touch
 * listener times each press with one shared Handler, turns quick releases into image or video
 * callbacks, and fires a long-press callback after a delay. The press state (selected view, start
 * time, moved and long-press flags) lives in adapter fields that all cells share.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageCareGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static int IMAGE_TYPE = 1;
    private static int VIDEO_TYPE = 2;
    /**
     * Holds the displayed items in adapter order: the kept images first, then all videos. Because
     * images lead, an image's adapter position equals its index in mImageAttachments, and
     * onImageSelected relies on this.
     */
    private List<GalleryDTO> mTotalAttachments = new ArrayList<>();
    /**
     * Holds every image of the message, including those not shown, so the viewer gets the full
     * list and the overflow count is this size minus the number shown.
     */
    private List<GalleryDTO> mImageAttachments = new ArrayList<>();
    private List<GalleryDTO> mVideoAttachments = new ArrayList<>();
    /**
     * Set when a long press fires. The next click or quick release then only clears it, so a long
     * press is not also handled as a tap.
     */
    private boolean isShowMsgAction = false;
    private TextMessage mTextMessage;
    /**
     * The cell that received the latest touch event, used for the haptic tick in onLongPress.
     */
    private View mSelectedView;
    /**
     * Time of the latest ACTION_DOWN in milliseconds, compared on release against
     * LONG_PRESS_DELAY.
     */
    private long then;

    /**
     * Total press time in milliseconds before a long press fires; a release sooner than this
     * counts as a tap.
     */
    long LONG_PRESS_DELAY = 150;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * adapter; this one handler serves every cell.
     */
    Handler handler = new Handler();
    /**
     * A one-element array lets the touch listener swap in a new Rect on each press while the field
     * stays final. It holds the touched cell's bounds in parent coordinates.
     */
    final Rect[] boundaries = new Rect[1];
    /**
     * Runs once a press has lasted the full delay without a release or leaving the bounds. It
     * raises the flag, gives haptic feedback even when that is turned off globally, and then
     * notifies the listener.
     */
    final Runnable onLongPress = new Runnable() {

        @Override
        public void run() {
            isShowMsgAction = true;
            if (mSelectedView != null) {
                mSelectedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            if (mOnMediaClickEventListener != null)
                mOnMediaClickEventListener.onItemLongClicked();
        }
    };

    // Short press = Tap
    final Runnable onTap = () -> {
        // Runs after the tap timeout and schedules the long press for the remaining time, so the
        // total wait from ACTION_DOWN comes to LONG_PRESS_DELAY.
        handler.postDelayed(onLongPress, LONG_PRESS_DELAY - ViewConfiguration.getTapTimeout());
    };

    public void setOnMediaClickEventListener(OnMediaClickEventListener mOnMediaClickEventListener) {
        this.mOnMediaClickEventListener = mOnMediaClickEventListener;
    }

    private OnMediaClickEventListener mOnMediaClickEventListener;

    /**
     * Set when the finger leaves the cell bounds during a press; a moved press produces no tap.
     */
    private boolean isItemMoved;


    public ImageCareGridAdapter(TextMessage textMessage) {
        mTextMessage = textMessage;

        // A type containing image, jpg or png counts as an image; everything else goes into the
        // video list.
        for (GalleryDTO galleryDTO : mTextMessage.getListMedia()) {
            if (galleryDTO.getType().contains("image") || galleryDTO.getType().contains("jpg") || galleryDTO.getType().contains("png")) {
                mImageAttachments.add(galleryDTO);

            } else {
                mVideoAttachments.add(galleryDTO);
            }
        }
        // At most 4 images, or 2 when there are videos; all videos follow
        if (mVideoAttachments.size() == 0) {
            // For example, 6 images and no video keeps images 0 to 3, while 6 images and 1 video
            // gives 3 items: images 0 and 1, then the video.
            if (mImageAttachments.size() > 4) {
                mTotalAttachments.addAll(mImageAttachments.subList(0, 4));
            } else {
                mTotalAttachments.addAll(mImageAttachments);
            }
        } else {
            if (mImageAttachments.size() > 2) {
                mTotalAttachments.addAll(mImageAttachments.subList(0, 2));
            } else {
                mTotalAttachments.addAll(mImageAttachments);
            }
        }

        // Videos are not capped, so the grid can grow past four items when several videos are
        // attached.
        mTotalAttachments.addAll(mVideoAttachments);
    }

    @Override
    public int getItemCount() {
        return mTotalAttachments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == IMAGE_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.internal_item_grid_view_image, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == VIDEO_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_attachment, parent, false);
            return new VideoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder || holder instanceof VideoViewHolder) {
            GalleryDTO galleryDTO;
            // The position indexes mTotalAttachments, the truncated display list.
            galleryDTO = mTotalAttachments.get(position);
            int width = 0, height = 0;
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Context context = imageViewHolder.itemView.getContext();
                int padding5 = context.getResources().getDimensionPixelSize(R.dimen.dp_5);

                // Cells are 90dp wide when the message quotes another message and is not a
                // forward, and 140dp otherwise; video cells use the same rule.
                int maxwidth = mTextMessage.getMessageQuote() != null && mTextMessage.isForwardMessage() == false ?
                        context.getResources().getDimensionPixelSize(R.dimen.dp_90) :
                        context.getResources().getDimensionPixelSize(R.dimen.dp_140);
                width = maxwidth;
                height = Math.round((galleryDTO.getHeight() * maxwidth) * 1f / galleryDTO.getWidth());
                // Every image cell is a square with maxwidth on each side, and the count overlay
                // and error view are given the same size so they cover it exactly.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(maxwidth, maxwidth);
                imageViewHolder.mImageItemIv.setLayoutParams(layoutParams);
                imageViewHolder.mCountContainerRl.setLayoutParams(layoutParams);
                imageViewHolder.mErrorIv.setLayoutParams(layoutParams);
                // The overlay goes on the last kept image: position 1 when videos exist (two
                // images kept), position 3 otherwise (four kept). With 7 images and a video,
                // position 1 shows "+5".
                if (mVideoAttachments.size() > 0) {
                    if (mImageAttachments.size() > 2) {
                        if (position == 1) {
                            imageViewHolder.mCountContainerRl.setVisibility(View.VISIBLE);
                            imageViewHolder.mCountMoreTv.setText(String.format("+%d", mImageAttachments.size() - 2));
                        } else {
                            // Recycled holders may still show an earlier overlay, so every other
                            // branch hides it explicitly.
                            imageViewHolder.mCountContainerRl.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewHolder.mCountContainerRl.setVisibility(View.GONE);
                    }

                } else {
                    if (mImageAttachments.size() > 4) {
                        if (position == 3) {
                            imageViewHolder.mCountContainerRl.setVisibility(View.VISIBLE);
                            imageViewHolder.mCountMoreTv.setText(String.format("+%d", mImageAttachments.size() - 4));
                        } else {
                            imageViewHolder.mCountContainerRl.setVisibility(View.GONE);
                        }
                    } else {
                        imageViewHolder.mCountContainerRl.setVisibility(View.GONE);
                    }
                }
                // The image is requested at the cell width, and the error view is passed to the
                // helper along with the target.
                FrescoHelper.loadUrlWithSize(galleryDTO.getUrl(), imageViewHolder.mImageItemIv, 1, width, imageViewHolder.mErrorIv);
            } else {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                Context context = videoViewHolder.itemView.getContext();
                int minwidth = mTextMessage.getMessageQuote() != null && mTextMessage.isForwardMessage() == false ?
                        context.getResources().getDimensionPixelSize(R.dimen.dp_90) :
                        context.getResources().getDimensionPixelSize(R.dimen.dp_140);
                // Video cells are square, use the same width rule as images, and load the
                // thumbnail rather than the media URL.
                width = minwidth / 1;
                height = width;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                videoViewHolder.mVideoPreviewIv.setLayoutParams(layoutParams);
                videoViewHolder.mErrorIv.setLayoutParams(layoutParams);
                FrescoHelper.loadUrlWithSize(galleryDTO.getThumbnail(), videoViewHolder.mVideoPreviewIv, 1, width, videoViewHolder.mErrorIv);
            }

            GalleryDTO finalGalleryDTO = galleryDTO;
            // On click, the click that follows a long press is swallowed. Otherwise an image sends
            // its full image list and position, and a video sends the item itself.
            holder.itemView.setOnClickListener(v -> {
                if (isShowMsgAction) {
                    isShowMsgAction = false;
                    return;
                }

                if (finalGalleryDTO.getType().contains("image") || finalGalleryDTO.getType().contains("jpg") || finalGalleryDTO.getType().contains("png")) {
                    if (mOnMediaClickEventListener != null)
                        mOnMediaClickEventListener.onImageSelected(mImageAttachments, position);
                } else {
                    if (mOnMediaClickEventListener != null)
                        mOnMediaClickEventListener.showVideo(finalGalleryDTO);
                }
            });

            // Set onTouch
            GalleryDTO finalGalleryDTO1 = galleryDTO;
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Every event reassigns the shared selected view, so the haptic tick goes to
                    // the cell touched most recently.
                    mSelectedView = holder.itemView;
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        then = System.currentTimeMillis();
                        isItemMoved = false;
                        isShowMsgAction = false;
                        // Snapshots the bounds in parent coordinates; later MOVE events convert
                        // the touch point the same way before testing containment.
                        boundaries[0] = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        // Starts the two-stage timer: onTap runs after the tap timeout and in turn
                        // schedules onLongPress.
                        handler.postDelayed(onTap, ViewConfiguration.getTapTimeout());
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Either event ends the press, so both pending callbacks are dropped
                        // before the long press can fire.
                        handler.removeCallbacks(onLongPress);
                        handler.removeCallbacks(onTap);
                        // A tap needs ACTION_UP, not CANCEL, within 150 ms of the press. For
                        // example, a release at 120 ms counts as a tap, while a release at 200 ms
                        // is ignored here.
                        if (event.getAction() == MotionEvent.ACTION_UP && (System.currentTimeMillis() - then) < LONG_PRESS_DELAY) {

                            if (!isItemMoved) {
                                // If onLongPress already ran, the release only clears the flag and
                                // opens nothing.
                                if (isShowMsgAction) {
                                    isShowMsgAction = false;
                                    return true;
                                }
                                // Uses the same dispatch as the click listener; the position works
                                // as an index into mImageAttachments because images come first.
                                if (finalGalleryDTO1.getType().contains("image") || finalGalleryDTO1.getType().contains("jpg") || finalGalleryDTO1.getType().contains("png")) {
                                    if (mOnMediaClickEventListener != null)
                                        mOnMediaClickEventListener.onImageSelected(mImageAttachments, position);
                                } else {
                                    if (mOnMediaClickEventListener != null)
                                        mOnMediaClickEventListener.showVideo(finalGalleryDTO1);
                                }

                                System.out.println("Short Click has happened...");
                            }
                        }

                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Leaving the snapshot bounds marks the press as moved and cancels both
                        // timers, so neither a tap nor a long press follows.
                        if (!boundaries[0].contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            isItemMoved = true;
                            handler.removeCallbacks(onLongPress);
                            handler.removeCallbacks(onTap);
                        }
                    }
                    // Consuming every event, ACTION_DOWN included, keeps this listener receiving
                    // the rest of the gesture.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Picks the holder kind from the type substrings. Images match as in the constructor,
        // videos only when the type contains video or mp4, and anything else gets -1.
        GalleryDTO galleryDTO = mTotalAttachments.get(position);
        if (galleryDTO.getType().contains("image") || galleryDTO.getType().contains("jpg") || galleryDTO.getType().contains("png")) {
            return IMAGE_TYPE;
        } else if (galleryDTO.getType().contains("video") || galleryDTO.getType().contains("mp4")) {
            return VIDEO_TYPE;
        }

        return -1;
    }

    /**
     * Holds an image cell's views; ButterKnife.bind fills the fields through the matching
     * _ViewBinding class.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        SimpleDraweeView mImageItemIv;
        @BindView(R.id.count_more_tv)
        TextView mCountMoreTv;
        @BindView(R.id.count_container_rl)
        View mCountContainerRl;
        @BindView(R.id.error_iv)
        View mErrorIv;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike ImageViewHolder, this is an inner class, so each instance keeps a reference to its
     * adapter.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_preview_iv)
        SimpleDraweeView mVideoPreviewIv;
        @BindView(R.id.error_iv)
        View mErrorIv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for cell gestures; onImageSelected receives every image of the message, not only
     * the shown ones.
     */
    public interface OnMediaClickEventListener {
        void onItemTouchDown();

        void onItemTouchUp();

        void onItemLongClicked();

        void onImageSelected(List<GalleryDTO> data, int pos);

        void showVideo(GalleryDTO finalGalleryDTO);
    }
}
