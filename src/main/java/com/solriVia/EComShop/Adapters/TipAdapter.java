/*
 * Feeds a RecyclerView with tips, each row showing two images loaded from URLs by Picasso. The
 * given list is kept by reference, so the item count and content follow that list.
 */
package com.solriVia.EComShop.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Objects.Tip;
import com.solriVia.EComShop.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.ViewHolder> {

    private List<Tip> tips;

    public TipAdapter(List<Tip> tips) {
        this.tips = tips;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tip, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tip tip = tips.get(position);
        // Picasso fetches both images asynchronously into the holder's views. The index image and
        // the content image come from separate URLs on the tip.
        Picasso.get().load(tip.indexUrl).into(holder.number_imageView);
        Picasso.get().load(tip.contentUrl).into(holder.content_imageView);
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView number_imageView;
        public ImageView content_imageView;


        /**
         * The two image views are looked up once when the holder is created and reused on every
         * bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            number_imageView = (ImageView) itemView.findViewById(R.id.number_image);
            content_imageView = (ImageView) itemView.findViewById(R.id.tip_image);
        }

    }
}
