package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Resource

suspend fun fetchMessages(vm: MiniChatViewModel): Resource<List<TextMessage>> =
    if (vm.currentMsgId.isNullOrEmpty())
        vm.repository.getListMessages(vm.conversationId, vm.msgLimit)
    else
        vm.repository.loadMore(vm.conversationId, vm.middle, vm.currentMsgId, vm.msgLimit)
