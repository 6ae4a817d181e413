/*
 * Binds one suggested-friend row from a Conversation's friendDTO. It draws the avatar, or a text
 * fallback from Utils.getChannelName when there is no avatar URL. It also sets a role subtitle,
 * colour and flag tags, an optional description and the name. A tap logs an action carrying the
 * friend_key and the row position, then asks the optional listener to open chat details.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemFriendChannelLayoutBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.utils.FrescoHelper

import gchat.ghtk.gservice.pref.SharedPrefGChat

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class FriendChannelVH(
    val binding: ItemFriendChannelLayoutBinding,
    val friendChannelEventListener: ShopConversationAdapterV2.OnFriendChannelEventListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Conversation) {
        with(binding) {
            // Avatar decode size, taken from the dp_50 dimension.
            val avatarSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_50)
            val friendDTO = item.friendDTO
            val userInfo = friendDTO.userDTO
            // A null userDTO and an empty avatar both take the text fallback.
            if (userInfo?.avatar.isNullOrEmpty()) {
                buyerAvatarIv.visibility = View.GONE
                buyerAvatarNameTv.visibility = View.VISIBLE
                buyerAvatarNameTv.text = Utils.getChannelName(userInfo?.fullname)
            } else {
                buyerAvatarIv.visibility = View.VISIBLE
                buyerAvatarNameTv.visibility = View.GONE
                userInfo?.avatar?.let {
                    FrescoHelper.loadAvatarWithSize(
                        it,
                        buyerAvatarIv,
                        avatarSize,
                        R.drawable.unknown_avatar
                    )
                }
            }
            // Reattached on every bind so the listener captures this item's friendDTO.
            // layoutPosition is read at tap time and becomes part of the log key.
            itemView.setOnClickListener {

                val param = JSONObject()
                // A missing friend key is logged as an empty string.
                param.put("friend_key", friendDTO.friendKey ?: "")
                OnSingleClickListener.addActionLog(
                    it,
                    1,
                    "list_chat_vertical_suggest_enter_channel_${layoutPosition}",
                    param.toString()
                )

                // With no listener set, a tap only writes the log.
                friendChannelEventListener?.openChatDetails(friendDTO)
            }

            // The subtitle depends on the isIGHTK preference: "Shop" when it is true, "Khách hàng"
            // otherwise.
            if (!SharedPrefGChat.isIGHTK()) {
                friendSubTitleTv.text = "Khách hàng"
            } else {
                friendSubTitleTv.text = "Shop"
            }
            val tags = friendDTO.tags
            if (tags != null) {
                // Tags in group "marble" become colours and tags in group "flag" become flags;
                // other groups are dropped. Each ref must be a String, or the cast throws.
                val colorsTag = tags.filter { it.group == "marble" }.map { it.ref as String }
                val flagsTag = tags.filter { it.group == "flag" }.map { it.ref as String }
                colorView.setData(colorsTag, flagsTag)
            }

            // The description view is removed from layout when the text is null or empty.
            if (friendDTO.describe.isNullOrEmpty()) {
                buyerDesTv.visibility = View.GONE
            } else {
                buyerDesTv.visibility = View.VISIBLE
                buyerDesTv.text = friendDTO.describe
            }

            buyerNameTv.text = friendDTO.userDTO?.fullname ?: ""
        }
    }
}
