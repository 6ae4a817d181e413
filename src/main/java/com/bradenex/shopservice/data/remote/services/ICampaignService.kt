/*
 * Retrofit builds the calls of this interface: each annotation gives the HTTP method and the path.
 * Each method returns an RxJava Single that sends the request only when subscribed, then emits the
 * decoded body once or fails. Most methods wrap their result in the BaseResponse of the response
 * package, with data typed per call; getProvinces decodes a bare list, and the password and OTP
 * calls decode a CommonResponse. Query values travel through @QueryMap as one parameter per map
 * entry, and ids fill {id} segments through @Path. Paths that start with a slash replace the path
 * of the base URL, while the last three resolve under it.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.campaign.message_templates.MessageTemplateModel
import com.bradenex.shopservice.data.remote.request.campaign.CreateCampaignRequest
import com.bradenex.shopservice.data.remote.request.product.ProductByIdsRequest
import com.bradenex.shopservice.data.remote.request.scenario.ScenarioRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.campaign.InfoDTO
import com.bradenex.shopservice.data.remote.response.campaign.ListCampaignDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductFromIdDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductRootDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductSearchDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductSearchDTOV2
import com.bradenex.shopservice.data.remote.response.campaign.RelationDTO
import com.bradenex.shopservice.data.remote.response.campaign.TimeInteracDTO
import com.bradenex.shopservice.data.remote.response.customer.ProvinceDTO
import com.bradenex.shopservice.data.remote.response.customer.SpendingDTO
import com.bradenex.shopservice.data.remote.response.customer.TimeInteractionDTO
import com.bradenex.shopservice.data.remote.response.customer.TopProvinceDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The sale scenarios (campaigns) and what their screens show, on the "retrofitX" host root.
 * Paths taken from other callers in the tree: the scenario list (/api/v2/crm/sale_scenarios, as
 * IFulfilmentService), the shop info (as ICustomerService), the product lists, the OTP and staff
 * password calls (as ShopInfoController). The others are guessed from the method names and marked
 * "guessed".
 */
interface ICampaignService {
    /**
     * Lists the scenarios that match params. The map may be empty, and each entry becomes a query
     * parameter whose value Retrofit URL-encodes.
     */
    @GET("/api/v2/crm/sale_scenarios")
    fun getListCampaign(@QueryMap params: Map<String, String>): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @GET("/api/v3/crm/sale_scenarios")
    fun getListCampaignV2(@QueryMap params: Map<String, String>): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/{id}")
    fun getDetailCampaign(@Path("id") id: String): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @POST("/api/v2/crm/sale_scenarios")
    fun createCampaign(@Body request: CreateCampaignRequest): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @POST("/api/v3/crm/sale_scenarios")
    fun createCampaignV2(@Body request: ScenarioRequest): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @PUT("/api/v3/crm/sale_scenarios/{id}")
    fun updateCampaignV2(@Body request: ScenarioRequest, @Path("id") id: String): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @POST("/api/v2/crm/sale_scenarios/{id}/stop")
    fun stopCampaign(@Path("id") id: String, @Body request: Map<String, String>): Single<BaseResponse<Any>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/samples")
    fun getSampleSaleScenarios(@QueryMap params: Map<String, String>): Single<BaseResponse<List<ListCampaignDTO>>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/message-templates")
    fun getMessageTemplates(@QueryMap params: Map<String, String>): Single<BaseResponse<List<MessageTemplateModel>>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/interaction-time")
    fun getTimeInteract(@QueryMap params: Map<String, String>): Single<BaseResponse<List<TimeInteracDTO>>>

    // guessed
    @GET("/api/v3/crm/sale_scenarios/interaction-time")
    fun getTimeInteractV2(@QueryMap params: Map<String, String>): Single<BaseResponse<List<TimeInteracDTO>>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/relation")
    fun getRelationCampaign(@QueryMap params: Map<String, String>): Single<BaseResponse<RelationDTO>>

