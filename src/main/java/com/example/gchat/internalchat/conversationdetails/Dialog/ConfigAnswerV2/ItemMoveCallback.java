/*
 * Sets up ItemTouchHelper for vertical drag-reordering only and forwards moves and selection
 * changes to an adapter that implements the nested contract. Long-press dragging and swiping are
 * off, so a drag starts only when other code asks the helper to start one. Each onMove passes the
 * two layout positions to onRowMoved. The adapter is also told when a row is picked up and when it
 * is released.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog.ConfigAnswerV2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract mAdapter;

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);
        void onRowSelected(RecyclerView.ViewHolder viewHolder);
        void onRowClear(RecyclerView.ViewHolder viewHolder);

    }

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move was applied, so the drag continues
        // from the new position.
        mAdapter.onRowMoved(source.getLayoutPosition(), target.getLayoutPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // The idle state arrives on release with a null holder, so only the start of a drag
        // reaches onRowSelected. Release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            mAdapter.onRowSelected(viewHolder);
        }

        super.onSelectedChanged(viewHolder,actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);

        mAdapter.onRowClear(viewHolder);
    }
}
