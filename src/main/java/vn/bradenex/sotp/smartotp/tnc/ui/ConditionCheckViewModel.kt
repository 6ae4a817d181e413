/*
 * Fetches whether the user has agreed to two documents (terms and conditions, then privacy policy)
 * and, on request, records consent for both. checkTncStatus starts the chain: its callbacks always
 * call checkPrivacyStatus, which combines both stored models into isAgreeTnC and showViewTnc.
 * consentTnc reads the tncId values saved by those status calls and the ekycId loaded by
 * getProfileShow, so both should run before it. isTypeGHTK picks which pair of document codes each
 * request uses.
 */
package vn.bradenex.sotp.smartotp.tnc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseViewModel

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.remote.RequestParams
import vn.bradenex.sotp.service.FancyService
import vn.bradenex.sotp.smartotp.tnc.model.TncVerifyModel

class ConditionCheckViewModel : BaseViewModel() {
    private val _isAgreeTnC = MutableLiveData(false)
    var isAgreeTnC: LiveData<Boolean> = _isAgreeTnC

    private val _showViewTnc = MutableLiveData(false)
    var showViewTnc: LiveData<Boolean> = _showViewTnc

    /**
     * Overwritten by the status callbacks; on a failed status call it keeps its earlier value,
     * which later steps still read.
     */
    var conditionModel = TncVerifyModel()
    var privacyModel = TncVerifyModel()

    /**
     * Empty until getProfileShow runs; when empty, consentTnc leaves ekyc_id out of both requests.
     */
    var ekycId: String = ""

    var isTypeGHTK: Boolean = true

    fun checkTncStatus() {
        val param = RequestParams()
        param.addParam(
            "tncCode",
            if (isTypeGHTK) TncVerifyConstant.GHTK_TNC else TncVerifyConstant.GHTK_PAY_TNC
        )
        FancyService.getStatusTncVerify(
            param,
            object : OnLoadDataCompleted<TncVerifyModel> {
                // Privacy is checked next and posts the combined result; the extra post here still
                // opens the view when terms are not agreed.
                override fun onFinish(data: TncVerifyModel) {
                    conditionModel = data
                    checkPrivacyStatus()
                    if (!conditionModel.status) {
                        _showViewTnc.postValue(true)
                    }
                }

                // With no fresh terms status, this forces the disagreed state, and the privacy
                // check still runs.
                override fun onError(error: Int, msg: String?) {
                    checkPrivacyStatus()
                    _isAgreeTnC.postValue(false)
                    _showViewTnc.postValue(true)
                }
            }
        )
    }

    fun checkPrivacyStatus() {
        val param = RequestParams()
        param.addParam(
            "tncCode",
            if (isTypeGHTK) TncVerifyConstant.GHTK_PRIVACY_POLICY
            else TncVerifyConstant.GHTK_PAY_PRIVACY_POLICY
        )
        FancyService.getStatusTncVerify(
            param,
            object : OnLoadDataCompleted<TncVerifyModel> {
                override fun onFinish(data: TncVerifyModel) {
                    privacyModel = data
                    // Both must be agreed: for example, terms true and privacy false posts false
                    // here and true to showViewTnc.
                    _isAgreeTnC.postValue(conditionModel.status && privacyModel.status)
                    _showViewTnc.postValue(!conditionModel.status || !privacyModel.status)
                }

                override fun onError(error: Int, msg: String?) {
                    _isAgreeTnC.postValue(false)
                    _showViewTnc.postValue(true)
                }
            }
        )
    }

    fun getProfileShow() {
        ekycId = GHTKSharePreferences.getEkycId()
    }

    fun consentTnc() {
        var param = RequestParams()
        param.addParam("agreement", true)
        param.addParam("tnc_id", conditionModel.tncId)
        if (ekycId.isNotEmpty()) {
            param.addParam("ekyc_id", ekycId)
        }
        var privacyParam = RequestParams()
        privacyParam.addParam("agreement", true)
        privacyParam.addParam("tnc_id", privacyModel.tncId)
        if (ekycId.isNotEmpty()) {
            privacyParam.addParam("ekyc_id", ekycId)
        }
        // Consent is only sent when at least one of the two documents is not yet agreed
        if (!conditionModel.status || !privacyModel.status) {
            // Both requests are sent even if only one document still needs consent.
            FancyService.consentTnc(param)
            FancyService.consentTnc(privacyParam)
        }
    }

    /**
     * A null value counts as not agreed.
     */
    fun getAgreementTncStatus(): Boolean = _isAgreeTnC.value == true

    fun updateAgreementTnc(isAgree: Boolean) {
        // setValue updates at once, but a later postValue from a status callback can still
        // overwrite it.
        _isAgreeTnC.value = isAgree
    }
}
