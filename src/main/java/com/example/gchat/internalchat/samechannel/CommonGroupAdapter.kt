/*
 * Shows conversations as rows with an avatar, the channel name and the members' last names. The
 * adapter inflates the binding and wraps it in a holder. Each holder's click looks up the item at
 * its layout position and forwards it to onClickItem.
 */
package com.example.gchat.internalchat.samechannel

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.databinding.ItemSameGroupBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.listconversationv2.adapter.showAvatarChannel

class CommonGroupAdapter : GBaseAdapterV2<Conversation>() {
    /**
     * This stays null until a caller sets it, and clicks are ignored while it is null.
     */
    var onClickItem: ((conversation: Conversation?) -> Unit)? = null
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        val view = viewGroup.inflaterView(R.layout.item_same_group)
        return ItemSameGroupBinding.bind(view)
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<Conversation> {
        return SameChannelVH(v as ItemSameGroupBinding)
    }

    override fun getItemPosition(pos: Int): Conversation {
        return data[pos]
    }

    class SameChannelVH(private val binding: ItemSameGroupBinding) :
        GBaseVHV2<Conversation>(binding.root) {
        init {
            itemView.setOnClickListener {
               (adapter as CommonGroupAdapter?)?.onClickItem?.invoke(adapter?.getItemPosition(layoutPosition) as? Conversation)
            }
        }
        override fun bindData(data: Conversation?) {
            // The avatar is updated only for non-null data; the two text fields are still assigned
            // either way.
            data?.apply {
                showAvatarChannel(binding.avSameGroupItmAvatar, binding.avatarOneIv, binding.avatarTwoIv)
            }
            binding.run {
                tvSameGroupItmChannelName.text = data?.channelName
                // Keeps the last space-separated word of each full name and joins them with
                // commas, e.g. "A B C" and "D E" become "C,E".
                tvSameGroupItmMemberName.text = data?.memberList?.map { it.fullname?.split(" ")?.lastOrNull() }?.joinToString(",")

            }
        }
    }
}
