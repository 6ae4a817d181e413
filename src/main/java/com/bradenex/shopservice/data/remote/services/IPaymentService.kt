/*
 * Declares the loan and payment endpoints: available amount, terms, money packages, fees,
 * repayment period, status tags, bill debt and the advance-money confirmation. Every result uses
 * the wallet.main BaseResponse, which is a different wrapper from the one the other service
 * interfaces use. The payment and confirmation calls take a caller-supplied header map alongside a
 * typed body, while the lookup calls are plain GETs or query-map GETs.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.wallet.advancemonney.dto.AdvanceSuccessDTO
import com.bradenex.shopservice.data.model.wallet.advancemonney.dto.ConditionDTO
import com.bradenex.shopservice.data.model.wallet.advancemonney.dto.DetailFeePaymentDTO
import com.bradenex.shopservice.data.model.wallet.advancemonney.dto.MoneyPackageDTO
import com.bradenex.shopservice.data.model.wallet.advancemonney.dto.ServiceFeeDTO
import com.bradenex.shopservice.data.model.wallet.advancemonney.request.AdvanceMoneyRequest
import com.bradenex.shopservice.data.model.wallet.payservice.PayService
import com.bradenex.shopservice.data.remote.response.advance.AdvancePaymentPeriodDTO
import com.bradenex.shopservice.data.remote.response.advance.PackageLoanInfoDTO
import com.bradenex.shopservice.data.remote.response.advance.PaymentAvailableAmountDTO
import com.bradenex.shopservice.data.remote.response.advance.PaymentTagDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.TotalMoneyBillDebt

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Only getTotalBillDebt uses a relative path, so it is resolved under the base URL's path. Every
 * other path starts at the host root.
 */
interface IPaymentService {
    // Lấy hạn mức còn lại
    @GET("/loan/api/external/v1/shop-loan/available-amount")
    fun getAvailableAmount(): Single<BaseResponse<PaymentAvailableAmountDTO>>

    @GET("/loan/api/external/v1/shop-loan/term-and-condition")
    fun getDetailCondition(): Single<BaseResponse<ConditionDTO>>

    /**
     * Retrofit URL-encodes transactionId and substitutes it into the {id} segment.
     */
    @GET("/loan/api/external/v1/loan-transaction-info/{id}")
    fun getDetailTransactionInfo(@Path("id") transactionId: String): Single<BaseResponse<PackageLoanInfoDTO>>

    // Lấy danh sách tảng tiền ứng
    @GET("/loan/api/external/v2/shop-loan/available-packages")
    fun getListMoneyPackage(): Single<BaseResponse<List<MoneyPackageDTO>?>>

    /**
     * Each entry in the header map becomes a request header for this call only.
     * confirmAdvanceMoney passes its headers the same way.
     */
    @POST("/shop/api/external/v1/shop/on-demand/act/payment")
    fun payFeeService(
        @HeaderMap headers: Map<String, String>,
        @Body request: PayService
    ): Single<BaseResponse<Any>>

    // Lấy chi tiết phí dịch vụ
    @GET("/loan/api/external/v2/shop-loan/get-detail-package-order-and-fee")
    fun getDetailFee(@QueryMap options: HashMap<String, String>): Single<BaseResponse<DetailFeePaymentDTO>>

    // Lấy list phí dịch vụ
    @GET("/loan/api/external/v2/shop-loan/fee-schedule-for-loan")
    fun getListServiceFee(): Single<BaseResponse<ServiceFeeDTO>>

    // Xác nhận tạm ứng tiền
    @POST("/loan/api/external/v2/shop-loan")
    fun confirmAdvanceMoney(
        @HeaderMap headers: Map<String, String>,
        @Body request: AdvanceMoneyRequest
    ): Single<BaseResponse<AdvanceSuccessDTO>>

    //bill trong ky
    @GET("report/api/external/v1/hold-order/amount")
    fun getTotalBillDebt(): Single<BaseResponse<TotalMoneyBillDebt>>

    //ky thanh toan
    @GET("/loan/api/external/v1/shop/loan-repayment-period")
    fun getLoanRepaymentPeriod(@QueryMap options: HashMap<String, String>): Single<BaseResponse<AdvancePaymentPeriodDTO>>

    /**
     * The status list is not nullable, unlike the money-package list.
     */
    @GET("/loan/api/external/v1/shop/list-status")
    fun getListStatus(): Single<BaseResponse<List<PaymentTagDTO>>>
}
