/*
 * Drives a withdrawal screen. On start it checks soft-OTP status, loads the shop's bank accounts
 * and reads the wallet balance. Bank accounts go from getBankAccounts through getShopBankInfo into
 * updateBankSelection, which stores the choice, publishes it and re-evaluates the withdraw button.
 * An amount entered through setWithdrawValue triggers a debounced fee request that fills the
 * observable fee strings and feeWithDrawValue. verifyPinCode then picks a bank or linked-partner
 * flow, each a verify call followed by a confirm call carrying soft-OTP headers, with results
 * exposed through LiveData.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.TransCode
import com.bradenex.shopservice.data.model.wallet.FeeModel
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.model.wallet.bank.BankSelectionModel
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel
import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawConfirmRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawPartnerRequest
import com.bradenex.shopservice.data.remote.request.wallet.withdraw.WithdrawRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopGatewayRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.utils.DeviceFactory
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.utils.DateTimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.math.roundToLong

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Implements both the local and remote withdraw callback interfaces, so the screen reads state and
 * triggers every network step through this one object.
 */
@HiltViewModel
class WithdrawV2ViewModel @Inject constructor(
    private val repository: IShopGatewayRepository,
    private val walletRepository: IWalletRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel(), ILocalWithdrawV2Callback, IRemoteWithdrawV2Callback {

    private val checkError = MutableLiveData<String>()
    private val loadingFee: MutableLiveData<Boolean> = MutableLiveData()
    private val confirmSuccess: MutableLiveData<TransferResultData> = MutableLiveData()
    val transactionIdData: MutableLiveData<String> = MutableLiveData()
    /**
     * Kept in step with _bankSelectionModel but set synchronously, because postValue may not have
     * delivered yet when checkEnableWithdrawButton reads the selection.
     */
    private var bankSelection: BankSelectionModel? = null
    /**
     * Starts at 0.0 and is overwritten only when getBalance succeeds.
     */
    private var balance: Double = 0.0
    private val bankLiveData: MutableLiveData<ShopBankModel> = MutableLiveData()
    private val feeModelLiveData: MutableLiveData<FeeModel> = MutableLiveData()
    private val walletDetailModel: MutableLiveData<WalletHistoryModel> = MutableLiveData()
    private val _bankSelectionModel = MutableLiveData<BankSelectionModel?>()
    val bankSelectionModel: LiveData<BankSelectionModel?> = _bankSelectionModel
    /**
     * Replaced rather than reused on every fee request, because a cancelled java.util.Timer throws
     * if asked to schedule again.
     */
    private var timer: Timer = Timer()
    private var note: String = ""
    /**
     * Sum of the bank transfer fee and either discountFee, when present, or fee, rounded; for
     * example 3300.0 + 1100.4 = 4400.4 becomes 4400.
     */
    @JvmField
    var feeWithDrawValue: Long = 0
    @JvmField
    var withDrawValue: Long = 0
    @JvmField
    var feeValue = ObservableField("0 đ")
    @JvmField
    var feeTransfer = ObservableField("0 đ")
    @JvmField
    var feeService = ObservableField("0 đ")
    @JvmField
    var moneyValue = ObservableField<String>()
    @JvmField
    var activeWithdrawButton = ObservableBoolean(false)

    /**
     * The three requests run independently and may complete in any order; each reports only
     * through its own callback.
     */
    override fun start() {
        checkSTOPStatus()
        getBankAccounts()
        getBalance()
    }

    override fun getBalance() {
        walletRepository.getAccountBalance(HashMap(), object : IServiceCallback<AccountBalanceModel> {
            override fun onSuccess(response: AccountBalanceModel) {
                balance = response.balance
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
            }
        })
    }

    /**
     * Chooses the first account with mainAccountType 2 and keeps it as the selection, asking
     * getShopBankInfo only for bank info. With no such account, or on error, the shop bank info
     * becomes the selection instead (the default argument is true).
     */
    private fun getBankAccounts() {
        loading.value = true
        walletRepository.getBankAccounts(HashMap(), object: IServiceCallback<List<BankAccountModel>> {
            override fun onSuccess(response: List<BankAccountModel>) {
                // Loading is cleared here and again in getShopBankInfo, since that call always
                // follows.
                loading.value = false
                val index = response.indexOfFirst { it.mainAccountType == 2}
                if (index != -1 && response.isNotEmpty() && response.size > index) {
                    val bankModel = response[index]
                    updateBankSelection(bankModel.convertToBankSelectionModel())
                    getShopBankInfo(false)
                } else {
                    getShopBankInfo(true)
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                getShopBankInfo()
            }
        })
    }

    /**
     * When isUpdateSelection is false the current selection is left alone, but bankLiveData is
     * still refreshed on success.
     */
    private fun getShopBankInfo(isUpdateSelection: Boolean = true) {
        repository.getShopBankInfo(object : IServiceCallback<ShopBankModel> {
            override fun onSuccess(response: ShopBankModel) {
                if (isUpdateSelection) {
                    val bankSelectionModel = response.convertToBankSelectionModel()

                    // A null or empty toBankAccount counts as no usable bank, so the selection is
                    // cleared and the withdraw button turns off.
                    if (bankSelectionModel.toBankAccount.isNullOrEmpty()) {
                        updateBankSelection(null)
                    } else {
                        updateBankSelection(bankSelectionModel)
                    }
                }

                bankLiveData.value = response
                loading.value = false
            }

            // On failure the selection is cleared, whichever caller asked for it.
            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                updateBankSelection(null)
            }
        })
    }

    /**
     * Fee recalculation and button state both depend on the new amount, so they are refreshed
     * immediately.
     */
    override fun setWithdrawValue(value: Long) {
        withDrawValue = value
        calculateFee()
        checkEnableWithdrawButton()
    }

    /**
     * An amount of zero or less sends no request and leaves the previous fee strings as they were.
     */
    override fun calculateFee() {
        if (withDrawValue > 0) {
            loadingFee.postValue(true)
            // Debounce: only the last value entered within 500 ms triggers a fee request
            timer.cancel()
            // Debounce example: typing 1, 10 and then 100 within 500 ms cancels the first two
            // tasks, so only one request goes out. Because the task reads withDrawValue when it
            // runs, that request carries 100.
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val calculateFeeRequest = HashMap<String, String?>()
                    calculateFeeRequest["transCode"] = TransCode.RUT_TIEN_NHANH.code
                    calculateFeeRequest["amount"] = withDrawValue.toString()
                    walletRepository.calculateFeeV2(calculateFeeRequest, object: IServiceCallback<FeeModel> {
                        override fun onSuccess(response: FeeModel) {
                            // The displayed fee prefers discountFee when the response includes
                            // one.
                            val feeStr = if (response.discountFee != null) {
                                Utils.formatMoney(response.discountFee!!) + " đ"
                            } else {
                                Utils.formatMoney(response.fee) + " đ"
                            }
                            val feeTransferStr = Utils.formatMoney(response.bankTransferFee) + " đ"
                            feeValue.set(feeStr)
                            feeTransfer.set(feeTransferStr)
                            feeModelLiveData.value = response
                            feeWithDrawValue = if (response.discountFee != null) {
                                (response.bankTransferFee + response.discountFee!!).roundToLong()
                            } else {
                                (response.bankTransferFee + response.fee).roundToLong()
                            }
                            // feeService shows the combined total, while feeValue and feeTransfer
                            // show the two parts separately.
                            feeService.set(Utils.formatMoney(feeWithDrawValue.toDouble()) + " đ")
                            loadingFee.postValue(false)
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            // The fee spinner is turned off before the error is processed, so it
                            // does not stay visible after a failure.
                            loadingFee.postValue(false)
                            processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                        }
                    })
                }
            }, 500)
        }
    }

    /**
     * Looks up the transaction by id together with today's date, formatted as yyyy-MM-dd.
     */
    override fun getInfoTransaction(id: String) {
        setLoading(true)
        val requestParam = HashMap<String, String?>()
        val today = Calendar.getInstance()
        val dateStr = DateTimeUtils.convertDateToString(today.time, "yyyy-MM-dd")
        requestParam["createDate"] = dateStr
        walletRepository.getTransactionDetail(id, requestParam, object : IServiceCallback<WalletHistoryModel> {
            override fun onSuccess(response: WalletHistoryModel) {
                walletDetailModel.value = response
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                // Even on error the observer receives a model, a blank one carrying only the id,
                // so the screen always has something to show.
                val historyModel = WalletHistoryModel()
                historyModel.id = id
                walletDetailModel.value = historyModel
                setLoading(false)
            }
        })
    }

    /**
     * Two steps: the verify call returns an id, which is sent with the OTP code to the confirm
     * call. A successful confirm lands in confirmSuccess.
     */
    private fun withdrawBankShop(code: String) {
        setLoading(true)
        val request = WithdrawRequest()
        request.amount = withDrawValue
        request.message = "Rút tiền"
        // The account type and destination fields are filled only when a bank selection exists.
        bankSelectionModel.value?.let {
            request.ewalletAccountType = 3
            request.setToBankAccount(it.toBankAccount)
            request.setToBankAccountName(it.toBankAccountName)
            request.setToBankCode(it.toBankCode)
            request.setToBankName(it.toBankName)
        }
        walletRepository.transferBankShopVerify(request, object: IServiceCallback<String> {
            override fun onSuccess(scheduleId: String) {
                val confirmRequest = HashMap<String, String?>()
                confirmRequest["withdrawTransId"] = "$scheduleId"
                confirmRequest["otp"] = code
                val headers = HashMap<String, String?>()
                // These soft-OTP headers read the device id and the stored soft-OTP transaction id
                // and version; the partner flow sends the same three headers.
                headers["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
                headers["x-sotp-transaction-id"] = SOtpSharePreferences.getString(
                    "PREF_KEY_SOTP_TRANSACTION_ID"
                )
                headers["x-sotp-version"] = SOtpSharePreferences.getString(
                    "PREF_KEY_SOTP_VERSION"
                )
                walletRepository.confirmTransferBankShop(headers, confirmRequest, object : IServiceCallback<TransferResultData> {
                    override fun onSuccess(response: TransferResultData) {
                        confirmSuccess.value = response
                        setLoading(false)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                    }
                })
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                setLoading(false)
            }
        })
    }

    /**
     * Like the bank flow, but the verify result is a transaction id and the final result is posted
     * to transactionIdData.
     */
    private fun withdrawPartner(code: String, linkedAccountId: String) {
        setLoading(true)
        val partnerVerifyRequest = WithdrawPartnerRequest()
        partnerVerifyRequest.linkAccountId = linkedAccountId
        partnerVerifyRequest.amount = withDrawValue
        walletRepository.transferPartnerVerify(partnerVerifyRequest, object : IServiceCallback<String> {
            override fun onSuccess(transactionId: String) {
                val confirmRequest = WithdrawConfirmRequest()
                // If either id fails to parse as a Long, the exception is printed, the remaining
                // setters in the block are skipped, and the confirm call still goes out.
                try {
                    confirmRequest.setLinkAccountId(linkedAccountId.toLong())
                    confirmRequest.setTransactionId(transactionId.toLong())
                    confirmRequest.setOtp(code)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                confirmRequest.setContent("Rút tiền")
                val headers = HashMap<String, String?>()
                headers["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
                headers["x-sotp-transaction-id"] = SOtpSharePreferences.getString(
                    "PREF_KEY_SOTP_TRANSACTION_ID"
                )
                headers["x-sotp-version"] = SOtpSharePreferences.getString(
                    "PREF_KEY_SOTP_VERSION"
                )
                walletRepository.confirmTransferPartner(headers, confirmRequest, object : IServiceCallback<String> {
                    override fun onSuccess(response: String) {
                        transactionIdData.postValue(response)
                        setLoading(false)
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                        setLoading(false)
                    }
                })
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true)
                setLoading(false)
            }
        })
    }

    /**
     * Stores whether soft OTP is active in preferences. Unlike the other calls, this one passes
     * false as the third argument to processError.
     */
    override fun checkSTOPStatus() {
        val requestBody = CheckOTPRequest()
        requestBody.deviceId = DeviceAppFactory.getDeviceID(context)
        requestBody.version = GHTKSharePreferences.getString("KEY_APP_VERSION")
        walletRepository.checkSOTPStatus(requestBody, object : IServiceCallback<Boolean> {
            override fun onSuccess(isActive: Boolean) {
                GHTKSharePreferences.saveSOTPActivated(isActive)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false)
            }
        })
    }

    override fun walletDetailModel(): MutableLiveData<WalletHistoryModel> {
        return walletDetailModel
    }

    override fun getConfirmSuccess(): MutableLiveData<TransferResultData> {
        return confirmSuccess
    }

    /**
     * Both conditions must hold; for example, an amount of 50000 with no bank selected leaves the
     * button disabled.
     */
    override fun checkEnableWithdrawButton() {
        activeWithdrawButton.set(withDrawValue > 0L && bankSelection != null)
    }

    /**
     * Publishing an empty string signals observers of getErrorMessage.
     */
    override fun checkErrorWithdraw() {
        checkError.value = ""
    }

    /**
     * Nothing happens when no selection is published yet, or when a partner account has no
     * linkAccountId.
     */
    override fun verifyPinCode(code: String) {
        bankSelectionModel.value?.let {
            // Account types 1 and 2 are bank accounts; any other type goes through a linked partner
            if (it.ewalletAccountType == 1 || it.ewalletAccountType == 2) {
                withdrawBankShop(code)
            } else {
                it.linkAccountId?.let { linkAccountId ->
                    withdrawPartner(code, linkAccountId.toString())
                }
            }
        }
    }

    override fun getBankInfo(): MutableLiveData<ShopBankModel> {
        return bankLiveData
    }

    override fun getFeeModel(): MutableLiveData<FeeModel> {
        return feeModelLiveData
    }

    override fun getLoadingFee(): MutableLiveData<Boolean> {
        return loadingFee
    }

    /**
     * Returns true for zero as well as for positive amounts.
     */
    override fun isValidWithdraw(): Boolean {
        return withDrawValue >= 0
    }

    override fun setNote(note: String) {
        this.note = note
    }

    override fun getErrorMessage(): MutableLiveData<String> {
        return checkError
    }

    /**
     * The field is assigned before postValue so that checkEnableWithdrawButton sees the new
     * selection in the same call.
     */
    fun updateBankSelection(bank: BankSelectionModel?) {
        bankSelection = bank
        _bankSelectionModel.postValue(bankSelection)
        checkEnableWithdrawButton()
    }

    /**
     * Cancels any pending debounced fee task so it cannot run after the ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}
