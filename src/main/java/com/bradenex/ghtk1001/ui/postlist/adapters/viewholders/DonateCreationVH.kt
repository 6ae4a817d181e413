/*
 * Shows a fixed item that only calls the optional click callback; binding changes nothing.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import com.bradenex.base.adapter.ext.ViewHolder

class DonateCreationVH(view: View, onClickItem: (() -> Unit)? = null) : ViewHolder<Any>(view = view) {

    init {
        itemView.setOnClickListener { onClickItem?.let { it() } }
    }

    override fun bindData(data: Any, position: Int) {

    }
}
