/*
 * Matches each incoming string-to-list map against the fixed message list through the view model,
 * then emits only the non-null messages flagged as having a preview order.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

class PreviewOrderMapCollector<T>(
    private val unsafeFlow: FlowCollector<List<TextMessage>>,
    private val model: MiniChatViewModel,
    private val messages: List<TextMessage>
) : FlowCollector<HashMap<String, ArrayList<String>>> {
    override suspend fun emit(value: HashMap<String, ArrayList<String>>) {
        val textMessage = model.mapTrackingOrderToMessage(messages, value)
        // When no message matches, an empty list is still emitted.
        unsafeFlow.emit(textMessage.filterNotNull().filter { it.isHasPreviewOrder })
    }
}
