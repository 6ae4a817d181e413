/*
 * A flatMapLatest body that swaps each incoming route for all values of
 * viewModel.getLocationCod(route); under flatMapLatest, a newer route cancels the earlier inner
 * flow.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CheckCodStatusFlatMapLatest3(
    private val viewModel: MiniChatViewModel
) {

    suspend operator fun invoke(`$this$flatMapLatest`: FlowCollector<Any?>, it: RouteXfastDto) {
        return `$this$flatMapLatest`.emitAll(viewModel.getLocationCod(it))
    }
}
