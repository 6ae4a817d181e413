/*
 * RecyclerView adapter that shows shop types as single-choice rows. onBindViewHolder draws each
 * row's icon and name, shows the check mark only on the row at selectedPos, and hides the divider
 * on the last row. A tap stores that row's position, notifies the listener and redraws every row,
 * so the mark moves to the tapped row. getTypeSelected reads the choice back.
 */
package com.solriVia.EComShop.Account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class ShopTypeOptionAdapter extends RecyclerView.Adapter<ShopTypeOptionAdapter.VH> {
    private List<ShopType2> mShopTypes;
    private ShopTypeOptionAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Index into mShopTypes of the tapped row. -1 means nothing has been picked, which
     * getTypeSelected reports as null.
     */
    private int selectedPos = -1;

    public ShopTypeOptionAdapter(List<ShopType2> shopTypes) {
        this.mShopTypes = shopTypes;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_shop_type_view, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final ShopType2 item = mShopTypes.get(position);
        item.setIconView(holder.mIcShopIv);
        holder.mTitleShopTv.setText(item.getName());
        if(position == selectedPos){
            holder.mIcCheckIv.setVisibility(View.VISIBLE);
        }else {
            holder.mIcCheckIv.setVisibility(View.GONE);
        }
        // With three items, only the row at index 2 loses its divider, so no line trails the list.
        if(position == getItemCount()-1){
            holder.mBottomLineView.setVisibility(View.GONE);
        }else {
            holder.mBottomLineView.setVisibility(View.VISIBLE);
        }
        // The listener uses the position this row had when it was bound. notifyDataSetChanged
        // rebinds every visible row, which clears the old check mark and shows the new one.
        holder.itemView.setOnClickListener(view -> {
            selectedPos = position;
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mShopTypes.size();
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_shop_iv)
        ImageView mIcShopIv;
        @BindView(R.id.title_shop_tv)
        GhtkTextView mTitleShopTv;
        @BindView(R.id.ic_check_iv)
        ImageView mIcCheckIv;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ShopTypeOptionAdapter setOnItemClickListener(ShopTypeOptionAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ShopType2 getTypeSelected(){
        if(selectedPos<0){
            return null;
        }
        // Reads by stored index, so the list must still hold at least selectedPos + 1 items, or
        // get throws.
        return mShopTypes.get(selectedPos);
    }

    public interface OnItemClickListener {
        void onItemClick(ShopType2 shopType);
    }
}
