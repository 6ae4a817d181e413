/*
 * A shared channel-list callback that ignores the list it receives.
 */
package com.example.gchat.internalchat.soschat

import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO

internal object ReloadChannelCallback : (List<MoshopChannelDTO>) -> Unit {
    override fun invoke(list : List<MoshopChannelDTO>) {
    }
}
