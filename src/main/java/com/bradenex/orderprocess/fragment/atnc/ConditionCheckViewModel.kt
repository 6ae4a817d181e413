/*
 * Tracks whether the user has agreed to the terms and privacy policy. getStatusTncVerify asks the
 * repository for the status of both documents, picking the codes by isTypeGHTK. It then folds the
 * two results into LiveData that tells the view whether the user agreed and whether to show the
 * consent view. consentTnc posts consent for both documents using the tncIds saved by that status
 * check, so the check should finish first.
 */
package com.bradenex.orderprocess.fragment.atnc

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.`object`.tnc.TncConsentRequest
import com.bradenex.orderprocess.`object`.tnc.TncVerifyModel

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class ConditionCheckViewModel(
    private val repository: VerifyTncRepository,
    private val context: Context
) : BaseViewModel() {
    private val _isAgreeTnC = MutableLiveData(false)
    var isAgreeTnC: LiveData<Boolean> = _isAgreeTnC
    private val _showViewTnc = MutableLiveData(false)
    var showViewTnc: LiveData<Boolean> = _showViewTnc
    /**
     * Picks which pair of document codes is queried, so set it before calling getStatusTncVerify.
     */
    var isTypeGHTK = true
    /**
     * When true, agreement depends only on the condition document's status and ignores the privacy
     * policy.
     */
    var isHidePrivacy = false
    /**
     * Replaced only when a verify response carries non-null data, so a failed or empty response
     * keeps the earlier model and its status.
     */
    var conditionModel = TncVerifyModel()
    var privacyModel = TncVerifyModel()

    fun getStatusTncVerify() {
        val params1 = RequestParam().apply {
            addParam("tncCode", if (isTypeGHTK) TncVerifyConstant.GHTK_TNC else TncVerifyConstant.GHTK_PAY_TNC)
        }
        val params2 = RequestParam().apply {
            addParam("tncCode", if (isTypeGHTK) TncVerifyConstant.GHTK_PRIVACY_POLICY else TncVerifyConstant.GHTK_PAY_PRIVACY_POLICY)
        }

        viewModelScope.launch {
            val flow1 = repository.getTncConsentVerify(params1)
            val flow2 = repository.getTncConsentVerify(params2)
            // zip pairs the first emission of each flow, then the next pair, and stops once either
            // flow completes. Example: condition status true, privacy status false and
            // isHidePrivacy false give isAgreed false, so showViewTnc becomes true.
            flow1.zip(flow2) { flow1Result, flow2Result ->
                flow1Result.data?.let { conditionModel = it }
                flow2Result.data?.let { privacyModel = it }

                // Update LiveData based on results
                val isAgreed = if (isHidePrivacy) {
                    conditionModel.status // Use only condition status
                } else {
                    // Requires both statuses to be true
                    conditionModel.status && privacyModel.status
                }

                // Both values are set together, so after each check showViewTnc is the opposite of
                // isAgreeTnC.
                _isAgreeTnC.value = isAgreed
                _showViewTnc.value = !isAgreed
            }
                .launchIn(this) // Launch the flow in the current coroutine scope

        }
    }

    fun consentTnc(context: Context) {
        viewModelScope.launch {
            val ekycConfig = GHTKSharePreferences.getEkycId()
            val tncConsentBody = TncConsentRequest(
                _isAgreeTnC.value,
                conditionModel.tncId
            )
            // The ekycId is attached only when the stored value is not empty.
            if (ekycConfig.isNotEmpty()) {
                tncConsentBody.ekycId = ekycConfig
            }
            // Reuses the condition consent body with the privacy policy's tncId in place of the
            // condition's tncId.
            val tncPrivacyConsentBody = tncConsentBody.copy(tncId = privacyModel.tncId)
            // Check if TNC has already been accepted
            if (conditionModel.status && privacyModel.status) {
                return@launch
            }
            // Each launchIn starts its own child coroutine, so the two requests run at the same
            // time and their results are not observed here.
            repository.consentTnc(tncConsentBody).launchIn(this)

            repository.consentTnc(tncPrivacyConsentBody).launchIn(this)
        }
    }

    /**
     * A null value counts as not agreed.
     */
    fun getAgreementTncStatus(): Boolean {
        return _isAgreeTnC.value == true
    }

    fun updateAgreementTnc(isAgree: Boolean) {
        _isAgreeTnC.value = isAgree
    }
}
