/*
 * Shows a list of PostOffice entries in a RecyclerView, one row per entry showing its name, and
 * reports row taps to a listener as the row position. The list is held by reference. setItems
 * swaps it and redraws every row, and getItems hands back that same list rather than a copy.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ListBCAdapter extends RecyclerView.Adapter<ListBCAdapter.ItemVH> {

    private List<PostOffice> items = new ArrayList<>();
    OnClickItem onClickItem;
    Context mContext = null;

    public ListBCAdapter(List<PostOffice> items){
        this.items = items;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void setItems(List<PostOffice> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<PostOffice> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_office_simple, parent, false);
        return new ListBCAdapter.ItemVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH vh, int position) {

        PostOffice item = items.get(position);

        vh.textName.setText(item.name);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener at tap time, so a listener set after binding still receives
                // taps; with none set, the tap is ignored.
                if (onClickItem != null) onClickItem.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so after setItems(null) no rows are shown and
        // onBindViewHolder is not called.
        return items == null ? 0 : items.size();
    }

    public class ItemVH extends RecyclerView.ViewHolder {

        @BindView(R.id.textName)
        GhtkTextView textName;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItem {
        void onClick(int position);
    }

}
