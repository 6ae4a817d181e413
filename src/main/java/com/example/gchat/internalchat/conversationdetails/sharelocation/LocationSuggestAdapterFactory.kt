/*
 * Creates the LocationAdapter for the suggestion list, passing true to its constructor, unlike the
 * search list factory.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter

internal object LocationSuggestAdapterFactory : () -> LocationAdapter {

    override fun invoke(): LocationAdapter = LocationAdapter(true)

}
