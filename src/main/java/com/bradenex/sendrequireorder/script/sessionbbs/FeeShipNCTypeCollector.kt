/*
 * Passes values on only while viewModel.isTypeNC is true; the flag is read at each emit, so other
 * values are dropped and a change applies from the next value.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import kotlinx.coroutines.flow.FlowCollector

class FeeShipNCTypeCollector<T> (
    private val collector: FlowCollector<T>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(viewModel.isTypeNC){
            collector.emit(value)
        }
    }
}
