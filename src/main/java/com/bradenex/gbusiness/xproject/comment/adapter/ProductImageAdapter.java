/*
 * Shows a vertical list of products, where each row has a name, a tag text, a check mark and a
 * nested horizontal list of its images run by ItemImageProductAdapter. Selection lives on each
 * ImageProductDTO (isSelect) and on each Image's index, where an index above 0 counts as checked.
 * Tapping the row or an image changes that state, redraws the check mark and reports to the
 * OnPickImage listener, which must be set before any tap. A bind with the NOTIFY_COUNT_IMAGE
 * payload redraws only the check mark and the images' selection.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.example.gchat.internalchat.attach.OnItemSelectListener;
import com.bradenex.gbusiness.xproject.model.Image;
import com.bradenex.gbusiness.xproject.model.ImageProductDTO;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ListProductImagesVH> {

    /**
     * Replaced by the caller's list in the constructor, so both share one list and the caller must
     * notify after changing it.
     */
    ArrayList<ImageProductDTO> data = new ArrayList<>();
    /**
     * Copied into each nested adapter when it is created, so it should be set before rows bind.
     */
    private int hScreen;
    OnPickImage mOnPickImage;
    /**
     * Payload key for partial refreshes, matched with equals.
     */
    public String NOTIFY_COUNT_IMAGE = "notify_count_image";

    public ProductImageAdapter(ArrayList<ImageProductDTO> data) {
        this.data = data;
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public ProductImageAdapter setOnPickImage(OnPickImage mOnPickImage) {
        this.mOnPickImage = mOnPickImage;
        return this;
    }

    public ProductImageAdapter sethScreen(int hScreen) {
        this.hScreen = hScreen;
        return this;
    }

    @Override
    public ListProductImagesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_image_product_g, parent, false);
        return new ListProductImagesVH(view);
    }

    public class ListProductImagesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_item_image)
        LinearLayout linearItemImage;
        @BindView(R.id.im_background_check)
        ImageView bgCheck;
        @BindView(R.id.im_checkBox)
        ImageView checkBox;
        @BindView(R.id.txt_name_product)
        TextView nameProduct;
        @BindView(R.id.txt_tag)
        TextView txtTag;
        @BindView(R.id.image_rv)
        RecyclerView rcvImage;
        /**
         * Created on the first bind and reused when the holder is recycled; setData swaps in the
         * new product's images.
         */
        ItemImageProductAdapter imageAdapter;

        public ListProductImagesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ListProductImagesVH viewHolder, int position, List<Object> payloads) {
        ImageProductDTO imageProductDTO = data.get(position);
        // Only the first payload is checked, and any other payload does nothing. With no payloads,
        // super falls through to the full two-argument bind.
        if (!payloads.isEmpty()) {
            if (payloads.get(0).equals(NOTIFY_COUNT_IMAGE)) {
                if (imageProductDTO.isSelect()) {
                    viewHolder.bgCheck.setImageResource(R.drawable.ic_green_round_tick);
                } else {
                    viewHolder.bgCheck.setImageResource(R.drawable.g_bg_circle_border_light_gray);
                }
                if (viewHolder.imageAdapter == null) {
                    viewHolder.imageAdapter = new ItemImageProductAdapter().sethScreen(hScreen);
                }
                viewHolder.imageAdapter.setData(imageProductDTO.getImages());
                // Sends UPDATE_SELECT for every image so the nested rows refresh their selection
                // instead of rebinding fully.
                viewHolder.imageAdapter.notifyItemRangeChanged(0, imageProductDTO.getImages().size(), ItemImageProductAdapter.UPDATE_SELECT);
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(ListProductImagesVH viewHolder, int position) {

        ImageProductDTO imageProductDTO = data.get(position);

        viewHolder.nameProduct.setText(imageProductDTO.getName());
        viewHolder.txtTag.setText(imageProductDTO.textListTag());

        RecyclerUtils.setupHorizontalRecyclerView(viewHolder.rcvImage.getContext(), viewHolder.rcvImage);
        if (viewHolder.imageAdapter == null) viewHolder.imageAdapter = new ItemImageProductAdapter().sethScreen(hScreen);
        viewHolder.imageAdapter.setData(imageProductDTO.getImages());
        viewHolder.rcvImage.setAdapter(viewHolder.imageAdapter);

        if (imageProductDTO.isSelect()) {
            viewHolder.bgCheck.setImageResource(R.drawable.ic_green_round_tick);
        } else {
            viewHolder.bgCheck.setImageResource(R.drawable.g_bg_circle_border_light_gray);
        }

        // Set again on every bind, so the listener captures this position's DTO and holder. The
        // branch depends on the tapped image's index at tap time. For example, if the images'
        // indices are [1, 0] and the first image is tapped and the callback leaves both at 0 or
        // below, the product becomes unselected. Tapping an image with index 0 or below marks the
        // product as selected.
        viewHolder.imageAdapter.setOnItemSelectListener(new OnItemSelectListener<Image>() {
            @Override
            public void onItemSelect(Image image) {
                if (image.getIndex() > 0) {
                    mOnPickImage.onPickImage(imageProductDTO, image);
                    if (isAllImageUnChecked(imageProductDTO.getImages())) {
                        viewHolder.bgCheck.setImageResource(R.drawable.bg_circle_border_gray);
                        imageProductDTO.setSelect(false);
                    }
                } else {
                    mOnPickImage.onPickImage(imageProductDTO, image);
                    imageProductDTO.setSelect(true);
                    if (isAllImageChecked(imageProductDTO.getImages()))
                        viewHolder.bgCheck.setImageResource(R.drawable.ic_green_round_tick);
                }
                // Redraws the mark from the final isSelect value, so the mark matches the state
                // whichever branch ran.
                if (imageProductDTO.isSelect()) {
                    viewHolder.bgCheck.setImageResource(R.drawable.ic_green_round_tick);
                } else {
                    viewHolder.bgCheck.setImageResource(R.drawable.g_bg_circle_border_light_gray);
                }
            }
        });

        // A tap on the row toggles the whole product. Selecting reports onPickMultiImage, and
        // unselecting reports unSelectAll.
        viewHolder.linearItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageProductDTO.setSelect(!imageProductDTO.isSelect());
                if (imageProductDTO.isSelect()) {
                    viewHolder.bgCheck.setImageResource(R.drawable.ic_green_round_tick);
                } else {
                    viewHolder.bgCheck.setImageResource(R.drawable.g_bg_circle_border_light_gray);
                }
                if (imageProductDTO.isSelect()) {
                    mOnPickImage.onPickMultiImage(imageProductDTO);
                } else {
                    mOnPickImage.unSelectAll(imageProductDTO);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns true when no image has an index above 0, and also for an empty list.
     */
    private boolean isAllImageUnChecked(List<Image> images) {
        for (Image image : images) {
            if (image.getIndex() > 0) return false;
        }
        return true;
    }

    /**
     * Returns true only when every index is above 0, so an empty list also gives true.
     */
    private boolean isAllImageChecked(List<Image> images) {
        for (Image image : images) {
            if (image.getIndex() <= 0) return false;
        }
        return true;
    }

    /**
     * onPickImage reports a tap on a single image, and the other two report the whole product
     * being selected or cleared from the row.
     */
    public interface OnPickImage {
        void onPickImage(ImageProductDTO model, Image set);

        void onPickMultiImage(ImageProductDTO model);

        void unSelectAll(ImageProductDTO model);
    }
}
