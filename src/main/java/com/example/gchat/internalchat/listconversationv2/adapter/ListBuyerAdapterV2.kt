/*
 * Adapter for a flat list of FriendDTO buyers, each row inflated from item_buyer_layout through
 * data binding. The caller owns the public friends list. The adapter reads it directly for the
 * count and for binding, and never calls a notify method itself, so changes appear only after the
 * caller notifies. A row tap invokes the constructor callback with the row view and that friend.
 * BuyerVH binds the same fields as FriendChannelVH, but with a group icon as the avatar
 * placeholder.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.databinding.ItemBuyerLayoutBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.utils.FrescoHelper

import gchat.ghtk.gservice.pref.SharedPrefGChat

class ListBuyerAdapterV2(
    val function: (View, FriendDTO) -> Unit
) : RecyclerView.Adapter<ListBuyerAdapterV2.BuyerVH>() {

    /**
     * Replaced or mutated by the caller. Its size drives getItemCount.
     */
    var friends = ArrayList<FriendDTO>()

    class BuyerVH(val binding: ItemBuyerLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        // Draws the subtitle, the avatar or its text fallback, the tags, the description and the
        // name. It does not attach a click listener; onBindViewHolder does that.
        fun bind(friendDTO: FriendDTO) {
            with(binding) {
                val avatarSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_50)
                // "Shop" when the isIGHTK preference is true, "Khách hàng" otherwise.
                if (!SharedPrefGChat.isIGHTK()) {
                    friendSubTitleTv.text = "Khách hàng"
                } else {
                    friendSubTitleTv.text = "Shop"
                }
                val userInfo = friendDTO.userDTO
                // A null userDTO or an empty avatar URL shows the text from Utils.getChannelName
                // instead of the image.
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
                            R.drawable.iconfinder_group
                        )
                    }
                }
                val tags = friendDTO.tags
                if (tags != null) {
                    // Only "marble" and "flag" groups are kept. Each ref is cast to String, which
                    // throws on any other type.
                    val colorsTag = tags.filter { it.group == "marble" }.map { it.ref as String }
                    val flagsTag = tags.filter { it.group == "flag" }.map { it.ref as String }
                    colorView.setData(colorsTag, flagsTag)
                }

                // Hidden when the description is null or empty.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerVH {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemBuyerLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_buyer_layout,
            parent,
            false
        )
        return BuyerVH(binding)
    }

    override fun onBindViewHolder(viewHolder: BuyerVH, position: Int) {
        // Set on every bind. It looks up the friend at the position given to this bind call when
        // the tap happens.
        viewHolder.itemView.setOnClickListener {
            function(viewHolder.itemView, friends[position])
        }
        viewHolder.bind(friends[position])
    }

    override fun getItemCount(): Int = friends.size
}
