/*
 * Wraps an upstream flow of package request lists; collecting it forwards only non-empty lists to
 * the downstream collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftOrderWithListFilter(private val upstream: Flow<List<PackageRequest>>) :
    Flow<List<PackageRequest>> {
    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        // The upstream is collected again on each collect call.
        upstream.collect(CreateDraftOrderWithListFilterCollector(collector))
    }
}
