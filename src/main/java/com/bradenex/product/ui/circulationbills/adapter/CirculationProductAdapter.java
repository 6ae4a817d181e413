/*
 * Shows a list of circulation products as rows, each with its name, its code after "Mã:", its
 * quantity after "SL:" and an optional arrow. RecyclerView calls onCreateViewHolder to inflate a
 * row and ButterKnife to bind its views, then onBindViewHolder to fill the row from the list item
 * at that position. A tap on a row passes the product id and the row position to an optional
 * listener. setShowArrow and setOnSelectListener change shared adapter state, which each later
 * bind reads.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.CirculationProductDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class CirculationProductAdapter extends RecyclerView.Adapter<CirculationProductAdapter.CirculationProductVH> {

    public interface OnSelectItem{
        void onSelect(int productId, int position);
    }

    /**
     * May stay null, and then row taps do nothing.
     */
    private OnSelectItem onSelectProd;

    public void setOnSelectListener(OnSelectItem onSelectProd){
        this.onSelectProd = onSelectProd;
    }

    /**
     * The constructor replaces this default with the caller's list without copying it, so the
     * caller's list backs the adapter, and a null argument fails as soon as getItemCount runs.
     */
    List<CirculationProductDTO> mListProduct = new ArrayList<>();
    private boolean isShowArrow =true;
    public CirculationProductAdapter(List<CirculationProductDTO> listProducts){
        this.mListProduct = listProducts;
    }

    /**
     * Returns this so it can be chained after the constructor, and it affects only rows bound
     * after the call.
     */
    public CirculationProductAdapter setShowArrow(boolean isShowArrow) {
        this.isShowArrow = isShowArrow;
        return this;
    }

    @Override
    public CirculationProductVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the row's layout params apply.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_item_circulation_product_layout, viewGroup, false);
        return new CirculationProductVH(mView);
    }

    @Override
    public void onBindViewHolder(CirculationProductVH holder, int posotion) {
        CirculationProductDTO productDTO = mListProduct.get(posotion);
        holder.mProductNameTV.setText(productDTO.getName());
        // For a product code "A12" the text reads "Mã: A12".
        holder.mProductIdTV.setText(String.format("Mã: %s", productDTO.getProductCode()));
        // %d needs an integer quantity, so a quantity of 5 shows as "SL: 5".
        holder.mNumberOfProductTV.setText(String.format("SL: %d", productDTO.getQuantity()));

        // Each bind installs a new listener, which replaces the one from the row's previous item
        // and captures this item and the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectProd != null){
                    onSelectProd.onSelect(productDTO.getProdId(), posotion);
                }
            }
        });

        // Both branches set visibility because a recycled row keeps whatever state its last bind
        // left.
        if (isShowArrow) {
            holder.mArrowShowDetailProductIV.setVisibility(View.VISIBLE);
        }else{
            holder.mArrowShowDetailProductIV.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListProduct.size();
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class CirculationProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_name_tv)
        GhtkTextView mProductNameTV;
        @BindView(R.id.product_id_tv)
        GhtkTextView mProductIdTV;
        @BindView(R.id.number_of_product_tv)
        GhtkTextView mNumberOfProductTV;
        @BindView(R.id.arrow_show_detail_product_iv)
        ImageView mArrowShowDetailProductIV;
        public CirculationProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
