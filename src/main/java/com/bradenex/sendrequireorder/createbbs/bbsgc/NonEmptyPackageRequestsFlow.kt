/*
 * Wraps an upstream flow of package request lists and forwards only the non-empty ones, so empty
 * lists are dropped instead of emitted.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyPackageRequestsFlow(
    private val upstream: Flow<List<PackageRequest>>
) : Flow<List<PackageRequest>> {

    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        // Each collect of this flow collects the upstream anew, and nothing is cached.
        upstream.collect { list ->
            if (list.isNotEmpty()) {
                collector.emit(list)
            }
        }
    }
}
