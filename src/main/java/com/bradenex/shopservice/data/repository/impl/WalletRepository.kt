/*
 * Puts wallet network requests behind a token check, turning each call into an Rx Single that an
 * RxUtils observer feeds to an IServiceCallback. checkValidToken works from the stored expiry: it
 * either uses the current token, refreshes it with the stored refresh token, or logs in through
 * the shop service when no refresh token is stored, and it saves any new tokens before passing the
 * response on. Most public methods flatMap that token Single into one IWalletService request and
 * map the reply with a per-call mapper. A listener map shared by all instances lets UI code be
 * told when a response comes back with status 401.
 */
package com.bradenex.shopservice.data.repository.impl

import android.content.Context
import android.text.TextUtils
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.AccountConfig
import com.bradenex.shopservice.data.model.wallet.BankDeepLink
import com.bradenex.shopservice.data.model.wallet.CancelLinkedBankModel
import com.bradenex.shopservice.data.model.wallet.ContractModel
import com.bradenex.shopservice.data.model.wallet.FeeModel
import com.bradenex.shopservice.data.model.wallet.ScheduleModel
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.model.wallet.autopayment.BillAutoPayment
import com.bradenex.shopservice.data.model.wallet.autopayment.UnregisterAutoPaymentRequest
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.history.CancelCashModel
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel
import com.bradenex.shopservice.data.model.wallet.transaction.DetailsTransactionCoDModel
import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData
import com.bradenex.shopservice.data.model.wallet.transaction.payment.OrderPaymentModel
import com.bradenex.shopservice.data.model.wallet.user.WalletCheckModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.ServiceException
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
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.OnShowActiveLayoutListener
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopservice.data.utils.RxUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import java.util.Calendar
import javax.inject.Inject
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

/**
 * Repository that turns the wallet and shop Retrofit-style service interfaces into callback-based
 * calls. The Context is used only to reach the plain and encrypted shared preferences that hold
 * token data. Nothing here caches results, so each public method call builds and subscribes a
 * fresh chain.
 */
