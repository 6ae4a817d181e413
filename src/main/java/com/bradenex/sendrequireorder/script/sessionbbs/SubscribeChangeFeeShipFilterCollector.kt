/*
 * Wraps a collector and forwards each value only when a check against the view model passes.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

class SubscribeChangeFeeShipFilterCollector<T>(private val collector: FlowCollector<T>, private val viewModel: CreateScriptSessionBBSViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Booleans or the cast throws. True passes only while isTypeNC is set, and
        // every other value is silently dropped.
        if (value as Boolean && viewModel.isTypeNC) collector.emit(value)
    }
}
