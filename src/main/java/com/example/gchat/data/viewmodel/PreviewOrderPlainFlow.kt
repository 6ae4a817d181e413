/*
 * Wraps a flow of nullable message lists and re-emits each list with nulls removed, keeping only
 * messages flagged as having a preview order.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewOrderPlainFlow(
    private val flow: Flow<List<TextMessage?>>
) : Flow<List<TextMessage>> {

    override suspend fun collect(collector: FlowCollector<List<TextMessage>>) {
        flow.collect(object : FlowCollector<List<TextMessage?>> {
            override suspend fun emit(value: List<TextMessage?>) {
                // Message order is kept, and an empty or all-null list still emits an empty list
                // rather than being skipped.
                val result = value.filterNotNull().filter {
                    it.isHasPreviewOrder
                }
                collector.emit(result)
            }
        })
    }
}
