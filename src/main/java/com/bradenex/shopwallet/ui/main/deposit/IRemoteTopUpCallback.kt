/*
 * Server-backed top-up steps: the linked bank list, the fee quote and the top-up request.
 */
package com.bradenex.shopwallet.ui.main.deposit

interface IRemoteTopUpCallback {
    fun getListLinkedBank(showLoading: Boolean)
    fun calculateFee()
    fun topUp()
}
