/*
 * Collector that passes only non-empty lists of PackageRequest downstream, so empty emissions
 * never reach later steps.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftOrderNonEmptyCollector(
    private val downStream: FlowCollector<List<PackageRequest>>,
) : FlowCollector<List<PackageRequest>> {
    override suspend fun emit(value: List<PackageRequest>) {
        if (value.isNotEmpty()) downStream.emit(value)
    }
}
