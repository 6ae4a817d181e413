/*
 * Applies CreateDraftFilterCollector to every collect of the source flow, so downstream receives
 * only the non-empty PackageRequest lists.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftFilterFlow(private val source: Flow<List<PackageRequest>>) : Flow<List<PackageRequest>> {
    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        source.collect(CreateDraftFilterCollector(collector))
    }
}
