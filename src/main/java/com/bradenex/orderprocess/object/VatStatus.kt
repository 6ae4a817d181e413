/*
 * Holds a VAT status name and its invoice keys, all nullable.
 */
package com.bradenex.orderprocess.`object`

data class VatStatus(
    var name: String? = null,
    var keyInvoice: String? =null,
    var keyInvoiceWallet: Int? = null,
)
