/*
 * Shows a list of Tag items as selectable "#name" chips and keeps a set of the ids of the selected
 * tags. Binding a row makes the set agree with the tag's selected flag, then paints the chip green
 * with white text or plain with black text. Tapping a chip flips the flag, updates the set and the
 * colours in place, then tells the listener. The set is the one passed to the constructor, so
 * whoever holds that set sees the changes, and getMap returns the same object.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.Tag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FilterTagProductAdapter extends RecyclerView.Adapter<FilterTagProductAdapter.ViewHolder> {

    private List<Tag> filters = new ArrayList<>();
    OnActionListener onClick;
    private Context mContext;
    private HashSet<String> map = new HashSet<>();

    public FilterTagProductAdapter(List<Tag> filters, HashSet<String> mList) {
        this.filters = filters;
        this.map = mList;
    }

    @NonNull
    @Override
    public FilterTagProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context for ContextCompat.getColor in bind and in the click handler,
        // so a row must be created here before any bind.
        this.mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_small_ms, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTagProductAdapter.ViewHolder viewHolder, int i) {

        Tag item = filters.get(i);
        viewHolder.titleTv.setText("#" + item.getName());


        // Because of this sync, a tag already marked selected before display joins the set once
        // its row is bound. For example, with two tags and the first preselected, binding the
        // first row puts its id into the set.
        if (item.isSelected()) {
            if (!map.contains(item.getId())) {
                map.add(item.getId());
            }
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
            viewHolder.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            if (map.contains(item.getId())) {
                map.remove(item.getId());
            }
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_round_radius_tag);
            viewHolder.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
        // The handler captures this position's item, and a later rebind of the recycled holder
        // replaces it.
        viewHolder.itemView.setOnClickListener(b -> {
            item.setSelected(!item.isSelected());

            if (!item.isSelected()) {
                map.remove(item.getId());
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_round_radius_tag);
                viewHolder.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            } else {
                map.add(item.getId());
                viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
                viewHolder.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            }

            // The listener is optional; without one, a tap only changes the chip and the set.
            if (onClick != null) {
                onClick.onSelectItem();
            }

        });

    }

    public HashSet<String> getMap() {
        return map;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public interface OnActionListener {
        void onSelectItem();
    }

    public FilterTagProductAdapter setOnClick(OnActionListener onClick) {
        this.onClick = onClick;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        GhtkTextView titleTv;
        @BindView(R.id.linear_container_pick_info)
        View relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
