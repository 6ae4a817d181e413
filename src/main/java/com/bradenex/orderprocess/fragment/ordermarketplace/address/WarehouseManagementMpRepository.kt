/*
 * Hides where pickup addresses come from behind one suspending call, so callers must use a
 * coroutine and receive the addresses wrapped in Resource.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.address

import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressModelMp

import gchat.ghtk.gservice.service.v2.Resource

interface WarehouseManagementMpRepository {

    suspend fun getPickAddress(): Resource<PickAddressModelMp>
}
