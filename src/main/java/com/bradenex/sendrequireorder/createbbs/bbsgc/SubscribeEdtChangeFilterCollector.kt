/*
 * Forwards only true values to the wrapped collector and drops every false one.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

class SubscribeEdtChangeFilterCollector<T>(private val collector: FlowCollector<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value){
            collector.emit(value)
        }
    }

}
