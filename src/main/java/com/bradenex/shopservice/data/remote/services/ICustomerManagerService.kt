package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.request.customer.CustomerParentRequest
import com.bradenex.shopservice.data.remote.request.customer.CustomerRequest
import com.bradenex.shopservice.data.remote.response.customer.CustomerDTO
import com.bradenex.shopservice.data.remote.response.customer.OverviewCustomerManagerDTO
import com.bradenex.shopservice.data.remote.response.customer.ParserAddressDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * The shop's customer book and its overview, beside ICustomerService's api/v2/crm paths. No other
 * caller in the tree names these paths: all are guessed from the method names.
 */
interface ICustomerManagerService {
    // guessed
    @GET("api/v2/crm/address/parse")
    fun parseAddress(@QueryMap params: Map<String, String>): Single<BaseResponse<ParserAddressDTO>>

    // guessed
    @GET("api/v2/crm/shop/customer/manager/overview")
    fun getOverview(@QueryMap params: Map<String, String>): Single<BaseResponse<List<OverviewCustomerManagerDTO>>>

    // guessed
    @GET("api/v2/crm/shop/customers")
    fun getCustomerList(@QueryMap params: Map<String, String>): Single<BaseResponse<List<CustomerDTO>>>

    // guessed
    @POST("api/v2/crm/shop/customers")
    fun addCustomer(@Body request: CustomerParentRequest): Single<BaseResponse<List<CustomerDTO>>>

    // guessed
    @HTTP(method = "DELETE", path = "api/v2/crm/shop/customers", hasBody = true)
    fun deleteCustomer(@Body request: Map<String, ArrayList<Long>>): Single<BaseResponse<Any>>

    // guessed
    @PUT("api/v2/crm/shop/customers")
    fun updateCustomer(@Body request: CustomerRequest): Single<BaseResponse<Any>>
}
