/*
 * Shows a list of strings in a RecyclerView and marks the entry equal to the given value with a
 * check icon. A tap does not move the mark. It only passes the tapped position to the
 * OnActionListener, which decides what to do with it.
 */
package com.bradenex.campaign.ui.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.campaign.R;
import com.bradenex.shopservice.data.utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListValueActionAdapter extends RecyclerView.Adapter<ListValueActionAdapter.OrderVH> {
    private List<String> list = new ArrayList<>();
    /**
     * Set at construction and never changed, so the marked entry can only change by building a new
     * adapter.
     */
    private String value;

    public ListValueActionAdapter(List<String> list, String value) {
        this.list = list;
        this.value = value;
    }

    @Override
    public ListValueActionAdapter.OrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListValueActionAdapter.OrderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_campaign, parent, false));
    }

    @Override
    public void onBindViewHolder(ListValueActionAdapter.OrderVH holder, int position) {
        holder.tvValue.setText(list.get(position));

        // An empty value marks nothing, and if the list holds the value more than once, every
        // matching row is marked. INVISIBLE rather than GONE keeps the icon's space in the layout
        // whether or not it shows.
        if(StringUtils.isEmpty(value) || !list.get(position).equals(value)) {
            holder.ivCheck.setVisibility(View.INVISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps.
                if (onActionListener != null) onActionListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OrderVH extends RecyclerView.ViewHolder {
        GhtkTextView tvValue;
        ImageView ivCheck;

        public OrderVH(View itemView) {
            super(itemView);
            tvValue = (GhtkTextView) itemView.findViewById(R.id.tvValue);
            ivCheck = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }

    public interface OnActionListener {
        void onClick(int position);
    }

    OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }
}
