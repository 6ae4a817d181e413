/*
 * Lets values pass downstream only while the view model is not type NC, the reverse of the NC
 * filter.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

class InitBbsPackageFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This is checked for each value as it arrives.
        if (!viewModel.isTypeNC()) {
            downstream.emit(value)
        }
    }
}
