/*
 * Supplies image tiles for a flexbox grid. Positions below the list size are image tiles, and with
 * TYPE_LOCAL one extra position at the end becomes an add-image tile. For TYPE_LOCAL and
 * TYPE_PRODUCT, tapping an image toggles its selected flag, the delete icon shows only while the
 * image is selected, and tapping that icon reports the position. For any other type the tile is
 * square and a tap asks for a full-screen view. Every action goes through the optional
 * OnActionListener.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CircleImageView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_PRODUCT = 2;
    private OnActionListener mOnActionListener;
    /**
     * The constructor replaces this with the caller's list. getItemCount treats a null list as
     * empty.
     */
    private ArrayList<ImageDTO> mListImage = new ArrayList<>();
    /**
     * Defaults to TYPE_LOCAL. setAdapterType accepts any int, and values other than the two
     * constants take the full-screen branch of onBindViewHolder.
     */
    private int adapterType = TYPE_LOCAL;
    /**
     * Tile width in pixels. It is zero until setImageWidth is called, and every tile's layout
     * params are built from it.
     */
    private int imageWidth;

    public SelectImageAdapter(ArrayList<ImageDTO> listImage) {
        mListImage = listImage;
    }

    public SelectImageAdapter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    public SelectImageAdapter setAdapterType(int type) {
        adapterType = type;
        return this;
    }

    public SelectImageAdapter setImageWidth(int width){
        imageWidth = width;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is an image and 1 is the trailing add tile. With 3 images, positions 0 to 2 give
        // 2 and position 3 gives 1. Position equal to the size is reachable only with TYPE_LOCAL,
        // whose count includes the extra slot.
        if (position < mListImage.size()) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_select_image_product_layout, parent, false);
            return new ImageVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_image_combo, parent, false);
            return new AddImageVH(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageVH) {
            ImageDTO imageDTO = mListImage.get(position);
            FlexboxLayoutManager.LayoutParams parentLayoutParams;
            RelativeLayout.LayoutParams imageLayoutParams;
            GlideHelper.loadUrl(imageDTO.getUrl(), ((ImageVH) holder).mImageIV);

            // The delete icon's visibility follows the image's selected flag. It is set again on
            // each bind because holders are recycled.
            if (adapterType == TYPE_LOCAL || adapterType == TYPE_PRODUCT) {
                ((ImageVH) holder).mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnActionListener != null) {
                            mOnActionListener.onDeleteImage(position);
                        }
                    }
                });

                if (imageDTO.isSelected()) {
                    ((ImageVH) holder).mActionDeleteIV.setVisibility(View.VISIBLE);
                } else {
                    ((ImageVH) holder).mActionDeleteIV.setVisibility(View.GONE);
                }

                ((ImageVH) holder).mImageIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag on the list's ImageDTO, tells the listener, then updates
                        // the icon in place without a rebind.
                        imageDTO.setSelected(!imageDTO.isSelected());
                        if (mOnActionListener != null) {
                            mOnActionListener.onSelectImage(imageDTO);
                        }
                        if (imageDTO.isSelected()) {
                            ((ImageVH) holder).mActionDeleteIV.setVisibility(View.VISIBLE);
                        } else {
                            ((ImageVH) holder).mActionDeleteIV.setVisibility(View.GONE);
                        }
                    }
                });

                // The parent is imageWidth wide and imageWidth plus 10dp tall, and the card gets a
                // 10dp top margin and a 4dp right margin. With imageWidth 200 px and 10dp
                // converting to 30 px, the parent is 200 by 230 and the card starts 30 px down.
                parentLayoutParams = new FlexboxLayoutManager.LayoutParams(imageWidth, (int) (imageWidth + Device.convertDpToPixel(10, holder.itemView.getContext())));
                imageLayoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                imageLayoutParams.setMargins(0, (int) Device.convertDpToPixel(10, holder.itemView.getContext()), (int) Device.convertDpToPixel(4, holder.itemView.getContext()), 0);
                // Both branches give the parent an 8dp left and top margin, which spaces the tiles
                // in the flexbox rows.
                parentLayoutParams.setMargins((int) Device.convertDpToPixel(8, holder.itemView.getContext()),
                        (int) Device.convertDpToPixel(8, holder.itemView.getContext()), 0, 0);
            } else {
                // A square tile with the card filling it and no margins.
                parentLayoutParams = new FlexboxLayoutManager.LayoutParams(imageWidth, imageWidth);
                parentLayoutParams.setMargins((int) Device.convertDpToPixel(8, holder.itemView.getContext()),
                        (int) Device.convertDpToPixel(8, holder.itemView.getContext()), 0, 0);
                imageLayoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                imageLayoutParams.setMargins(0, 0, 0, 0);
                ((ImageVH) holder).mImageIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnActionListener != null) {
                            mOnActionListener.showFullScreen(position);
                        }
                    }
                });

            }
            ((ImageVH) holder).mParentLayoutRL.setLayoutParams(parentLayoutParams);
            ((ImageVH) holder).mImageLayoutCV.setLayoutParams(imageLayoutParams);
            ((ImageVH) holder).mImageLayoutCV.requestLayout();
            ((ImageVH) holder).mParentLayoutRL.requestLayout();

        } else if (holder instanceof AddImageVH) {
            ((AddImageVH) holder).itemView.setOnClickListener(new View.OnClickListener() {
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
        if (adapterType == TYPE_LOCAL) {
            // TYPE_LOCAL adds one slot for the add tile, so an empty list still shows it (count
            // 1). Other types count images only.
            return mListImage != null ? mListImage.size() + 1 : 0;
        }
        return mListImage != null ? mListImage.size() : 0;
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

    /**
     * onDeleteImage and showFullScreen get the position bound at the time. onSelectImage gets the
     * image after its flag has been flipped.
     */
    public interface OnActionListener {
        void onDeleteImage(int position);

        void onAddNewImage();

        void showFullScreen(int position);

        void onSelectImage(ImageDTO image);
    }

}
