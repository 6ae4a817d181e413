package com.example.gchat.internalchat.conversationdetails.typing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves every item but the first by offset pixels along the list (a negative offset makes the
 * avatars overlap).
 */
class OverlapDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(offset, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
