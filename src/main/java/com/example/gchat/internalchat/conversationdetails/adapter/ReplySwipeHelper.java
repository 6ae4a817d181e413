package com.example.gchat.internalchat.conversationdetails.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reply on message rows: rows are swiped, never dragged.
 */
public final class ReplySwipeHelper {

    private ReplySwipeHelper() {
    }

    /** An ItemTouchHelper callback that swipes in the given directions and has no drag. */
    public abstract static class SimpleCallback extends ItemTouchHelper.SimpleCallback {

        public SimpleCallback(int swipeDirs) {
            super(0, swipeDirs);
        }

        /** Movement flags for swiping only. */
        public static int makeMovementFlags(int swipeFlags) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }
    }
}
