package com.bradenex.orderprocess.fragment.newdetailorder

import android.util.Log

import com.bradenex.orderprocess.`object`.PackagePrintModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Success emits the first model, or null for an empty list. Failure logs and emits null.
 */
suspend fun FlowCollector<PackagePrintModel?>.emitPackageInfo(result: Result<List<PackagePrintModel>>) {
    if (result.isSuccess) {
        emit(result.getOrNull()?.firstOrNull())
    }

    result.exceptionOrNull()?.let {
        Log.d("TAG", "getPackageInfo: ${it.message}")
        emit(null)
    }
}
