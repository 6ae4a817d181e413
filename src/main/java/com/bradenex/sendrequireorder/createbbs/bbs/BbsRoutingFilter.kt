package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

// Chi cho gia tri di qua khi view model dang o kieu NC.
internal class BbsRoutingFilter<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: CreatePackageBbsViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values arriving outside type NC are dropped, not held back.
        if (viewModel.isTypeNC()) collector.emit(value)
    }
}
