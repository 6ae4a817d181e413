/*
 * Lists the products of a combo by full name, one row each. Tapping a row reports that product,
 * together with a combo position stored on the adapter, to OnSelectItem. setListProduct refills
 * the list object that the constructor received rather than replacing it.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.ProductInComboDTO;

import java.util.ArrayList;

public class OptionProductAdapter extends RecyclerView.Adapter<OptionProductAdapter.ItemProductVH> {

    ArrayList<ProductInComboDTO> mListProduct;
    OnSelectItem mOnSelectItem;
    /**
     * Position of the combo this list belongs to. It is passed back unchanged with every
     * selection.
     */
    int currentPostionCombo;

    public OptionProductAdapter(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct = mListProduct;
    }

    /**
     * Clears the held list and copies into it, so that list must be non-null and mutable, and
     * whoever shares it sees the change. Passing the very list already held empties it before the
     * copy, leaving no rows. The caller must notify after calling this.
     */
    public OptionProductAdapter setListProduct(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct.clear();
        this.mListProduct.addAll(mListProduct);
        return this;
    }

    public OptionProductAdapter setCurrentPostionCombo(int currentPostionCombo) {
        this.currentPostionCombo = currentPostionCombo;
        return this;
    }

    @NonNull
    @Override
    public ItemProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_layout, parent, false);
        return new ItemProductVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemProductVH holder, int position) {
        ProductInComboDTO product = mListProduct.get(position);
        holder.productName.setText(product.getFullName());
        holder.mBorderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectItem != null) {
                    // currentPostionCombo is read at tap time, so a later setCurrentPostionCombo
                    // also applies to rows that are already bound.
                    mOnSelectItem.onSelect(product, currentPostionCombo);
                }
            }
        });
    }

    public int getCurrentPostionCombo() {
        return currentPostionCombo;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mListProduct != null ? mListProduct.size() : 0;
    }

    public OptionProductAdapter setOnSelectItem(OnSelectItem mOnSelectItem) {
        this.mOnSelectItem = mOnSelectItem;
        return this;
    }

    class ItemProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        TextView productName;
        @BindView(R.id.item_product_ll)
        LinearLayout mBorderView;

        public ItemProductVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectItem {
        void onSelect(ProductInComboDTO productInComboDTO, int currentPostionCombo);
    }
}
