package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.orderprocess.`object`.PackagePrintModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PackagePrintModel?>.packageInfoTransform(
    packageResult: Result<List<PackagePrintModel>?>
) {
    // On success this emits the first model, or null when the list is null or empty.
    // A failure emits a single null.
    if (packageResult.isSuccess) {
        val data = packageResult.getOrNull()
        emit(
            data?.firstOrNull()
        )
    }
    if (packageResult.exceptionOrNull() != null) {
        emit(null)
    }
}
