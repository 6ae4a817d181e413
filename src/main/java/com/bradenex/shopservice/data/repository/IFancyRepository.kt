/*
 * Declares the shop configuration, password, daily report, wallet, OTP, bank, KYC profile, order,
 * payment and voucher calls as one contract. Each method ends with an IServiceCallback typed like
 * the DisposableSingleObserver it returns. The inputs before it are none, a string map, a leading
 * id string with a map, a separate header map, or a request object. Several methods share their
 * types closely, such as the two OTP confirmations and the KYC update and upload, so only the
 * method name picks the operation.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.product.DetailsReportDayModel
import com.bradenex.shopservice.data.model.product.ReportDayModel
import com.bradenex.shopservice.data.model.tnc.TncPublicRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.model.wallet.Balance
import com.bradenex.shopservice.data.model.wallet.BalanceModel
import com.bradenex.shopservice.data.model.wallet.ConfigShopDTO
import com.bradenex.shopservice.data.model.wallet.DebtModel
import com.bradenex.shopservice.data.model.wallet.KycDataModel
import com.bradenex.shopservice.data.model.wallet.MoneyFlowNextModel
import com.bradenex.shopservice.data.model.wallet.OrderWDModel
import com.bradenex.shopservice.data.model.wallet.PrepaidModel
import com.bradenex.shopservice.data.model.wallet.PrepaidRequest
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.model.wallet.TipCodRequest
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherEzModel
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherPackageModel
import com.bradenex.shopservice.data.model.wallet.ezshop.request.VoucherRequest
import com.bradenex.shopservice.data.remote.request.register.ForgetPasswordEventRequest
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import io.reactivex.observers.DisposableSingleObserver

interface IFancyRepository {

    /**
     * Takes no input besides the callback, like getBalance, getBalanceWallet, getDebtMoney and
     * getShopProfile.
     */
    fun getConfigShop(
        callback: IServiceCallback<ConfigShopDTO>
    ): DisposableSingleObserver<ConfigShopDTO>

    /**
     * staffId is passed apart from the param map, unlike changePassword, which takes only the map.
     */
    fun changePasswordStaff(
        staffId: String,
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    fun changePassword(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    fun getListReportDay(
        param: Map<String, String>,
        callback: IServiceCallback<List<ReportDayModel>>
    ): DisposableSingleObserver<List<ReportDayModel>>

    /**
     * This and updateReceiveSmsCod deliver a plain String rather than a model.
     */
    fun updateReceiveEmailReport(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String>

    fun updateReceiveSmsCod(
        param: Map<String, String>,
        callback: IServiceCallback<String>
    ): DisposableSingleObserver<String>


    /**
     * The only map in this interface typed Map<String, Any?>, so its values may be non-strings or
     * null.
     */
    fun exportExcelReport(
        param: Map<String, Any?>,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>

    /**
     * The id goes apart from the param map, as staffId does in changePasswordStaff.
     */
    fun getDetailsReportDay(
        id: String,
        param: Map<String, String>,
        callback: IServiceCallback<DetailsReportDayModel>
    ): DisposableSingleObserver<DetailsReportDayModel>

    fun getVoucherListEzShop(
        param:Map<String,String>,
        callback: IServiceCallback<List<VoucherEzModel>>
    ): DisposableSingleObserver<List<VoucherEzModel>>


    /**
     * updateProfile and uploadIDCard share UpdateKycRequest and KycDataModel, so the method
     * chosen, not the types, separates the two operations.
     */
    fun updateProfile(
        request: UpdateKycRequest,
        callback: IServiceCallback<KycDataModel>
    ): DisposableSingleObserver<KycDataModel>

    /**
     * This, confirmOTP, sendOTP and resendOtp all take a string map and return CommonResponse.
     */
    fun confirmOtp(
    param: Map<String,String>,
        callback:IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    /**
     * Differs from confirmOtp only by case.
     */
    fun confirmOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    fun sendOTP(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>

    fun getBankList(
        param: Map<String, String>,
        callback: IServiceCallback<List<Bank>>
    ): DisposableSingleObserver<List<Bank>>

    fun resendOtp(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ): DisposableSingleObserver<CommonResponse>


    /**
     * Has the same name as the call in IEKYCRepository but different parameter and result types,
     * so the two are not interchangeable.
     */
    fun getTncConsentVerify(
        params: TncPublicRequest,
        callback: IServiceCallback<List<TncVerifyModel>>
    ): DisposableSingleObserver<List<TncVerifyModel>>

    /**
     * getBalance yields Balance and getBalanceWallet a BalanceModel; neither takes parameters.
     */
    fun getBalance(
       callback: IServiceCallback<Balance>
    ): DisposableSingleObserver<Balance>

    fun getBalanceWallet(
        callback: IServiceCallback<BalanceModel>
    ): DisposableSingleObserver<BalanceModel>

    fun getMoneyFlow(
        param: Map<String, String>,
        callback: IServiceCallback<MoneyFlowNextModel>
    ): DisposableSingleObserver<MoneyFlowNextModel>

    fun getDebtMoney(
        callback: IServiceCallback<DebtModel>
    ): DisposableSingleObserver<DebtModel>

    fun getPrepaid(
        param: Map<String, String>,
        callback: IServiceCallback<PrepaidModel>
    ): DisposableSingleObserver<PrepaidModel>

    fun uploadIDCard(
        request: UpdateKycRequest,
        callback: IServiceCallback<KycDataModel>
    ): DisposableSingleObserver<KycDataModel>

    /**
     * Confirming takes a ConfirmKycRequest and yields ShopInfo, not the KycDataModel of the upload
     * and update calls.
     */
    fun confirmProfile(
        request: ConfirmKycRequest,
        callback: IServiceCallback<ShopInfo>
    ): DisposableSingleObserver<ShopInfo>

    /**
     * getShopProfile returns KycDataModel, while updateShopProfile sends a string map and gets
     * only a CommonResponse.
     */
    fun getShopProfile(
        callback: IServiceCallback<KycDataModel>
    ):DisposableSingleObserver<KycDataModel>

    fun updateShopProfile(
        param: Map<String, String>,
        callback: IServiceCallback<CommonResponse>
    ):DisposableSingleObserver<CommonResponse >


    /**
     * Declared with java.util.HashMap, the type Kotlin's HashMap aliases, so a plain mapOf result
     * is rejected.
     */
    fun getListOrder(
        request: java.util.HashMap<String, String>,
        callback: IServiceCallback<List<OrderWDModel>>
    ):DisposableSingleObserver<List<OrderWDModel>>

    /**
     * Headers travel in their own map, separate from the PrepaidRequest body; tipCod has the same
     * shape with a TipCodRequest.
     */
    fun paymentPillar(
        headers: Map<String, String>,
        paidModel: PrepaidRequest,
        callback:IServiceCallback<Boolean>
    ):DisposableSingleObserver<Boolean>

    fun tipCod(
    headers: Map<String, String>,
    request: TipCodRequest,
    callback: IServiceCallback<Boolean>
    ):DisposableSingleObserver<Boolean>

    /**
     * param here is a VoucherRequest object, not a map.
     */
    fun requestBuyVoucherWithCash(
        param: VoucherRequest,
        callback: IServiceCallback<VoucherPackageModel>
    ):DisposableSingleObserver<VoucherPackageModel>

    /**
     * The result is only a Boolean.
     */
    fun updateForgetPasswordEvent(
        request: ForgetPasswordEventRequest,
        callback: IServiceCallback<Boolean>
    ): DisposableSingleObserver<Boolean>
}
