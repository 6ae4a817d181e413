/*
 * View model contract for starting a chat: paged and cancellable search, contact and history
 * lists, and group creation. Group creation reports either the new Conversation or an optional
 * error message.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface ICreateChatVM {
    fun initData()
    fun search(key: String)
    fun loadMoreSearch()
    fun cancelSearch()
    fun getAllBuyerFromGroupCustomer(type: String, onDone:(List<UserDTO>) -> Unit)
    fun getContactChatList()
    fun getHistoryChatList()
    fun createGroup(onDone: (Conversation) -> Unit, onFail: (String?) -> Unit)
}
