/*
 * Variant of SwipeLeftCallback for bookmark lists that draws every configured button only for a
 * BookMark item with a message, otherwise just the first button, and always passes true as the
 * status.
 */
package com.example.gchat.widgets.recyclerview

import android.content.Context
import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.BookMark
import com.bradenex.base.adapter.FastAdapter

class SwipeLeftCallbackBookmark(
    context: Context,
    rv: RecyclerView
) : SwipeLeftCallback(context, rv) {
    override fun drawButton(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        val item =
            if (recyclerView.adapter is FastAdapter<*>) (recyclerView.adapter as FastAdapter<*>).currentList[viewHolder.bindingAdapterPosition]
            else null
        val listCustom = if (item is BookMark && (item.message != null)) {
            buttonList
        } else {
            arrayListOf(buttonList.first())
        }
        listCustom.forEachIndexed { index, drawTextAndImage ->
            drawTextAndImage.drawButton(c, viewHolder.itemView, index, true)
        }
        ViewCompat.setElevation(viewHolder.itemView, .0f)
        // The slide limit follows the number of buttons shown, so a single button stops the item
        // one item height to the left.
        viewHolder.itemView.translationX =
            dX.coerceAtLeast(viewHolder.itemView.height * -1f * listCustom.size)
    }

}
