/*
 * Suspending backend calls, each taking a prepared set of request parameters and wrapping its
 * result in a Resource, whose data the view model treats as possibly null.
 */
package com.bradenex.sendrequireorder.addwarehouse

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface IAddWareHouseRepository {
    suspend fun getBound(param: RequestParam): Resource<List<BoundAddress>>
    suspend fun searchLatLong(param: RequestParam): Resource<LocationSearchObj>
    suspend fun createNewAddress(param: RequestParam): Resource<Any>
}
