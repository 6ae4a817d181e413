/*
 * Wraps an upstream message flow so that every collection routes each item through
 * DurationVideoFilterCollector, which decides what reaches the downstream collector.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.MessageDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationVideoFilter(private val upstream: Flow<MessageDTO>) : Flow<MessageDTO> {
    override suspend fun collect(collector: FlowCollector<MessageDTO>) {
        upstream.collect(DurationVideoFilterCollector(collector))
    }
}
