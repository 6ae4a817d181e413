/*
 * Declares the suspend data operations the address view model calls, each returning a Resource
 * whose status and data the caller checks.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.`object`.BoundAddress
import com.bradenex.orderprocess.`object`.Customer

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface IAddWareHouseRepository {
    /**
     * typeDialog is either the view model's type or its fixed delivery type.
     */
    suspend fun searchLatLong(
        typeDialog: String,
        param: RequestParam
    ): Resource<LocationSearchObj>

    suspend fun parseAddress(mCustomers: Customer): Resource<Customer>

    suspend fun createNewAddress(param: RequestParam): Resource<Any>

    suspend fun getBound(param: RequestParam): Resource<List<BoundAddress>>
}
