package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.PackagePrintModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PackagePrintModel?>.packageInfoTransform(
    packageResult: Result<List<PackagePrintModel>?>
) {
    // On success this emits the first model, or null when the list is null. An empty list makes
    // first() throw. A failure emits a single null.
    if (packageResult.isSuccess) {
        val data = packageResult.getOrNull()
        emit(
            data?.first()
        )
    }
    if (packageResult.exceptionOrNull() != null) {
        emit(null)
    }
}
