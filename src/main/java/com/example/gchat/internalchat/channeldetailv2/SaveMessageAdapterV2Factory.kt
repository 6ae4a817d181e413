/*
 * Builds a new SaveMessageV2Adapter on each call, serving as a () -> adapter factory.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.channeldetailv2.adapter.SaveMessageV2Adapter

private object SaveMessageAdapterV2Factory : () -> SaveMessageV2Adapter {
    override fun invoke(): SaveMessageV2Adapter = SaveMessageV2Adapter()
}
