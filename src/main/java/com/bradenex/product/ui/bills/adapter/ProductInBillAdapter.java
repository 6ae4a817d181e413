/*
 * Lists the products of one order, one row each, showing the name and quantity as text. Unlike the
 * summary in ListCirculationOrderAdapter, names are not truncated here and a space follows "SL:".
 */
package com.bradenex.product.ui.bills.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.ProductInCirculationOrder;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ProductInBillAdapter extends RecyclerView.Adapter<ProductInBillAdapter.ProductInfoVH> {
    ArrayList<ProductInCirculationOrder> mListProduct = new ArrayList<>();
    /**
     * Filled at construction with the strings "1" through "100".
     */
    private String[] mQuantityEconomic = initPickQuantity();

    public ProductInBillAdapter(ArrayList<ProductInCirculationOrder> listProduct) {
        // Keeps the caller's list rather than a copy.
        this.mListProduct = listProduct;
    }

    @NonNull
    @Override
    public ProductInfoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ProductInfoVH(layoutInflater.inflate(R.layout.p_item_product_inbill_circulation_layout, parent, false));
    }

    /**
     * Index k-1 holds k as text, so index 0 is "1" and index 99 is "100".
     */
    private String[] initPickQuantity() {
        String[] pickQuantityArray = new String[100];
        for (int k = 1; k <= 100; k++) {
            pickQuantityArray[k - 1] = String.valueOf(k);
        }
        return pickQuantityArray;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoVH holder, int position) {
        ProductInCirculationOrder product = mListProduct.get(position);
        // For example, a product named Tea with quantity 4 shows as "Tea | SL: 4 SP";
        // String.format uses the default locale.
        holder.mInfoProductTV.setText(String.format("%s | SL: %d SP", product.getProductName(), product.getQuantity()));
    }


    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    public class ProductInfoVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.info_product_tv)
        GhtkTextView mInfoProductTV;

        public ProductInfoVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
