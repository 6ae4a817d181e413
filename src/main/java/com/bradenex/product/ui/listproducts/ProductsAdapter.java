/*
 * Binds ProductModel rows into a RecyclerView, showing name, weight and price, stock, the first
 * image and the image count, and reports taps to one OnItemEventListener. It keeps a source list
 * and a displayed list. updateData points both at the same list, and getFilter can narrow the
 * displayed list by name. A row tap goes to onClickItem, the view-product button to
 * onClickViewProduct, and the image to onSelecteImage, the last only when the product has images.
 */
package com.bradenex.product.ui.listproducts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.ItemProductBinding;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.shopservice.data.model.product.ProductModel;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Source list; filtering reads from it.
     */
    private List<ProductModel> mProductModels;
    /**
     * Displayed list; binding and getItemCount read from it.
     */
    private List<ProductModel> mProductModelsFilter;
    private Context mContext;

    public void setOnItemEventListener(OnItemEventListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    private OnItemEventListener mOnItemEventListener;

    /**
     * Both fields start as the same reference, so there is no filtered view until getFilter
     * publishes one.
     */
    public ProductsAdapter(List<ProductModel> datas) {
        this.mProductModels = datas;
        this.mProductModelsFilter = datas;
    }

    /**
     * Points both lists at the new data, which drops any earlier filter result, then redraws every
     * row.
     */
    public void updateData(List<ProductModel> datas) {
        this.mProductModels = datas;
        this.mProductModelsFilter = datas;
        notifyDataSetChanged();
    }

    List<ProductModel> getDatas() {
        return mProductModels;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemProductBinding itemProductBinding;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            itemProductBinding = ItemProductBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Reads from the displayed list, so positions match getItemCount after filtering.
        ProductModel productModel = mProductModelsFilter.get(position);

        itemViewHolder.itemProductBinding.textTitle.setText(productModel.getFullname());
        itemViewHolder.itemProductBinding.textLine1.setText(productModel.getWeight() + "kg | " + Utils.formatMoney(productModel.getRetailPrice()) + " đ");
        itemViewHolder.itemProductBinding.textLine2.setText("Tồn: " + productModel.getTotalAvailable() + " SP");

        int countImage = productModel.getUrlImages().size();
        // The badge is hidden at the start of every bind because holders are recycled and may
        // still show a previous row's badge.
        itemViewHolder.itemProductBinding.countImageTv.setVisibility(View.GONE);

        // With 3 images the text is "+3" and the badge is visible. With 1 image the text "+1" is
        // set but the badge stays hidden.
        if (countImage > 0) {
            itemViewHolder.itemProductBinding.countImageTv.setText("+" + countImage);

            if (countImage > 1) {
                itemViewHolder.itemProductBinding.countImageTv.setVisibility(View.VISIBLE);
            }

            // Only the first URL is loaded, with the placeholder drawable passed to GlideHelper as
            // a fallback.
            String url = productModel.getUrlImages().get(0);
            GlideHelper.loadUrl(url, itemViewHolder.itemProductBinding.ivOrder, R.drawable.ic_place_holder_top_product);
        } else {
            // Setting the placeholder directly stops a recycled holder from keeping the image of
            // another product.
            itemViewHolder.itemProductBinding.ivOrder.setImageResource(R.drawable.ic_place_holder_top_product);
        }

        // Each bind replaces the listeners, which capture this bind's position and model.
        itemViewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemEventListener != null) {
                mOnItemEventListener.onClickItem(position, productModel);
            }
        });

        itemViewHolder.itemProductBinding.viewProduct.setOnClickListener(v -> {
            if (mOnItemEventListener != null) {
                mOnItemEventListener.onClickViewProduct(position, productModel);
            }
        });

        itemViewHolder.itemProductBinding.ivOrder.setOnClickListener(v -> {
            // Image taps are ignored when the listener is unset or the product has no images.
            if(mOnItemEventListener != null && productModel.getUrlImages().size() > 0) {
                mOnItemEventListener.onSelecteImage(position, productModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductModelsFilter.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<ProductModel> result;
                // An empty query returns the source list itself, not a copy.
                if (charSequence.toString().isEmpty()) {
                    result = mProductModels;
                } else {
                    String query = charSequence.toString().toLowerCase();
                    List<ProductModel> filteredList = new ArrayList<>();

                    // Case-insensitive substring match on fullname; a null name never matches. The
                    // query "Tea" becomes "tea" and matches "Green Tea Box".
                    for (ProductModel orderItem : mProductModels) {
                        String name = orderItem.getFullname();
                        if (name != null && name.toLowerCase().contains(query)) {
                            filteredList.add(orderItem);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the filtered list and redraws every row.
                mProductModelsFilter = (ArrayList<ProductModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Callbacks for row, view-product and image taps; each receives the bound position and
     * product.
     */
    public interface OnItemEventListener {
        void onSelecteImage(int position, ProductModel item);
        void onClickItem(int position, ProductModel item);
        void onClickViewProduct(int position, ProductModel item);
    }
}
