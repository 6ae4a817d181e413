/*
 * Lists shipper reviews as numbered text rows, one per review, each showing the review content in
 * doubled single quotes, the author name and the creation time formatted as a day/month/year date.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.settingprivacy.object.FormatFactory;
import com.bradenex.orderprocess.fragment.settingprivacy.object.ShipperReviews;

import java.util.List;

public class ShipperReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ShipperReviews> mShipperReviewsList;


    public ShipperReviewAdapter(List<ShipperReviews> list) {
        this.mShipperReviewsList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate the same layout and holder, so the first row, typed 1, and all
        // later rows, typed 2, look alike.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipper_reviews_preview_shop, parent, false);
            return new ShipperReviewVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipper_reviews_preview_shop, parent, false);
            return new ShipperReviewVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Numbering starts at 1: position 0 with content Fast and author An gives 1. ''Fast'' - An
        // - followed by the date as dd/MM/yyyy.
        ShipperReviews data = mShipperReviewsList.get(position);
        ((ShipperReviewVH) holder).tvContent.setText((position + 1) + ". " + "''" + data.getContent() + "''" + " - " + data.getAuthorName() + " - " +
                FormatFactory.convertTimestampToDateString(data.getCreatedAt(), "dd/MM/yyyy"));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving no rows.
        return mShipperReviewsList == null ? 0 : mShipperReviewsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 1; every other position gets 2.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class ShipperReviewVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_content)
        TextView tvContent;
        public ShipperReviewVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
