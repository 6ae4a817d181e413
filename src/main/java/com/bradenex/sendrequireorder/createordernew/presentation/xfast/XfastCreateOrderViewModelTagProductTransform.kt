package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every value of the upstream flow on to the downstream collector.
 */
private class XfastCreateOrderViewModelTagProductCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * Each value is forwarded unchanged and in order. Upstream waits here until the downstream
     * collector finishes handling the value.
     */
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}

/**
 * Collects the tag product source flow into the given collector.
 */
suspend fun XfastCreateOrderViewModel.transformTagProducts(
    fs: Flow<List<TagProductModel>>,
    tfs: FlowCollector<List<TagProductModel>>
) = fs.collect(XfastCreateOrderViewModelTagProductCollector(tfs))
