/*
 * Feeds a RecyclerView from a list of ImageProduct in one of three modes chosen by setMtype.
 * Product mode shows every image. Combo mode shows at most four, with a "+ n" label on the fourth.
 * Merge-product mode shows up to five tiles, ending in an add tile or a "+ n" overlay.
 * getItemCount and getItemViewType decide how many tiles exist and which are add tiles,
 * onCreateViewHolder picks a holder class from that type and the mode, and onBindViewHolder fills
 * it. Taps go to an optional OnActionItemListener, and the adapter itself never changes the list.
 */
package com.bradenex.product.ui.mergeproducts.adapter;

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
import com.bradenex.product.R2;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ImageMergeProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode values compared against mtype; any other value behaves like product mode in
     * getItemCount, getItemViewType and binding.
     */
    public static int TYPE_PRODUCT = 1;
    public static int TYPE_COMBO = 2;
    public static int TYPE_MERGE_PRODUCT = 3;

    private OnActionItemListener mOnActionItemListener;
    private List<ImageProduct> mImageFile;
    /**
     * The adapter stays in product mode until setMtype is called.
     */
    private int mtype = TYPE_PRODUCT;
    /**
     * Side length in pixels for merge-mode and add tiles only; it stays 0 until setImageWidth is
     * called, which gives those tiles zero size.
     */
    private int imageWidth;

    private int marginImage;


    /**
     * The list is held by reference, not copied, so changes the caller makes appear after a notify
     * call; a null list makes getItemCount throw NullPointerException.
     */
    public ImageMergeProductAdapter(List<ImageProduct> mImageFile) {
        this.mImageFile = new ArrayList<>();
        this.mImageFile = mImageFile;
    }

    /**
     * Setters return this so they can be chained after the constructor.
     */
    public ImageMergeProductAdapter setOnActionItemListener(OnActionItemListener actionItemListener) {
        mOnActionItemListener = actionItemListener;
        return this;
    }


    public ImageMergeProductAdapter setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public ImageMergeProductAdapter setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public ImageMergeProductAdapter setMarginImage(int marginImage) {
        this.marginImage = marginImage;
        return this;
    }

    // 1 = image item, 0 = "add image" item
    @Override
    public int getItemViewType(int position) {
        // In merge mode, 12 or more images make every tile an image, so index 4 becomes a "+ n"
        // tile instead of an add tile. Below 12, indexes past 3 and indexes past the last image
        // are add tiles. Example: 2 images give types 1, 1, 0, and 6 images give 1, 1, 1, 1, 0.
        if (mtype == TYPE_MERGE_PRODUCT) {
            if (mImageFile.size() >= 12)
                return 1;
            if (position > 3 || position >= mImageFile.size())
                return 0;
            return 1;
        }
        // In product and combo mode getItemCount never exceeds the list size, so this returns 1
        // for every position there.
        return position < mImageFile.size() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the card holder with a delete button in merge mode and the plain ImageVH in
        // other modes. Type 0 is the add tile, which only merge mode produces.
        if (viewType == 1) {
            if (mtype == TYPE_MERGE_PRODUCT) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_select_image_product_layout, parent, false);
                return new ImageMergeProductVH(view);
            }
            return new ImageVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_view, parent, false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_image_merge_product, parent, false);
            return new AddImageVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageVH) {
            // Indexing the list directly works because getItemCount keeps every ImageVH position
            // below the list size.
            final ImageProduct image = mImageFile.get(position);
            ImageVH imageVH = (ImageVH) holder;
            GlideHelper.loadUrl(image.getPath(), imageVH.addImageIv);
            holder.itemView.setOnClickListener((v) -> {
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.showImage(position, image);
                }
            });

            // Only the fourth combo tile, index 3, can carry the overflow label. Example: 7 images
            // show tiles 0 to 3, with "+ 3" on the last.
            if (mtype == TYPE_COMBO && position == 3) {
                if (mImageFile.size() > 4) {
                    imageVH.mCountImageTV.setVisibility(View.VISIBLE);
                    imageVH.mCountImageTV.setText(String.format("+ %d", (mImageFile.size() - 4)));
                    imageVH.mCountImageTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnActionItemListener != null) {
                                mOnActionItemListener.showAllImage();
                            }
                        }
                    });
                } else {
                    imageVH.mCountImageTV.setVisibility(View.GONE);
                }
            } else {
                // Hiding the label in every other case matters because recycled holders may still
                // show a label from an earlier bind.
                imageVH.mCountImageTV.setVisibility(View.GONE);
            }

        } else if (holder instanceof AddImageVH) {
            AddImageVH addImageVH = (AddImageVH) holder;
            addImageVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.onAddNewImage();
                    }
                }
            });
            // The add tile is forced to an imageWidth square with no margins.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(imageWidth, imageWidth);
            params.setMargins(0, 0, 0, 0);
            addImageVH.mParentLayoutRL.setLayoutParams(params);

        } else if (holder instanceof ImageMergeProductVH) {
            ImageProduct image = mImageFile.get(position);
            ImageMergeProductVH imageVH = (ImageMergeProductVH) holder;
            GlideHelper.loadUrl(image.getPath(), imageVH.mImageIV);
            imageVH.mImageIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.showImage(position, image);
                    }
                }
            });
            // Overlay index is 3 normally and 4 once there are 12 or more images, matching where
            // getItemViewType stops giving image tiles. Example: 6 images put "+ 2" on index 3,
            // and 12 images put "+ 7" on index 4.
            int limitImage = 3;
            if (mImageFile.size() >= 12)
                limitImage = 4;

            if (mtype == TYPE_MERGE_PRODUCT && position == limitImage) {
                // With exactly limitImage + 1 images nothing is hidden, so that tile binds as a
                // normal deletable image.
                if (mImageFile.size() > limitImage + 1) {
                    imageVH.mCountImageTV.setVisibility(View.VISIBLE);
                    imageVH.mCountImageTV.setText(String.format("+ %d", (mImageFile.size() - (limitImage + 1))));
                    imageVH.mCountImageTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnActionItemListener != null) {
                                mOnActionItemListener.showAllImage();
                            }
                        }
                    });
                    // The overlay tile hides delete and drops the corner radius to 0. The other
                    // branches restore delete and a 6dp radius, since recycled holders keep
                    // whatever the last bind set.
                    imageVH.mActionDeleteIV.setVisibility(View.GONE);
                    imageVH.mImageLayoutCV.setRadius(Device.convertDpToPixel(0f, holder.itemView.getContext()));
                } else {
                    imageVH.mCountImageTV.setVisibility(View.GONE);
                    imageVH.mActionDeleteIV.setVisibility(View.VISIBLE);
                    imageVH.mImageLayoutCV.setRadius(Device.convertDpToPixel(6f, holder.itemView.getContext()));
                }
            } else {
                imageVH.mCountImageTV.setVisibility(View.GONE);
                imageVH.mActionDeleteIV.setVisibility(View.VISIBLE);
                imageVH.mImageLayoutCV.setRadius(Device.convertDpToPixel(6f, holder.itemView.getContext()));
            }
            // removeImage receives the position from this bind; the adapter does not touch the
            // list or notify itself.
            imageVH.mActionDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.removeImage(position);
                    }
                }
            });

            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(imageWidth, imageWidth);
            // Index 4 is the last of at most five merge tiles, so it gets no right margin; every
            // other tile gets 8dp on the right.
            if (position == 4) {
                params.setMargins(0, 0, 0, 0);
            } else {
                params.setMargins(0, 0, (int) Device.convertDpToPixel(8f, holder.itemView.getContext()), 0);
            }
            imageVH.mParentLayoutRL.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // Product mode counts all images. Combo mode caps at 4. Merge mode counts images plus one
        // add tile while there are 4 or fewer, and is otherwise fixed at 5. Example: in merge mode
        // 3 images give 4 tiles and 9 images give 5.
        if (mtype == TYPE_PRODUCT) {
            return mImageFile.size();
        } else if (mtype == TYPE_COMBO) {
            return Math.min(mImageFile.size(), 4);
        } else if (mtype == TYPE_MERGE_PRODUCT) {
            if (mImageFile.size() <= 4) {
                return mImageFile.size() + 1;
            }
            if (mImageFile.size() >= 5) {
                return 5;
            }
            return 5;
        } else
            return mImageFile.size();
    }

    /**
     * Holder for type 1 in product and combo modes.
     */
    public class ImageVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.count_image_tv)
        GhtkTextView mCountImageTV;

        @BindView(R2.id.add_image_iv)
        public ImageView addImageIv;

        ImageVH(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Merge-mode image tile with a delete button, a rounded card and a count overlay.
     */
    class ImageMergeProductVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.image_iv)
        ImageView mImageIV;
        @BindView(R2.id.action_delete_iv)
        CircleImageView mActionDeleteIV;
        @BindView(R2.id.parent_layout_rl)
        RelativeLayout mParentLayoutRL;
        @BindView(R2.id.image_layout)
        CardView mImageLayoutCV;
        @BindView(R2.id.count_image_tv)
        GhtkTextView mCountImageTV;

        public ImageMergeProductVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Add tile, created only in merge mode.
     */
    class AddImageVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.add_image_iv)
        ImageView mImageIV;
        @BindView(R2.id.parent_layout_rl)
        RelativeLayout mParentLayoutRL;

        public AddImageVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * showImage fires from an image tap with its position, showAllImage from a "+ n" label,
     * onAddNewImage from the add tile and removeImage from the delete button; every call is
     * skipped while no listener is set.
     */
    public interface OnActionItemListener {
        void showImage(int position, ImageProduct imageProduct);

        void showAllImage();

        void addImage();

        void onAddNewImage();

        void removeImage(int position);
    }
}
