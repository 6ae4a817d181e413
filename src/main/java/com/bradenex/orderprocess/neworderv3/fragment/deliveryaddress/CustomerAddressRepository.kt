/*
 * Declares suspend operations to load a customer's address detail, add, update or delete an
 * address, and search coordinates. Each result comes wrapped in Resource, so callers must run
 * these from a coroutine.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressRequest
import com.bradenex.orderprocess.`object`.Customer

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface CustomerAddressRepository {
    suspend fun getAddressDetail(mCustomers: Customer): Resource<Customer>
    /**
     * Update and delete take the existing address model alongside the request describing the
     * change.
     */
    suspend fun updateCustomerAddress(mCustomerAddress: CustomerAddressModel, request: CustomerAddressRequest): Resource<Boolean>
    suspend fun addCustomerAddress(request: CustomerAddressRequest): Resource<Boolean>
    suspend fun searchLatLong(param: RequestParam): Resource<LocationSearchObj?>
    suspend fun deleteCustomerAddress(mCustomerAddress: CustomerAddressModel, request: CustomerAddressRequest): Resource<Boolean>
}
