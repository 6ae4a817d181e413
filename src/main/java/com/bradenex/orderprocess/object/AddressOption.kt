/*
 * Mutable id and name pair whose two fields both default to null.
 */
package com.bradenex.orderprocess.`object`

data class AddressOption (
    var id: String? = null,
    var name: String? = null
)
