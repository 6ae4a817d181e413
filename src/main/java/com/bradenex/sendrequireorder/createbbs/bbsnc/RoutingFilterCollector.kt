/*
 * Passes each state flow downstream only while the view model reports the NC type, checking the
 * type again for every value.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class RoutingFilterCollector(val collector: FlowCollector<StateFlow<*>>, val model: CreateOrderBbsViewModel) : FlowCollector<StateFlow<*>> {
        override suspend fun emit(value: StateFlow<*>) {
            if (model.isTypeNC()) collector.emit(value)
        }
    }
