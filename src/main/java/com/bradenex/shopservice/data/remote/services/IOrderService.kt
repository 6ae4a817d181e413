/*
 * Declares the order and package endpoints: filter configs, adding and removing package tags,
 * revealing hidden data, deleting packages, listing customer tags, and the paged order list. All
 * of them use RxJava Single except getListOrder, which is a suspend function that returns the
 * BaseResponse directly and throws on failure instead of signalling onError.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.remote.request.order.FilterRequest
import com.bradenex.shopservice.data.remote.request.order.PackageRequest
import com.bradenex.shopservice.data.remote.request.order.tag.AddFeedTagsRequest
import com.bradenex.shopservice.data.remote.request.order.tag.RemoveFeedTagsRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.order.OrderDTO
import com.bradenex.shopservice.data.remote.response.order.PkgDataDTO
import com.bradenex.shopservice.data.remote.response.order.filter.FilterConfigData

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Only removeTagOrder has a relative path, so it is resolved under the base URL's path. The other
 * paths start at the host root.
 */
interface IOrderService {
    @GET("/v1/package/get-filter-configs")
    fun getFilterConfigOrder(): Single<BaseResponse<FilterConfigData?>>

    /**
     * Removing tags returns CommonResponse, while adding tags returns a BaseResponse with an
     * untyped payload.
     */
    @POST("v1/package/delete-tags")
    fun removeTagOrder(@Body param: RemoveFeedTagsRequest): Single<CommonResponse>

    /**
     * BaseResponse<Any> leaves the payload to the converter's generic mapping, so callers should
     * not rely on its shape.
     */
    @POST("/v1/package/add-tags")
    fun addTagOrder(@Body param: AddFeedTagsRequest): Single<BaseResponse<Any>>

    //GET RAW
    @POST("/v1/package/get-hide-data")
    fun getRawCustomerTel(@Body param: HashMap<String, List<String>>): Single<BaseResponse<ArrayList<PkgDataDTO?>>>

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "/v1/package", hasBody = true)
    fun deletePackage(@Body param: PackageRequest): Single<BaseResponse<Any>>

    /**
     * Both the list and its elements may be null.
     */
    @GET("/v1/social/tags")
    fun getListTagCustomers(@QueryMap param: HashMap<String, String>): Single<BaseResponse<ArrayList<Tag>?>>

    //ORDER LIST
    @POST("/v3/package/list")
    suspend fun getListOrder(@Body param: FilterRequest): BaseResponse<ArrayList<OrderDTO>>
}
