/*
 * Drives drag gestures for the attribute list. Only rows of the adapter's ViewHolder whose remove
 * icon is visible get movement flags. Moves and swipes are forwarded to the listener by adapter
 * position. The row is tinted gray while dragging and reset to white when the interaction ends.
 */
package com.bradenex.product.ui.newproduct.listattrs.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.callback.ItemTouchListenner;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchListenner mListenner;

    public ItemTouchHelperCallback(ItemTouchListenner mListenner) {
        this.mListenner = mListenner;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Keeps the default long-press drag start; getMovementFlags still decides which rows can
        // move.
        return super.isLongPressDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Touch swipes are disabled here, so the swipe flags below never start a swipe by gesture.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags make every other holder type, and rows with a hidden remove icon, immovable.
        int drag = 0;
        int swipe = 0;
        try {
            if (viewHolder instanceof ListAttrsAdapter.ViewHolder) {
                if (((ListAttrsAdapter.ViewHolder) viewHolder).ivActionRemove.getVisibility() == View.VISIBLE) {
                    drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipe = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mListenner.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning false means ItemTouchHelper does not call onMoved, so any reordering is left
        // to the listener.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mListenner.swipe(viewHolder.getAdapterPosition(), i);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only a drag gets the gray tint; clearView resets the row to white after any interaction.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.order_text_gray));
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white));
    }
}
