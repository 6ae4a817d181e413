/*
 * Network calls: the first two return cold flows that run on collection, while getListPostOffice
 * publishes into listPost.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver

import com.bradenex.sendrequireorder.model.BlockAddressModel
import kotlinx.coroutines.flow.Flow

interface IChangeAddressDeliverRemote {
    fun sendRequest(): Flow<Boolean>
    fun checkBlockAddressDeliver(): Flow<BlockAddressModel>
    fun getListPostOffice()
}
