/*
 * Shows products as selectable rows: title, a line with weight, price and stock, the first image,
 * and a check mark when the model's isSelected flag is set. It keeps a source list and a displayed
 * list; both point at the list passed in, and getFilter replaces only the displayed one with a
 * name match. Row taps go to the OnItemEventListener; the adapter itself never changes selection.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.ItemProductSelectBinding;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.shopservice.data.model.product.ProductModel;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private List<ProductModel> mProductModels;
    /**
     * Rows are drawn from and counted by this list, so a filter result also changes getItemCount.
     */
    private List<ProductModel> mProductModelsFilter;
    private Context mContext;

    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    public ProductSelectAdapter(List<ProductModel> mProductModels) {
        this.mProductModels = mProductModels;
        this.mProductModelsFilter = mProductModels;
    }

    public void updateData(List<ProductModel> productModels) {
        // Both lists are reset to the new one, dropping any filter result, and every row is
        // redrawn.
        this.mProductModels = productModels;
        this.mProductModelsFilter = productModels;
        notifyDataSetChanged();
    }

    List<ProductModel> getDatas() {
        return mProductModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_product_select, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ProductModel product = mProductModelsFilter.get(position);

        itemViewHolder.itemProductBinding.textTitle.setText(product.getFullname());
        // Example: weight 0.5 and 7 in stock give "0.5 kg | <price> đ | Tồn: 7 SP", with the price
        // as Utils.formatMoney writes it.
        itemViewHolder.itemProductBinding.textLine1.setText(
                product.getWeight() + " kg | "
                + Utils.formatMoney(product.getRetailPrice()) + " đ"
                + " | Tồn: " + product.getTotalAvailable() + " SP"
        );

        // Only the first URL is used; a product without images gets the placeholder drawable.
        if (product.getUrlImages().size() > 0) {
            GlideHelper.loadUrl(product.getUrlImages().get(0), itemViewHolder.itemProductBinding.ivOrder, R.drawable.ic_place_holder_top_product);
        } else {
            itemViewHolder.itemProductBinding.ivOrder.setImageResource(R.drawable.ic_place_holder_top_product);
        }

        // The listener captures position and product at bind time; notifyItemChanged binds the row
        // again with fresh values.
        itemViewHolder.itemView.setOnClickListener(v-> {
            if ( mOnItemEventListener != null) {
                mOnItemEventListener.onClickItem(position, product);
            }
        });

        // Both branches set visibility so a recycled holder never keeps the previous row's check
        // mark.
        if (product.isSelected()){
            itemViewHolder.itemProductBinding.ivSelected.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.itemProductBinding.ivSelected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mProductModelsFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this on a worker thread and publishResults on the main thread; empty
                // text keeps the full source list, otherwise a case-insensitive match on the full
                // name, so "shirt" keeps "Blue Shirt" and null names never match.
                String charString = constraint.toString();
                List<ProductModel> result;
                if (charString.isEmpty()) {
                    result = mProductModels;
                } else {
                    List<ProductModel> filteredList = new ArrayList<>();
                    for (ProductModel item : mProductModels) {
                        if (item.getFullname() != null
                                && item.getFullname().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list changes; mProductModels stays whole, so an empty filter
                // brings every row back.
                mProductModelsFilter = (ArrayList<ProductModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemProductSelectBinding itemProductBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemProductBinding = ItemProductSelectBinding.bind(itemView);
        }
    }
    /**
     * Row callbacks; onClickItem gets the position and model captured when the row was bound.
     */
    public interface OnItemEventListener {
        void onClickItem(int pos, ProductModel productModel);
        void onSelecteImage(int pos, ProductModel productModel);

    }
}
