/*
 * Binds one friend search result into a list row showing the name with the user's properties, a
 * subtitle, an avatar and an online status. Taps on the avatar or the chat button report the
 * friend and its position through callback, while a tap elsewhere on the row goes to showChannel.
 * Rows are built through create, and bindData runs bindOnline last before executePendingBindings
 * applies the binding at once.
 */
package com.example.gchat.internalchat.lookup.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemLookupResultLayoutBinding
import com.example.gchat.internalchat.listfriend.adapter.getActiveStatus
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.ext.ViewHolder

class SearchFriendVH(
    private val itemLookupResultLayoutBinding: ItemLookupResultLayoutBinding,
    val callback: (FriendDTO, pos: Int) -> Unit,
    val showChannel: (FriendDTO) -> Unit
) :
    ViewHolder<FriendDTO>(itemLookupResultLayoutBinding) {

    /**
     * One mapper per holder, reused on every rebind to turn each property DTO into the form
     * contactNameTv.bindData takes.
     */
    private var serverDataMapper: ServerDataMapper = ServerDataMapper()

    override fun bindData(data: FriendDTO, position: Int) {
        itemLookupResultLayoutBinding.apply {
            // A missing user or name falls back to "A" as the display name, and a null property
            // list is passed on as null.
            contactNameTv.bindData(
                data.userDTO?.fullname ?: "A",
                data.userDTO?.propertyList?.map { serverDataMapper.convertPropertyDto(it) }
            )

            // Only the exact userType "shop" gets the fixed subtitle; any other type or a null
            // user shows positionName, or empty text when that is null.
            if(data.userDTO?.userType == "shop"){
                subTitleTv.setText("shop")
            }
            else {
                subTitleTv.text = data.userDTO?.let {
                    it.positionName
                } ?: ""
            }
            contactAvatarIv.setAvatar(data.userDTO?.avatar ?: "", data.userDTO?.fullname ?: "A")
            // Listeners are set again on every bind, so a recycled holder reports the current data
            // and position rather than those of the row it showed before.
            contactAvatarIv.setOnClickListener {
                callback.invoke(data, position)
            }
            chatTv.setOnClickListener {
                callback.invoke(data, position)
            }
            this@SearchFriendVH.itemView.setOnClickListener {
                showChannel.invoke(data)
            }
        }
        bindOnline(data)
        itemLookupResultLayoutBinding.executePendingBindings()
    }

    private fun bindOnline(item: FriendDTO) {
        // Both the status text and the dot are hidden when access is null, so a recycled row never
        // keeps another friend's status.
        if (item.userDTO?.access != null) {
            val isOnline = item.userDTO?.access?.let {
                it.getActiveStatus("Hoạt động")
            }.let {
                // Only an exact match of "Hoạt động 0 phút trước" is replaced. Any other text
                // from getActiveStatus, including null, passes through unchanged.
                if (it == "Hoạt động 0 phút trước") "vừa xong" else it
            }

            itemLookupResultLayoutBinding.contactDesTv.visibility = View.VISIBLE

            itemLookupResultLayoutBinding.contactDesTv.text = isOnline

            // The dot is visible only when access.code equals "active"; otherwise it gets the gray
            // background but is GONE.
            if ("active" == item.userDTO?.access?.code) {
                itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.VISIBLE
                itemLookupResultLayoutBinding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_green_circle_with_border_white)
            } else {
                itemLookupResultLayoutBinding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_gray_circle_with_border_white)
                itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.GONE
            }
        } else {
            itemLookupResultLayoutBinding.contactDesTv.visibility = View.GONE
            itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            layoutId: Int, callback: (FriendDTO, Int) -> Unit, showChannel: (FriendDTO) -> Unit
        ): SearchFriendVH {
            // With attachToRoot false, parent only supplies layout params and the list attaches
            // the view itself.
            val binding = DataBindingUtil.inflate<ItemLookupResultLayoutBinding>(
                inflater,
                layoutId,
                parent,
                false
            )
            return SearchFriendVH(binding, callback, showChannel)
        }
    }
}
