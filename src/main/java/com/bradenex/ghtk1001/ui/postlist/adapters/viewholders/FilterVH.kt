/*
 * Shows the current post sort choice and passes taps on the sort view to changeFilterPost. The
 * label is read from the saved preference on every full bind and on the
 * "PAYLOAD_UPDATE_FILTER_POST" partial bind.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView
import gchat.ghtk.gservice.pref.SharedPrefGChat

class FilterVH(view: View, changeFilterPost: (() -> Unit)?) : ViewHolder<Any>(view = view) {

    init {
        itemView.findViewById<GhtkTextView>(R.id.tvFilterPostItmSort).setOnClickListener {
            changeFilterPost?.let { it() }
        }
    }

    override fun bindData(data: Any, position: Int) {
        setData()
    }

    override fun bindData(data: Any, payload: Any) {
        // Any other payload leaves the label as it is.
        when (payload) {
            "PAYLOAD_UPDATE_FILTER_POST" -> {
                setData()
            }
        }
    }

    private fun setData() {
        // Only "NEW_ACTIVITY" shows post_newest; every other stored value shows post_new.
        when (SharedPrefGChat.getFilterPost1001()) {
            "NEW_ACTIVITY" -> {
                itemView.findViewById<GhtkTextView>(R.id.tvFilterPostItmName).text = itemView.context.resources.getString(R.string.post_newest)
            }
            else -> {
                itemView.findViewById<GhtkTextView>(R.id.tvFilterPostItmName).text = itemView.context.resources.getString(R.string.post_new)
            }
        }
    }
}
