/*
 * RecyclerView adapter that shows one row per overview-session product and reports row taps
 * through an optional callback. onCreateViewHolder inflates the row layout, and the holder's
 * ButterKnife binding fills its view fields. onBindViewHolder then writes the product's name,
 * system count, real count and broken count into those fields, picks a status icon, and installs a
 * click listener. The listener reads the callback when the row is tapped, so setOnAction can be
 * called before or after the rows are bound.
 */
package com.bradenex.product.ui.dashboard.detailreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.dashboard.ProductInOverviewSessionDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ProductInOverviewSessionAdapter
        extends RecyclerView.Adapter<ProductInOverviewSessionAdapter.productVh> {

    /**
     * The caller's list is stored by reference and not copied, so adding or removing items through
     * the caller changes what getItemCount reports.
     */
    private ArrayList<ProductInOverviewSessionDTO> mListProduct;
    private OnAction mOnAction;

    public ProductInOverviewSessionAdapter(ArrayList<ProductInOverviewSessionDTO> mListProduct) {
        this.mListProduct = mListProduct;
    }

    /**
     * Returns the adapter itself so the call can be chained after the constructor.
     */
    public ProductInOverviewSessionAdapter setOnAction(OnAction onAction) {
        this.mOnAction = onAction;
        return this;
    }

    @NonNull
    @Override
    public productVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still gives the row its layout params.
        return new productVh(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_overview_session, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull productVh holder, int position) {
        final int finalPosition = position;
        final ProductInOverviewSessionDTO product = mListProduct.get(position);
        // Recycled holders keep whatever the last bind set, so both branches set the visibility
        // and the icon. For example, a broken count of 3 shows "Hỏng, vỡ 3 SP" with the danger
        // icon, and 0 hides the line and shows the green check.
        if (product.getBrokenNumber() > 0) {
            holder.mBreakNumberTV.setVisibility(View.VISIBLE);
            holder.mBreakNumberTV.setText(String.format("Hỏng, vỡ %d SP", product.getBrokenNumber()));
            holder.mStatusProductIv.setImageResource(R.drawable.ic_danger_v2);
        } else {
            holder.mBreakNumberTV.setVisibility(View.GONE);
            holder.mStatusProductIv.setImageResource(R.drawable.ic_green_check);
        }
        holder.mNumberOnSystemTV.setText(String.valueOf(product.getSysNumber()));
        holder.mRealNumberTV.setText(String.valueOf(product.getRealNumber()));
        holder.mProductNameTV.setText(product.getProductName());
        // Each bind replaces the row's previous listener. The listener sends the product id and
        // the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps are ignored.
                if (mOnAction != null) {
                    mOnAction.onSelectProduct(product.getId(), finalPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    /**
     * Holds the row views that ButterKnife fills by id when the holder is constructed.
     */
    public static class productVh extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        GhtkTextView mProductNameTV;
        @BindView(R.id.break_number_tv)
        GhtkTextView mBreakNumberTV;
        @BindView(R.id.number_on_system_tv)
        GhtkTextView mNumberOnSystemTV;
        @BindView(R.id.real_number_tv)
        GhtkTextView mRealNumberTV;
        @BindView(R.id.img_danger_check)
        ImageView mStatusProductIv;

        public productVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped row, which receives the product id and the adapter position.
     */
    public interface OnAction {
        void onSelectProduct(int id, int position);
    }
}
