/*
 * A flatMapLatest body that replaces each incoming route with every value of
 * viewModel.getBatchInfoStatus(route); under flatMapLatest, a newer route cancels the previous
 * inner flow.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CheckCodStatusFlatMapLatest2(
    private val viewModel: MiniChatViewModel
) {

    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, it: RouteXfastDto) {
        return `$this$flatMapLatest`.emitAll(viewModel.getBatchInfoStatus(it))
    }

}
