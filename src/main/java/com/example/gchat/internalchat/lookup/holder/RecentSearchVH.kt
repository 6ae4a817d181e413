/*
 * Renders a recent-lookup friend row with a name, marble-type properties and an avatar, and
 * reports taps with the item and its position. Property DTOs go through a per-holder
 * ServerDataMapper before reaching the name view. The companion inflates the binding from a
 * supplied layout id.
 */
package com.example.gchat.internalchat.lookup.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemRecentSearchFriendLayoutBinding
import com.bradenex.base.adapter.ext.ViewHolder

class RecentSearchVH constructor(
    private val recentSearchFriendLayoutBinding: ItemRecentSearchFriendLayoutBinding,
    val callback: (RecentLookupFriendDTO, Int) -> Unit,
) :
    ViewHolder<RecentLookupFriendDTO>(recentSearchFriendLayoutBinding) {
    private var serverDataMapper: ServerDataMapper = ServerDataMapper()

    @SuppressLint("SetTextI18n")
    override fun bindData(data: RecentLookupFriendDTO, position: Int) {
        recentSearchFriendLayoutBinding.apply {
            // A missing friend or name falls back to "A", which is used both as the label and as
            // the avatar's name.
            val name = data.friend?.fullname ?: "A"
            // Only properties whose type contains "marble", ignoring case, are kept, and a null
            // type is dropped. A null property list passes null rather than an empty list.
            contactNameTv.bindData(name, data.friend?.propertyList?.filter { it.type?.contains("marble", true) == true }?.map {
                serverDataMapper.convertPropertyDto(it)
            })
            // A missing avatar becomes an empty string, leaving setAvatar to work from the name.
            contactAvatarIv.setAvatar(data.friend?.avatar ?: "", name)

            itemView.setOnClickListener {
                callback.invoke(data, position)
            }

            executePendingBindings()
        }
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            @LayoutRes layoutId: Int,
            callback: (RecentLookupFriendDTO, Int) -> Unit
        )
                : RecentSearchVH {

            val itemBinding: ItemRecentSearchFriendLayoutBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
            return RecentSearchVH(itemBinding, callback)
        }
    }
}
