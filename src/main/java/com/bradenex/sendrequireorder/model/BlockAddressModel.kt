/*
 * Holds one address entry with its message; addressId defaults to -1.
 */
package com.bradenex.sendrequireorder.model

data class BlockAddressModel(
        var receiveAtOffice: Boolean = false,
        var addressName: String = "",
        var message: String = "",
        var addressId: Int = -1
)
