package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewOrderFlow(
    private val flow: Flow<List<TextMessage?>>,
    private val viewModel: MiniChatViewModel,
    private val messages: List<TextMessage>
) : Flow<List<TextMessage>> {

    override suspend fun collect(collector: FlowCollector<List<TextMessage>>) {
        // Cold flow: each collect starts a fresh upstream collection, wrapped in a new
        // PreviewOrderFilterCollector.
        flow.collect(PreviewOrderFilterCollector(collector, viewModel, messages))
    }
}
