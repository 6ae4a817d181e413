/*
 * Binds a list of chat attachments to media cells, each showing an image or a video thumbnail with
 * its sent time and seen state. For each position, onBindViewHolder resets the overlays, sets the
 * time and seen rows from the list size and the state flag, and picks the image view by attachment
 * type. It then starts a GlideImageLoader whose callbacks reveal the video overlay once loading
 * ends. refresh swaps the whole list and redraws every cell, and taps hand the attachment to an
 * optional OnImageSelectedEventListener.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.basemedia.glide.GlideImageLoader;
import com.example.basemedia.model.AttachmentsItem;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class MediaMessageAdapter extends RecyclerView.Adapter<MediaMessageAdapter.MediaMessageVH> {
    /**
     * Held by reference: both constructors and refresh store the caller's list as given.
     */
    private List<AttachmentsItem> mAttachmentsItems;
    /**
     * Display mode: true formats the time with covertTimeMess and shows the seen marker for seen
     * items; false uses covertTimeToText and always hides the marker.
     */
    private boolean state = false;
    private OnImageSelectedEventListener mOnImageSelectedEventListener;

    public interface OnImageSelectedEventListener {
        void onItemSelected(AttachmentsItem attachmentsItem);
    }

    public MediaMessageAdapter(List<AttachmentsItem> mAttachmentsItems) {
        this.mAttachmentsItems = mAttachmentsItems;
    }

    public void setOnImageSelectedEventListener(OnImageSelectedEventListener onImageSelectedEventListener) {
        mOnImageSelectedEventListener = onImageSelectedEventListener;
    }

    public MediaMessageAdapter(List<AttachmentsItem> mAttachmentsItems, boolean state) {
        this.mAttachmentsItems = mAttachmentsItems;
        this.state = state;
    }

    /**
     * notifyDataSetChanged rebinds every cell even when only one item differs.
     */
    public void refresh(List<AttachmentsItem> mAttachmentsItems) {
        this.mAttachmentsItems = mAttachmentsItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaMessageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_media_image_item, parent, false);
        return new MediaMessageVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaMessageVH holder, int position) {
        AttachmentsItem attachmentsItem = mAttachmentsItems.get(position);
        // Holders are recycled, so the overlay and the duration are hidden first and turned back
        // on only for videos; otherwise a former video cell would keep them.
        holder.viewImageVideo.setVisibility(View.GONE);
        holder.durationTv.setVisibility(View.GONE);
        // The seen row appears only for a single attachment that has a sent time. With two or more
        // items, or an empty time string, it stays hidden, and sticker cells hide it again below.
        if (this.mAttachmentsItems.size() > 1 || attachmentsItem.getSentTime().isEmpty()) {
            holder.viewSeen.setVisibility(View.GONE);
        } else {
            holder.viewSeen.setVisibility(View.VISIBLE);
        }

        if (state) {
            holder.timeMessTv.setText(TimeUtils.covertTimeMess(attachmentsItem.getSentTime()));
            if (attachmentsItem.isSeen()) {
                holder.seenRl.setVisibility(View.VISIBLE);
            } else {
                holder.seenRl.setVisibility(View.GONE);
            }
        } else {
            holder.timeMessTv.setText(TimeUtils.covertTimeToText(attachmentsItem.getSentTime()));
            holder.seenRl.setVisibility(View.GONE);
        }

        //Setting options for image loader
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .encodeFormat(Bitmap.CompressFormat.JPEG)
                .encodeQuality(60)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_default)
                .error(R.drawable.ic_gallery_gray)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        // Pick the view that shows the attachment by its type
        ImageView targetImage;
        // Type is matched exactly against video and sticker; any other string takes the plain
        // image branch.
        if (attachmentsItem.getType().equals("video")) {
            holder.video_iv.setVisibility(View.VISIBLE);
            holder.mImageIv.setVisibility(View.GONE);
            holder.durationTv.setVisibility(View.VISIBLE);
            if (!attachmentsItem.getDuration().isEmpty()) {
                holder.durationTv.setText(attachmentsItem.getDuration());
            }

            targetImage = holder.video_iv;
        } else {
            if (attachmentsItem.getType().equals("sticker")) {
                holder.viewSeen.setVisibility(View.GONE);
                holder.video_iv.setVisibility(View.GONE);
                // Stickers draw with cropToPadding so the image stays inside the view's padding.
                holder.mImageIv.setCropToPadding(true);
                holder.durationTv.setVisibility(View.GONE);
                holder.mImageIv.setVisibility(View.VISIBLE);
                targetImage = holder.mImageIv;
            } else {
                holder.video_iv.setVisibility(View.GONE);
                holder.durationTv.setVisibility(View.GONE);
                holder.mImageIv.setVisibility(View.VISIBLE);
                targetImage = holder.mImageIv;
            }
        }

        // A new loader is built on every bind, pairing the chosen view with the holder's progress
        // bar for this load.
        GlideImageLoader mGlideImageLoader = new GlideImageLoader(targetImage, holder.progress_bar);
        // The finish and failure callbacks both show the video overlay, so a video cell gets it
        // whether or not the thumbnail loaded; image cells keep it hidden from the reset above.
        mGlideImageLoader.setOnCallbackLoadImg(new GlideImageLoader.onCallbackLoadImg() {
            @Override
            public void onFinnished() {
                if (attachmentsItem.getType().equals("video")) {
                    holder.viewImageVideo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailded() {
                if (attachmentsItem.getType().equals("video")) {
                    holder.viewImageVideo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onConnecting() {

            }
        });
        // Uses the options built above: center-cropped, RGB_565 decoding, a placeholder while
        // loading and a gallery icon on error. Of the two disk cache settings, the later AUTOMATIC
        // one is in effect.
        mGlideImageLoader.load(attachmentsItem.getUrl(), options);
        // The click captures this bind's attachment, and the listener is looked up at click time,
        // so it may be unset.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnImageSelectedEventListener != null) {
                    mOnImageSelectedEventListener.onItemSelected(attachmentsItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAttachmentsItems.size();
    }

    public class MediaMessageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.viewImageVideo)
        ImageView viewImageVideo;
        @BindView(R.id.video_iv)
        ImageView video_iv;
        @BindView(R.id.progress_bar)
        ProgressBar progress_bar;
        @BindView(R.id.message_time_tv)
        GhtkTextView timeMessTv;
        @BindView(R.id.seen_rl)
        RelativeLayout seenRl;
        @BindView(R.id.viewSeen)
        RelativeLayout viewSeen;
        @BindView(R.id.duration_tv)
        GhtkTextView durationTv;

        public MediaMessageVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
