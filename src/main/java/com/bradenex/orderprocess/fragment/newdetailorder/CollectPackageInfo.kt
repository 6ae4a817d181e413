/*
 * Turns a cipher lookup result into a package print flow. A successful result with a non-empty
 * cipher re-emits everything from the view model's getPackageInfo flow; a failure or an empty
 * cipher emits a single null instead.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintModel
import com.bradenex.orderprocess.`object`.dto.CipherDTO

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<PackagePrintModel?>.collectPackageInfo(
    viewModel: NewDetailOrderViewModel,
    result: Result<CipherDTO>,
) {
    emitAll(
        if (result.isSuccess && !result.getOrNull()?.cipher.isNullOrEmpty()) {
            viewModel.getPackageInfo(result.getOrNull()?.cipher ?: "")
        } else flowOf(null)
    )
}
