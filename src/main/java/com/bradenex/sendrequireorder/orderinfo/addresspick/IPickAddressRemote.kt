/*
 * Declares the network side: submitting the address change and loading addresses.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick

import kotlinx.coroutines.flow.Flow

interface IPickAddressRemote {
    fun sendRequest() : Flow<Boolean>
    fun getListAddressData()
}
