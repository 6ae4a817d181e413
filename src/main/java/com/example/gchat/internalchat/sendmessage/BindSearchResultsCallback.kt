/*
 * Passes a page of search results to the fragment for binding, then marks its scroll listener's
 * current load as finished.
 */
package com.example.gchat.internalchat.sendmessage

import com.example.gchat.internalchat.internalchatmodels.Conversation

class BindSearchResultsCallback(private val fragment: SendMessageFragment) : (ArrayList<Conversation>) -> Unit {
    override fun invoke(channels: ArrayList<Conversation>) {
        fragment.bindDataSearch(channels)
        fragment.scrollListener?.setLoaded()
    }
}
