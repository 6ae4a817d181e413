/*
 * Builds a new LocationAdapter on each call, so every caller gets its own adapter instance.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter

class LocationSuggestAdapterFactory : () -> LocationAdapter {
    override fun invoke(): LocationAdapter {
        return LocationAdapter()
    }
}
