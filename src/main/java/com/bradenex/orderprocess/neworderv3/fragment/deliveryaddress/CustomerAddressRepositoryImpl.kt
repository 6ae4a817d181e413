/*
 * Implements the customer address repository: each suspend call moves to Dispatchers.IO and either
 * sends a request through the shared baseControllerV2 or hands off to a helper that receives this
 * repository. Adding an address and searching lat/long turn the controller's BaseResponseDTO into
 * a Resource: Success becomes a success result, and Error becomes an error carrying the exception
 * message. The search picks its domain and URL from SharedPrefGChat.isMoShop() before it switches
 * threads. Detail, delete and update pass their model, request and this repository to those
 * helpers.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressRequest
import com.bradenex.orderprocess.`object`.Customer

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The controller is internal, so code in the same module that is handed this repository can send
 * requests through it.
 */
class CustomerAddressRepositoryImpl(internal val baseControllerV2: BaseControllerV2) : CustomerAddressRepository {
    /**
     * API sửa, thêm, xoá khách hàng Xfast
     */
    override suspend fun getAddressDetail(mCustomers: Customer): Resource<Customer> {
        return withContext(Dispatchers.IO) {
            // this@CustomerAddressRepositoryImpl names the repository; a bare this inside
            // withContext would be the coroutine scope.
            getAddressDetailBlock(mCustomers, this@CustomerAddressRepositoryImpl)
        }
    }

    override suspend fun deleteCustomerAddress(mCustomerAddress: CustomerAddressModel, request: CustomerAddressRequest): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            deleteCustomerAddressBlock(mCustomerAddress, this@CustomerAddressRepositoryImpl, request)
        }
    }

    override suspend fun updateCustomerAddress(mCustomerAddress: CustomerAddressModel, request: CustomerAddressRequest): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            updateCustomerAddressBlock(mCustomerAddress, this@CustomerAddressRepositoryImpl, request)
        }
    }

    override suspend fun addCustomerAddress(request: CustomerAddressRequest): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // POSTs the request as a JSON body to v1/user-address on DOMAIN_X_NEW; the body type
            // is Any because only success or failure is used.
            val response = baseControllerV2.doRequest<Any>(
                method = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                url = "v1/user-address",
                body = request
            )
            return@withContext when (response) {
                is BaseResponseDTO.Success -> {
                    // Success always yields true; the response body is discarded.
                    Resource.success(true)
                }
                is BaseResponseDTO.Error -> {
                    // If the exception or its message is null, the error message becomes an empty
                    // string; the data is always null.
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }

    override suspend fun searchLatLong(
        param: RequestParam
    ): Resource<LocationSearchObj> {
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String
        // The flag is read on the caller's thread before the IO switch: MoShop uses the fulfilment
        // path on DOMAIN_X, and every other user gets DOMAIN_KHACHHANG with the URL built by
        // ConstantData.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/shops/xfast/address-lat-lng"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            url = ConstantData.getUrlGHTK(ConstantData.GET_SEARCH_LAT_LNG)
        }
        return withContext(Dispatchers.IO) {
            val response = baseControllerV2.doRequest<LocationSearchObj>(
                method = BaseControllerV2.TypeRequest.GET_METHOD,
                typeDomain = typeDomain,
                url = url,
                param = param
            )
            return@withContext when (response) {
                is BaseResponseDTO.Success -> {
                    // The decoded LocationSearchObj is passed through without further checks.
                    Resource.success(response.successData)
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }

    // The bodies of the three IO blocks above live in their own files (AddressDetailLoader,
    // deleteCustomerAddressBody, UpdateCustomerAddressSuspendBlock), which read baseControllerV2.
    private suspend fun getAddressDetailBlock(customer: Customer, repository: CustomerAddressRepositoryImpl): Resource<Customer> =
        AddressDetailLoader(customer, repository).load()

    /**
     * A thin wrapper that forwards its arguments unchanged, keeping the IO switch in
     * deleteCustomerAddress.
     */
    private suspend fun deleteCustomerAddressBlock(
        customerAddress: CustomerAddressModel, repository: CustomerAddressRepositoryImpl, request: CustomerAddressRequest
    ): Resource<Boolean> = deleteCustomerAddressBody(customerAddress, repository, request)

    /**
     * Builds the update block with the same three arguments and runs it through invoke().
     */
    private suspend fun updateCustomerAddressBlock(
        customerAddress: CustomerAddressModel, repository: CustomerAddressRepositoryImpl, request: CustomerAddressRequest
    ): Resource<Boolean> = UpdateCustomerAddressSuspendBlock(customerAddress, repository, request).invoke()
}
