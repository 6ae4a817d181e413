/*
 * Declares the wallet's asynchronous operations, from balance and account settings through bank
 * lookups, top-up, withdrawal and transfer steps to schedules, history, fees and wallet checks.
 * Each call takes an IServiceCallback and returns a DisposableSingleObserver of the same result
 * type, so the outcome arrives through the callback while the returned observer lets the caller
 * dispose the pending request. Inputs are either typed request objects or string maps, and in most
 * of those maps the values may be null.
 */
package com.bradenex.shopservice.data.repository

import android.annotation.SuppressLint
import com.bradenex.shopservice.data.callback.IServiceCallback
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
import com.bradenex.shopservice.data.remote.request.wallet.main.ScheduleRequest
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupConfirmRequest
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupVerifyRequest
import com.bradenex.shopservice.data.remote.request.wallet.transfer.BankCheckRequest
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferBankVerify
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.AccountConfigRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawConfirmRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawPartnerRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawRequest

import io.reactivex.observers.DisposableSingleObserver

import java.util.HashMap

interface IWalletRepository {
    /**
     * This is the only call whose map and map values are both nullable, so a caller may send no
     * query at all; the CheckResult suppression seen on every method here only silences Android
     * lint's warning about an ignored return value.
     */
    @SuppressLint("CheckResult")
    fun getAccountBalance(
        request: HashMap<String, String?>?,
        callback: IServiceCallback<AccountBalanceModel>
    ): DisposableSingleObserver<AccountBalanceModel>

    /**
     * The config map itself may be null but its values may not, unlike most maps in this
     * interface; updateAccountConfig sends a typed AccountConfigRequest and yields the same
     * AccountConfig type back.
     */
    @SuppressLint("CheckResult")
    fun getAccountConfig(param: HashMap<String, String>?, callback: IServiceCallback<AccountConfig>): DisposableSingleObserver<AccountConfig>

    @SuppressLint("CheckResult")
    fun updateAccountConfig(request: AccountConfigRequest, callback: IServiceCallback<AccountConfig>): DisposableSingleObserver<AccountConfig>

