/*
 * Forwards only non-empty lists of PackageRequest, so an empty list is dropped and downstream sees
 * no emission for it.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftFilterCollector(private val collector: FlowCollector<List<PackageRequest>>) :
    FlowCollector<List<PackageRequest>> {

    override suspend fun emit(item: List<PackageRequest>) {
        if (item.isNotEmpty()) {
            collector.emit(item)
        }
    }
}
