/*
 * Decides which rows of a message list get a "last seen" header and builds that header view for
 * StickyHeaderDecoration to draw. hasHeader reads the message list handed in at construction.
 * getHeader inflates conversation_item_last_seen, lets ChannelMessageAdapter fill it, and sizes it
 * by hand. getHeaderTop places the header at the row's own top edge.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.DateTimeUtils;
import com.bradenex.gbusiness.xproject.model.MessageDTO;

import java.util.ArrayList;
import java.util.List;

public class LastSeenHeader extends StickyHeaderDecoration {
    private List<MessageDTO> messageDTOS = new ArrayList<>();
    private final ChannelMessageAdapter adapter;

    public LastSeenHeader(ChannelMessageAdapter adapter, List<MessageDTO> sellerMessageList) {
        super(adapter, false, false);
        this.adapter = adapter;
        // Keeps the caller's list reference rather than a copy, so later changes to that list move
        // the headers. The ArrayList from the field initializer is thrown away here.
        messageDTOS = sellerMessageList;
    }

    @Override
    protected boolean hasHeader(RecyclerView parent, StickyHeaderAdapter adapter, int position) {
        boolean result = false;
        if (position >= 0 && position < messageDTOS.size()) {
            // A header follows the last message, or any message where
            // DateTimeUtils.isDifferent30minutes returns true for its sent time and the next
            // message's. The size test runs first and short-circuits, so get(position + 1) stays
            // in range. With 5 messages, position 4 passes 4 > 3 and stops, while position 3 fails
            // 3 > 3 and compares messages 3 and 4.
            MessageDTO messageDTO = messageDTOS.get(position);
            // Kiểm tra nếu đã đến tin nhắn cuối cùng
            if (position > messageDTOS.size() - 2 || DateTimeUtils.isDifferent30minutes(messageDTO.getSentTime(), messageDTOS.get(position + 1).getSentTime())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        return parent.getLayoutManager().getDecoratedTop(child);
    }

    @Override
    protected RecyclerView.ViewHolder getHeader(final RecyclerView parent, final StickyHeaderAdapter adapter, final int adapterPos) {
        // Inflates a new holder on every call and binds it through the adapter given to the
        // constructor, not the adapter parameter.
        ChannelMessageAdapter.StickyHeaderViewHolder holder = new ChannelMessageAdapter.StickyHeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conversation_item_last_seen, parent, false));
        this.adapter.onBindLastSeenViewHolder(holder, adapterPos);

        // The header view has no parent, so it must be measured and laid out by hand, or it keeps
        // zero size and draws nothing. Width is fixed to the list width, and the height is left
        // open.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), holder.itemView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), holder.itemView.getLayoutParams().height);
        holder.itemView.measure(childWidth, childHeight);
        holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
        return holder;
    }

}
