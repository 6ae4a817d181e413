/*
 * Transform step that maps each incoming Int to the fragment view model's deleteOrder Result flow
 * and turns on the loading indicator first.
 */
package com.bradenex.sendrequireorder.createordernew

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class DeleteOrderFlatMap(private val fragment: CreateOrderStandardFragment) :
    suspend (FlowCollector<Result<Boolean>>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Boolean>>, it: Int) {
        fragment.viewModel.showLoading(true)
        // Requires fragment.pkgDraft to be non-null, or the call throws; the draft id is passed as
        // a string, and every Result from the delete flow is forwarded.
        collector.emitAll(fragment.viewModel.deleteOrder(fragment.pkgDraft!!.idDraft.toString()))
    }
}
