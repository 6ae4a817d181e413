/*
 * Implements OnPackageChannelEventListener by routing each event to the wrapped
 * ConversationDetailsV2Fragment or its view model. Most methods forward directly. joinToGroup
 * hands the view model a PackageChannelJoinToGroup, which calls back into this listener's back.
 * updateChannelInfo caches the fragment's current channel chat fragment under the conversation id,
 * and onSearchOrderByCode does nothing.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import androidx.fragment.app.Fragment

import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.OnPackageChannelEventListener
import com.example.gchat.internalchat.requestpackagev2.RequestPackageFragmentV2
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.StringUtils

class PackageChannelEventListener(private val detailsFragment: ConversationDetailsV2Fragment) :
    OnPackageChannelEventListener {
    /**
     * Redirects to the quoted message's channel, passing the quoted message id and the forward
     * flag.
     */
    override fun reloadConversation(message: TextMessage) {
        detailsFragment.redirectToAnotherChannel(
            message.messageQuote.chanelID,
            message.messageQuote.id,
            message.isForwardMessage
        )
    }

    override fun onSearchOrderByCode(code: String) {
    }

    override fun onDoSearch(key: String) {
        detailsFragment.doSearch(key)
    }

    /**
     * The callback built here reloads the channel list, redirects, and then calls back on this
     * listener when the view model invokes it.
     */
    override fun joinToGroup(conversationId: String?) {
        detailsFragment.viewModel.joinToGroup(conversationId,
            PackageChannelJoinToGroup(detailsFragment, this)
        )
    }

    /**
     * Only code is used; idPkg is ignored. A new OrderModel carries the code and is shown with
     * false as the second argument.
     */
    override fun showDialogDetailLinkOrder(code: String, idPkg: String, ){
        val order = OrderModel()
        order.order = code
        detailsFragment.showOrderDetail(order, false)
    }

    override fun updateBottomView(hasOrderExternal: Boolean) {
        detailsFragment.showBottomView(hasOrderExternal)
    }

    override fun updatePackage(mainPackage: Package?) {
        detailsFragment.viewModel.mPackage = mainPackage
    }

    override fun back() {
        detailsFragment.back()
    }

    /**
     * alias, partnerId and infoMessage are unused; only conversation's id serves as the map key.
     */
    override fun updateChannelInfo(
        conversation: Conversation,
        partnerId: Int,
        alias: String?,
        infoMessage: Fragment
    ) {
        // Nothing is stored when channelChatFragment is null; otherwise any existing entry for the
        // same conversation id is replaced.
        if (detailsFragment.channelChatFragment != null) {
            val chatFragment: RequestPackageFragmentV2 = detailsFragment.channelChatFragment!!
            detailsFragment.mMiniChatHashMap[conversation.conversationID] = chatFragment
        }
    }

    override fun subscribeSocketByChannel(conversationId: String?) {
        // Ids that StringUtils.isEmpty reports as empty are not registered with the socket.
        if (!StringUtils.isEmpty(conversationId)) {
            detailsFragment.registerSocket(conversationId)
        }
    }
}
