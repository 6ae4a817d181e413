/*
 * Forwards each value downstream only while the view model reports type NC, and drops the rest.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class GetPickTimeNCFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The type is checked again for every value, not once per collection.
        if (viewModel.isTypeNC()) {
            downstream.emit(value)
        }
    }
}
