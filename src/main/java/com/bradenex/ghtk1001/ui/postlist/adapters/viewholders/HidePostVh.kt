/*
 * Shows the row for a hidden post, whose undo control passes that post to
 * PostCallback.undoHidePost. No per-item binding happens here: the post is read from the owning
 * adapter only when undo is tapped.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import com.example.gchat.data.model.Post
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemHidePost1001Binding
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter

class HidePostVh(
    private val itemBinding: ItemHidePost1001Binding,
    var postCallback: PostCallback? = null,
    val mode: PostModeViewAdapter = PostModeViewAdapter.POST
) :
    ViewHolder<Any>(itemBinding) {
    override fun bindData(data: Any, position: Int) {}

    init {
        itemBinding.ivHideHidePostItmUndo.setSingleClick {
            (adapter as FastAdapter<Any>).let {
                // The item is looked up by layoutPosition at tap time rather than kept from a
                // bind, so the row's current position is used; non-Post items are ignored.
                val itm = it.getItemFromPosition(layoutPosition)
                if (itm is Post) {
                    postCallback?.undoHidePost(itm)
                }
            }
        }
    }
}
