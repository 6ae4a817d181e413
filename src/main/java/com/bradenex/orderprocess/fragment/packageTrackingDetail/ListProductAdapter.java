/*
 * Lists an order's products, one row each with the first product image, the full name and a weight
 * and quantity line. Every row except the last has a divider under it. Row taps pass through
 * SingleClickListener to the optional OnClicklistener set by setOnClickListener, which returns the
 * adapter for chaining.
 */
package com.bradenex.orderprocess.fragment.packageTrackingDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;

public class ListProductAdapter extends RecyclerView.Adapter<ListProductAdapter.VH> {
    /**
     * Kept by reference; getItemCount and binding read it directly, so it has to be non-null.
     */
    ArrayList<Product> listProduct;
    public OnClicklistener onClicklistener;

    public ListProductAdapter(Context context, ArrayList<Product> listProduct) {
        this.listProduct = listProduct;
    }

    public ListProductAdapter setOnClickListener(OnClicklistener onClicklistener) {
        this.onClicklistener = onClicklistener;
        return this;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_item_v2, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final Product product = listProduct.get(position);

        // Only the first image is shown. With no images, ivProduct is cleared during this bind.
        if (product.product_images != null && product.product_images.size() > 0) {
            GlideHelper.loadAvatar(product.product_images.get(0), holder.ivProduct);
        } else {
            holder.ivProduct.setImageDrawable(null);
        }

        holder.tvProductName.setText(product.getFullName());
        // Built by string concatenation, so a weight of 1.5 and a quantity of 2 read "KL: 1.5 kg |
        // SL: 2".
        holder.tvProductDetail.setText("KL: " + product.weight + " kg" + " | " + "SL: " + product.quantity);

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener is read at click time, so one set after binding still takes effect;
                // with none set, the tap is ignored.
                if (onClicklistener != null) onClicklistener.showDetailProduct(product);
            }
        });
        // GONE removes the divider and its space under the last row; the other rows set VISIBLE
        // again because recycled holders keep their previous state.
        if (position == listProduct.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProduct)
        CircleImageView ivProduct;

        @BindView(R.id.tvProductName)
        GhtkTextView tvProductName;
        @BindView(R.id.tvProductDetail)
        GhtkTextView tvProductDetail;
        @BindView(R.id.line)
        View line;

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClicklistener {
        void showDetailProduct(Product object);
    }
}
