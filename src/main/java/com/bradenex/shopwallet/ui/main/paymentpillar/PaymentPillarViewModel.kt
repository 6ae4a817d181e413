/*
 * Runs a wallet payment screen. It fetches a prepaid summary for a chosen list of package orders,
 * along with the wallet balance, the shop's wallet login and the soft-OTP activation status, and
 * then submits the payment. Results reach the UI through StateFlow fields for the prepaid model
 * and balance, and through LiveData for the shop, OTP status and payment outcome. The payment body
 * is built from the stored prepaid model, so setPackageList must run and its request succeed
 * before paymentPillar. Errors either show a message or go to processError, with flags chosen per
 * call.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.Balance
import com.bradenex.shopservice.data.model.wallet.PrepaidModel
import com.bradenex.shopservice.data.model.wallet.PrepaidRequest
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.utils.DeviceFactory

import gchat.ghtk.gservice.model.RequestParam

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentPillarViewModel @Inject constructor(private val repository: IFancyRepository,
                                                 private val walletRepository: IWalletRepository,
                                                 private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * Package identifiers sent as "pkg_orders" in the prepaid request; each setPackageList call
     * replaces the whole list.
     */
    var mPackages: List<String> = listOf()

    /**
     * Stays null until the first successful prepaid fetch; paymentPillar reads its debt bills and
     * orders from here.
     */
    private val _mPrepaidModel = MutableStateFlow<PrepaidModel?>(null)
    val mPrepaidModel: StateFlow<PrepaidModel?> = _mPrepaidModel

    private val _mPayOrder = MutableStateFlow<Boolean?>(null)
    val mPayOrder: StateFlow<Boolean?> = _mPayOrder

    private val _mBalance = MutableStateFlow<Balance?>(null)
    val mBalance: StateFlow<Balance?> = _mBalance

    private val _isActiveSotp = MutableLiveData<Boolean>()
    val isActiveSotp: LiveData<Boolean> = _isActiveSotp

    private val _shopModel = MutableLiveData<ShopModel>()
    val shopModel: LiveData<ShopModel> = _shopModel

    private val _isDonePayment = MutableLiveData<Boolean>()
    val isDonePayment: LiveData<Boolean> = _isDonePayment

    /**
     * The list is stored before the fetch starts because the request builder reads mPackages, not
     * the argument; every call launches a new request.
     */
    fun setPackageList(list: List<String>) {
        this.mPackages = list
        getPrepaidModel()
    }

    /**
     * Builds the request parameters inside flowFromSuspend, then passes their body to getPrepaid
     * in onEach. On error the previous prepaid value is kept and only a message is shown. The Job
     * belongs to viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun getPrepaidModel(): Job {
        return flowFromSuspend {
            val param = RequestParam()
            param.addParam("pkg_orders", mPackages)
            return@flowFromSuspend param
        }.onEach {
            repository.getPrepaid(it.body, object : IServiceCallback<PrepaidModel> {
                override fun onSuccess(response: PrepaidModel) {
                    _mPrepaidModel.value = response
                }

                override fun onError(errorResponse: com.bradenex.shopservice.data.remote.response.ErrorResponse) {
                    showMessage(errorResponse.message)
                }
            })
        }.launchIn(viewModelScope)
    }

    /**
     * Posts the shop model on success; errors go to processError with flags true and false.
     */
    fun loginWallet() {
        shopRepository.loginWallet(object : IServiceCallback<ShopModel> {
            override fun onSuccess(response: ShopModel) {
                _shopModel.postValue(response)
            }

            override fun onError(errorResponse: com.bradenex.shopservice.data.remote.response.ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, false)
            }
        })
    }

    /**
     * Loading is set before the request and cleared in both callbacks, so the indicator ends
     * whether the call succeeds or fails.
     */
    fun getBalance(): Job {
        return flowFromSuspend {
            loading.value = true
            repository.getBalance(object : IServiceCallback<Balance> {

                override fun onSuccess(response: Balance) {
                    _mBalance.value = response
                    loading.value = false
                }

                override fun onError(errorResponse: com.bradenex.shopservice.data.remote.response.ErrorResponse) {
                    showMessage(errorResponse.message)
                    loading.value = false
                }
            })
        }.launchIn(viewModelScope)
    }

    /**
     * On success the activation flag is saved to preferences before it is posted. On error false
     * is posted, so observers treat a failed check as inactive.
     */
    fun checkSTOPStatus(deviceId: String) {
        val otpRequest = CheckOTPRequest()
        otpRequest.deviceId = deviceId
        otpRequest.version = GHTKSharePreferences.getString("KEY_APP_VERSION")
        walletRepository.checkSOTPStatus(otpRequest, object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                GHTKSharePreferences.saveSOTPActivated(response)
                _isActiveSotp.postValue(response)
            }

            override fun onError(errorResponse: com.bradenex.shopservice.data.remote.response.ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
                _isActiveSotp.postValue(false)
            }
        })
    }

    /**
     * Sends the soft-OTP value with identity headers read from preferences and the device. Loading
     * is switched on here and cleared in both callbacks.
     */
    fun paymentPillar(context: Context, sotp: String) {
        setLoading(true)
        val header = HashMap<String, String>()
        header["client_code"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_APP_NAME)
        header["x-sotp-app"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_APP_NAME)
        header["x-sotp-user-id"] = GHTKSharePreferences.getShopCode()
        header["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
        header["x-sotp-version"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_VERSION)
        header["x-mobile"] = GHTKSharePreferences.getShopPhone()
        header["x-sotp"] = sotp
        header["x-sotp-transaction-id"] = SOtpSharePreferences.getString(SOtpSharePreferences.PREF_KEY_SOTP_TRANSACTION_ID)
        // When the prepaid model is null, both lists passed to PrepaidRequest are null. The map
        // returns the same bill objects after copying debtMoney into amount, so the bills held in
        // mPrepaidModel are changed in place. For example, a bill with debtMoney 50000 is sent
        // with amount 50000.
        repository.paymentPillar(header, PrepaidRequest(mPrepaidModel.value?.paidDebtBill?.map {it.amount = it.debtMoney; it }, mPrepaidModel.value?.paidOrders), object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // The server's Boolean is posted as is, so a false response arrives as not done
                // rather than as an error.
                _isDonePayment.postValue(response)
                setLoading(false)
            }

            override fun onError(errorResponse: com.bradenex.shopservice.data.remote.response.ErrorResponse) {
                setLoading(false)
                // This is the only call here that passes true for both processError flags.
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }


}
