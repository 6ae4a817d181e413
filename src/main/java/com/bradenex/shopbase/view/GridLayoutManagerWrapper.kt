package com.bradenex.shopbase.view

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException RecyclerView
 * throws when the adapter's data changes without a matching notify call: the layout pass is dropped
 * and the next one catches up.
 */
class GridLayoutManagerWrapper(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("GridLayoutManagerWrapper", "onLayoutChildren", e)
        }
    }
}
