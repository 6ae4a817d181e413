/*
 * Broadcasts the channel's pin state locally, then shows the same value in the pin switch's
 * selected state.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class SetOnClickSettingPin(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        val intent = Intent("ACTION_PIN_CHANNEL_UPDATE")
        // Uses channelId when channelInfo or its conversationID is null.
        val id = owner.viewModel.channelInfo?.conversationID ?: owner.viewModel.channelId
        intent.putExtra("channel_id", id)
        // A missing channelInfo or flag is sent as false.
        val enablePin = owner.viewModel.channelInfo?.isFavoriteChannel ?: false
        intent.putExtra("EXTRA_ENABLE_PIN_CHANNEL", enablePin)
        LocalBroadcastManager.getInstance(owner.requireContext()).sendBroadcast(intent)
        // No switch update when bindingSetting is null; the broadcast is sent regardless.
        owner.bindingSetting?.apply {
            swcChannelDetailPin.isSelected =
                owner.viewModel.channelInfo?.isFavoriteChannel ?: false
        }
    }
}
