/*
 * Creates the LocationAdapter for the search results list using the constructor's default
 * argument, unlike the suggestion factory.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.adapter.LocationAdapter

internal object SearchLocationAdapterFactory : () -> LocationAdapter {

    override fun invoke(): LocationAdapter = LocationAdapter()

}
