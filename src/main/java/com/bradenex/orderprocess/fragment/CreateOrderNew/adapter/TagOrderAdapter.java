package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of an order's tags. A tap goes to the listener, which toggles the ItemAction and
 * calls notifyDataSetChanged; the adapter only draws the selection and the count.
 * TagActionWalletAdapter draws the wallet screens' filter tags through it.
 */
public class TagOrderAdapter extends RecyclerView.Adapter<TagOrderAdapter.TagVH> {
    private List<ItemAction> listItem = new ArrayList<>();
    private EventListenter mEventListenter;
    /**
     * Set for the cash-in/cash-out filter rows: the "all" tag (position 0), when selected, is drawn
     * white with a green border, since it filters nothing.
     */
    public boolean isSelectAllWhite = false;
    /**
     * Tags that are not selected are drawn grey; otherwise white with a border.
     */
    public boolean isShowTagGrey = false;

    public TagOrderAdapter(List<ItemAction> listItem) {
        this.listItem = listItem;
    }

    public void setListReason(List<ItemAction> listItem) {
        this.listItem = listItem;
    }

    public TagOrderAdapter setEventListenter(EventListenter mEventListenter) {
        this.mEventListenter = mEventListenter;
        return this;
    }

    public interface EventListenter {
        default void onSelectItem(int position) {
        }

        /** The session list's rows also take the tapped tag's view, to anchor their popups on it. */
        default void onSelectItem(View view, int position) {
            onSelectItem(position);
        }
    }

    @NonNull
    @Override
    public TagVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagVH holder, final int position) {
        ItemAction item = listItem.get(position);
        if (item.isSelected() && !(isSelectAllWhite && position == 0)) {
            holder.llTag.setBackgroundResource(R.drawable.bg_radius_no_stroke_green_tag);
            holder.content_tv.setTextColor(Color.WHITE);
        } else if (item.isSelected()) {
            holder.llTag.setBackgroundResource(R.drawable.bg_white_round_stroke_green_bg_radius_4dp);
            holder.content_tv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGreen));
        } else {
            holder.llTag.setBackgroundResource(isShowTagGrey
                    ? R.drawable.bg_radius_no_stroke_grey_tag
                    : R.drawable.bg_white_round_gray_stroke_radius_3dp);
            holder.content_tv.setTextColor(Color.BLACK);
        }
        // The count comes from the server's per-type totals; rows without one show the label only.
        holder.content_tv.setText(item.getCount() > 0 ? item.getmName() + " (" + item.getCount() + ")" : item.getmName());
        holder.itemView.setOnClickListener(v -> onClickTag(v, position));
    }

    protected void onClickTag(View view, int position) {
        if (mEventListenter != null) {
            mEventListenter.onSelectItem(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return listItem == null ? 0 : listItem.size();
    }

    static class TagVH extends RecyclerView.ViewHolder {
        final LinearLayout llTag;
        final TextView content_tv;

        TagVH(@NonNull View itemView) {
            super(itemView);
            llTag = itemView.findViewById(R.id.llTag);
            content_tv = itemView.findViewById(R.id.content_tv);
        }
    }
}
