/*
 * Binds a bookmarked call message. It first runs the base bind, then sets up the reaction list and
 * the timeline, then applies or clears the highlight on the item container.
 * BookMarkCallVH_ViewBinding fills the annotated view fields.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.gchat.data.local.BookMark;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

public class BookMarkCallVH extends BookMarkVH {

    @BindView(4060)
    TextView mActionCall;

    @BindView(4568)
    TextView mContentCallMessTv;

    @BindView(5672)
    ImageView ivEventCall;

    @BindView(4292)
    View mItemContainer;

    @BindView(6352)
    RecyclerView mReactionRv;

    public BookMarkCallVH(View view, BookMarkAdapter adapter) {
        super(view, adapter);
    }

    @Override
    protected void onBindData(BookMark bookMark) {
        super.onBindData(bookMark);
        TextMessage message = bookMark.getTextMessage();
        setupReactionRv(message, mReactionRv, null);
        showTimelineView(message);
        // This runs on every bind, so a recycled holder takes the current message's highlight
        // state instead of keeping the previous one.
        highLightMessage(mItemContainer, message.isHighLight(), false);
    }


    /**
     * Integer division drops any leftover milliseconds, and minutes are never rolled into hours.
     * For example, 125400 ms gives 125 s, which formats as "02:05", and 3,600,000 ms formats as
     * "60:00".
     */
    protected String formatDurationVideo(int timeInMillis) {
        int timeInSecond = timeInMillis / 1000;
        int second = timeInSecond % 60;
        int minute = timeInSecond / 60;
        String minuteStr = minute < 10 ? ("0" + minute) : (minute + "");
        String secondStr = second < 10 ? ("0" + second) : (second + "");
        return minuteStr + ":" + secondStr;
    }
}
