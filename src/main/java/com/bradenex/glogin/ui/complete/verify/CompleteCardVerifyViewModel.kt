/*
 * Tracks whether the user has accepted the terms and the privacy policy during card verification,
 * and whether the consent view must be shown. getTncConsentVerify fetches the terms status and
 * calls getPrivacyVerify from both of its callbacks, so the privacy fetch always runs after the
 * terms result. The privacy callback combines both models into the agree flag and the view
 * visibility. consentTnc then submits the current agree flag for both tnc ids, but only when
 * either one is not yet accepted. Three image URLs are kept here for the screen as well.
 */
package com.bradenex.glogin.ui.complete.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.tnc.TncConsentRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IEKYCRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CompleteCardVerifyViewModel @Inject constructor(
    private val repository: IEKYCRepository
) : BaseViewModel(), ICompleteCardVerifyLocal {
    /**
     * Agree flag. It starts false and is written both by the checkbox and by the fetched consent
     * statuses.
     */
    private val _isAgreeTnC = MutableLiveData(false)
    var  isAgreeTnC: LiveData<Boolean> = _isAgreeTnC
    /**
     * Whether the consent view should be visible. Any fetch error forces it to true.
     */
    private val _showViewTnc = MutableLiveData<Boolean>(false)
    var showViewTnc: LiveData<Boolean> = _showViewTnc

    /**
     * Replaced by fetch results. Until then it holds the defaults of TncVerifyModel(), and
     * consentTnc reads those defaults if it runs before the fetches finish.
     */
    var conditionModel = TncVerifyModel()
    var privacyModel = TncVerifyModel()
    private var selfieUrl = ""
    private var frontCardUrl = ""
    private var backCardUrl = ""

    override fun setSelfieUrl(url: String) {
        selfieUrl = url
    }
    override fun setFrontCardUrl(url: String) {
        frontCardUrl = url
    }
    override fun setBackCardUrl(url: String) {
        backCardUrl = url
    }
    override fun getSelfieUrl(): String {
        return this.selfieUrl
    }
    override fun setCheckCondition(checkboxCondition: Boolean) {
        _isAgreeTnC.value = checkboxCondition
    }

    override fun isCheckCondition(): Boolean {
        // A null value counts as not agreed.
        return _isAgreeTnC.value == true
    }

    override fun getTncConsentVerify() {
        val params = HashMap<String, String>()
        params["tncCode"] = "ghtk_pay_tnc"
        repository.getTncConsentVerify(params, object : IServiceCallback<TncVerifyModel> {
            override fun onError(errorResponse: ErrorResponse) {
                // Privacy is still fetched when the terms request fails. Its success handler then
                // combines with whatever conditionModel already holds.
                getPrivacyVerify()
                _isAgreeTnC.value = false
                _showViewTnc.value = true
            }

            override fun onSuccess(response: TncVerifyModel) {
                conditionModel = response
                getPrivacyVerify()
                // This branch only shows the view. The privacy result that follows sets visibility
                // either way.
                if (!conditionModel.status)
                    _showViewTnc.value = true
            }
        })
    }

    override fun getPrivacyVerify() {
        val params = HashMap<String, String>()
        params["tncCode"] = "ghtk_pay_privacy_policy"
        repository.getTncConsentVerify(params, object : IServiceCallback<TncVerifyModel> {
            override fun onError(errorResponse: ErrorResponse) {
                _isAgreeTnC.value = false
                _showViewTnc.value = true
            }

            override fun onSuccess(response: TncVerifyModel) {
                privacyModel = response
                // Example: terms true and privacy false gives agree false and shows the view. Only
                // when both are true is the view hidden and the flag set to agreed.
                _isAgreeTnC.value = conditionModel.status && privacyModel.status
                _showViewTnc.value = !conditionModel.status || !privacyModel.status
            }
        })
    }

    override fun consentTnc() {
        // Nothing is sent when both statuses are already accepted.
        if(!conditionModel.status || !privacyModel.status) {
            var request = TncConsentRequest(
                agreement = _isAgreeTnC.value,
                tncId = conditionModel.tncId
            )
            // Both requests carry the same agreement value and differ only in tncId. They are sent
            // independently, with no ordering between them.
            val privacyRequest = request.copy(tncId = privacyModel.tncId)
            repository.consentTnc(request, object : IServiceCallback<Any> {
                override fun onError(errorResponse: ErrorResponse) {}
                override fun onSuccess(response: Any) {}
            })
            repository.consentTnc(privacyRequest, object : IServiceCallback<Any> {
                override fun onError(errorResponse: ErrorResponse) {}
                override fun onSuccess(response: Any) {}
            })
        }
    }
}