    /**
     * Bank name lookup and transfer verification both resolve to a plain String rather than a
     * model.
     */
    @SuppressLint("CheckResult")
    fun getBankName(request: BankCheckRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    @SuppressLint("CheckResult")
    fun transferBankVerify(request: TransferBankVerify, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    /**
     * Profile, logout, the schedule list, CoD info and the wallet-token check each take only a
     * callback and no request data.
     */
    @SuppressLint("CheckResult")
    fun getUserProfile(callback: IServiceCallback<WalletUserModel>): DisposableSingleObserver<WalletUserModel>

    /**
     * This is the only wallet call whose query is a read-only Map rather than a HashMap, though
     * its values may still be null.
     */
    @SuppressLint("CheckResult")
    fun getBillAutoPayment(request: Map<String, String?>, callback: IServiceCallback<List<BillAutoPayment>>): DisposableSingleObserver<List<BillAutoPayment>>

    @SuppressLint("CheckResult")
    fun logout(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    /**
     * Yields a single BillAutoPayment, not the list that getBillAutoPayment returns.
     */
    @SuppressLint("CheckResult")
    fun unregisterAutoPayment(request: UnregisterAutoPaymentRequest, callback: IServiceCallback<BillAutoPayment>): DisposableSingleObserver<BillAutoPayment>

    /**
     * This call and its V2 share the same WithdrawRequest input and String result, so callers can
     * tell them apart only by the method they pick.
     */
    @SuppressLint("CheckResult")
    fun transferBankShopVerify(request: WithdrawRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    @SuppressLint("CheckResult")
    fun transferBankShopVerifyV2(request: WithdrawRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>


    @SuppressLint("CheckResult")
    fun confirmTopUP(request: TopupConfirmRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    /**
     * verifyTopUp and verifyTopUpTpb have identical signatures and both return ConfirmTopUpModel,
     * while confirmTopUP above returns only a String.
     */
    @SuppressLint("CheckResult")
    fun verifyTopUp(request: TopupVerifyRequest, callback: IServiceCallback<ConfirmTopUpModel>): DisposableSingleObserver<ConfirmTopUpModel>

    @SuppressLint("CheckResult")
    fun verifyTopUpTpb(request: TopupVerifyRequest, callback: IServiceCallback<ConfirmTopUpModel>): DisposableSingleObserver<ConfirmTopUpModel>

    /**
     * The confirm calls take a separate headers map alongside the body; here the body is a typed
     * WithdrawConfirmRequest, while the later confirm calls send both headers and body as maps
     * with nullable values.
     */
    @SuppressLint("CheckResult")
    fun confirmTransferPartner(headers: HashMap<String, String?>, request: WithdrawConfirmRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    /**
     * Resolves to a Boolean rather than to any updated bank data.
     */
    @SuppressLint("CheckResult")
    fun setDefaultBank(request: HashMap<String, String?>, iServiceCallback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    @SuppressLint("CheckResult")
    fun confirmTransferBank(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    @SuppressLint("CheckResult")
    fun confirmFunTransfer(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    @SuppressLint("CheckResult")
    fun confirmSchedule(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    /**
     * Unlike the other map-based confirm calls, which yield Boolean, this one returns a
     * TransferResultData.
     */
    @SuppressLint("CheckResult")
    fun confirmTransferBankShop(headers: HashMap<String, String?>, request: HashMap<String, String?>, callback: IServiceCallback<TransferResultData>): DisposableSingleObserver<TransferResultData>

    @SuppressLint("CheckResult")
    fun getListHistory(request: HashMap<String, String?>, callback: IServiceCallback<List<WalletHistoryModel>>): DisposableSingleObserver<List<WalletHistoryModel>>

    @SuppressLint("CheckResult")
    fun getListSchedule(callback: IServiceCallback<ScheduleModel>): DisposableSingleObserver<ScheduleModel>

    /**
     * Takes a separate id plus extra query values and yields one WalletHistoryModel, the same type
     * that getListHistory returns as a list.
     */
    @SuppressLint("CheckResult")
    fun getTransactionDetail(id: String, request: HashMap<String, String?>, callback: IServiceCallback<WalletHistoryModel>): DisposableSingleObserver<WalletHistoryModel>

    /**
     * setSchedule sends a typed ScheduleRequest and returns a String, while getListSchedule
     * returns one ScheduleModel rather than a list.
     */
    @SuppressLint("CheckResult")
    fun setSchedule(request: ScheduleRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    /**
     * cancelCash and cancelLinkedBank take only an id, with no map or request object, and each
     * returns its own result model.
     */
    @SuppressLint("CheckResult")
    fun cancelCash(id: String, iServiceCallback: IServiceCallback<CancelCashModel>): DisposableSingleObserver<CancelCashModel>

    @SuppressLint("CheckResult")
    fun getInfoCoDfast(callback: IServiceCallback<DetailsTransactionCoDModel>): DisposableSingleObserver<DetailsTransactionCoDModel>

    /**
     * Like the other verify steps, verifyFundTransfer and transferPartnerVerify resolve to a
     * String.
     */
    @SuppressLint("CheckResult")
    fun verifyFundTransfer(request: TransferRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    @SuppressLint("CheckResult")
    fun getBankAccounts(request: HashMap<String, String?>, callback: IServiceCallback<List<BankAccountModel>>): DisposableSingleObserver<List<BankAccountModel>>

    @SuppressLint("CheckResult")
    fun transferPartnerVerify(request: WithdrawPartnerRequest, callback: IServiceCallback<String>): DisposableSingleObserver<String>

    @SuppressLint("CheckResult")
    fun downloadContract(request: HashMap<String, String?>, callback: IServiceCallback<ContractModel>): DisposableSingleObserver<ContractModel>

    /**
     * getListBank, getListBankTransfer and getListLinkedBank share one signature and all yield
     * BankModel lists, so only the chosen method distinguishes them.
     */
    @SuppressLint("CheckResult")
    fun getListBank(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>>

    @SuppressLint("CheckResult")
    fun getListBankTransfer(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>>

    @SuppressLint("CheckResult")
    fun getBankDeepLink(request: HashMap<String, String?>, callback: IServiceCallback<List<BankDeepLink>>): DisposableSingleObserver<List<BankDeepLink>>

    @SuppressLint("CheckResult")
    fun getListOrderPayment(request: HashMap<String, String?>, callback: IServiceCallback<List<OrderPaymentModel>>): DisposableSingleObserver<List<OrderPaymentModel>>

    @SuppressLint("CheckResult")
    fun cancelLinkedBank(id: String, iServiceCallback: IServiceCallback<CancelLinkedBankModel>): DisposableSingleObserver<CancelLinkedBankModel>

    @SuppressLint("CheckResult")
    fun getListLinkedBank(request: HashMap<String, String?>, callback: IServiceCallback<List<BankModel>>): DisposableSingleObserver<List<BankModel>>

    /**
     * The transaction count comes back as a bare Int.
     */
    @SuppressLint("CheckResult")
    fun getTransactionCount(request: HashMap<String, String?>, callback: IServiceCallback<Int>): DisposableSingleObserver<Int>

    /**
     * calculateFee resolves to a bare Double, whereas calculateFeeV2 returns a FeeModel for the
     * same kind of request map.
     */
    @SuppressLint("CheckResult")
    fun calculateFee(request: HashMap<String, String?>, callback: IServiceCallback<Double>): DisposableSingleObserver<Double>

    @SuppressLint("CheckResult")
    fun calculateFeeV2(request: HashMap<String, String?>, callback: IServiceCallback<FeeModel>): DisposableSingleObserver<FeeModel>

    @SuppressLint("CheckResult")
    fun checkTokenWallet(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    /**
     * The SOTP status is checked with a typed CheckOTPRequest and reduced to a Boolean.
     */
    @SuppressLint("CheckResult")
    fun checkSOTPStatus(request: CheckOTPRequest, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean>

    /**
     * The lookup is keyed by a raw phone string, with no map or request object.
     */
    @SuppressLint("CheckResult")
    fun checkNameByMobile(phone: String, callback: IServiceCallback<WalletCheckModel>): DisposableSingleObserver<WalletCheckModel>
}
