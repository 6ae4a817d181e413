/*
 * Binds a voter's avatar, name and position into one list row and sends taps on the row to an
 * optional profile callback.
 */
package com.example.gchat.internalchat.poll.users

import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.showView
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

/**
 * In dark mode the name and description colours are set once, when the holder is created, because
 * bindData never changes them.
 */
class UserVH(view: View, openProfile: ((Author) -> Unit)? = null, private val isLightMode: Boolean = true) : ViewHolder<Author>(view = view) {
    init {
        itemView.setOnClickListener {
            // On a tap, the author is looked up at layoutPosition, and only when the adapter is a
            // FastAdapter. If no item is found there, the callback is not called.
            if (adapter is FastAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                (adapter as FastAdapter<Author>).getItemFromPosition(layoutPosition)?.let { user ->
                    openProfile?.invoke(user)
                }
            }
        }

        if (!isLightMode) {
            itemView.findViewById<FullNameView>(R.id.gtvUserInfoItmFullName).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.white)
            )
            itemView.findViewById<GhtkTextView>(R.id.gtvUserInfoItmDescription).setTextColor(
                ContextCompat.getColor(itemView.context, R.color.gray)
            )
        }
    }

    override fun bindData(data: Author, position: Int) {
        // A null full name is passed to the avatar as an empty string.
        itemView.findViewById<AvatarView>(R.id.civUserInfoItmAvatar).setAvatar(data.avatar, data.fullname ?: "")
        itemView.findViewById<FullNameView>(R.id.gtvUserInfoItmFullName).bindData(data.fullname, data.propertyList)
        itemView.findViewById<GhtkTextView>(R.id.gtvUserInfoItmDescription).text = data.positionName
        // The description row is hidden when positionName is null or empty.
        itemView.findViewById<GhtkTextView>(R.id.gtvUserInfoItmDescription).showView(!data.positionName.isNullOrEmpty())
    }
}
