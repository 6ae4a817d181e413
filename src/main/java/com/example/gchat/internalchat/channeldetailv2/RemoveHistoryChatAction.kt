/*
 * Broadcasts the channel-removal action with the channel id so local receivers drop the chat. When
 * SharedPrefGChat.isMoShop() is true, it also finishes the host activity if one is attached.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import gchat.ghtk.gservice.pref.SharedPrefGChat

internal class RemoveHistoryChatAction(
    private val fragment: ChannelDetailFragmentV2,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("ACTION_CHANNEL_REMOVE_CHAT")
        intent.putExtra("channel_id", fragment.viewModel.channelId)
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent)
        if (SharedPrefGChat.isMoShop()) {
            fragment.activity?.finish()
        }
    }
}
