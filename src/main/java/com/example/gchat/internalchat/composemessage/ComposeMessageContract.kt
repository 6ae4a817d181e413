/*
 * Defines compose-message operations: setting the link and page, creating a campaign with a
 * completion callback, a screen type, and loading channels.
 */
package com.example.gchat.internalchat.composemessage

import android.content.Context
import com.example.gchat.internalchat.quickanswer.ScreenType

interface ComposeMessageContract {
    fun setLink(it: String)
    fun setPage(it: String)
    fun createCampaign(context: Context, callback: () -> Unit)
    var screenType: ScreenType

    fun getListChannel()
}
