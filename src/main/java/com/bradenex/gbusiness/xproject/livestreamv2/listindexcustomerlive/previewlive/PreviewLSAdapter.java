/*
 * Lists the product cards of one template. Each card loads the first product image, the name and a
 * price-per-weight line, and forwards taps on the card to the listener given through setOnClick.
 * PreviewAdapter builds one of these on every product-row bind and routes the callback to its own
 * Onclick listener, so a tap reaches the screen that owns the preview.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PreviewLSAdapter extends RecyclerView.Adapter<PreviewLSAdapter.PreviewLSViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so later
     * changes to that list show up here.
     */
    List<ProductPreviewDTO> list = new ArrayList<>();
    OnClickListener onClickListener;
    int width = 0;
    public PreviewLSAdapter(List<ProductPreviewDTO> list) {
        super();
        this.list = list;
    }

    @Override
    public PreviewLSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_image_preview, parent, false);
        return new PreviewLSViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PreviewLSViewHolder holder, int i) {
        ProductPreviewDTO productPreviewDTO = list.get(i);
        // Only the first image URL is loaded. With no URLs, the placeholder is shown for this bind.
        if(productPreviewDTO.getImageUrls().size()>0){
            GlideHelper.loadUrl(productPreviewDTO.getImageUrls().get(0),
                    holder.imgProduct, R.drawable.demo);
        } else {
            holder.imgProduct.setImageResource(R.drawable.demo);
        }
        holder.tvNameProduct.setText(productPreviewDTO.getProductName());
        // Builds text like "<formatted price>đ / 2 kg" for a weight of 2, with the price
        // formatting left to Utils.formatMoney.
        holder.tvInfoProduct.setText(Utils.formatMoney(productPreviewDTO.getRetailPrices()) + "đ / " +  productPreviewDTO.getmWeight() + " kg");
        // A new listener replaces the previous one on every bind, so a recycled card reports the
        // product at its current position.
        holder.rlShowProduct.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checked at tap time, so setOnClick may be called after items are bound.
                if(onClickListener != null){
                    onClickListener.showProduct(productPreviewDTO);
                }
            }
        });
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public PreviewLSAdapter setOnClick(OnClickListener listener){
        onClickListener = listener;
        return this;
    }

    public interface OnClickListener{
        void showProduct(ProductPreviewDTO productPreviewDTO);
    }

    public class PreviewLSViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_product) ImageView imgProduct;
        @BindView(R.id.tvNameProduct) GhtkTextView tvNameProduct;
        @BindView(R.id.tvInfoProduct) GhtkTextView tvInfoProduct;
        @BindView(R.id.rlShowProduct) RelativeLayout rlShowProduct;

        public PreviewLSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
