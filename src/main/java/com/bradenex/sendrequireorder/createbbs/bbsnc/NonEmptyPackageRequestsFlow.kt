package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyPackageRequestsFlow(
    private val source: Flow<List<PackageRequest>>
) : Flow<List<PackageRequest>> {
    /**
     * Empty lists are dropped, so downstream never gets an empty request list.
     */
    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        source.collect { items ->
            if (items.isNotEmpty()) {
                collector.emit(items)
            }
        }
    }
}
