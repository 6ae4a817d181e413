/*
 * A no-argument factory that creates a separate LocationAdapter each time it is invoked.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter

class SearchLocationAdapterFactory : () -> LocationAdapter {
    override fun invoke(): LocationAdapter {
        return LocationAdapter()
    }
}