    // guessed
    @GET("/api/v2/crm/sale_scenarios/paid-range")
    fun getRate(@QueryMap params: Map<String, String>): Single<BaseResponse<List<SpendingDTO>>>

    // guessed (beside ICustomerService's api/v2/crm/interaction/employees)
    @GET("/api/v2/crm/interaction/time")
    fun getInteractionTime(@QueryMap params: Map<String, String>): Single<BaseResponse<List<TimeInteractionDTO>>>

    // guessed
    @GET("/api/v2/crm/shop/customer/top-provinces")
    fun getTopProvince(@QueryMap params: Map<String, String>): Single<BaseResponse<List<TopProvinceDTO>>>

    /**
     * Shop info on the v1 path. The result uses the BaseResponse of the response package, not the
     * wallet one.
     */
    @GET("/api/v1/shop/info")
    fun getInfo(@QueryMap params: Map<String, String>): Single<BaseResponse<InfoDTO>>

    /**
     * Warehouse product list; data is a single ProductRootDTO object, unlike the list-details call
     * below, whose data is a list.
     */
    @GET("/api/fulfilment/v1/warehouse-service/products/list")
    fun getProductDataList(@QueryMap params: Map<String, String>): Single<BaseResponse<ProductRootDTO>>

    /**
     * Details lookup on the same warehouse-service root; data decodes as a list of
     * ProductFromIdDTO.
     */
    @GET("/api/fulfilment/v1/warehouse-service/products/list-details")
    fun getListProductFromIds(@QueryMap params: Map<String, String>): Single<BaseResponse<List<ProductFromIdDTO>>>

    /**
     * Product search on the v1 product path, decoded as ProductSearchDTO, the same type that
     * getListProductByIds returns.
     */
    @GET("/api/v1/product/products/list")
    fun getListProducts(@QueryMap params: Map<String, String>): Single<BaseResponse<ProductSearchDTO>>

    /**
     * Search under the gc v3 path. Its data has its own ProductSearchDTOV2 shape, so its results
     * cannot be swapped with those of getListProducts.
     */
    @GET("/api/gc/v3/ff/shop/parent/products")
    fun getListProductsV2(@QueryMap params: Map<String, String>): Single<BaseResponse<ProductSearchDTOV2>>

    // the path is the product screens'; POST with the ids in the body is guessed
    @POST("/api/v1/product/products/list-detail")
    fun getListProductByIds(@Body request: ProductByIdsRequest): Single<BaseResponse<ProductSearchDTO>>

    // guessed; the answer is the bare list
    @GET("/api/v1/provinces")
    fun getProvinces(@QueryMap params: Map<String, String>): Single<List<ProvinceDTO>>

    // guessed
    @POST("/api/v1/shop/change-password")
    fun changePasswordMoshop(@Body params: Map<String, String>): Single<CommonResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it under the path of the base URL and
     * not at the host root. For example, a base URL ending in /x/ sends this request to
     * /x/app-b2c/shop/staff/{id}/changePassword. idStaff fills {id} URL-encoded, so a slash inside
     * it cannot add a path segment.
     */
    @POST("app-b2c/shop/staff/{id}/changePassword")
    fun changePasswordStaff(@Path("id") idStaff: String, @Body request: Map<String, String>): Single<CommonResponse>

    /**
     * This path is relative, like the staff call, and the converter writes the map as the request
     * body. A non-success HTTP status reaches the subscriber as an error of the Single, not as a
     * CommonResponse.
     */
    @POST("api/v1/shop/confirm-otp")
    fun confirmOtp(@Body params: Map<String, String>): Single<CommonResponse>

    /**
     * Uses the same relative root and body form as confirmOtp. Each subscription sends one more
     * request, so subscribing to the same Single again resends the OTP.
     */
    @POST("api/v1/shop/resend-confirm-otp")
    fun resendOtp(@Body params: Map<String, String>): Single<CommonResponse>
}
