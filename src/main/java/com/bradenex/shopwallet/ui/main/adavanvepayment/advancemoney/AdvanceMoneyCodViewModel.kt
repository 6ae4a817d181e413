/*
 * Drives a cash-on-delivery advance screen by fetching data through the payment repository and
 * publishing each result through its own LiveData. Loading the package list chains into a
 * fee-detail fetch for the current package id, which in turn picks the fee entry at the current
 * position. The selected entry's packageFeeConfigId, together with the tncId from the loaded
 * condition, forms the body sent by confirmAdvanceMoney. Calling getCondition and loading the fees
 * before confirming therefore matters, or those fields go out as null. A separate check stores and
 * publishes whether sOTP is active.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advancemonney.AdvanceSuccessModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.ConditionModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.DetailFeePaymentModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.PaymentFeeCod
import com.bradenex.shopservice.data.model.wallet.advancemonney.request.AdvanceMoneyRequest
import com.bradenex.shopservice.data.remote.request.wallet.user.CheckOTPRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IPaymentRepository
import com.bradenex.shopservice.data.repository.IWalletRepository
import com.bradenex.shopservice.data.utils.DeviceFactory

import javax.inject.Inject

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AdvanceMoneyCodViewModel @Inject constructor(
    private val paymentRepository: IPaymentRepository,
    private val walletRepository: IWalletRepository
) : BaseViewModel() {

    private val _listMoneyPackage = MutableLiveData<MutableList<MoneyPackageModel>?>()
    val listMoneyPackage: LiveData<MutableList<MoneyPackageModel>?> = _listMoneyPackage

    private val _detailFee = MutableLiveData<DetailFeePaymentModel?>()
    var detailFee: LiveData<DetailFeePaymentModel?> = _detailFee

    private val _paymentFeeCod = MutableLiveData<PaymentFeeCod?>()
    val paymentFeeCod: LiveData<PaymentFeeCod?> = _paymentFeeCod

    private val _condition = MutableLiveData<ConditionModel?>()
    val condition: LiveData<ConditionModel?> = _condition

    private val _advanceSuccess = MutableLiveData<AdvanceSuccessModel?>()
    val advanceSuccess: LiveData<AdvanceSuccessModel?> = _advanceSuccess

    private val _isActiveSotp = MutableLiveData<Boolean?>()
    val isActiveSotp: LiveData<Boolean?> = _isActiveSotp


    /**
     * Package id sent to the fee-detail call; it stays 1 until setPackageId changes it.
     */
    private var packageId: Int? = 1

    /**
     * Index into the cached payment-date list; getFeeService reads it each time fees are
     * recomputed.
     */
    private var positionIndex = 0

    /**
     * Set true when a package or fee load succeeds and false when one fails.
     */
    private var enableBtnConfirm = false

    /**
     * Config id of the currently selected payment-date entry; it stays null until getFeeService
     * finds an entry at positionIndex.
     */
    private var packageFeeConfigId: Int? = null

    /**
     * Cached fee detail, so that setPositionPackage can pick another entry without a network call.
     */
    private var detailFeeData: DetailFeePaymentModel? = null

    fun getListMoneyPackage() {
        setLoading(true)
        paymentRepository.getListMoneyPackage(object : IServiceCallback<List<MoneyPackageModel>> {
            override fun onSuccess(response: List<MoneyPackageModel>) {
                _listMoneyPackage.postValue(response as MutableList<MoneyPackageModel>)
                enableBtnConfirm = true
                // The detail fetch uses whatever packageId holds now, which is 1 on the first
                // load.
                getDetailFee()
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                enableBtnConfirm = false
                _listMoneyPackage.postValue(null)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    private fun getDetailFee() {
        setLoading(true)
        val hashMap = HashMap<String, String>()
        // The id is sent as text, for example 3 becomes "3"; a null id would be sent as "null",
        // since toString on a null Int gives that.
        hashMap["packageConfigId"] = packageId.toString()
        paymentRepository.getDetailFee(hashMap, object : IServiceCallback<DetailFeePaymentModel> {
            override fun onSuccess(response: DetailFeePaymentModel) {
                _detailFee.postValue(response)
                // Assigned before getFeeService runs, so the entry is picked from this response
                // and not from the previous one.
                detailFeeData = response
                getFeeService()
                enableBtnConfirm = true
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                enableBtnConfirm = false
                _detailFee.postValue(null)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }

        })
    }

    /**
     * The tncId in the resulting ConditionModel is read later by confirmAdvanceMoney; if this call
     * has not succeeded, that id is null.
     */
    fun getCondition() {
        setLoading(true)
        paymentRepository.getCondition(object : IServiceCallback<ConditionModel> {
            override fun onSuccess(response: ConditionModel) {
                _condition.postValue(response)
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    /**
     * Builds the sOTP headers from stored preferences, the device id, the shop code and phone, and
     * the user-entered sotp. client_code and x-sotp-app both carry the same stored app name.
     */
    fun confirmAdvanceMoney(context: Context, isAgree: Boolean, sotp: String) {
        setLoading(true)
        val hashMap = HashMap<String, String>()
        hashMap["client_code"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
        hashMap["x-sotp-app"] = SOtpSharePreferences.getString("PREF_KEY_SOTP_APP_NAME")
        hashMap["x-sotp-user-id"] = GHTKSharePreferences.getShopCode()
        hashMap["x-sotp-device-id"] = DeviceFactory.getDeviceID(context)
        hashMap["x-sotp-version"] =
            SOtpSharePreferences.getString("PREF_KEY_SOTP_VERSION")
        hashMap["x-mobile"] = GHTKSharePreferences.getShopPhone()
        hashMap["x-sotp"] = sotp
        hashMap["x-sotp-transaction-id"] =
            SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID")
        val advanceMoneyRequest =
            AdvanceMoneyRequest(isAgree, condition.value?.tncId, packageFeeConfigId)
        paymentRepository.confirmAdvanceMoney(
            hashMap,
            advanceMoneyRequest,
            object : IServiceCallback<AdvanceSuccessModel> {
                override fun onSuccess(response: AdvanceSuccessModel) {
                    _advanceSuccess.postValue(response)
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                }
            })
    }

    /**
     * Does not toggle the loading state. On error it passes false flags to processError and posts
     * false, so observers see sOTP as inactive.
     */
    fun checkSTOPStatus(context: Context) {
        val request = CheckOTPRequest()
        request.deviceId = DeviceAppFactory.getDeviceID(context)
        request.version = GHTKSharePreferences.getString("KEY_APP_VERSION")
        walletRepository.checkSOTPStatus(request, object : IServiceCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                // Persists the result before publishing it, so other screens reading the
                // preference see the same value.
                GHTKSharePreferences.saveSOTPActivated(response)
                _isActiveSotp.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                processError(errorResponse.code, errorResponse.message.orEmpty(), false, false)
                _isActiveSotp.postValue(false)
            }

        })
    }

    /**
     * Triggers a new fee-detail fetch. positionIndex is not reset, so the same index is applied to
     * the new package's payment-date list.
     */
    fun setPackageId(id: Int? = 1) {
        packageId = id
        getDetailFee()
    }

    /**
     * Recomputes from the cached detail without a network call; nothing happens if no detail has
     * loaded yet.
     */
    fun setPositionPackage(position: Int = 0) {
        positionIndex = position
        getFeeService()
    }

    private fun getFeeService() {
        val lisPaymentDate = detailFeeData?.lisPaymentDate
        // An index past the end leaves the previous packageFeeConfigId and fee unchanged; with 3
        // entries, index 3 is skipped while index 2 is used.
        if (lisPaymentDate != null && lisPaymentDate.size > positionIndex) {
            val detailFee = lisPaymentDate[positionIndex]
            packageFeeConfigId = detailFee.packageFeeConfigId
            // Uses a direct value assignment rather than postValue, so observers get the fee
            // within this same call.
            _paymentFeeCod.value = PaymentFeeCod(
                realAmount = detailFee.realAmount,
                fee = detailFee.fee
            )
        }
    }
}
