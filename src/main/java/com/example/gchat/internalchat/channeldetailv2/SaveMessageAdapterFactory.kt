/*
 * Builds a new SaveMessageAdapter on each call, serving as a () -> adapter factory.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.channeldetailv2.adapter.SaveMessageAdapter

private object SaveMessageAdapterFactory : () -> SaveMessageAdapter {
    override fun invoke(): SaveMessageAdapter = SaveMessageAdapter()
}
