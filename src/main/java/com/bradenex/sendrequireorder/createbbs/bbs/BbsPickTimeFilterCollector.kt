/*
 * Forwards each value only when the view model's isTypeNC is false and a pick time was supplied; a
 * null pickTime blocks every value.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

import kotlinx.coroutines.flow.FlowCollector

class BbsPickTimeFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel,
    private val pickTime: TimeSelectedModel?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!viewModel.isTypeNC() && pickTime != null) {
            collector.emit(value)
        }
    }
}
