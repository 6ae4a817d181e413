/*
 * Request actions; only createNewAddress hands back its result, and the other two return nothing.
 */
package com.bradenex.sendrequireorder.addwarehouse

import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow

interface IAddWareHouseRemoteCallback {
    fun getBound()
    fun searchLatLong(keySearch: String)
    fun createNewAddress(): Flow<Resource<Any>>
}
