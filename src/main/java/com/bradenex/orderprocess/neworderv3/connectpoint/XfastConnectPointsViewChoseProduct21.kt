package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class XfastConnectPointsViewChoseProduct21(
    private val cancellableContinuation: CancellableContinuation<ProductXfastPoint?>
) :
    (ProductXfastPoint) -> Unit {
    /**
     * Resumes only while active, so a repeated pick or an already cancelled wait cannot resume it
     * twice.
     */
    override fun invoke(it: ProductXfastPoint) {
        if (cancellableContinuation.isActive) {
            cancellableContinuation.resume(it)
        }
    }
}
