/*
 * Declares the wallet backend's Retrofit calls: profile, transaction history and counts, fees,
 * linked and transfer banks, top-up, withdrawal and bank transfer, schedules, token refresh,
 * logout and auto-payment bills. Every path starts with a slash, so each resolves against the host
 * root of the base URL. Money movement is split into verify methods, most of which post a request
 * object and return BaseResponse<String>, and confirm methods, which send form fields or a body,
 * mostly with a header map. BaseResponse here comes from the wallet.main package, not the one the
 * shop services import.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.wallet.AccountConfig
import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopservice.data.model.wallet.autopayment.UnregisterAutoPaymentRequest
import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData
import com.bradenex.shopservice.data.remote.request.wallet.main.ScheduleRequest
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupConfirmRequest
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupVerifyRequest
import com.bradenex.shopservice.data.remote.request.wallet.transfer.BankCheckRequest
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferBankVerify
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.AccountConfigRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.TokenRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawConfirmRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawPartnerRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.wallet.BankDeepLinkResponse
import com.bradenex.shopservice.data.remote.response.wallet.ContractDTO
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.DetailsTransactionResponse
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.FeeCoDResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankAccountResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankLinkResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.TransferBankDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.main.ListHistoryResponse
import com.bradenex.shopservice.data.remote.response.wallet.main.detail.TransactionDetailResponse
import com.bradenex.shopservice.data.remote.response.wallet.schedule.ScheduleDTO
import com.bradenex.shopservice.data.remote.response.wallet.topup.TopUpConfirmResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.CheckOTPResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.WalletCheckDTO
import com.bradenex.shopservice.data.remote.response.wallet.user.WalletInfoResponse

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface IWalletService {
    @GET("/user/profile")
    fun getUserProfile() : Single<WalletInfoResponse>

    /**
     * The same path is declared again by getListOrderPayment and getCountTransactions. The three
     * differ in the parsed type, ListHistoryResponse twice and BaseResponse<Int> for the count, so
     * the query the caller sends must yield a body of that shape.
     */
    @GET("/finance/transaction/list")
    fun getListHistory(@QueryMap options : HashMap<String,String>) : Single<ListHistoryResponse>

    /**
     * Retrofit URL-encodes the id before putting it in the path, so an id such as a/b is sent as
     * a%2Fb and stays one path segment. The query map adds further parameters.
     */
    @GET("/finance/transaction/{id}")
    fun getTransactionDetail(
        @Path("id") id : String,
        @QueryMap request: HashMap<String,String>
    ) : Single<TransactionDetailResponse>

    @GET("/finance/transaction/list")
    fun getListOrderPayment(
        @QueryMap param : HashMap<String,String>
    ) : Single<ListHistoryResponse>

    @POST("/user/sotp/check-status")
    fun checkSOTPStatus(
        @Body request: CheckOTPRequest
    ) : Single<CheckOTPResponse>

    /**
     * Lấy thông tin tài khoản thanh toán
     */
    @GET("/finance/account/config")
    fun getAccountConfig(@QueryMap param: HashMap<String, String>): Single<BaseResponse<AccountConfig>>

    @GET("/finance/account/balance")
    fun getAccountBalance(@QueryMap param: HashMap<String, String>): Single<BaseResponse<Double>>

    /**
     * There are three fee lookups. calculateFee reads a plain Double from /finance/fee, while
     * calculateFeeV3 reads /finance/fee/v2 and calculateFeeV2 reads /finance/shop/fee, both parsed
     * into FeeCoDResponse.
     */
    @GET("/finance/fee")
    fun calculateFee(@QueryMap param : HashMap<String,String>) : Single<BaseResponse<Double>>

    @GET("/finance/fee/v2")
    fun calculateFeeV3(@QueryMap param : HashMap<String,String>) : Single<BaseResponse<FeeCoDResponse>>

    @GET("/finance/shop/fee")
    fun calculateFeeV2(@QueryMap param : HashMap<String,String>) : Single<BaseResponse<FeeCoDResponse>>


    @GET("/finance/link-account/list")
    fun getListLinkBank(@QueryMap param: HashMap<String, String>): Single<BankLinkResponse>

    /**
     * Danh sachs ngan hang lien ket
     */
    @GET("/finance/bank/list")
    fun getListBank(@QueryMap param: HashMap<String, String>): Single<BankResponse>

    @GET("/finance/transfer/bank/list")
    fun getListBankTransfer(@QueryMap param: HashMap<String, String>): Single<BaseResponse<MutableList<TransferBankDTO>>>

    @GET("/finance/transaction/count")
    fun getTransactionCount(@QueryMap param: HashMap<String, String>): Single<BaseResponse<Int>>

    @GET("/finance/transaction/list")
    fun getCountTransactions(@QueryMap param: HashMap<String, String>): Single<BaseResponse<Int>>

    /**
     * Unlike the /finance and /user calls, the bank deep link is read from a public
     * /virtual-account path.
     */
    @GET("/virtual-account/public/wallet/bank-deeplink")
    fun getBankDeepLink(@QueryMap param: HashMap<String, String>): Single<BankDeepLinkResponse>

    /**
     * Form-encoded: each entry of params becomes one field, and the reply carries a Boolean
     * result.
     */
    @FormUrlEncoded
    @POST("/finance/link-account/default")
    fun setDefaultBank(@FieldMap params: MutableMap<String, String>): Single<BaseResponse<Boolean>>

    /**
     * A PUT with form fields. The linkAccountId is URL-encoded into the path, and the params
     * travel in the request body rather than in the query.
     */
    @PUT("/finance/partner/{linkAccountId}/unlink")
    @FormUrlEncoded
    fun cancelLinkedBank(
        @Path("linkAccountId") linkAccountId: String,
        @FieldMap params: MutableMap<String, String>): Single<BaseResponse<Boolean>>

    /**
     * verifyTopUp and verifyTopUpTpb post the same request type to different paths and parse the
     * same response type. The caller selects the endpoint by which method it calls.
     */
    @POST("/finance/partner/topup/verify")
    fun verifyTopUp(
        @Body request: TopupVerifyRequest
    ): Single<TopUpConfirmResponse>

    @POST("/finance/partner/tpb/topup/verify")
    fun verifyTopUpTpb(
        @Body request: TopupVerifyRequest
    ): Single<TopUpConfirmResponse>

    @POST("/finance/partner/topup/confirm")
    fun confirmTopUp(
        @Body request: TopupConfirmRequest
    ): Single<BaseResponse<String>>

    /**
     * Writes to the same path that getAccountConfig reads, sending the request as the body and
     * parsing the returned config.
     */
    @PUT("/finance/account/config")
    fun updateAccountConfig(@Body accountConfigRequest: AccountConfigRequest): Single<BaseResponse<AccountConfig>>

    /**
     * Posts with no body; the cash top-up to cancel is identified only by the encoded id in the
     * path.
     */
    @POST("/finance/cash/topup/{id}/cancel")
    fun cancelCash(@Path("id") id:String): Single<BaseResponse<Boolean>>

    /**
     * The two shop transfer verifies post the same WithdrawRequest to paths that differ in where
     * v2 sits. Both return a string result.
     */
    @POST("/finance/transfer-bank/shop/verify/v2")
    fun transferBankShopVerify(@Body request: WithdrawRequest): Single<BaseResponse<String>>

    @POST("/finance/transfer-bank/shop/v2/verify")
    fun transferBankShopVerifyV2(@Body request: WithdrawRequest): Single<BaseResponse<String>>

    /**
     * Each entry of headers is added as a request header next to the form fields, so the headers
     * can vary per call without changing this interface. The same shape repeats in
     * confirmSchedule, confirmTransferBank and confirmFunTransfer.
     */
    @FormUrlEncoded
    @POST("/finance/transfer-bank/shop/confirm")
    fun confirmTransferBankShop(@HeaderMap headers: Map<String, String>, @FieldMap params: MutableMap<String, String>):
            Single<BaseResponse<TransferResultData>>

    @GET("/user/check-name-by-mobile")
    fun checkNameByMobile(@QueryMap param: HashMap<String, String>): Single<BaseResponse<WalletCheckDTO>>

    /**
     * Get contract of customer
     */
    @GET("/user/download/file-contract")
    fun downloadContract(@QueryMap param: HashMap<String, String>): Single<BaseResponse<ContractDTO>>

    @POST("/finance/transfer-bank/verify")
    fun transferBankVerify(@Body request: TransferBankVerify): Single<BaseResponse<String>>

    @POST("/finance/transfer-bank/schedule/verify")
    fun setSchedule(@Body request: ScheduleRequest): Single<BaseResponse<String>>

    @GET("/finance/transfer-bank/schedule")
    fun getSchedule(): Single<BaseResponse<ScheduleDTO>>

    @FormUrlEncoded
    @POST("/finance/transfer-bank/schedule/confirm")
    fun confirmSchedule(@HeaderMap headers: Map<String, String>, @FieldMap params: MutableMap<String, String>):
            Single<BaseResponse<Boolean>>

    @FormUrlEncoded
    @POST("/finance/transfer-bank/confirm")
    fun confirmTransferBank(@HeaderMap headers: Map<String, String>, @FieldMap params: MutableMap<String, String>):
        Single<BaseResponse<Boolean>>

    /**
     * Posts the account details as the body and parses the account name lookup into
     * TransferBankDTO.
     */
    @POST("/finance/transfer-bank/account/name")
    fun getBankName(@Body request: BankCheckRequest): Single<BaseResponse<TransferBankDTO>>

    @GET("/finance/transfer-bank/shop/v2/info")
    fun getDetailsTransferBank(): Single<DetailsTransactionResponse>

    @POST("/finance/fund-transfer/verify")
    fun verifyFundTransfer(@Body request: TransferRequest): Single<BaseResponse<String>>

    @FormUrlEncoded
    @POST("/finance/fund-transfer/confirm")
    fun confirmFunTransfer(@HeaderMap headers: Map<String, String>, @FieldMap params: MutableMap<String, String>):
            Single<BaseResponse<Boolean>>

    @GET("/finance/transfer-bank/shop/bank-accounts")
    fun getBankAccounts(@QueryMap param: HashMap<String, String>): Single<BankAccountResponse>

    @POST("/finance/partner/withdraw/verify")
    fun transferPartnerVerify(@Body request: WithdrawPartnerRequest): Single<BaseResponse<String>>

    /**
     * Token refresh sits under a public path and returns TokenResponse directly, without the
     * BaseResponse wrapper.
     */
    @POST("/user/public/auth/token/refresh")
    fun refreshToken(@Body request: TokenRequest): Single<TokenResponse>

    @POST("/user/logout")
    fun logOut(): Single<CommonResponse>

    /**
     * Unlike the form-based confirm calls, this one sends a request object as the body alongside
     * the header map.
     */
    @POST("/finance/partner/withdraw/confirm")
    fun confirmTransferPartner(@HeaderMap headers: Map<String, String>, @Body request: WithdrawConfirmRequest):
            Single<BaseResponse<String>>

    /**
     * Lấy danh sách hoá đơn đã đăng ký của merchant
     */
    @GET(value = "/merchant/api/auto-payment/bill")
    fun getBillAutoPayment(@QueryMap param: Map<String, String>): Single<BaseResponse<List<BillAutoPayment>>>

    /**
     * Huỷ đăng ký 1 hoá đơn trong danh sách hoá đơn đã đăng ký của merchant
     */
    @HTTP(method = "DELETE", path = "/merchant/api/auto-payment/bill/unregister", hasBody = true)
    fun unregisterBillAutoPayment(@Body request: UnregisterAutoPaymentRequest): Single<BaseResponse<BillAutoPayment>>
}
