/*
 * Supplies a ViewPager2 with one page per SliderItems entry. Each page is an ImageView inflated
 * from the slide layout and filled by Glide from the item's image, with the placeholder shown
 * while it loads. The list is kept as passed, so its size at each getItemCount call is the page
 * count.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradenex.product.R;
import com.bradenex.product.model.SliderItems;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pages of the product detail header's image slider (HeaderVH): one image a page.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderVH> {
    private final List<SliderItems> sliderItems;
    private final ViewPager2 viewPager;

    public SliderAdapter(List<SliderItems> sliderItems, ViewPager2 viewPager) {
        this.sliderItems = sliderItems;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public SliderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the slide layout's root to be an ImageView; any other root throws
        // ClassCastException here.
        return new SliderVH((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.p_slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderVH holder, int position) {
        // Glide is bound to the pager's context, not the holder's; the viewPager field is used
        // only for this.
        Glide.with(viewPager.getContext()).load(sliderItems.get(position).getImage()).placeholder(R.drawable.placeholder_image).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    static class SliderVH extends RecyclerView.ViewHolder {
        final ImageView imageView;

        SliderVH(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
