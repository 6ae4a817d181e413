package com.bradenex.ghtk1001.widgets

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager for lists whose data may change between a notify and the next layout:
 * the "inconsistency detected" IndexOutOfBoundsException of that layout pass is logged instead of
 * ending the app; the next layout pass draws the list again.
 */
class ExceptionLinearLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("ExceptionLinearLayout", "layout skipped", e)
        }
    }
}
