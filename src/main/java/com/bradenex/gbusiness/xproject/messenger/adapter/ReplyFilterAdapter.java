/*
 * Shows subject filters as tappable chips, each labelled with its name and, when positive, its
 * reply count in brackets. Selection is kept in the Subjects items themselves, so the caller's
 * list reflects it. A tap on an unselected chip clears the flag on every item, selects the tapped
 * one, redraws all rows, and then reports the item to the listener. A tap on the chip that is
 * already selected does nothing.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.model.Subjects;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class ReplyFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the layout variant without padding for every row.
     */
    private boolean noPadding;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;

    public static class MessageChannelVH extends RecyclerView.ViewHolder {
        GhtkTextView tvValue;
        ImageView ivIcon;
        View view;

        public MessageChannelVH(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tvValue);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            view = itemView;
        }
    }

    private List<Subjects> listItem;

    public interface OnItemEventListener {
        void onItemSelected(Subjects liveFilterItem);
    }

    public ReplyFilterAdapter(List<Subjects> listItem, boolean noPadding, Context mContext,
                              OnItemEventListener mOnItemEventListener
    ) {
        this.listItem = listItem;
        this.mContext = mContext;
        this.noPadding = noPadding;
        this.mOnItemEventListener = mOnItemEventListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Colour lookups in onBindViewHolder use this context, so they take the parent's context
        // whatever was passed to the constructor.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(noPadding ? R.layout.item_live_filter_no_pading : R.layout.item_live_filter,
                parent, false);
        return new MessageChannelVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MessageChannelVH vh = (MessageChannelVH) holder;
        final Subjects liveFilterItem = listItem.get(position);
        String count = "";
        // A count of zero or less adds nothing; a subject with 5 replies shows "Name (5)".
        if (liveFilterItem.getCountReplies() > 0) {
            count = String.format(" (%d)", liveFilterItem.getCountReplies());
        }
        vh.tvValue.setText(liveFilterItem.getSubject_name() + count);

        // Selected chips get a filled green background with white text, others a green border with
        // primary-colour text. Both branches set both values because rows are reused.
        if (liveFilterItem.isSelected()) {
            vh.view.setBackgroundResource(R.drawable.round_green_bg_radius_13dp);
            vh.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        } else {
            vh.view.setBackgroundResource(R.drawable.round_border_green_bg_radius_13dp);
            vh.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
        vh.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!liveFilterItem.isSelected()) {
                    for (Subjects item : listItem) {
                        item.setSelected(false);
                    }
                    liveFilterItem.setSelected(true);
                    // Rebinding every row is what removes the fill from the chip that was selected
                    // before.
                    notifyDataSetChanged();
                    if (mOnItemEventListener != null) {
                        mOnItemEventListener.onItemSelected(liveFilterItem);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is reused only for the same position.
        return position;
    }


}
