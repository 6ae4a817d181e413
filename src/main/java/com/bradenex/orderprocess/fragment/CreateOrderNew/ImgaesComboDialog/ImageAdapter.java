/*
 * Shows a grid of picked images, with a trailing add tile while fewer than ten images exist. The
 * adapter reads the ArrayList its owner passes in and never changes it. Taps on a tile's delete
 * icon, on the image or on the add tile go out through OnActionListener with the bound position.
 * The owner must then change the list and call notifyDataSetChanged. ImageVH serves stored images
 * and AddImageVH serves the add tile.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog;

import android.annotation.SuppressLint;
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

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ACTION_UPDATE_POSITION = 10;
    /**
     * The constructor argument replaces this initial value, and the reference is kept as is, so
     * the owner's later edits to that list show up here.
     */
    private ArrayList<ImagePackageCrash> mListImage = new ArrayList<>();
    private OnActionListener mOnActionListener;

    public ImageAdapter(ArrayList<ImagePackageCrash> listImage) {
        this.mListImage = listImage;
    }

    public ImageAdapter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images the count is 4: positions 0 to 2 give type 2 and position 3 gives type 1,
        // the add tile. At 10 or more images every position is type 2.
        if (mListImage.size() < 10 && position >= mListImage.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 2 builds the add tile.
        if (viewType == 2) {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_combo_layout_order, parent, false);
            return new ImageVH(view);
        } else {
            View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image_combo_order, parent, false);
            return new AddImageVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mainHolder, @SuppressLint("RecyclerView") int position) {
        // The click listeners capture the position at bind time. It stays valid because the owner
        // calls notifyDataSetChanged after each add or delete, which rebinds every holder.
        if (mainHolder instanceof ImageVH) {
            ImagePackageCrash imagePackageCrash = mListImage.get(position);
            ImageVH holder = (ImageVH) mainHolder;
            GlideHelper.loadUrl(imagePackageCrash.image, holder.mImageIV);
            // Visibility is set on each bind, so a recycled holder always shows the delete icon.
            holder.mActionDeleteIV.setVisibility(View.VISIBLE);
            holder.mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onDeleteImage(position);
                    }
                }
            });
            holder.mImageIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnActionListener != null) {
                        mOnActionListener.showFullScreen(position);
                    }
                }
            });
        } else if (mainHolder instanceof AddImageVH) {
            ((AddImageVH) mainHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onAddNewImage();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the add tile below the 10-image cap: 9 images give 10
        // items, and 10 images also give 10.
        return mListImage.size() < 10 ? mListImage.size() + 1 : mListImage.size();
    }


    /**
     * Implemented by the owner. Positions are indices into the shared list and are meaningful only
     * for image tiles.
     */
    public interface OnActionListener {
        void onDeleteImage(int position);

        void showFullScreen(int position);

        void onAddNewImage();
    }

    class ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView mImageIV;

        @BindView(R.id.action_delete_iv)
        CircleImageView mActionDeleteIV;

        @BindView(R.id.parent_layout_rl)
        RelativeLayout mParentLayoutRL;

        @BindView(R.id.image_layout)
        CardView mImageLayoutCV;

        public ImageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class AddImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.add_image_iv)
        ImageView mImageIV;
        @BindView(R.id.parent_layout_rl)
        RelativeLayout mParentLayoutRL;

        public AddImageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
