/*
 * Shows the presenter's product list as ranked rows in a RecyclerView. The constructor's list is
 * held by reference, so items the presenter appends or clears appear here once the fragment calls
 * a notify method, and getItemCount reads its current size each time. Rows are inflated from
 * item_product_live and their views are bound through ButterKnife in the holder.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductLiveDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ListProductLiveAdapter extends RecyclerView.Adapter<ListProductLiveAdapter.ListProductLiveViewHolder> {


    List<ProductLiveDTO> list = new ArrayList<>();

    public ListProductLiveAdapter(List<ProductLiveDTO> list) {
        // Keeps the caller's list object itself, replacing the empty list the field starts with.
        this.list = list;
    }

    @NonNull
    @Override
    public ListProductLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_live, parent, false);
        return new ListProductLiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListProductLiveViewHolder holder, int position) {
        ProductLiveDTO dto = list.get(position);
        // The first three positions get the primary color and all others black; both branches are
        // needed because a recycled holder keeps the color set for its previous position.
        if (position >= 0 && position <= 2) {
            holder.tvProductRank.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        } else {
            holder.tvProductRank.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBlack));
        }
        // Rank is one-based: position 0 shows "1", position 3 shows "4".
        holder.tvProductRank.setText(String.valueOf(position + 1));
        holder.tvNameProduct.setText(dto.getName());
        // Each count is shown as the number plus a fixed suffix, so 12 becomes "12 KH".
        holder.tvIndexProduct.setText(dto.getNumPkg() + " KH");
        holder.tvIndexCustomer.setText(dto.getQuantity() + " SP");
        GlideHelper.loadUrl(dto.getImage(), holder.imgProduct, R.drawable.demo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ListProductLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_rank_tv)
        GhtkTextView tvProductRank;
        @BindView(R.id.image_iv)
        ImageView imgProduct;
        @BindView(R.id.product_name_tv)
        GhtkTextView tvNameProduct;
        @BindView(R.id.product_proceeds_tv)
        GhtkTextView tvIndexProduct;
        @BindView(R.id.customer_proceeds_tv)
        GhtkTextView tvIndexCustomer;

        public ListProductLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
