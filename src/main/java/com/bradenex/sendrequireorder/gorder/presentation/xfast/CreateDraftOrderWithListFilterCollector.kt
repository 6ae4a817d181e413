/*
 * Forwards each value downstream only when it is a non-empty list, and drops empty lists without
 * emitting.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only non-empty lists.
 */
class CreateDraftOrderWithListFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a list; any other type throws ClassCastException here.
        val listData = value as List<*>
        if (listData.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
