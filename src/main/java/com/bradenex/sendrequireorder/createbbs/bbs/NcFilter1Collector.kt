/*
 * Passes each BbsRouting on unchanged only while viewModel.isTypeNC() returns true. The check runs
 * again for every value, so a change in view model state takes effect mid-stream.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting

import kotlinx.coroutines.flow.FlowCollector

class NcFilter1Collector(private val collector: FlowCollector<BbsRouting>,private  val viewModel: CreatePackageBbsViewModel) :
    FlowCollector<BbsRouting> {

    override suspend fun emit(value: BbsRouting) {


        if (viewModel.isTypeNC()){
            collector.emit(value)
        }
    }
}
