/*
 * Declares Retrofit endpoints for customer status and charts, review summaries, report records and
 * their reasons, package colors and sessions, top products, shop info and profile confirmation or
 * upload. Each returns an RxJava Single that makes the request when subscribed and emits one
 * parsed body or an error. Every GET except getShopInfo takes its filters as a query map. Form
 * POSTs send a field map, and the remaining POSTs serialize a request object with the configured
 * converter. Retrofit generates the implementation from these annotations, so the path strings and
 * parameter annotations are the whole contract with the server.
 */
package com.bradenex.shopservice.data.remote.services;

import com.bradenex.shopservice.data.remote.request.customer.ColorPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.SessionsPackageRequest;
import com.bradenex.shopservice.data.remote.request.customer.TopProductRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReasonConfigResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReasonResponse;
import com.bradenex.shopservice.data.remote.response.customer.ReportCustomerResponse;
import com.bradenex.shopservice.data.remote.response.customer.activity.ColorPackageDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.CustomerOverviewDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.CustomerStatusDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.EmployeeInteractionDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.LogActivitiesDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.OrderParentDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.PkgSessionsParentDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.ReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.SubReviewsSummaryDTO;
import com.bradenex.shopservice.data.remote.response.customer.activity.TopProductDTO;
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.UploadCardResponse;
import com.bradenex.shopservice.data.remote.response.wallet.user.ShopInfoDTO;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ICustomerService {
    /**
     * Each map entry becomes a URL-encoded query parameter. Retrofit rejects a null key or value
     * with IllegalArgumentException while building the request, before anything is sent.
     */
    @GET("api/v2/crm/shop/customer/overview")
    Single<CustomerStatusDTO> getCustomerStatusInformation(@QueryMap Map<String, String> queries);

    @GET("api/v2/crm/shop/customer/chart/summary")
    Single<CustomerOverviewDTO> getCustomerOverview(@QueryMap Map<String, String> queries);

    /**
     * This path starts with a slash, unlike the relative paths around it. Retrofit therefore
     * resolves it from the host root and drops any path segment in the base URL.
     */
    @GET("/api/v2/crm/reviews/summary")
    Single<ReviewsSummaryDTO> getCustomerSummary(@QueryMap Map<String, String> queries);

    @GET("api/v2/crm/sub_reviews/summary")
    Single<SubReviewsSummaryDTO> getSubReviewsSummary(@QueryMap Map<String, String> queries);

    @GET("api/v2/crm/shop/customer/log-activities")
    Single<LogActivitiesDTO> getLogActivities(@QueryMap Map<String, String> queries);

    @GET("api/v2/crm/interaction/employees")
    Single<EmployeeInteractionDTO> getInteractionEmployee(@QueryMap Map<String, String> queries);

    @GET("api/v2/crm/sub_reviews/packages")
    Single<OrderParentDTO> getOrderIdList(@QueryMap Map<String, String> queries);

    /**
     * The request object goes in the body through the configured converter, and no query
     * parameters are added.
     */
    @POST("api/fulfilment/v3/package/get-colors")
    Single<ColorPackageDTO> getPackageColors(@Body ColorPackageRequest data);

    @POST("api/fulfilment/v1/package/get-package-sessions")
    Single<PkgSessionsParentDTO> getPackageSessions(@Body SessionsPackageRequest data);

    @GET("api/fulfilment/v2/customer/report")
    Single<ReportCustomerResponse> getReportDetail(@QueryMap Map<String, String> queries);

    @GET("api/fulfilment/v2/customer/report/title/list")
    Single<ReasonResponse> getListReasonReport(@QueryMap Map<String, String> queries);

    /**
     * FieldMap requires FormUrlEncoded. The fields are sent as an
     * application/x-www-form-urlencoded body, and null keys or values are rejected just as for
     * query maps.
     */
    @FormUrlEncoded
    @POST("api/fulfilment/v2/customer/report/create")
    Single<ReportCustomerResponse> createNewReportCustomer(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/fulfilment/v2/customer/report/update")
    Single<ReportCustomerResponse> updateReportCustomer(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/fulfilment/v2/customer/report/title/create")
    Single<ReasonConfigResponse> createNewReason(@FieldMap Map<String, String> fields);

    /**
     * Removal is a GET that carries its parameters in the query string. Its reply is parsed as
     * ReasonResponse, not as ReportCustomerResponse like the create and update calls.
     */
    @GET("api/fulfilment/v2/customer/report/remove")
    Single<ReasonResponse> removeReportCustomer(@QueryMap Map<String, String> queries);

    @POST("api/fulfilment/v1/warehouse-service/products/top")
    Single<TopProductDTO> getTopProduct(@Body TopProductRequest data);

    /**
     * Takes no parameters, and the shop info arrives inside the generic BaseResponse wrapper, so
     * callers unwrap it themselves.
     */
    @GET("api/v1/shop/info")
    Single<BaseResponse<ShopInfoDTO>> getShopInfo();

    // for wallet
    @POST("khach-hang/profiles/confirm")
    Single<UploadCardResponse> confirmProfile(@Body ConfirmKycRequest request);

    /**
     * The methods uploadIDCard and updateProfile post the same request type to the same path and
     * differ only in name. Changing that path means changing both.
     */
    @POST("khach-hang/profiles/store")
    Single<UploadCardResponse> uploadIDCard(@Body UpdateKycRequest request);

    @POST("khach-hang/profiles/store")
    Single<UploadCardResponse> updateProfile(@Body UpdateKycRequest request);
}
