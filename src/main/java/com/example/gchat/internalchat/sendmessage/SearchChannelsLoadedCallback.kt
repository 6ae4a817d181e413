/*
 * Shows a loaded set of channels in the fragment's list adapter.
 */
package com.example.gchat.internalchat.sendmessage

import com.example.gchat.internalchat.internalchatmodels.Conversation

class SearchChannelsLoadedCallback(private val fragment: SendMessageFragment) : (ArrayList<Conversation>, Int) -> Unit {
    override fun invoke(channels: ArrayList<Conversation>, total: Int) {
        // Below 15 total results the listener is not marked loaded; for example, a total of 14
        // skips setLoaded.
        if (total >= 15) {
            fragment.scrollListener?.setLoaded()
        }
        fragment.adapter?.adapter?.submitList(channels)
    }
}
