/*
 * A RecyclerView adapter that shows a list of FeeBill entries, one title and content pair per row,
 * in the item_fee_details layout. Row views are bound through ButterKnife in the ItemVH
 * constructor, and taps are passed by position to an optional OnClickItem callback.
 */
package com.bradenex.orderprocess.fragment.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ItemVH>{
    private List<FeeBill> items = new ArrayList<>();
    Context mContext = null;
    OnClickItem onClickItem;
    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the context of the last parent that created a holder; nothing else in this class
        // reads it.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fee_details, parent, false);
        return new ItemVH(view);
    }

    public FeesAdapter(List<FeeBill> items, OnClickItem onClickItem) {
        // Stores the caller's list reference, so later changes to that list show up here only
        // after the caller sends a notify call.
        this.items = items;
        this.onClickItem = onClickItem;
    }

    public FeeBill getItem(int index){
        return this.items.get(index);
    }

    @Override
    public void onBindViewHolder(@NonNull FeesAdapter.ItemVH holder, final int position) {

        FeeBill itemFee = this.items.get(position);
        holder.textTitle.setText(itemFee.getTitle());
        holder.textContent.setText(itemFee.getContent());
        // The listener reports the position captured at bind time, so it can be off if items move
        // without a rebind; a null callback makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem != null){
                    onClickItem.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list, possible through the constructor, counts as empty instead of throwing.
        return this.items == null ? 0 : this.items.size();
    }

    public class ItemVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        GhtkTextView textTitle;

        @BindView(R.id.tvContent)
        GhtkTextView textContent;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItem{
        public void onClick(int position);
    }
}
