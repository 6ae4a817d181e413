/*
 * Gathers image urls from the intent into one list: first the "image_url" list, then each
 * non-video attachment from "data". It shows them in a horizontal RecyclerView built in code that
 * snaps one page at a time. The adapter reads that same urls list, so the list order is the page
 * order.
 */
package com.example.basemedia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemedia.model.AttachmentsItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full screen, one a page, swiped sideways. The images come as the extra "image_url"
 * (addresses) or "data" (attachments as JSON, of which the images are shown); "position" is the
 * first one shown.
 */
public class ShowListImageActivity extends AppCompatActivity {

    private final List<String> urls = new ArrayList<>();
    private RecyclerView pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra("image_url");
        if (given != null) urls.addAll(given);
        String data = getIntent().getStringExtra("data");
        if (data != null && !data.isEmpty()) {
            // The TypeToken tells Gson the element type of the list. Parse errors are not caught
            // here.
            List<AttachmentsItem> items = new Gson().fromJson(data, new TypeToken<List<AttachmentsItem>>() {}.getType());
            if (items != null) {
                for (AttachmentsItem item : items) {
                    // Any type other than "video", a null type included, counts as an image. Items
                    // without a url are skipped.
                    if (item != null && item.getUrl() != null && !"video".equals(item.getType())) urls.add(item.getUrl());
                }
            }
        }
        pager = new RecyclerView(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper ends each fling on a single item. Since each item fills the width, this
        // shows one image a page.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new ImageAdapter());
        setContentView(pager);
        int position = getIntent().getIntExtra("position", 0);
        // Position 0 is already the start. Values out of range, for example 5 with three urls, are
        // ignored and the pager opens at the first image.
        if (position > 0 && position < urls.size()) pager.scrollToPosition(position);
    }

    public List<String> getUrls() {
        return urls;
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty anonymous ViewHolder is enough because the item view is the ImageView
            // itself, which onBindViewHolder casts back.
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide.with(view) ties the load to that view. Loading into a recycled view replaces
            // the request it had before.
            Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
