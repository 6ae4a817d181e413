/*
 * Shows a mixed list in which each GroupCustomer entry becomes a GroupFriendVH row and every other
 * entry a FriendVH row. A group click passes the tapped item to onAddedItem. A friend click looks
 * up the current item and hands it to the OnListenerActionListFriend callback. Updates with
 * payloads go to FriendVH.bind with the first payload, while empty payloads and group rows fall
 * back to the full bind.
 */
package com.example.gchat.internalchat.listfriend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.listfriend.OnListenerActionListFriend

class ListFriendAdapterV2(
    private val callback: OnListenerActionListFriend?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onAddedItem: ((GroupCustomer) -> Unit)? = null

    /**
     * Every entry that is not a GroupCustomer must be a FriendDTO, or the cast in the full bind
     * throws.
     */
    var dataList: MutableList<Any> = mutableListOf()
    val serverDataMapper = ServerDataMapper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The lambda receives the holder's layoutPosition at click time and indexes dataList
            // with it; when onAddedItem is null a tap only toggles the check mark.
            TYPE_GROUP_FRIEND -> GroupFriendVH(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group_friend_layout,
                    parent,
                    false
                ), callback = {
                    onAddedItem?.invoke(dataList[it] as GroupCustomer)
                }
            )

            else -> FriendVH(
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_friend_layout,
                    parent,
                    false
                ), dataList, callback
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is GroupCustomer) {
            TYPE_GROUP_FRIEND
        } else TYPE_FRIEND
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With empty payloads, super calls the two-argument bind below; a GroupFriendVH that
        // receives payloads also takes that full path.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else if (holder is FriendVH) {
            holder.bind(payloads.firstOrNull())
        } else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            TYPE_FRIEND -> {
                val channelDTO = (viewHolder as FriendVH)
                viewHolder.itemView.setOnClickListener {
                    // The position is read at tap time rather than captured at bind, so a row that
                    // moved still reports its current friend; NO_POSITION during a removal is
                    // ignored.
                    val currentPosition = viewHolder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        (dataList[currentPosition] as? FriendDTO)?.let { callback?.onShowChannelDetails(it) }
                    }
                }
                channelDTO.bind(dataList[position] as FriendDTO, serverDataMapper)
            }

            TYPE_GROUP_FRIEND -> {
                val vh = (viewHolder as GroupFriendVH)
                vh.bind(dataList[position] as GroupCustomer)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    companion object {
        const val PAYLOAD_UPDATE_REPORT_FLAGS = "PAYLOAD_UPDATE_REPORT_FLAGS"

        const val TYPE_FRIEND = 0x001
        const val TYPE_GROUP_FRIEND = 0x002
    }
}
