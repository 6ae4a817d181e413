package com.example.gchat.internalchat.listconversationv2.adapter

import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.orderprocess.view.AvatarView

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Leaves one layout visible: either the single avatar, or the two group avatars together.
 */
fun Conversation.showAvatarChannel(avAvatar:AvatarView, avGroupOne:AvatarView, avGroupTwo:AvatarView) {
    if (avatarConversation.isNullOrEmpty()) {
        // With no conversation avatar, CSKH channels outside internal type still use the single
        // view, drawn from the channel name.
        if (isCSKH && !SharedPrefGChat.isInternalType()) {
            avAvatar.show(true)
            avGroupOne.show(false)
            avGroupTwo.show(false)
            avAvatar.setAvatar(avatarConversation, this.channelName)
        } else {
            val participantAvatars = groupImages
            // The paired layout needs at least two participants; only the first two are drawn, and
            // any others are ignored.
            if (!participantAvatars.isNullOrEmpty() && participantAvatars.size > 1) {
                val avatar = participantAvatars[0].avatar ?: ""
                val avatarTwo = if (participantAvatars.size > 1) participantAvatars[1].avatar else ""
                avGroupTwo.setAvatar(avatarTwo,participantAvatars[1].fullname ?: "")
                avGroupOne.setAvatar(avatar, participantAvatars[0].fullname ?: "")
                avGroupOne.show(true)
                avGroupTwo.show(true)
                avAvatar.show(false)
                return
            } else {
                avAvatar.show(true)
                avGroupOne.show(false)
                avGroupTwo.show(false)
                avAvatar.setAvatar(avatarConversation, channelName)
            }
        }
    } else {
        avAvatar.show(true)
        avGroupOne.show(false)
        avGroupTwo.show(false)
        avAvatar.setAvatar(avatarConversation, channelName ?: "")
    }
}
