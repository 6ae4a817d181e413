package com.example.gchat.internalchat.conversationdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a message row has been swiped far enough to quote it. */
public interface ISwipeControllerActions {
    void onSwipePerformed(RecyclerView.ViewHolder viewHolder, int position);
}
