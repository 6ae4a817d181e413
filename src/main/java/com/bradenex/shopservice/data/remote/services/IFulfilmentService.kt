/*
 * Declares the Retrofit endpoints for the fulfilment backend that the shop app uses for session,
 * shop profile, metrics, package, tag, colour, quick-reply, draft-order and tracing calls.
 * Requests take three shapes: @FieldMap maps sent as form-encoded bodies, @QueryMap maps appended
 * as URL query parameters, and typed @Body objects serialized by the configured converter. Most
 * results are decoded into BaseResponse or CommonResponse wrappers, while a few come back as raw
 * ResponseBody for the caller to parse. Start-session, realtime and stop-session tracing all post
 * the same CustomerCareTracingRequest type.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.customer.Tag
import com.bradenex.shopservice.data.remote.request.CustomerCareTracingRequest
import com.bradenex.shopservice.data.remote.request.order.CreatePackageRequest
import com.bradenex.shopservice.data.remote.request.order.PackageColorRequest
import com.bradenex.shopservice.data.remote.request.order.PhoneColorRequest
import com.bradenex.shopservice.data.remote.request.order.logs.LogRequest
import com.bradenex.shopservice.data.remote.request.order.logs.PackageLogChatRequest
import com.bradenex.shopservice.data.remote.request.social.CreateSubjectRequest
import com.bradenex.shopservice.data.remote.request.social.DeleteQuickReplyRequest
import com.bradenex.shopservice.data.remote.request.social.MessageTagConfigRequest
import com.bradenex.shopservice.data.remote.request.social.TagColorRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.common.ConfigDTO
import com.bradenex.shopservice.data.remote.response.common.DeleteAccountDTO
import com.bradenex.shopservice.data.remote.response.login.LoginMoshopDTO
import com.bradenex.shopservice.data.remote.response.manageshop.CountRateDTO
import com.bradenex.shopservice.data.remote.response.manageshop.CountReview
import com.bradenex.shopservice.data.remote.response.manageshop.CountStaff
import com.bradenex.shopservice.data.remote.response.manageshop.ScenariosDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ShopDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ShopMetricsResponse
import com.bradenex.shopservice.data.remote.response.manageshop.bank.BankDTO
import com.bradenex.shopservice.data.remote.response.manageshop.ggold.GGoldOverviewDTO
import com.bradenex.shopservice.data.remote.response.manageshop.swtichaccount.ShopAccountsDTO
import com.bradenex.shopservice.data.remote.response.order.PackageColorData
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogChat
import com.bradenex.shopservice.data.remote.response.order.logs.PackageLogOrder
import com.bradenex.shopservice.data.remote.response.product.ListProductResponse
import com.bradenex.shopservice.data.remote.response.profileshop.ShopProfileV2
import com.bradenex.shopservice.data.remote.response.profileshop.remind.RemindData
import com.bradenex.shopservice.data.remote.response.social.MessageTagParentConfig
import com.bradenex.shopservice.data.remote.response.social.quickreply.QuickAnswerDTO
import com.bradenex.shopservice.data.remote.response.social.quickreply.SubjectDataDTO
import com.bradenex.shopservice.data.remote.response.wallet.bank.BalanceDTO

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation of this interface. Each method returns a cold Single, so
 * no request is sent until subscription, and every new subscription sends the request again. Paths
 * that start with "/" resolve from the host root, and paths without it resolve under the base
 * URL's path. The two forms only differ if the base URL carries a path segment.
 */
interface IFulfilmentService {
    @FormUrlEncoded
    @POST("/api/fulfilment/v1/logout")
    fun logout(@FieldMap param: HashMap<String, String>): Single<ResponseBody>

    /**
     * For typed results, a non-2xx HTTP status reaches subscribers as an HttpException through
     * onError, and the wrapper is never built in that case.
     */
    @FormUrlEncoded
    @POST("/api/fulfilment/auth/login")
    fun login(@FieldMap param: Map<String, String>): Single<BaseResponse<LoginMoshopDTO>>

    /**
     * The token is sent only on this call, in a "chatToken" header. The result is decoded straight
     * into ShopDTO with no BaseResponse wrapper, so the top-level JSON must match ShopDTO itself.
     */
    @GET("/api/fulfilment/v1/app-b2c/khach-hang/thong-tin-cua-hang")
    fun getInfoShop(@Header("chatToken") token: String, @QueryMap request: HashMap<String, String>): Single<ShopDTO?>

