/*
 * Passes a message on only when its first attachment is a video with a null or empty timePlayCache
 * and drops every other message.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.MessageDTO

import kotlinx.coroutines.flow.FlowCollector

class DurationVideoFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as MessageDTO) {
            // getOrNull keeps an empty attachment list from throwing; such a message yields a null
            // type and is dropped.
            if (attachments.getOrNull(0)?.type == "video" && attachments.getOrNull(0)?.timePlayCache.isNullOrEmpty()) {
                downstream.emit(value)
            }
        }
    }
}
