/*
 * Runs the wallet top-up screen: it loads the user's linked banks and profile, tracks the chosen
 * bank and amount, quotes the fee and submits the top-up. start fetches the profile and bank list,
 * and the bank callback auto-selects the first bank. setSelectedBank and setTopUpValue then update
 * bankInfo and money, and each ends in checkValidData, which recomputes isActiveTopUp. Fee quotes
 * are debounced through a Timer that onCleared cancels. topUp picks one of two repository verify
 * calls by bank code and publishes either a redirect URL or a confirmation model, and updateWallet
 * clears the form.
 */
package com.bradenex.shopwallet.ui.main.deposit

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.request.wallet.toup.TopupVerifyRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopwallet.utils.Utils
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.roundToLong
import vn.bradenex.epay.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TopUpViewModel @Inject constructor(@ApplicationContext private val context: Context,
                                         private val repository: IWalletRepository)
    : BaseViewModel(), ILocalTopUpCallback, IRemoteTopUpCallback {

    /**
     * True when the selected bank has isDirect false; in that mode the top-up button does not need
     * an amount.
     */
    var isTopUpWebview = ObservableBoolean(false)
    val isEnableTopUpButton: Boolean
        get() = isActiveTopUp.get()

    var isActiveTopUp = ObservableBoolean(false)

    /**
     * fee holds the last quote rounded to a whole number, and money holds the amount entered;
     * updateWallet resets both to 0.
     */
    var fee = 0L
    var money = 0L

    var feeValue = ObservableField<String>("0 đ")
    var moneyValue = ObservableField<String>()

    val loadingFee = MutableLiveData<Boolean>()

    private val _confirmTopUp = MutableLiveData<ConfirmTopUpModel>()
    val confirmTopUp : LiveData<ConfirmTopUpModel> = _confirmTopUp

    private val _transactionId = MutableLiveData<String>()
    val transactionId : LiveData<String> = _transactionId

    private val _walletUserModel = MutableLiveData<WalletUserModel>()
    val walletUserModel : LiveData<WalletUserModel> = _walletUserModel

    private val _walletDetailModel = MutableLiveData<WalletHistoryModel>()
    val walletDetailModel : LiveData<WalletHistoryModel> = _walletDetailModel

    private val _listBank = MutableLiveData<List<BankModel>>()
    val listBank : LiveData<List<BankModel>> = _listBank

    private val _redirectUrl = MutableLiveData<String>()
    val redirectUrl : LiveData<String> = _redirectUrl


    /**
     * Replaced on every quote because a cancelled Timer cannot schedule again.
     */
    private var timer = Timer()
    var bankInfo : BankModel? = null

    override fun start() {
        getUserProfile(false)
        getListLinkedBank(false)
    }

    override fun setSelectedCondition() {
        checkValidData()
    }

    /**
     * Works on the list from listBank in place. Tapping the bank already marked isLinked unmarks
     * it and clears bankInfo; tapping another bank marks only the entry whose id matches and
     * unmarks the rest.
     */
    override fun setSelectedBank(position: Int, bankModel: BankModel) {
        val banks = listBank.value ?: mutableListOf()
        val isLinked = banks[position].isLinked
        if (isLinked) {
            banks[position].isLinked = !isLinked
            bankInfo = null

        } else {
            bankInfo = bankModel

            for (item in banks) {
                item.isLinked = item.id == bankModel.id
            }
        }
        _listBank.value = banks

        // With no bank selected, bankInfo?.isDirect is null, which does not equal false, so the
        // webview flag turns off.
        isTopUpWebview.set(bankInfo?.isDirect == false)

        checkValidData()
    }

    override fun setTopUpValue(priceL: Long) {
        money = priceL
        calculateFee()

        checkValidData()
    }

    override fun calculateFee() {
        // The request reads money when the timer fires, not when it is scheduled. So typing 1, 10,
        // 100, each within a second of the last, sends a single quote for 100.
        if (money > 0) {
            loadingFee.postValue(true)
            // Restart the delay so only the last amount entered is sent
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val map = hashMapOf<String, String?>()
                    map["transCode"] = "nap_tien"
                    map["amount"] = money.toString()
                    repository.calculateFee(map, object : IServiceCallback<Double> {
                        override fun onSuccess(response: Double) {
                            // The repository returns a Double; for example, 1650.6 becomes fee
                            // 1651, while feeValue shows the formatted unrounded value.
                            fee = response.roundToLong()
                            feeValue.set("${Utils.formatMoney(response)} đ")
                            loadingFee.postValue(false)
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            loadingFee.postValue(false)
                            processError(errorResponse.code, errorResponse.message.orEmpty(), true, false)
                        }

                    })
                }
            }, 1000)
        } else {
            // A zero or negative amount cancels any pending quote and shows a zero fee without
            // calling the server.
            timer.cancel()
            fee = 0
            feeValue.set("0 đ")
            loadingFee.postValue(false)
        }
    }

    /**
     * Cancels a pending quote so its callback does not run after the ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    override fun getListLinkedBank(showLoading: Boolean) {
        if (showLoading) setLoading(true)
        val params = hashMapOf<String, String?>()
        params["transType"] = "cashin"
        repository.getListLinkedBank(params, object : IServiceCallback<List<BankModel>> {
            override fun onSuccess(response: List<BankModel>) {
                _listBank.value = response.toMutableList()

                // Auto-selection happens only on the silent load from start; a load with
                // showLoading true does not select a bank.
                if (!showLoading && response.isNotEmpty()) {
                    setSelectedBank(0, response[0])
                }
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    /**
     * Enabled only when a bank is chosen and either webview mode is on or the amount is positive.
     * For example, a direct bank with money 0 stays disabled, while a non-direct bank with money 0
     * is enabled.
     */
    override fun checkValidData() {
        val isCheck = bankInfo != null

        isActiveTopUp.set(isCheck && ((isTopUpWebview.get().not() && money > 0)
                || isTopUpWebview.get()))
    }

    /**
     * Resets the form: clears the amount text, unselects every bank, zeroes money and fee, and
     * re-evaluates the button, which ends disabled because bankInfo is null.
     */
    override fun updateWallet() {
        moneyValue.set("")
        val linkedBank = listBank.value ?: mutableListOf()
        bankInfo = null
        for (item in linkedBank) {
            item.isLinked = false
        }
        _listBank.value = linkedBank

        money = 0;
        fee = 0;
        feeValue.set("")

        checkValidData()
    }

    /**
     * Requires bankInfo to be set; checkValidData enables the button only in that state.
     */
    override fun topUp() {
        val request = TopupVerifyRequest()
        request.amount = money
        request.linkAccountId = bankInfo!!.id
        request.content = "Nạp tiền"

        setLoading(true)
        // Bank code "tpb", compared case-insensitively, uses the separate verifyTopUpTpb call,
        // whose response may carry a redirect URL.
        if (bankInfo!!.code.equals("tpb", true))
            repository.verifyTopUpTpb(request, object : IServiceCallback<ConfirmTopUpModel> {
                override fun onSuccess(response: ConfirmTopUpModel) {
                    // When a redirect URL is present, only redirectUrl is published; loading is
                    // not turned off here and confirmTopUp is left unchanged.
                    if (!response.redirectUrl.isNullOrEmpty()) {
                        _redirectUrl.postValue(response.redirectUrl)
                    } else {
                        _confirmTopUp.value = response
                        setLoading(false)
                    }
                }

                override fun onError(errorResponse: ErrorResponse) {
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                }
            })
        else {
            repository.verifyTopUp(request, object : IServiceCallback<ConfirmTopUpModel> {
                override fun onSuccess(response: ConfirmTopUpModel) {
                    _confirmTopUp.value = response
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                }
            })
        }
    }

    /**
     * Requires a non-null id; the query is dated with today's date in yyyy-MM-dd form.
     */
    override fun getInfoTransaction(id: String?) {
        setLoading(true)
        val params = hashMapOf<String, String?>()
        val calendar = Calendar.getInstance()
        params["createDate"] = DateTimeUtils.convertDateToString(calendar.time, "yyyy-MM-dd")
        repository.getTransactionDetail(id!!, params, object : IServiceCallback<WalletHistoryModel> {
            override fun onSuccess(response: WalletHistoryModel) {
                setLoading(false)
                _walletDetailModel.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                // Even on failure, a WalletHistoryModel holding only the id is published, so
                // observers of walletDetailModel still receive a value.
                _walletDetailModel.value = WalletHistoryModel().apply { this.id = id }
            }
        })
    }

    /**
     * Each successful fetch saves the profile as JSON in both SharedPrefsEncrypted under "profile"
     * and GHTKSharePreferences. The LiveData is updated only when isUpdateModel is true, so start
     * only refreshes the stored copies.
     */
    override fun getUserProfile(isUpdateModel: Boolean) {
        repository.getUserProfile(object : IServiceCallback<WalletUserModel> {
            override fun onSuccess(response: WalletUserModel) {
                SharedPrefsEncrypted.getInstance(context).saveString("profile", Gson().toJson(response))
                GHTKSharePreferences.saveUserWallet(Gson().toJson(response))
                if (isUpdateModel)
                    _walletUserModel.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
            }
        })
    }
}
