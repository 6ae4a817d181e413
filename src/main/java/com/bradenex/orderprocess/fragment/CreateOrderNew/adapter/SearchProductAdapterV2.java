/*
 * Lists products in a RecyclerView, and each row shows only a circular image. That image is the
 * first entry of the product's image list, or a placeholder drawable when the list is empty. Every
 * row uses the same layout and holder type.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchProductAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_BIG_SIZE = 2;
    private static final int TYPE_SELECT = 3;

    private List<Product> mProduct = new ArrayList<>();


    /**
     * Keeps the caller's list itself in place of the empty default, so later changes to that list
     * show up after a notify call.
     */
    public SearchProductAdapterV2(List<Product> mProduct) {
        this.mProduct = mProduct;
    }

    @Override
    public int getItemCount() {
        return mProduct.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_search_v2, viewGroup, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates VH.
        VH vh = (VH) viewHolder;
        Product product = mProduct.get(i);

        // product_images must be non-null for size() to work. An empty list loads the add-image
        // placeholder.
        if (product.product_images.size() > 0) {
            GlideHelper.loadUrl(product.product_images.get(0), vh.avatar);
        } else {
            GlideHelper.loadUrl(R.drawable.ic_add_img, vh.avatar);
        }
    }

    public void setWarning(boolean visible) {
    }

    public void setTransportType(TransportType transportType) {
    }

    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        CircleImageView avatar;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
