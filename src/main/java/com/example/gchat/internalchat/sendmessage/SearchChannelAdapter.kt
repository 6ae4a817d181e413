/*
 * Holds the conversation list shown when choosing where to send a message, and turns taps on a row
 * into calls to the openChat, forwardChat and cancelAction callbacks set by the owner. A row's
 * stateSend decides what its action button does. updateSentMessageChannel and the cancel handler
 * change that state and then redraw only that row with a payload.
 */
package com.example.gchat.internalchat.sendmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.databinding.ItemSearchChannelBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class SearchChannelAdapter {
    /**
     * Each callback gets the row's conversationID, which can be null, for instance when no item is
     * found at the tapped position.
     */
    var openChat: ((String?) -> Unit)? = null
    var forwardChat: ((String?) -> Unit)? = null
    var cancelAction: ((String?) -> Unit)? = null

    var isSendAttachment = true

    /**
     * Marks the row matching channelId as sent; because STATE_SENT differs from STATE_SEND, that
     * row's action button then opens the chat instead of forwarding.
     */
    fun updateSentMessageChannel(channelId: String) {
        val currentList = adapter.getCurrentList()
        val tt = currentList.indexOfFirst { it.conversationID == channelId }
        // indexOfFirst gives -1 when no row has that conversationID, and then nothing changes.
        if (tt > -1) {
            val conversation = adapter.getCurrentList()[tt]
            conversation.sent = true
            conversation.stateSend = "STATE_SENT"
            adapter.notifyItemChanged(
                tt,
                PAYLOAD_SENT
            )
        }
    }

    /**
     * Every item gets view type 1, which matches the only key in getMapViewHolder; rows are
     * compared for sameness by id, not conversationID.
     */
    var adapter = FastAdapter(
        onBindViews = getMapViewHolder(),
        onItemViewType = { 1 },
        compareTheSame = { old, new -> old.id == new.id })

    private fun getMapViewHolder(): HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Conversation>> {
        return HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<Conversation>>().apply {
            put(1) { _, parent, _ ->
                ChannelVH(
                    itemBinding = ItemSearchChannelBinding.bind(
                        parent.inflaterView(
                            R.layout.item_search_channel
                        )
                    ),
                    onAction = { p ->
                        val channel = adapter.getItemFromPosition(p)
                        when (channel?.stateSend) {
                            "STATE_SEND" -> {
                              // Only STATE_SEND forwards; any other state, null included, falls
                              // through to opening the chat below.
                              forwardChat?.invoke(channel?.conversationID)
                            }
                            else -> {
                                this@SearchChannelAdapter.openChat?.invoke(channel?.conversationID)
                            }
                        }
                    },
                    onClickItem = { p ->
                        val channel = adapter.getItemFromPosition(p)
                        this@SearchChannelAdapter.openChat?.invoke(channel?.conversationID)
                    },
                    onCancelAction = { p ->
                        val channel = adapter.getItemFromPosition(p)
                        channel?.stateSend = "STATE_SEND"
                        adapter.notifyItemChanged(
                            p,
                            PAYLOAD_CANCEL_ACTION
                        )
                        cancelAction?.invoke(channel?.conversationID)
                    },
                )
            }
        }
    }

    /**
     * Payload strings passed to notifyItemChanged with a row position to say which change
     * happened.
     */
    companion object {
        const val PAYLOAD_SENT = "PAYLOAD_SENT"
        const val PAYLOAD_SEND = "PAYLOAD_SEND"
        const val PAYLOAD_SENDING = "PAYLOAD_SENDING"
        const val PAYLOAD_SENDING_PROGRESS = "PAYLOAD_SENDING_PROGRESS"
        const val PAYLOAD_CANCEL_ACTION = "PAYLOAD_CANCEL_ACTION"
    }

}
