/*
 * Shows a product's images in a RecyclerView capped at 12 entries, with a trailing add tile while
 * fewer than 12 exist. The adapter keeps the list passed to its constructor or setListImage and
 * edits it in place when a delete icon is tapped. Image taps and add-tile taps are reported
 * through OnActionItemListener, set via the chained setter.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.ImageObj;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageObj> mImageFile = new ArrayList<>();
    private OnActionItemListener mOnActionItemListener;

    public ImageProductAdapter(List<ImageObj> imageFile) {
        this.mImageFile = imageFile;
    }

    public ImageProductAdapter setOnActionItemListener(OnActionItemListener mOnActionItemListener) {
        this.mOnActionItemListener = mOnActionItemListener;
        return this;
    }

    // Up to 12 images are shown; while there is room, an "add" item (type 1) follows them.
    @Override
    public int getItemViewType(int position) {
        // Example with 5 images: positions 0 to 4 are type 0 images and position 5 is type 1,
        // matching the count of 6 from getItemCount.
        if (mImageFile.size() < 12) {
            if (position < mImageFile.size()) {
                return 0;
            } else {
                return 1;
            }
        }
        // Example with 15 images: getItemCount returns 12, so positions 0 to 11 are all images and
        // the last three are not shown.
        if (position >= 12) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_image_view, parent, false));
        }
        return new AddVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageVH) {
            // path and position are captured at bind time for the open callback, whereas the
            // delete handler below reads the holder's current position at click time.
            ImageObj path = mImageFile.get(position);
            GlideHelper.loadUrl(path.getGhtk_path(), ((ImageVH) holder).mImageIv);

            ((ImageVH) holder).mImageIv.setOnClickListener(view -> {
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.openImage(path.getGhtk_path(), position);
                }
            });
            ((ImageVH) holder).action_delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item; the size check
                    // stops a stale index from removing past the end.
                    if (pos == RecyclerView.NO_POSITION || pos >= mImageFile.size()) {
                        return;
                    }
                    mImageFile.remove(pos);
                    notifyItemRemoved(pos);
                    // The full refresh re-evaluates types and count, so the add tile returns once
                    // the list drops below 12; deleting one of 12 images gives 11 images plus the
                    // add tile.
                    notifyDataSetChanged();
                }
            });
            return;
        }
        if (holder instanceof AddVH) {
            final AddVH vh = (AddVH) holder;
            // Rebinding resets the tile to its idle state, undoing the loading state a previous
            // tap set.
            vh.add_image_iv.setVisibility(View.VISIBLE);
            vh.rlLoadingAddOrder.setVisibility(View.GONE);

            // The swap to the loading indicator happens only when a listener is set, so without
            // one a tap changes nothing.
            holder.itemView.setOnClickListener(view -> {
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.addImage();
                    vh.add_image_iv.setVisibility(View.GONE);
                    vh.rlLoadingAddOrder.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot holds the add tile.
        if (mImageFile.size() < 12) {
            return mImageFile.size() + 1;
        } else {
            return 12;
        }
    }

    public void setListImage(ArrayList<ImageObj> listImages) {
        // No notify call is made here, so the new images appear only after the caller notifies the
        // adapter.
        mImageFile = listImages;
    }

    public interface OnActionItemListener {
        void removeImage(int position);

        void openImage(String path, int position);

        void addImage();
    }

    /**
     * These fields are filled by ButterKnife.bind through ImageProductAdapter$ImageVH_ViewBinding.
     */
    public class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView mImageIv;
        @BindView(R.id.action_delete_iv)
        CircleImageView action_delete_iv;
        @BindView(R.id.image_layout)
        CardView mImageLayout;

        ImageVH(View vh) {
            super(vh);
            ButterKnife.bind(this, vh);
        }
    }

    public class AddVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rlLoadingAddOrder)
        RelativeLayout rlLoadingAddOrder;
        @BindView(R.id.add_image_iv)
        ImageView add_image_iv;

        AddVH(View vh) {
            super(vh);
            ButterKnife.bind(this, vh);
        }
    }

}
