/*
 * Declares the warehouse Retrofit calls; every method returns a Single that sends its request only
 * when subscribed. Every GET except getListWareHouse takes a string map sent as query parameters.
 * Replies are mostly wrapped in response.BaseResponse. getProductDetail, the single-item deletes
 * and createBillsCheck return their own types directly. Single-item deletes put the id in the
 * path, while the multi-delete and stock-check creation send a JSON body.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.billscheck.dto.BillCheckDetailDTO
import com.bradenex.shopservice.data.remote.response.billscheck.dto.BillsResponseDTO
import com.bradenex.shopservice.data.remote.response.billscheck.dto.ListProductResponseDTO
import com.bradenex.shopservice.data.remote.response.billscheck.dto.WareHouseDTO
import com.bradenex.shopservice.data.remote.response.billscheck.request.BillsRequest
import com.bradenex.shopservice.data.remote.response.product.BillsResponseData
import com.bradenex.shopservice.data.remote.response.product.Data
import com.bradenex.shopservice.data.remote.response.product.ProductDTO
import com.bradenex.shopservice.data.remote.response.product.ProductDetailResponse
import com.bradenex.shopservice.data.remote.response.product.category.CategoryDTOResponse
import com.bradenex.shopservice.data.remote.response.product.dashboard.DashboardDTO
import com.bradenex.shopservice.data.remote.response.product.event.ProductEventData
import com.bradenex.shopservice.data.remote.response.product.hub.HubResponse
import com.bradenex.shopservice.data.remote.response.product.tags.TagResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The shop's warehouse: products and combos, bills, stock checks, categories, tags and the
 * dashboard. The paths are relative to the warehouse base URL; the ones the product screens also
 * call (products/list, warehouses/config, warehouses/bills, tags/list, products/dashboard,
 * products/categories, products/combo/{id}) are theirs, the others are derived from the method
 * names.
 */
interface IWarehouseService {
    /**
     * list-shop below takes the same map and returns the same ProductDTO list type.
     */
    @GET("products/list")
    fun getListProducts(@QueryMap param: Map<String, String>): Single<BaseResponse<List<ProductDTO>>>

    @GET("products/list-shop")
    fun getListProductsShop(@QueryMap param: Map<String, String>): Single<BaseResponse<List<ProductDTO>>>

    /**
     * The wrapped payload is one BillsResponseData object, not a list.
     */
    @GET("warehouses/bills")
    fun getListBills(@QueryMap param: Map<String, String>): Single<BaseResponse<BillsResponseData>>

    /**
     * Config entries are parsed as HubResponse items.
     */
    @GET("warehouses/config")
    fun getListWareHouseConfig(@QueryMap param: Map<String, String>): Single<BaseResponse<List<HubResponse>>>

    /**
     * The reply is ProductDetailResponse itself, without the BaseResponse wrapper.
     */
    @GET("products/detail")
    fun getProductDetail(@QueryMap param: Map<String, String>): Single<ProductDetailResponse>

    @GET("products/dashboard")
    fun getDashboard(@QueryMap param: Map<String, String>): Single<BaseResponse<DashboardDTO>>

    /**
     * The id is placed URL-encoded into the path segment after combo/.
     */
    @DELETE("products/combo/{id}")
    fun deleteCombo(@Path("id") id: String): Single<CommonResponse>

    /**
     * Uses the same verb as deleteCombo but a different path, directly under products/.
     */
    @DELETE("products/{id}")
    fun deleteProduct(@Path("id") id: String): Single<CommonResponse>

    /**
     * The ids go as a JSON array body, and the reply wraps a Data object.
     */
    @POST("products/delete-multi")
    fun deleteProductMulti(@Body ids: List<String>): Single<BaseResponse<Data>>

    @GET("products/events")
    fun getProductEvent(@QueryMap param: Map<String, String>): Single<BaseResponse<ProductEventData>>

    /**
     * Reviews share the ProductEventData payload type with events.
     */
    @GET("products/reviews")
    fun getProductReview(@QueryMap param: Map<String, String>): Single<BaseResponse<ProductEventData>>

    @GET("products/categories")
    fun getListCategory(@QueryMap param: Map<String, String>): Single<BaseResponse<List<CategoryDTOResponse>>>

    @GET("tags/list")
    fun getListTags(@QueryMap param: Map<String, String>): Single<BaseResponse<List<TagResponse>>>

    /**
     * Takes no parameters at all.
     */
    @GET("warehouses/list")
    fun getListWareHouse(): Single<BaseResponse<List<WareHouseDTO>>>

    /**
     * Inventory rows arrive inside one ListProductResponseDTO, not as a list.
     */
    @GET("warehouses/products/inventory")
    fun getListProductFulfillment(@QueryMap param: Map<String, String>): Single<BaseResponse<ListProductResponseDTO>>

    /**
     * Creates a stock check from the BillsRequest body; the reply is an unwrapped CommonResponse.
     */
    @POST("bills-check")
    fun createBillsCheck(@Body param: BillsRequest): Single<CommonResponse>

    @GET("bills-check/list")
    fun getListBillsCheck(@QueryMap param: Map<String, String>): Single<BaseResponse<BillsResponseDTO>>

    /**
     * Returns one check's detail, selected by the entries in param.
     */
    @GET("bills-check/detail")
    fun getDetailBillsCheck(@QueryMap param: Map<String, String>): Single<BaseResponse<BillCheckDetailDTO>>
}
