/*
 * Shows a plain list of strings in a RecyclerView, reusing the filter row layout but setting only
 * its title. A tap passes the string and its position to one listener. Rows carry no selection
 * indicator, so any selected state must be shown elsewhere. The list is held by reference, and
 * setList replaces it without notifying the adapter.
 */
package com.bradenex.product.ui.home.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListInventoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    /**
     * Nullable and package-visible; taps are ignored while it is unset.
     */
    OnActionListener onActionListener;

    public ListInventoryAdapter(List<String> list) {
        this.list = list;
    }


    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_filter, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cast is valid since onCreateViewHolder creates only VH.
        VH vh = (VH) holder;
        // Each string is shown as is.
        vh.tvTitle.setText(list.get(position));
        // The position is captured at bind; the value is looked up in the current list when the
        // tap happens.
        vh.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onClickItem(list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list, so binding never touches it.
        return list == null ? 0 : list.size();
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onClickItem(String value, int position);
    }


    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle2)
        GhtkTextView tvTitle;

        public VH(View itemView) {
            super(itemView);
            // Binds only tvTitle, since VH declares no other view fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
