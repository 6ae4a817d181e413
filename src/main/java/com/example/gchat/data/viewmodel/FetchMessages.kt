/*
 * Loads messages for the view model's conversation: the first page when no current message id is
 * set, otherwise a further page from that id.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchMessages(vm: MiniChatViewModel): Resource<ArrayList<TextMessage>> =
    if (vm.currentMsgId.isNullOrEmpty())
        vm.repository.getListMessages(vm.conversationId.orEmpty(), vm.msgLimit)
    else
        vm.repository.loadMore(vm.conversationId.orEmpty(), vm.middle, vm.currentMsgId.orEmpty(), vm.msgLimit)
            .let { Resource(it.status, it.data?.let { list -> ArrayList(list) }, it.message, it.code) }
