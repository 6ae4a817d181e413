/*
 * Declares callbacks for channel code tied to a Package. They cover channel info with a partner id
 * and alias, going back, socket subscription, reloading, group joining, order link dialogs,
 * package updates and searches.
 */
package com.example.gchat.internalchat.minichat

import androidx.fragment.app.Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.orderprocess.`object`.Package

open interface OnPackageChannelEventListener {
    fun updateChannelInfo(conversation: Conversation, partnerId: Int, alias: String?, infoMessage: Fragment)

    fun back()

    fun subscribeSocketByChannel(conversationId: String?)

    fun reloadConversation(message: TextMessage)

    fun updateBottomView(isShow: Boolean)

    fun joinToGroup(conversationId: String?)

    fun showDialogDetailLinkOrder(code: String, idPkg: String)

    fun updatePackage(mainPackage: Package?)

    /**
     * Unlike onDoSearch in OnMessageActionEventListener, the key here is non-null.
     */
    fun onDoSearch(key: String)

    fun onSearchOrderByCode(code: String)
}
