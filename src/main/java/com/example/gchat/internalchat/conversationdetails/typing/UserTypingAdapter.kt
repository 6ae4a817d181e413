/*
 * Shows up to maxItem typing users as rows of a FastAdapter, using one view type, matching items
 * by id and building each row as a UserVH.
 */
package com.example.gchat.internalchat.conversationdetails.typing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import gchat.ghtk.gservice.utils.typing.TypingUser
import kotlin.math.min

class UserTypingAdapter {
    /**
     * Read whenever a view holder is created, so set it before rows appear; holders built earlier
     * keep their old callback.
     */
    var onClick: (() -> Unit)? = null
    private var maxItem: Int = 5
    private var VIEW_TYPE_USER = 0
    var adapter = FastAdapter<TypingUser>(
            hashMapOf(
                    VIEW_TYPE_USER to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                        UserVH(viewGroup.inflaterView(R.layout.internal_item_user_typing), onClick)
                    }
            ),
            { VIEW_TYPE_USER },
            { oldItem, newItem -> oldItem.id == newItem.id }
    )

    fun submitData(data: List<TypingUser>) {
        if (data.isEmpty()) {
            adapter.submitList(mutableListOf())
            return
        }
        // For example, eight users with maxItem 5 submit the first five, and three users submit
        // all three.
        val result = data.subList(0, min(data.size, maxItem)).toMutableList()
        adapter.submitList(result)
    }
}
