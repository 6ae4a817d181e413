/*
 * Shows images queued for sending in a RecyclerView, each with a delete icon whose taps go to an
 * OnActionItemListener. The adapter reads directly from the list passed to the constructor or last
 * passed through setData, and binds every position as an ImageVH.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.model.UriImageQuick;

import java.util.ArrayList;
import java.util.List;

public class ImageSendQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UriImageQuick> images = new ArrayList<>();
    private OnActionItemListener monActionItemListener;

    public interface OnActionItemListener {
        void removeImage(int position);
        void addImage();
    }

    public ImageSendQuickAdapter(List<UriImageQuick> images) {
        this.images = images;
    }

    public ImageSendQuickAdapter setOnActionItemListener(OnActionItemListener onActionItemListener) {
        this.monActionItemListener = onActionItemListener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_image_send, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UriImageQuick uri = images.get(position);
        ImageVH imageVH = (ImageVH) holder;
        GlideHelper.loadUrl(uri.getUrl(), imageVH.mImageIv, R.drawable.no_image);
        imageVH.actionDeleteIv.setOnClickListener(v -> {
            if (monActionItemListener == null)
                return;
            // For example, with items a, b and c, removing a through notifyItemRemoved(0) does not
            // rebind c, whose bind-time position is still 2, but this call returns 1 for it.
            // NO_POSITION means the holder is no longer tied to an item, so the tap is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION)
                return;
            // A view type of 1 sends the tap to addImage instead of removing anything.
            if (getItemViewType(currentPosition) == 1) {
                monActionItemListener.addImage();
                return;
            }
            // position is read again at click time, not captured at bind time.
            monActionItemListener.removeImage(currentPosition);
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_layout)
        View mImageLayout;
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.action_delete_iv)
        ImageView actionDeleteIv;

        public ImageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AddVH extends RecyclerView.ViewHolder {

        public AddVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only swaps the list reference and makes no notify call, so the rows on screen change only
     * after the caller notifies the adapter.
     */
    public void setData(List<UriImageQuick> images) {
        this.images = images;
    }
}
