/*
 * Shows picked images as preview cells, loading each path with Glide and marking names that are
 * not jpg or png with a play badge. The list is kept by reference, so a caller that changes it
 * must also notify the adapter. Cell clicks hand the bound Image to viewImage, and delete clicks
 * go through the holder's current position.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.esafirm.imagepicker.model.Image;
import com.example.gchat.R;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;
import java.util.Locale;

public class ImageSendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Image> images;

    public ImageSendAdapter(List<Image> images) {
        this.images = images;
    }

    private OnActionItemListener monActionItemListener;

    /**
     * Returns this so the listener can be set in the same expression that builds the adapter.
     */
    public ImageSendAdapter setOnActionItemListener(OnActionItemListener onActionItemListener) {
        this.monActionItemListener = onActionItemListener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_send, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ImageVH) {
            Image image = images.get(position);
            String path = image.getPath();
            ImageVH imageVH = (ImageVH) holder;
            GlideHelper.loadUrl(path, imageVH.mImageIv);
            // The check runs on the lower-cased name, so .JPG or .PNG also hide the badge; any
            // other extension, or none, shows it.
            String lowerName = image.getName().toLowerCase(Locale.ROOT);
            if (lowerName.contains(".jpg") || lowerName.contains(".png"))
            {
                imageVH.mPlayIv.setVisibility(View.GONE);
            } else {
                imageVH.mPlayIv.setVisibility(View.VISIBLE);

            }
            imageVH.mActionDeleteIv.setOnClickListener(view -> {
                if (monActionItemListener == null) return;
                // The position is read at click time rather than at bind time, so it stays correct
                // after earlier items are removed. NO_POSITION means the holder is no longer tied
                // to an item.
                int pos = imageVH.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (getItemViewType(pos) == 1)
                    monActionItemListener.addImage();
                else monActionItemListener.removeImage(pos);
            });

            // Captures the Image of this bind. A rebind replaces the listener, so a recycled cell
            // does not report a stale item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (monActionItemListener != null)
                        monActionItemListener.viewImage(image);
                }
            } );


        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.image_layout)
        View mImageLayout;
        @BindView(R.id.play_iv)
        ImageView mPlayIv;
        @BindView(R.id.action_delete_iv)
        ImageView mActionDeleteIv;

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


    public interface OnActionItemListener {
        void removeImage(int pos);

        void addImage();

        void viewImage(Image image);
    }


}
