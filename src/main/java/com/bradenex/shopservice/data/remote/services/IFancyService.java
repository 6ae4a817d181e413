/*
 * Declares Retrofit endpoints for daily warehouse reports, SMS and email settings, OTP and
 * password flows, profile and KYC uploads, cash flow, orders, wallet balance, payments and
 * vouchers. Each returns an RxJava Single that sends the request on subscription and emits one
 * parsed body or an error. Parameters reach the server in four ways: query maps on GETs, field
 * maps on form POSTs, converter-serialized bodies, and header maps on paymentPillar and tipCode.
 * Several methods share a path and differ only in name or response type, so a path change must be
 * repeated in each of them.
 */
package com.bradenex.shopservice.data.remote.services;

import com.bradenex.shopservice.data.model.tnc.TncPublicRequest;
import com.bradenex.shopservice.data.model.tnc.TncVerifyDTO;
import com.bradenex.shopservice.data.model.wallet.Balance;
import com.bradenex.shopservice.data.model.wallet.BalanceModel;
import com.bradenex.shopservice.data.model.wallet.ConfigShopDTO;
import com.bradenex.shopservice.data.model.wallet.PrepaidModel;
import com.bradenex.shopservice.data.model.wallet.PrepaidRequest;
import com.bradenex.shopservice.data.model.wallet.TipCodRequest;
import com.bradenex.shopservice.data.model.wallet.bank.BankDataModel;
import com.bradenex.shopservice.data.model.wallet.ezshop.dto.VoucherEzDTO;
import com.bradenex.shopservice.data.model.wallet.ezshop.dto.VoucherPackageDTO;
import com.bradenex.shopservice.data.model.wallet.ezshop.request.VoucherRequest;
import com.bradenex.shopservice.data.remote.request.register.ForgetPasswordEventRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.bradenex.shopservice.data.remote.response.advance.PaymentAvailableAmountDTO;
import com.bradenex.shopservice.data.remote.response.product.DetailsReportDayResponse;
import com.bradenex.shopservice.data.remote.response.product.ReportDayResponse;
import com.bradenex.shopservice.data.remote.response.wallet.ekyc.UploadCardResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.DebtDTO;
import com.bradenex.shopservice.data.remote.response.wallet.order.ListPackageResponse;
import com.bradenex.shopservice.data.remote.response.wallet.order.MoneyFlowDTO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IFancyService {
    @GET("api/v1/shop/warehouse/report/daily")
    Single<BaseResponse<ReportDayResponse>> getListReportDay(@QueryMap Map<String, String> query);

    /**
     * The id is substituted into the path and URL-encoded, so a slash in it is escaped rather than
     * starting a new segment. The query map is then appended as parameters.
     */
    @GET("api/v1/shop/warehouse/report/daily/{id}")
    Single<BaseResponse<DetailsReportDayResponse>> getDetailsReportDay(@Path("id") String id
            , @QueryMap Map<String, String> query);

    /**
     * Takes Object values, which Retrofit turns into strings through the converter's string
     * conversion, by default toString, before encoding each one as a query parameter.
     */
    @GET("api/v1/shop/warehouse/report/daily/export")
    Single<CommonResponse> exportExcelReport(@QueryMap Map<String, Object> param);

    @FormUrlEncoded
    @POST("api/v1/shop/receive-sms-cod")
    Single<CommonResponse> receiveSmsCod(@FieldMap Map<String, String> query);

    @FormUrlEncoded
    @POST("api/v1/shop/receive-email-report")
    Single<CommonResponse> receiveEmailReport(@FieldMap Map<String, String> query);

    @GET("api/v1/shop/config")
    Single<BaseResponse<ConfigShopDTO>> getConfigShop();

    /**
     * The methods sendOTP and resendOtp post to the same path, as do confirmOTP and confirmOtp,
     * and each pair differs only in name.
     */
    @FormUrlEncoded
    @POST("api/v1/shop/resend-confirm-otp")
    Single<CommonResponse> sendOTP(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/v1/shop/confirm-otp")
    Single<CommonResponse> confirmOTP(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/v1/shop/update-password")
    Single<CommonResponse> changePassword(@FieldMap Map<String, String> query);

    @FormUrlEncoded
    @POST("api/v1/shop/confirm-otp")
    Single<CommonResponse> confirmOtp(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/v1/shop/resend-confirm-otp")
    Single<CommonResponse> resendOtp(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("api/v1/shop/update-profile")
    Single<CommonResponse> updateShopProfile(@FieldMap Map<String, String> query);

    /**
     * The staffId fills the path segment and the field map becomes the form body, so the two are
     * sent independently.
     */
    @FormUrlEncoded
    @POST("api/v1/shop/staff/update/{staffId}")
    Single<CommonResponse> changePasswordStaff(@Path("staffId") String staffId, @FieldMap Map<String, String> query);

    @GET("api/v1/cashflow/debt-money")
    Single<BaseResponse<DebtDTO>> getDebtMoney();

    @GET("api/v1/cashflow/statistic-money")
    Single<BaseResponse<MoneyFlowDTO>> getMoneyFlow(@QueryMap Map<String, String> params);

    @GET("api/v1/shop/list-banks")
    Single<BaseResponse<BankDataModel>> getListBank(@QueryMap Map<String, String> params);

    /**
     * Despite its fetch-style name, this is a form POST, so the filters travel in the request body
     * as form fields rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/package/list-v3")
    Single<ListPackageResponse> getListOrder(@FieldMap Map<String, String> params);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL. The two voucher calls below are absolute in the same way.
     */
    @GET("/loan/api/external/v1/shop-loan/available-amount")
    Single<BaseResponse<PaymentAvailableAmountDTO>> getAvailableAmount();

    // for wallet
    @GET("api/v1/payment/get-prepaid")
    Single<BaseResponse<PrepaidModel>> getPrepaid(@QueryMap Map<String, String> params);

    @GET("api/v1/shop/profiles/show")
    Single<UploadCardResponse> getShopProfile();

    @POST("api/v1/shop/profiles/confirm")
    Single<UploadCardResponse> confirmProfile(@Body ConfirmKycRequest request);

    /**
     * As in the customer service, uploadIDCard and updateProfile share both the path and the body
     * type, and only the method name tells them apart.
     */
    @POST("api/v1/shop/profiles/store")
    Single<UploadCardResponse> uploadIDCard(@Body UpdateKycRequest request);

    @POST("api/v1/shop/profiles/store")
    Single<UploadCardResponse> updateProfile(@Body UpdateKycRequest request);

    /**
     * The payload is expected as a list inside BaseResponse. Retrofit passes this full generic
     * return type to the converter, which is how the list element type is known.
     */
    @POST("api/v1/public/tnc-consent/get-public-tnc")
    Single<BaseResponse<List<TncVerifyDTO>>> getTncConsentVerify(@Body TncPublicRequest request);

    // ewallet
    @GET("api/v1/payment/wallet/balance")
    Single<BaseResponse<Balance>> getBalance();

    // ewallet
    @POST("api/v1/payment/payment-paid")
    Single<BaseResponse<Object>> paymentPillar(@HeaderMap Map<String, String> query, @Body PrepaidRequest request);

    @POST("api/v1/shop/password/send-information")
    Single<BaseResponse<Boolean>> updateForgetPasswordEvent(@Body ForgetPasswordEventRequest data);

    /**
     * Uses the same path as getBalance but is parsed into BalanceModel instead of Balance, so the
     * same JSON is mapped onto two different classes.
     */
    @GET("api/v1/payment/wallet/balance")
    Single<BaseResponse<BalanceModel>> getBalanceWallet();

    @GET("/api/v1/voucher/deal/list")
    Single<BaseResponse<List<VoucherEzDTO>>> getVoucherListEzShop(@QueryMap Map<String, String> queries);

    @POST("/api/v1/voucher/deal/buy-with-cash")
    Single<BaseResponse<VoucherPackageDTO>> requestBuyVoucherWithCash(@Body VoucherRequest request);

    /**
     * Each header map entry is added as a request header next to the serialized body. As with
     * query maps, a null key or value makes Retrofit throw before sending.
     */
    @POST("api/v2/ticket/tip-cod")
    Single<CommonResponse> tipCode(@HeaderMap Map<String, String> query, @Body TipCodRequest request);
}
