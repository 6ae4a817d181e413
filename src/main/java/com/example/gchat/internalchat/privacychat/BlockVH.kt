/*
 * Binds one user to a row of a blocked-user list. create inflates the row layout through data
 * binding and pairs it with a callback. bindData fills in the name and the avatar, then sets the
 * click on tvBlockShopItmUnBlock to pass that row's user and index to the callback.
 */
package com.example.gchat.internalchat.privacychat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.databinding.ItemBlockShopBinding
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.StringUtils

class BlockVH(
    private val itemBlockShopBinding: ItemBlockShopBinding,
    private val callback: (userDTO: UserDTO, index: Int) -> Unit
) : ViewHolder<UserDTO>(itemBlockShopBinding) {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            resId: Int,
            callback: (userDTO: UserDTO, index: Int) -> Unit
        ): BlockVH {
            // The final argument to inflate is false, so the row is not attached to the parent
            // here and the adapter adds it itself.
            return BlockVH(
                DataBindingUtil.inflate(inflater, resId, parent, false),
                callback
            )
        }
    }

    override fun bindData(data: UserDTO, index: Int) {
        itemBlockShopBinding.tvBlockShopItmName.text = data.fullname ?: "---"
        data.apply {
            // With an empty avatar, the image view is hidden and a text view shows
            // Utils.getChannelName of the full name, or of "UN" when the name is null.
            if (StringUtils.isEmpty(avatar)) {
                itemBlockShopBinding.ivBlockShopItmAvatar.visibility = View.INVISIBLE
                itemBlockShopBinding.customerAvatarTv.visibility = View.VISIBLE
                itemBlockShopBinding.customerAvatarTv.text =
                    com.example.gchat.internalchat.Utils.getChannelName(this.fullname ?: "UN")
            } else {
                GlideHelper.loadAvatar(
                    avatar ?: "",
                    itemBlockShopBinding.ivBlockShopItmAvatar
                )
                // Both branches set both views, so a recycled row keeps no visibility from its
                // previous bind; INVISIBLE keeps the hidden view's space.
                itemBlockShopBinding.ivBlockShopItmAvatar.visibility = View.VISIBLE
                itemBlockShopBinding.customerAvatarTv.visibility = View.INVISIBLE
            }
        }
        // The listener is replaced on each bind, so a click reports the data and index of the
        // latest bind.
        itemBlockShopBinding.tvBlockShopItmUnBlock.setOnClickListener {
            callback(data, index)
        }
    }

}
