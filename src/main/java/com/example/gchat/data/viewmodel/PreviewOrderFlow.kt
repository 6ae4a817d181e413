package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.HashMap

internal class PreviewOrderFlow(
    private val flow: Flow<HashMap<String, ArrayList<String>>>,
    private val viewModel: MiniChatViewModel,
    private val messages: List<TextMessage>
) : Flow<List<TextMessage>> {

    override suspend fun collect(collector: FlowCollector<List<TextMessage>>) {
        // Cold flow: each collect starts a fresh upstream collection, wrapped in a new
        // PreviewOrderMapCollector.
        flow.collect(PreviewOrderMapCollector<Any>(collector, viewModel, messages))
    }
}
