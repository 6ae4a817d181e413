/*
 * Loads pinned messages for the conversation, paged by the view model's pin limit and skip, and
 * drops null entries from the returned list.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchPins(vm: MiniChatViewModel): Resource<List<TextMessage>> =
    vm.repository.getListPins(vm.conversationId.orEmpty(), vm.pinLimit, vm.skip)
        .let { Resource(it.status, it.data?.filterNotNull(), it.message, it.code) }
