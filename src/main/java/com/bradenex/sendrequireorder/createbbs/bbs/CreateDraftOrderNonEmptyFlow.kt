/*
 * Flow that re-emits the source's PackageRequest lists and skips empty ones through
 * CreateDraftOrderNonEmptyCollector. Each collect starts a fresh collection of the source.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateDraftOrderNonEmptyFlow(
    private val flow: Flow<List<PackageRequest>>,
) : Flow<List<PackageRequest>> {
    override suspend fun collect(collector: FlowCollector<List<PackageRequest>>) {
        flow.collect(CreateDraftOrderNonEmptyCollector(collector))
    }
}
