/*
 * Replaces the view model's message list with a search result and posts the searched message's
 * index together with the result list to resetSearchMessage.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

internal class MiniChatViewModelSearchMessageHandler(
    private val model: MiniChatViewModel,
    private val msgId: String
) : Function1<Resource<ArrayList<TextMessage>>, Unit> {

    override fun invoke(newData: Resource<ArrayList<TextMessage>>) {
        // This is -1 when the result has no data or no message has msgId.
        val index =
            newData.data?.indexOfFirst { it.id == msgId }
                ?: -1

        // Replace the current message list with the search result
        newData.data?.apply {
            model.messages.value?.data?.clear()
            model.messages.value?.data?.addAll(this)
        }

        model.resetSearchMessage.postValue(Pair(index, newData.data ?: arrayListOf()))
    }
}
