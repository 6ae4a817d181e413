/*
 * A shared channel-list callback whose invocation does nothing with the list.
 */
package com.example.gchat.internalchat.soschat

import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO

internal object ReloadDataCallback : (List<MoshopChannelDTO>) -> Unit {
    override fun invoke(list : List<MoshopChannelDTO>) {
    }
}
