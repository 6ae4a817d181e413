/*
 * Binds a chip for a selected Conversation, showing its channel name and either one avatar or a
 * pair of member avatars. The close button passes only the item, not its position, to onRemove.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import com.example.gchat.databinding.InternalItemSelectedGroupBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter

class SelectedGroupVH(
    private val bindingItem: InternalItemSelectedGroupBinding, onRemove: ((Any?) -> Unit)? = null
) : com.bradenex.base.adapter.ext.ViewHolder<Any>(bindingItem) {
    init {
        bindingItem.ivSelectedMemberItmClose.setOnClickListener {
            onRemove?.invoke(getItem())
        }
    }

    override fun bindData(data: Any, position: Int) {
        if (data is Conversation) {
            showAvatarChannel(
                data,
                bindingItem.avSelectedMemberItm,
                bindingItem.avSelectedMember1,
                bindingItem.avSelectedMember2
            )
            bindingItem.tvSelectedMemberItmName.text = data.channelName
        }
    }

    private fun getItem(): Any? {
        // The safe cast yields null when the adapter is not a FastAdapter, and layoutPosition is
        // passed on without a negative check.
        return (adapter as? FastAdapter<Any>)?.getItemFromPosition(layoutPosition)
    }

    private fun showAvatarChannel(
        data: Conversation, avAvatar: AvatarView, avGroupOne: AvatarView, avGroupTwo: AvatarView
    ) {
        val groupImages: List<UserDTO>? = data.groupImages
        // Two avatars are used only when the conversation has no avatar and at least two group
        // images. With three members, the first and the third are shown.
        if (data.avatarConversation.isNullOrEmpty() && (groupImages?.size ?: 0) > 1) {
            val memberOne: UserDTO? = groupImages?.firstOrNull()
            val memberTwo: UserDTO? = groupImages?.lastOrNull()

            avGroupOne.setAvatar(
                memberOne?.avatar, memberOne?.fullname ?: ""
            )
            avGroupTwo.setAvatar(
                memberTwo?.avatar, memberTwo?.fullname ?: ""
            )
            avGroupOne.show(true)
            avGroupTwo.show(true)
            avAvatar.show(false)
        } else {
            // This branch covers a set avatar, a null list and a single group image. In each case
            // the channel name, or an empty string, is passed with the conversation avatar.
            avAvatar.show(true)
            avGroupOne.show(false)
            avGroupTwo.show(false)
            avAvatar.setAvatar(
                data.avatarConversation, data.channelName?:""
            )
        }
    }
}
