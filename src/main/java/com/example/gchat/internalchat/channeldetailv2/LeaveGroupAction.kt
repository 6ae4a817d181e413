/*
 * Leaves a group by first stopping location sharing for the given shareKey. It then broadcasts the
 * channel-removal action with the channel id, so local receivers drop the chat.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class LeaveGroupAction(
    private val fragment: ChannelDetailFragmentV2,
    private val shareKey: String,
) : () -> Unit {
    override fun invoke() {
        fragment.stopShareLocation(shareKey)
        val intent = Intent("ACTION_CHANNEL_REMOVE_CHAT")
        intent.putExtra("channel_id", fragment.viewModel.channelId)
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent)
    }
}
