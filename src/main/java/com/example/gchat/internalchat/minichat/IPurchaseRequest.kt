/*
 * Declares the purchase package steps for shop and buyer. Each completion is signalled through a
 * no-argument lambda, and shop totals are passed as strings.
 */
package com.example.gchat.internalchat.minichat

interface IPurchaseRequest {
    fun shopConfirmRequest(
        packageId: Int,
        subTotal: String,
        shipFee: String,
        function: () -> Unit
    )

    fun cancelPackage(purchaseRequestId: Int, reason: String?, function: () -> Unit)

    fun buyerSavePackage(packageId: Int, function: () -> Unit)

    fun buyerConfirmPackage(packageId: Int, function: () -> Unit)
}
