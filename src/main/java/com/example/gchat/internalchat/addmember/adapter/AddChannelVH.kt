/*
 * Binds one list row for a Conversation channel. The row shows a single avatar or a two-avatar
 * group image, the channel name with search matches highlighted, the members' last names joined by
 * commas, and a selection checkbox. A full bind sets everything, while the PAYLOAD_SELECTED
 * partial bind refreshes only the checkbox. Clicks look up the row's current item in the owning
 * FastAdapter, and data of any other type is ignored.
 */
package com.example.gchat.internalchat.addmember.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemAddMemberBinding
import com.example.gchat.extension.show
import com.example.gchat.extension.textColor
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import gchat.ghtk.gservice.pref.SharedPrefGChat

class AddChannelVH(
    private val bindingItem: InternalItemAddMemberBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    onClick: ((item: Any?, position: Int) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {
    /**
     * The item is read when the click happens, not at bind time, so a recycled holder reports the
     * row it now shows; the item is null if the adapter is not a FastAdapter.
     */
    init {
        bindingItem.root.setOnClickListener {
            onClick?.invoke(getItem(), layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is Conversation -> {
                // The avatar views are shown and hidden as a set, so a recycled row never shows
                // the single avatar and the group pair together.
                showAvatarChannel(
                    data,
                    bindingItem.avAddMemberItmAvatar,
                    bindingItem.avatarOneIv,
                    bindingItem.avatarTwoIv
                )
                // Matches take the normal primary colour because isDisabled is always false here.
                bindingItem.tvAddMemberItmName.bindData(
                    getHighlightSearch(data.channelName, false) as Spannable?,
                    null
                )
                // joinToString uses its default ", " separator; a missing last name becomes an
                // empty segment, and a null memberList leaves the text null.
                bindingItem.tvAddMemberItmPosition.text =
                    data.memberList?.joinToString(transform = { it.lastName ?: "" })
                //color
                bindingItem.tvAddMemberItmName.setFont(FullNameView.FontStyle.MEDIUM)
                bindingItem.tvAddMemberItmName.setTextColor(Color.BLACK)
                bindingItem.tvAddMemberItmPosition.textColor = Color.GRAY
                // The checkbox is made visible first; bindSelected then hides it again for shop
                // accounts.
                bindingItem.ivAddMemberItmSelected.visibility = View.VISIBLE
                bindSelected(data.isSelected)
            }
            else -> {
            }
        }
    }

    /**
     * Partial rebind: only the PAYLOAD_SELECTED payload is handled, and the name and avatar keep
     * their earlier binding.
     */
    override fun bindData(data: Any, payload: Any) {
        when (data) {
            is Conversation -> {
                when (payload) {
                    "PAYLOAD_SELECTED" -> {
                        bindSelected(data.isSelected)
                    }
                    else -> {
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * The checkbox is shown and updated only when the user is neither shop type nor MoShop;
     * otherwise it is hidden.
     */
    private fun bindSelected(isSelected: Boolean) {
        bindingItem.ivAddMemberItmSelected.show(!SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop())
        if (!SharedPrefGChat.isShopType() && !SharedPrefGChat.isMoShop()) {
            bindingItem.ivAddMemberItmSelected.setImageResource(if (isSelected) R.drawable.ic_internal_checked else R.drawable.ic_internal_uncheck)
        }
    }

    /**
     * The cast is unchecked because the adapter's item type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getItem(): Any? {
        return if (adapter is FastAdapter<*>) {
            ((adapter) as FastAdapter<Any>).getItemFromPosition(layoutPosition)
        } else null
    }

    private fun showAvatarChannel(
        data: Conversation,
        avAvatar: AvatarView,
        avGroupOne: AvatarView,
        avGroupTwo: AvatarView
    ) {
        val listImage = data.groupImages
        // Two or more group images switch to the paired layout; zero, one or null falls back to
        // the single avatar.
        if ((listImage?.size ?: 0) > 1) {
            val first = listImage?.firstOrNull()
            // With more than two images, only the first and the last are shown: for three images,
            // indexes 0 and 2.
            val second = listImage?.lastOrNull()
            avGroupTwo.setAvatar(second?.avatar, second?.fullname ?: "")
            avGroupOne.setAvatar(first?.avatar, first?.fullname ?: "")
            avGroupOne.show(true)
            avGroupTwo.show(true)
            avAvatar.show(false)
        } else {
            avAvatar.show(true)
            avGroupOne.show(false)
            avGroupTwo.show(false)
            avAvatar.setAvatar(data.avatarConversation, data.channelName.orEmpty())
        }
    }

    /**
     * With no search key the content comes back unstyled; a null textUtils yields null, which the
     * caller passes on as the name.
     */
    private fun getHighlightSearch(content: String, isDisabled: Boolean = false): SpannableStringBuilder? {
        return if (highlightText?.keySearch.isNullOrEmpty()) SpannableStringBuilder(content)
        else {
            highlightText?.textUtils?.highlightIndexes(
                highlightText.keySearch,
                SpannableStringBuilder(content),
                -1,
                ContextCompat.getColor(
                    itemView.context,
                    if (!isDisabled) R.color.colorPrimary else R.color.colorShadedPrimary
                )
            )
        }
    }
}
