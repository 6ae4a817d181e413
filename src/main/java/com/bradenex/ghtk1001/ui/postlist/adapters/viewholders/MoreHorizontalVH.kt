/*
 * Shows a data-free row whose height is 65% of the screen width and which forwards taps to an
 * optional callback.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.video.getWidthScreen

class MoreHorizontalVH(view: View, onClickItem: (() -> Unit)? = null) : ViewHolder<Any>(null, view) {
    override fun bindData(data: Any, position: Int) {}

    init {
        // For example, a width of 1080 gives 702.
        itemView.layoutParams.height =
            (itemView.context.getWidthScreen() * 0.65F).toInt()
        itemView.setOnClickListener {
            onClickItem?.invoke()
        }
    }
}