class WalletRepository
@Inject constructor(private val service: IWalletService, private val shopService: IShopService, private val context: Context) : IWalletRepository {

    // The companion is static, so the listener map is shared by every WalletRepository instance.
    // Listeners added from any screen are reached by token checks made from any instance.
    companion object {
        private val activeLayoutListeners = HashMap<String, OnShowActiveLayoutListener>()

        /**
         * Listeners are keyed by their class's canonical name, so each class has at most one slot.
         * Registering a second instance of the same class replaces the first. Anonymous and local
         * classes have no canonical name and all fall back to the empty-string key, so they
         * overwrite one another.
         */
        @JvmStatic
        fun addActiveLayoutListener(listener: OnShowActiveLayoutListener) {
            this.activeLayoutListeners[listener.javaClass.canonicalName ?: ""] = listener
        }

        /**
         * Fixed user-facing message. Only setDefaultBank and cancelLinkedBank use it, in place of
         * the token response's own message.
         */
        private const val ERROR_COMMON: String = "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ Acme để được hỗ trợ."
    }

    // Refreshes the wallet token when it has expired, or logs in again when no refresh token is stored.
    @Synchronized
    private fun checkValidToken(): Single<TokenResponse> {
        // Shop-type users keep their token expiry in a per-domain preference store. Other users
        // keep it under the TokenExpiredIn key in SharedPrefs. Both reads run when the Single is
        // built, not when it is subscribed, so @Synchronized covers only this decision and not the
        // network call that follows.
        val isInvalidToken = if (SharedPrefGChat.isShopType()) {
            GHTKSharePreferences.isTimeExpireByDomain("https://ewallet-gateway.example")
        } else {
            // A missing value becomes 0L. Because the current epoch time in milliseconds is always
            // greater than or equal to 0, a user with no stored expiry is always treated as
            // expired and goes down the refresh or login path.
            val timeExpire = SharedPrefs.getInstance(context).get("TokenExpiredIn", Long::class.java)
                    ?: 0L
            // Example: with a stored expiry of 1,000 and a clock reading of 2,000, 2,000 >= 1,000
            // makes the token invalid. With a stored expiry of 5,000, the check is false and no
            // network call is made.
            Calendar.getInstance().timeInMillis >= timeExpire
        }
        // A valid token yields a synthetic TokenResponse with only isSuccess set. Callers test
        // nothing but isSuccess on this path, so status and message stay at their defaults.
        return if (!isInvalidToken) {
            val response = TokenResponse()
            response.isSuccess = true
            Single.just(response)
        } else {
            // The refresh token comes from the same source family as the expiry. Shop-type users
            // read it from the shop preference store, and others read it from the encrypted
            // preferences, which default to an empty string.
            val tokenRefresh = if (SharedPrefGChat.isShopType()) {
                GHTKSharePreferences.getEpayRefreshToken()
            } else {
                SharedPrefsEncrypted.getInstance(context).getString("token_wallet_refresh", "")
            }

            // An empty or missing refresh token skips the refresh endpoint entirely and falls
            // through to a fresh wallet login. A cleared encrypted store therefore leads to
            // re-login instead of an error.
            if (!TextUtils.isEmpty(tokenRefresh)) {
                service.refreshToken(TokenRequest().apply {
                    refreshToken = tokenRefresh
                }).map { res ->
                    if (res.isSuccess) {
                        // The new tokens and expiry are saved before the response is passed on, so
                        // the next call's expiry check sees the fresh values.
                        DataUtils.saveLoginData(res.tokenDTO.accessToken, res.tokenDTO.refreshToken, res.tokenDTO.accessTokenExpiredIn.toLong(), context)
                    } else {
                        // On a failed refresh, only status 401 reaches the listeners. Any other
                        // failure status is passed on silently, and the caller's flatMap then
                        // turns it into a ServiceException.
                        if (res.status == 401) {
                            activeLayoutListeners.values.forEach {
                                it?.showActiveLayout(res.message)
                            }
                        }
                    }
                    // The response is returned whether or not it succeeded. The decision to run
                    // the real request or throw is left to each caller's flatMap, which checks
                    // isSuccess.
                    res
                }
            } else {
                // Login goes through the shop service, not the wallet service. A successful login
                // saves tokens just as a refresh does. A failed login does not notify the
                // active-layout listeners, whatever its status.
                shopService.loginWallet().map { res->
                    if (res.isSuccess) {
                        DataUtils.saveLoginData(res.tokenDTO.accessToken, res.tokenDTO.refreshToken, res.tokenDTO.accessTokenExpiredIn.toLong(), context)
                    }
                    res
                }
            }
        }
    }

    // This is the pattern for every call: check the token first, then run the request. A failed
    // token check throws ServiceException with the token response's status and message. A failed
    // request throws with the request's own status and message (in the call's mapper), and the
    // callback gets the mapped model only on success. This call and updateAccountConfig do not notify the listeners on a 401.
    override fun getAccountConfig(param: HashMap<String, String>?, callback: IServiceCallback<AccountConfig>): DisposableSingleObserver<AccountConfig> = RxUtils<AccountConfig>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getAccountConfig(param ?: HashMap()).map(WalletRepositoryGetAccountConfig) else throw ServiceException(it.status, it.message) }, callback)

    // Same token-then-request shape as getAccountConfig. The mapper here is a singleton object and
    // is not given the repository.
    override fun updateAccountConfig(request: AccountConfigRequest, callback: IServiceCallback<AccountConfig>): DisposableSingleObserver<AccountConfig> = RxUtils<AccountConfig>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.updateAccountConfig(request).map(UpdateAccountConfigMapper) else throw ServiceException(it.status, it.message) }, callback)

    // A null param becomes an empty map. The cast to non-null values neither checks nor removes
    // null entries, because of type erasure, so any null values reach the service as they are. The
    // same holds for every HashMap cast below.
    override fun getAccountBalance(param: HashMap<String, String?>?, callback: IServiceCallback<AccountBalanceModel>): DisposableSingleObserver<AccountBalanceModel> = RxUtils<AccountBalanceModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getAccountBalance((param ?: HashMap()) as HashMap<String, String>).map(WalletRepositoryGetAccountBalance(this)) else throw ServiceException(it.status, it.message) }, callback)

    // No request body is sent. The service's getDetailsTransferBank result is turned into the CoD
    // transaction model by InfoCoDfastResponseMapper.
    override fun getInfoCoDfast(callback: IServiceCallback<DetailsTransactionCoDModel>): DisposableSingleObserver<DetailsTransactionCoDModel> = RxUtils<DetailsTransactionCoDModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getDetailsTransferBank().map(InfoCoDfastResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getListHistory(request: HashMap<String, String?>, callback: IServiceCallback<List<WalletHistoryModel>>): DisposableSingleObserver<List<WalletHistoryModel>> = RxUtils<List<WalletHistoryModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getListHistory(request as HashMap<String, String>).map(ListHistoryResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getListOrderPayment(request: HashMap<String, String?>, callback: IServiceCallback<List<OrderPaymentModel>>): DisposableSingleObserver<List<OrderPaymentModel>> = RxUtils<List<OrderPaymentModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getListOrderPayment(request as HashMap<String, String>).map(ListOrderPaymentResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    // In this class, this is the only request whose token-failure branch calls noticeActiveLayout
    // before throwing. It notifies the listeners a second time after any 401 already reported
    // inside checkValidToken's refresh branch.
    override fun getListBank(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>> = RxUtils<List<BankModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getListBank(request as HashMap<String, String>).map(ListBankResponseMapper(this)) else { noticeActiveLayout(it); throw ServiceException(it.status, it.message) } }, callback)
    // Unlike getListBank, a failed token check here only throws and does not call
    // noticeActiveLayout itself.
    override fun getListLinkedBank(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>> = RxUtils<List<BankModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getListLinkBank(request as HashMap<String, String>).map(ListLinkedBankResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun cancelCash(id: String, callback: IServiceCallback<CancelCashModel>): DisposableSingleObserver<CancelCashModel> = RxUtils<CancelCashModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.cancelCash(id).map(WalletRepositoryCancelCash(this)) else throw ServiceException(it.status, it.message) }, callback)

    // A failed token check always throws status 401 with ERROR_COMMON, discarding the token
    // response's real status and message. For example, a refresh failing with status 500 still
    // reaches the callback as 401.
    override fun setDefaultBank(request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.setDefaultBank(request as HashMap<String, String>).map(SetDefaultBankCheck(this)) else throw ServiceException(401, ERROR_COMMON) }, callback)

    // An empty map is always sent as the second service argument. As in setDefaultBank, a token
    // failure is reported as 401 with ERROR_COMMON.
    override fun cancelLinkedBank(id: String, iServiceCallback: IServiceCallback<CancelLinkedBankModel>): DisposableSingleObserver<CancelLinkedBankModel> = RxUtils<CancelLinkedBankModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.cancelLinkedBank(id, HashMap<String, String>()).map(WalletRepositoryCancelLinkedBank(this)) else throw ServiceException(401, ERROR_COMMON) }, iServiceCallback)

    // Both headers and request are cast in place and handed to the service. Their contents are not
    // copied or filtered here.
    override fun confirmTransferBankShop(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<TransferResultData>): DisposableSingleObserver<TransferResultData> = RxUtils<TransferResultData>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmTransferBankShop(headers as HashMap<String, String>, request as HashMap<String, String>).map(WalletRepositoryConfirmTransferBankShop(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getListBankTransfer(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>> = RxUtils<List<BankModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getListBankTransfer(request as HashMap<String, String>).map(ListBankTransferResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    // The callback receives a String that BankNameResponseMapper produces from the bank-check
    // reply.
    override fun getBankName(request: BankCheckRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getBankName(request).map(BankNameResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    // Uses the V2 verify endpoint with the same WithdrawRequest type as transferBankShopVerify
    // below. The two differ only in endpoint and mapper.
    override fun transferBankShopVerifyV2(request: WithdrawRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.transferBankShopVerifyV2(request).map(TransferBankShopVerifyV2Mapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun transferBankShopVerify(request: WithdrawRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.transferBankShopVerify(request).map(TransferBankShopVerifyMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun transferPartnerVerify(request: WithdrawPartnerRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.transferPartnerVerify(request).map(TransferPartnerVerifyMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun transferBankVerify(request: TransferBankVerify, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.transferBankVerify(request).map(TransferBankVerifyMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getTransactionDetail(id: String, request: HashMap<String, String?>, callback: IServiceCallback<WalletHistoryModel>): DisposableSingleObserver<WalletHistoryModel> = RxUtils<WalletHistoryModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getTransactionDetail(id, request as HashMap<String, String>).map(TransactionDetailResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getTransactionCount(request: HashMap<String, String?>, callback: IServiceCallback<Int>): DisposableSingleObserver<Int> = RxUtils<Int>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getTransactionCount(request as HashMap<String, String>).map(TransactionCountResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun setSchedule(request: ScheduleRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.setSchedule(request).map(SetScheduleDataMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    // Returns a Double fee through WalletRepositoryCalculateFee. calculateFeeV2 below returns a
    // full FeeModel instead.
    override fun calculateFee(request: HashMap<String, String?>, callback: IServiceCallback<Double>): DisposableSingleObserver<Double> = RxUtils<Double>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.calculateFee(request as HashMap<String, String>).map(WalletRepositoryCalculateFee(this)) else throw ServiceException(it.status, it.message) }, callback)

    // The V2 repository method calls the service's calculateFeeV3 endpoint. The explicit type
    // argument on singleObserver matches the class's own type argument.
    override fun calculateFeeV2(request: HashMap<String, String?>, callback: IServiceCallback<FeeModel>): DisposableSingleObserver<FeeModel> = RxUtils<FeeModel>().singleObserver<FeeModel>(checkValidToken().flatMap { if (it.isSuccess) service.calculateFeeV3(request as HashMap<String, String>).map(WalletRepositoryCalculateFeeV2(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun downloadContract(request: HashMap<String, String?>, callback: IServiceCallback<ContractModel>): DisposableSingleObserver<ContractModel> = RxUtils<ContractModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.downloadContract(request as HashMap<String, String>).map(WalletRepositoryDownloadContract(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getBankAccounts(request: HashMap<String, String?>, callback: IServiceCallback<List<BankAccountModel>>): DisposableSingleObserver<List<BankAccountModel>> = RxUtils<List<BankAccountModel>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getBankAccounts(request as HashMap<String, String>).map(BankAccountsResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun checkSOTPStatus(request: CheckOTPRequest, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.checkSOTPStatus(request).map(WalletRepositoryCheckSotpStatus(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun confirmSchedule(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmSchedule(headers as HashMap<String, String>, request as HashMap<String, String>).map(WalletRepositoryConfirmSchedule(this)) else throw ServiceException(it.status, it.message) }, callback)

    // Takes no parameters and returns a single ScheduleModel, not a list, despite reading the
    // schedule collection.
    override fun getListSchedule(callback: IServiceCallback<ScheduleModel>): DisposableSingleObserver<ScheduleModel> = RxUtils<ScheduleModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getSchedule().map(ListScheduleResponseMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun getUserProfile(callback: IServiceCallback<WalletUserModel>): DisposableSingleObserver<WalletUserModel> = RxUtils<WalletUserModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getUserProfile().map(WalletUserProfileMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun verifyTopUp(request: TopupVerifyRequest, callback: IServiceCallback<ConfirmTopUpModel>): DisposableSingleObserver<ConfirmTopUpModel> = RxUtils<ConfirmTopUpModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.verifyTopUp(request).map(VerifyTopUpMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    override fun verifyTopUpTpb(request: TopupVerifyRequest, callback: IServiceCallback<ConfirmTopUpModel>): DisposableSingleObserver<ConfirmTopUpModel> = RxUtils<ConfirmTopUpModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.verifyTopUpTpb(request).map(VerifyTopUpTpbMapper(this)) else throw ServiceException(it.status, it.message) }, callback)

    // This mapper is built without the repository, unlike most mappers in this class.
    override fun confirmTopUP(request: TopupConfirmRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmTopUp(request).map(WalletRepositoryConfirmTopUp()) else throw ServiceException(it.status, it.message) }, callback)

    // Logout still runs the token check first, so an expired session may be refreshed or logged in
    // just before logging out.
    override fun logout(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.logOut().map(LogoutResponseCheck) else throw ServiceException(it.status, it.message) }, callback)

    // Makes no wallet request. The token response itself is mapped to a Boolean, so calling this
    // can refresh or re-login and save new tokens as a side effect.
    override fun checkTokenWallet(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().map(WalletRepositoryCheckTokenWallet), callback)

    override fun checkNameByMobile(phone: String, callback: IServiceCallback<WalletCheckModel>): DisposableSingleObserver<WalletCheckModel> {
        // The phone number is sent as the only entry of a request body under the key mobile. The
        // map is built once, before the token check.
        val body = HashMap<String, String>().apply { this["mobile"] = phone }
        return RxUtils<WalletCheckModel>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.checkNameByMobile(body).map(WalletRepositoryCheckNameByMobile(this)) else throw ServiceException(it.status, it.message) }, callback)
    }

    // Verification step of a fund transfer. Its String result is produced by
    // VerifyFundTransferMapper.
    override fun verifyFundTransfer(request: TransferRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.verifyFundTransfer(request).map(VerifyFundTransferMapper(this)) else throw ServiceException(it.status, it.message) }, callback)
    // Confirmation step that pairs with verifyFundTransfer. It takes headers and a body map, both
    // cast without copying.
    override fun confirmFunTransfer(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmFunTransfer(headers as HashMap<String, String>, request as HashMap<String, String>).map(WalletRepositoryConfirmFunTransfer(this)) else throw ServiceException(it.status, it.message) }, callback)
    override fun confirmTransferBank(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> = RxUtils<Boolean>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmTransferBank(headers as HashMap<String, String>, request as HashMap<String, String>).map(WalletRepositoryConfirmTransferBank(this)) else throw ServiceException(it.status, it.message) }, callback)
    // Headers are cast in place, while the body is a typed WithdrawConfirmRequest.
    override fun confirmTransferPartner(headers: HashMap<String, String?>, request: WithdrawConfirmRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String> = RxUtils<String>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.confirmTransferPartner(headers as HashMap<String, String>, request).map(WalletRepositoryConfirmTransferPartner(this)) else throw ServiceException(it.status, it.message) }, callback)

    // Only status exactly 401 notifies listeners. Every registered listener receives the
    // response's message. internal visibility makes this callable from elsewhere in the module.
    internal fun noticeActiveLayout(tokenResponse: CommonResponse) {
        if (tokenResponse.status == 401) {
            activeLayoutListeners.values.forEach {
                it.showActiveLayout(tokenResponse.message)
            }
        }
    }

    // Overload with the same behaviour for generic BaseResponse types. It lets callers holding
    // either response family use one method name.
    internal fun noticeActiveLayout(tokenResponse: BaseResponse<*>) {
        if (tokenResponse.status == 401) {
            activeLayoutListeners.values.forEach {
                it.showActiveLayout(tokenResponse.message)
            }
        }
    }

    // Both this mapper and the two below are singleton objects passed without the repository.
    override fun unregisterAutoPayment(request: UnregisterAutoPaymentRequest, callback: IServiceCallback<BillAutoPayment>): DisposableSingleObserver<BillAutoPayment> = RxUtils<BillAutoPayment>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.unregisterBillAutoPayment(request).map(UnregisterAutoPaymentMapper) else throw ServiceException(it.status, it.message) }, callback)
    // The request is a read-only Map instead of a HashMap, and its values are cast without
    // filtering out nulls.
    override fun getBillAutoPayment(request: Map<String, String?>, callback: IServiceCallback<List<BillAutoPayment>>): DisposableSingleObserver<List<BillAutoPayment>> = RxUtils<List<BillAutoPayment>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getBillAutoPayment(request as Map<String, String>).map(BillAutoPaymentResponseMapper) else throw ServiceException(it.status, it.message) }, callback)
    // Returns bank deep-link entries through BankDeepLinkResponseMapper, after the same token
    // check as every other request here.
    override fun getBankDeepLink(request: HashMap<String, String?>, callback: IServiceCallback<List<BankDeepLink>>): DisposableSingleObserver<List<BankDeepLink>> = RxUtils<List<BankDeepLink>>().singleObserver(checkValidToken().flatMap { if (it.isSuccess) service.getBankDeepLink(request as HashMap<String, String>).map(BankDeepLinkResponseMapper) else throw ServiceException(it.status, it.message) }, callback)

}
