/*
 * Binds a recent-lookup friend into a result row with a name, subtitle, avatar and presence state.
 * Taps on the avatar or the chat button call callback with the item and its position, while a tap
 * elsewhere on the row calls showChannel. bindOnline fills the presence text and the online dot
 * from the friend's access status. The companion inflates the binding and wires both callbacks.
 */
package com.example.gchat.internalchat.lookup.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemLookupResultLayoutBinding
import com.example.gchat.internalchat.listfriend.adapter.getActiveStatus
import com.bradenex.base.adapter.ext.ViewHolder

class RecentSearchVerticalVH constructor(
    private val itemLookupResultLayoutBinding: ItemLookupResultLayoutBinding,
    val callback: (RecentLookupFriendDTO, Int) -> Unit,
    val showChannel: (RecentLookupFriendDTO) -> Unit,
) :
    ViewHolder<RecentLookupFriendDTO>(itemLookupResultLayoutBinding) {
    private var serverDataMapper: ServerDataMapper = ServerDataMapper()

    @SuppressLint("SetTextI18n")
    override fun bindData(data: RecentLookupFriendDTO, position: Int) {
        itemLookupResultLayoutBinding.apply {
            val name = data.friend?.fullname ?: "A"
            // Unlike RecentSearchVH, this passes every property with no type filter.
            contactNameTv.bindData(name, data.friend?.propertyList?.map {
                serverDataMapper.convertPropertyDto(it)
            })
            // Shop users get the fixed label "shop" instead of a position name. A missing position
            // shows an empty subtitle.
            if (data.friend?.userType == "shop") {
                subTitleTv.setText("shop")
            } else {
                subTitleTv.setText(data.friend?.positionName ?: "")
            }

            contactAvatarIv.setAvatar(data.friend?.avatar ?: "", name)
            contactAvatarIv.setOnClickListener {
                callback.invoke(data, position)
            }
            chatTv.setOnClickListener {
                callback.invoke(data, position)
            }
            // Child views with their own listeners, the avatar and the chat button, take their
            // clicks, so this fires only for the rest of the row.
            itemView.setOnClickListener {
                showChannel.invoke(data)
            }
            bindOnline(data.friend)
            executePendingBindings()
        }
    }
    /**
     * When an access status exists, this shows its formatted activity text and makes the dot
     * visible only when the code is "active". When the friend or the status is null, it hides both
     * views.
     */
    private fun bindOnline(data: UserDTO?) {
        data?.access?.let { status ->
            var display = status.getActiveStatus("Ho\u1ea1t \u0111\u1ed9ng")
            // This one formatted result is replaced with a separate fixed label.
            if (display == "0 ph\u00fat tr\u01b0\u1edbc") {
                display = "v\u1eeba xong"
            }
            itemLookupResultLayoutBinding.contactDesTv.visibility = View.VISIBLE
            itemLookupResultLayoutBinding.contactDesTv.text = display

            if (status.code == "active") {
                itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.VISIBLE
                itemLookupResultLayoutBinding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_green_circle_with_border_white)
            } else {
                // Resets the background to gray before hiding the dot, so a recycled holder
                // doesn't keep the green background from an earlier bind.
                itemLookupResultLayoutBinding.vConversationItmOnline.setBackgroundResource(R.drawable.bg_light_gray_circle_with_border_white)
                itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.GONE
            }
        } ?: kotlin.run {
            itemLookupResultLayoutBinding.contactDesTv.visibility = View.GONE
            itemLookupResultLayoutBinding.vConversationItmOnline.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            @LayoutRes layoutId: Int,
            callback: (RecentLookupFriendDTO, Int) -> Unit,
            showChannel: (RecentLookupFriendDTO) -> Unit,
        )
                : RecentSearchVerticalVH {

            val itemBinding: ItemLookupResultLayoutBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
            return RecentSearchVerticalVH(itemBinding, callback, showChannel)
        }
    }
}
