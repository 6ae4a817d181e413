/*
 * Passes each flow value downstream only while the view model's isTypeNC returns false, checked
 * per value; otherwise it is dropped.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class BbsDeliveryTimeFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        if(!viewModel.isTypeNC()){
            collector.emit(value)
        }
    }
}
