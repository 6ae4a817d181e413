/*
 * Adapter for a list of image URLs shown inside an event row, in one of two display types: a shop
 * avatar view or a product image view. It binds from its own copy of the list. refresh replaces
 * that copy's contents in place and then tells RecyclerView to rebind every item.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PImageInEventLayoutBinding;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageInEventAdapter extends RecyclerView.Adapter<ImageInEventAdapter.ImageVH> {

    public static final int TYPE_AVATAR_SHOP = 1;
    public static final int TYPE_IMAGE_PRODUCT = 2;

    private List<String> mListImage;

    /**
     * Defaults to product images. setType returns the adapter so it can be chained after the
     * constructor.
     */
    int mType = TYPE_IMAGE_PRODUCT;

    public ImageInEventAdapter(List<String> listImage) {
        // Own copy, so refresh() never clears the caller's list
        mListImage = listImage != null ? new ArrayList<>(listImage) : new ArrayList<String>();
    }

    /**
     * Clears and refills the internal copy instead of swapping the reference, then notifies a full
     * data change.
     */
    public void refresh(List<String> listImage) {
        mListImage.clear();
        mListImage.addAll(listImage);
        notifyDataSetChanged();
    }

    public ImageInEventAdapter setType(int type) {
        this.mType = type;
        return this;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final PImageInEventLayoutBinding mGbusinessImageInEventLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.p_image_in_event_layout, parent, false);
        return new ImageVH(mGbusinessImageInEventLayoutBinding);
    }
    @Override
    public void onBindViewHolder(ImageVH holder, int position) {
        String url = mListImage.get(position);

        // Each type makes its own image view visible and hides the other one.
        if(mType == TYPE_AVATAR_SHOP) {
            holder.mGbusinessImageInEventLayoutBinding.avatarIv.setVisibility(View.VISIBLE);
            holder.mGbusinessImageInEventLayoutBinding.imageLayout.setVisibility(View.GONE);

            // An empty URL clears the image instead of loading one, so a recycled holder does not
            // keep showing the previous picture.
            if(StringUtils.isEmpty(url)) {
                holder.mGbusinessImageInEventLayoutBinding.avatarIv.setImageDrawable(null);
                return;
            }
            GlideHelper.loadUrl(url, holder.mGbusinessImageInEventLayoutBinding.avatarIv);

        } else {
            holder.mGbusinessImageInEventLayoutBinding.avatarIv.setVisibility(View.GONE);
            holder.mGbusinessImageInEventLayoutBinding.imageLayout.setVisibility(View.VISIBLE);

            if(StringUtils.isEmpty(url)) {
                holder.mGbusinessImageInEventLayoutBinding.imageProductIv.setImageDrawable(null);
                return;
            }
            GlideHelper.loadUrl(url, holder.mGbusinessImageInEventLayoutBinding.imageProductIv);
        }

    }

    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    /**
     * Non-static inner holder that only keeps the inflated binding for onBindViewHolder.
     */
    public class ImageVH extends RecyclerView.ViewHolder {
        PImageInEventLayoutBinding mGbusinessImageInEventLayoutBinding;

        public ImageVH(PImageInEventLayoutBinding bindLayoutProduct) {
            super(bindLayoutProduct.getRoot());
            mGbusinessImageInEventLayoutBinding = bindLayoutProduct;
        }
    }


}
