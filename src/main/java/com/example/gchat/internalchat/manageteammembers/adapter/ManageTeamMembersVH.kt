/*
 * Binds one team member row and handles its clicks. The init block registers the delete and row
 * listeners once per holder. Each listener looks up the item at the current layoutPosition through
 * the adapter instead of keeping the bound data. bindData resets the two extra avatar views, then
 * fills in the avatar, the name with the search term highlighted, and positionName. Highlighting
 * reads the shared highlightText object each time a row is bound.
 */
package com.example.gchat.internalchat.manageteammembers.adapter

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemManageTeamMemberBinding
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.example.gchat.utils.TextUtils
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ManageTeamMembersVH(
    private val bindingItem: InternalItemManageTeamMemberBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    onDeleteClick: ((data: UserDTO?, pos: Int) -> Unit)? = null,
    onClick: ((data: UserDTO?, pos: Int) -> Unit)? = null

) : ViewHolder<UserDTO>(bindingItem) {
    val textUtils = TextUtils()

    init {
        // The listeners report the item at the holder's current layoutPosition, so a recycled
        // holder reports the row it shows now.
        bindingItem.ivManageTeamMemberItmDelete.setOnClickListener {
            onDeleteClick?.invoke(getItem(), layoutPosition)
        }

        bindingItem.root.setOnClickListener {
            onClick?.invoke(getItem(), layoutPosition)
        }
    }

    override fun bindData(data: UserDTO, position: Int) {
        // These views are hidden on every bind, and this method never makes them visible.
        bindingItem.avatarOneIv.visibility = View.GONE
        bindingItem.avatarTwoIv.visibility = View.GONE

        // A null fullname becomes "", both for the avatar and for the highlighted name.
        bindingItem.avManageTeamMemberItmAvatar.setAvatar(
            data.avatar,
            data.fullname ?: ""
        )
        bindingItem.tvManageTeamMemberItmName.bindData(
            getHighlightSearch(data.fullname ?: ""),
            properties = data.propertyList
        )
        bindingItem.tvManageTeamMemberItmAmount.text = data.positionName
    }

    private fun getItem(): UserDTO? {
        // The item is null when the holder's adapter is not a FastAdapter. The cast to UserDTO is
        // unchecked.
        return if (adapter is FastAdapter<*>) {
            (adapter as FastAdapter<UserDTO>).getItemFromPosition(layoutPosition)
        } else {
            null
        }
    }

    private fun getHighlightSearch(content: String?): SpannableStringBuilder {
        // A null highlightText, or a null or empty keySearch, returns the text without any
        // highlighting.
        if (highlightText?.keySearch.isNullOrEmpty()) {
            return SpannableStringBuilder(content)
        }
        // Matches of keySearch are coloured with colorPrimary, which is resolved from this row's
        // context.
        return textUtils.highlightIndexes(
            highlightText?.keySearch,
            SpannableStringBuilder(content),
            -1, ContextCompat.getColor(itemView.context, R.color.colorPrimary)
        )
    }

}