    /**
     * This path has no leading slash, so it is resolved under the base URL's path rather than from
     * the host root.
     */
    @GET("api/fulfilment/v1/shops/get-list-shop-accounts")
    fun getListShopAccounts(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ArrayList<ShopAccountsDTO>>>

    // Lấy thông tin 2 tài khoản vận đơn và ecommerce
    @FormUrlEncoded
    @POST("/api/fulfilment/v1/shops/get-account-switch-info")
    fun getAccountSwitchInfo(@FieldMap param: HashMap<String, String>): Single<ResponseBody>

    @GET("/api/fulfilment/fancy/shop/disable-info")
    fun deleteAccountInfo(): Single<BaseResponse<DeleteAccountDTO>>

    @POST("/api/fulfilment/fancy/shop/disable")
    fun deleteAccount(): Single<CommonResponse>

    @GET("/api/fulfilment/v1/shops/points")
    fun getShopPoints(@QueryMap request: HashMap<String, String>): Single<BaseResponse<GGoldOverviewDTO>>

    @GET("/api/fulfilment/fancy/payment/wallet/balance")
    fun getWalletBalance(@QueryMap param: Map<String, String>): Single<BaseResponse<BalanceDTO>>

    /**
     * The path sits outside the /api/fulfilment prefix and still goes to the same base host. The
     * payload is a single Boolean.
     */
    @GET("/api/v1/scenario/livestream/is-living")
    fun checkHasPostIsLiving(@QueryMap param: Map<String, String>): Single<BaseResponse<Boolean>>

    /**
     * getCountRate uses this same endpoint and query style but decodes the response into
     * CountRateDTO instead of CountReview.
     */
    @GET("/api/fulfilment/v1/wrap-iggw/ticket/count-reviews")
    fun getCountReview(@QueryMap request: HashMap<String, String>): Single<BaseResponse<CountReview>>

    @GET("/api/v2/staff/count")
    fun getCountStaff(@QueryMap request: HashMap<String, String>): Single<BaseResponse<CountStaff>>

    @GET("/api/fulfilment/v1/shops/profile/activity-metric")
    fun getShopMetrics(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ShopMetricsResponse>>

    @GET("/api/fulfilment/v1/wrap-iggw/ticket/count-reviews")
    fun getCountRate(@QueryMap request: HashMap<String, String>): Single<BaseResponse<CountRateDTO>>

    /**
     * The count is nullable, so callers need to handle a missing value in the payload.
     */
    @GET("/api/fulfilment/v1/warehouse-service/products/count")
    fun getCountProducts(@QueryMap request: HashMap<String, String>): Single<BaseResponse<Int?>>

    @GET("/api/config")
    fun getCommonConfig(): Single<BaseResponse<ConfigDTO>>

    @GET("/api/v2/crm/sale_scenarios")
    fun getListScenarios(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ArrayList<ScenariosDTO>>>

    /**
     * getListBranchBank decodes into the same BankDTO list type, and the query map is the only
     * thing that varies per request.
     */
    @GET("/api/fulfilment/shops/services/list-ngan-hang")
    fun getListBank(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ArrayList<BankDTO>>>

    @GET("/api/fulfilment/shops/services/list-chi-nhanh")
    fun getListBranchBank(@QueryMap request: HashMap<String, String>): Single<BaseResponse<ArrayList<BankDTO>>>

    @GET("/api/fulfilment/v1/config/public")
    fun getConfigProfileShopV2(@QueryMap param: Map<String, String>): Single<BaseResponse<ShopProfileV2>>

    //GET PACKAGE DETAIL
    @GET("api/fulfilment/v1/package-detail")
    fun getPackageDetail(
        @QueryMap options: Map<String, String>
    ): Single<ResponseBody>

    @POST("api/fulfilment/v1/package/services/packages/logs")
    fun getPkgLogOrders(@Body param: LogRequest): Single<BaseResponse<Map<String, @JvmSuppressWildcards ArrayList<PackageLogOrder>>>>

    /**
     * The same wildcard suppression applies here, and individual map values may be null.
     */
    @POST("api/fulfilment/v1/package/services/packages/logs/chat")
    fun getPackageLogChat(@Body request: PackageLogChatRequest): Single<BaseResponse<Map<String, @JvmSuppressWildcards PackageLogChat?>>>

    //GET PROFILE SHOW
    @GET("/api/fulfilment/fancy/shop/profiles/show")
    fun getProfileShow(
        @QueryMap param: Map<String, String>
    ): Single<ResponseBody>

    // Lấy Tag trạng thái
    @GET("/api/fulfilment/v1/tags/pkg/list")
    fun getListTagOrders(@QueryMap param: Map<String, String>): Single<BaseResponse<List<Tag>>>

    /**
     * getColorByPhone, getColorPackage and getColorByChannel all return PackageColorData lists.
     * They differ in what they send: a phone request body, a package request body, or query
     * parameters.
     */
    @POST("/api/fulfilment/v1/customer/channel/phone/new-colors")
    fun getColorByPhone(@Body param: PhoneColorRequest): Single<BaseResponse<List<PackageColorData>>>

    @POST("api/fulfilment/v3/package/get-colors")
    fun getColorPackage(@Body param: PackageColorRequest): Single<BaseResponse<List<PackageColorData>>>

    @GET("/api/fulfilment/v2/customer/channels/extend_v2")
    fun getColorByChannel(@QueryMap param: Map<String, String>): Single<BaseResponse<List<PackageColorData>>>

    // Get list preset tag Quick Reply
    @GET("api/fulfilment/v3/subjects/list-by-shop-code")
    fun getAllSubject(@QueryMap options: Map<String, String>): Single<BaseResponse<List<SubjectDataDTO>>>

    /**
     * Creating a subject returns the created SubjectDataDTO. Updating or deleting one posts form
     * fields and returns only a CommonResponse.
     */
    @POST("api/fulfilment/v3/subjects/create")
    fun createSubject(@Body request: CreateSubjectRequest): Single<BaseResponse<SubjectDataDTO>>

    @FormUrlEncoded
    @POST("/api/fulfilment/v3/subjects/update")
    fun updateTagAutoReply(@FieldMap request: HashMap<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("/api/fulfilment/v3/subjects/delete")
    fun deleteTagAutoReply(@FieldMap request: HashMap<String, String>): Single<CommonResponse>

    @GET("/api/fulfilment/v1/shops/profile/rewind")
    fun getRemindProfile(@QueryMap request: Map<String, String>): Single<BaseResponse<RemindData>>

    @GET("api/fulfilment/v1/warehouse-service/products/list")
    fun getListProductForSearch(@QueryMap options: Map<String, String>): Single<ListProductResponse>

    /**
     * The RequestBody is passed through without conversion, so the caller decides its content type
     * and encoding. updateQuickReply follows the same rule.
     */
    @POST("api/fulfilment/v3/quick-replies/create")
    fun createQuickReply(@Body files: RequestBody): Single<BaseResponse<QuickAnswerDTO>>

    @POST("api/fulfilment/v3/quick-replies/update")
    fun updateQuickReply(@Body files: RequestBody): Single<CommonResponse>

    /**
     * Unlike create and update, deletion takes a typed request object that the converter
     * serializes.
     */
    @POST("api/fulfilment/v3/quick-replies/delete")
    fun deleteQuickReply(@Body request: DeleteQuickReplyRequest): Single<CommonResponse>

    /**
     * The result is a raw ResponseBody that is left to the caller to parse.
     */
    @GET("/api/fulfilment/v1/scenario/list")
    fun getScenarioList(@QueryMap param: Map<String, String>): Single<ResponseBody>

    /**
     * This call posts a typed CreatePackageRequest to package/add/multiple. The next call instead
     * posts form fields to package/draft/save/multiple.
     */
    @POST("/api/fulfilment/v2/package/add/multiple")
    fun createDraftToEcom(@Body param: CreatePackageRequest): Single<CommonResponse>

    @FormUrlEncoded
    @POST("/api/fulfilment/v2/package/draft/save/multiple")
    fun createOrderEcom(@FieldMap param: Map<String, String>): Single<CommonResponse>

    /**
     * The payload is a nullable Long, so a successful response may still carry no value.
     */
    @POST("api/fulfilment/v1/tags/pkg/create")
    fun createTagPkg(@Body tagRequest: TagColorRequest): Single<BaseResponse<Long?>>

    // START TRACING SESSION
    @POST("/api/fulfilment/v1/tracing/start-session")
    fun tracingStartSession(@Body param: CustomerCareTracingRequest): Single<BaseResponse<String>>

    // REALTIME TRACING
    @POST("/api/fulfilment/v1/tracing/realtime")
    fun tracingRealTime(@Body param: CustomerCareTracingRequest): Single<BaseResponse<String>>

    // STOP TRACING SESSION
    @POST("/api/fulfilment/v1/tracing/stop-session")
    fun tracingStopSession(@Body param: CustomerCareTracingRequest): Single<BaseResponse<String>>

    //GET KEYWORD MESSAGE TAG
    @GET("/api/fulfilment/v1/shops/feature-config")
    fun getMessageTagConfig(@QueryMap param: Map<String, String>): Single<BaseResponse<MessageTagParentConfig>>

    //SET KEYWORD MESSAGE TAG
    @POST("/api/fulfilment/v1/shops/feature-config")
    fun setMessageTagConfig(@Body messageTagConfigRequest: MessageTagConfigRequest): Single<BaseResponse<Boolean>>
}
