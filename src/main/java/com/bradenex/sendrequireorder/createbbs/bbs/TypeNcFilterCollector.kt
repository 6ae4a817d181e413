/*
 * Forwards a value only when it is true and the view model reports the NC type; false values are
 * dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class TypeNcFilterCollector<T>(private val collector: FlowCollector<T>, private val viewModel: CreatePackageBbsViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val isValidTime = value as Boolean
        // isTypeNC is checked again on every emission, so a type change mid-stream starts or stops
        // forwarding.
        if (isValidTime && viewModel.isTypeNC()) {
            collector.emit(value)
        }
    }
}
