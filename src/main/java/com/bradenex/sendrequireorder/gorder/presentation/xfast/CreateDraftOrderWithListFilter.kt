/*
 * Wraps an upstream flow of package request lists so that collectors receive only the non-empty
 * lists. Nothing runs until collect is called, and the upstream is then collected in the caller's
 * coroutine.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftOrderWithListFilter(private val flow: Flow<List<PackageRequest>>) :
    Flow<List<PackageRequest>> {
    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        flow.collect(
            CreateDraftOrderWithListFilterCollector(collector)
        )
    }
}
