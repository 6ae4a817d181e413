/*
 * Binds one Conversation row in the share-contact search list: the avatar (single, or two images
 * for a group), the channel name highlighted with the search key, a width-fitted line of member
 * names, and a selection icon. A click looks up the item through the adapter at the current layout
 * position and passes it to onClick. A rebind with the "PAYLOAD_SELECTED" payload refreshes only
 * the selection icon. The member line is filled in a posted runnable because it needs the view's
 * measured width. boundConversation keeps a recycled holder from showing a previous row's members.
 * Data that is not a Conversation is ignored.
 */
package com.example.gchat.internalchat.sharecontact.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.databinding.InternalItemShareContactSearchBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

import gchat.ghtk.gservice.pref.SharedPrefGChat

class AddChannelVH(
    private val bindingItem: InternalItemShareContactSearchBinding,
    private val highlightText: SearchAllAdapter.SearchHighlightText?,
    onClick: ((data: Any?, position: Int?) -> Unit)? = null
) : ViewHolder<Any>(bindingItem) {

    /**
     * Compared by identity inside the posted runnable, so text is written only if this holder
     * still shows the same conversation.
     */
    private var boundConversation: Conversation? = null

    init {
        // The item is resolved when the click happens, not captured at bind time, so it follows
        // the holder's current position.
        bindingItem.root.setOnClickListener {
            onClick?.invoke(this.getItem(), this.layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is Conversation) {
            boundConversation = data
            bindingItem.ivShareContactSearchActive.show(false)
            bindingItem.avShareContactSearchItmAvatar.run {
                showAvatarChannel(data, this, bindingItem.avatarOneIv, bindingItem.avatarTwoIv)
            }
            bindingItem.tvShareContactSearchItmName.run {
                bindData(getHighlightSearch(data.channelName) as Spannable?, null)
            }
            // Cleared first so a recycled view does not show stale member names while the post is
            // pending.
            bindingItem.tvShareContactSearchItmPosition.text = ""
            if (data.memberList.isNullOrEmpty().not()) {
                // Posted so that measuredWidth reflects a finished layout when isTooLarge runs.
                bindingItem.tvShareContactSearchItmPosition.post {
                    if (boundConversation === data) {
                        bindingItem.tvShareContactSearchItmPosition.text = getListMemberNameText(bindingItem.tvShareContactSearchItmPosition, data.memberList, data.countMember)
                    }
                }
            }
            with(bindingItem) {
                tvShareContactSearchItmName.setFont(FullNameView.FontStyle.MEDIUM)
                tvShareContactSearchItmName.setTextColor(Color.BLACK)
                tvShareContactSearchItmPosition.setTextColor(Color.GRAY)
                // Made visible here, but bindSelected recomputes the visibility right after.
                ivShareContactSearchItmSelected.setVisibility(View.VISIBLE)
            }
            bindSelected(data.isSelected)
        }
    }

    /**
     * Compares the pixel width of newText in the view's paint with the view's measured width.
     */
    private fun isTooLarge(text: TextView, newText: String): Boolean {
        return (text.paint.measureText(newText) >= text.measuredWidth)
    }

    /**
     * Builds a short list of names with a "+N" remainder. For example, with members "Nguyen Van
     * An" and "Tran Thi Binh" and size 3: index 0 tests "An, +3", which fits, so result becomes
     * "An, ". Index 1 tests "An, Binh, +2"; if that is too wide it returns "An, +2", otherwise
     * result becomes "An, Binh, ", which the final trim turns into "An, Binh". Members at or
     * beyond size are skipped.
     */
    private fun getListMemberNameText(text: TextView, memberList: List<UserDTO>, size: Int): String {
        var result = ""
        memberList.forEachIndexed { index, userDTO ->
            if (index < size) {
                // Only the last space-separated word of each full name is used; a null full name
                // adds an empty name.
                val newResult = result + (userDTO.fullname?.substringAfterLast(" ") ?: "") + ","
                // N counts the member being tested plus all later ones, out of size.
                val maxTextLength = size.minus(index)
                if (isTooLarge(text, "$newResult +$maxTextLength")) return "$result+$maxTextLength"
                else result = "$newResult "
            } else return@forEachIndexed
        }
        // Removes the trailing ", " left after the last appended name.
        result = result.dropLast(2)
        return result
    }

    /**
     * Partial rebind: only the selection payload is handled; any other payload changes nothing.
     */
    override fun bindData(data: Any, payload: Any) {
        if (data is Conversation) {
            if (payload == "PAYLOAD_SELECTED") {
                bindSelected(data.isSelected)
            }
        }
    }

    private fun bindSelected(isSelected: Boolean) {
        // The icon is shown and updated only when neither isShopType nor isMoShop holds; otherwise
        // it is hidden and its image is left unchanged.
        bindingItem.ivShareContactSearchItmSelected.show(SharedPrefGChat.isShopType().not() && SharedPrefGChat.isMoShop().not())
        if (SharedPrefGChat.isShopType().not() && SharedPrefGChat.isMoShop().not()) {
            if (isSelected) {
                bindingItem.ivShareContactSearchItmSelected.setImageResource(R.drawable.ic_internal_checked)
            } else {
                bindingItem.ivShareContactSearchItmSelected.setImageResource(R.drawable.ic_internal_uncheck)
            }
        }
    }


    /**
     * lấy data theo vị trí adapter position
     */
    private fun getItem(): Any? {
        // Returns null when the adapter is not a FastAdapter.
        if (adapter is FastAdapter<*>) {
            return (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
        }
        return null
    }

    private fun showAvatarChannel(data: Conversation, avAvatar: AvatarView, avGroupOne: AvatarView, avGroupTwo: AvatarView) {
        // With more than one group image, the first and last images fill the two-avatar layout.
        // Otherwise the single avatar shows the conversation avatar, with the channel name passed
        // as the fallback.
        if ((data.groupImages?.size ?: 0) > 1) {
            val groupOne = data.groupImages?.firstOrNull()
            val groupTwo = data.groupImages?.lastOrNull()
            avGroupTwo.setAvatar(
                groupTwo?.avatar, groupTwo?.fullname ?: ""
            )
            avGroupOne.setAvatar(
                groupOne?.avatar, groupOne?.fullname ?: ""
            )
            avGroupOne.show(true)
            avGroupTwo.show(true)
            avAvatar.show(false)
        } else {
            avAvatar.show(true)
            avGroupOne.show(false)
            avGroupTwo.show(false)
            avAvatar.setAvatar(
                data.avatarConversation, data.channelName ?: ""
            )
        }
    }

    /**
     * A null or empty keySearch returns the plain text; otherwise highlightIndexes marks matches
     * in the primary colour, or in the shaded colour when isDisabled is true.
     */
    private fun getHighlightSearch(content: String, isDisabled: Boolean = false): SpannableStringBuilder? {
        return when {
            highlightText?.keySearch.isNullOrEmpty() -> SpannableStringBuilder(content)
            else -> highlightText?.textUtils?.highlightIndexes(
                highlightText.keySearch,
                SpannableStringBuilder(content),
                -1,
                ContextCompat.getColor(itemView.context, if (isDisabled.not()) R.color.colorPrimary else R.color.colorShadedPrimary)
            )
        }
    }

}
