/*
 * Lists reviews, each with its reason text and an optional nested horizontal list of images. The
 * adapter keeps and edits the list passed to its constructor. refresh swaps that list's contents
 * and redraws everything. Each bound row either reuses the image adapter already attached to its
 * recycled view or attaches a new one.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PReviewInEventLayoutBinding;
import com.bradenex.shopservice.data.model.product.event.ReviewModel;

import java.util.List;

public class ReviewInEventAdapter extends RecyclerView.Adapter<ReviewInEventAdapter.ReviewVH> {
    private List<ReviewModel> mListImage;

    public ReviewInEventAdapter(List<ReviewModel> list) {
        mListImage = list;
    }

    /**
     * Clears and refills the list given to the constructor in place, so the caller's list changes
     * too. Then notifyDataSetChanged redraws every row.
     */
    public void refresh(List<ReviewModel> list) {
        mListImage.clear();
        mListImage.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReviewInEventAdapter.ReviewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PReviewInEventLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.p_review_in_event_layout, parent, false);
        return new ReviewInEventAdapter.ReviewVH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewInEventAdapter.ReviewVH holder, int position) {
        ReviewModel model = mListImage.get(position);

        holder.binding.contentTv.setText(model.getReason());

        // With null or empty images the image list is hidden with GONE, so it takes no space.
        if (model.getImages() != null && model.getImages().size() > 0) {
            holder.binding.listImageRv.setVisibility(View.VISIBLE);
            // A recycled row already holds an ImageInEventAdapter, which gets the new images
            // through refresh instead of being replaced.
            ImageInEventAdapter imageInEventAdapter = (ImageInEventAdapter) holder.binding.listImageRv.getAdapter();
            if (imageInEventAdapter == null) {
                ImageInEventAdapter adapter = new ImageInEventAdapter(model.getImages());

                holder.binding.listImageRv.setAdapter(adapter);
            } else {
                imageInEventAdapter.refresh(model.getImages());
            }

        } else {
            holder.binding.listImageRv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    /**
     * Keeps the data binding so rows read their views from it rather than through findViewById.
     */
    public static class ReviewVH extends RecyclerView.ViewHolder {
        PReviewInEventLayoutBinding binding;

        public ReviewVH(@NonNull PReviewInEventLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
