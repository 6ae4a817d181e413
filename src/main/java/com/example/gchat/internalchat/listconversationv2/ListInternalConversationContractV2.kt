/*
 * Contract between the conversation list screen and its view model: the view model loads, pages,
 * joins and looks up channels, and the view takes single-row updates.
 */
package com.example.gchat.internalchat.listconversationv2

import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.mvvm.IBaseView
import gchat.ghtk.gservice.service.CallbackObj

interface ListInternalConversationContractV2 {
    interface ListInternalConversationVM {
        fun getListChannels()
        fun loadMoreData()
        fun addToPublicChannel(
            conversation: Conversation,
            callbackObj: CallbackObj<String>?
        )
        /**
         * The looked-up conversation comes back through callbackObj, which may be null.
         */
        fun getChannelInfo(chanelID: String?, callbackObj: CallbackObj<Conversation>?)
    }

    interface ListInternalConversationView : IBaseView {
        /**
         * Gives the view a conversation to show at the given list position.
         */
        fun updateItem(position: Int, currentConvs: Conversation)
    }
}
