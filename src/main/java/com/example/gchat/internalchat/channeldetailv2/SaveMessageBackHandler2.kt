/*
 * Ignores the SaveMessageModel it is given and only calls fragment.back(), so any saved-message
 * event navigates back.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel

internal class SaveMessageBackHandler2(
    private val fragment: ChannelDetailFragmentV2,
) : (SaveMessageModel) -> Unit {
    override fun invoke(it: SaveMessageModel) {
        fragment.back()
    }
}
