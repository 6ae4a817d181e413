/*
 * Collects a new password and its confirmation for a staff account, keeps a bindable flag that
 * says whether the pair can be submitted, and sends the password to one of two repositories. Each
 * setter stores its text and then recomputes the flag, so the flag always reflects the latest
 * value of both fields. updateChangePassword turns loading on and sends a body holding only the
 * "password" key. The repository is chosen by SharedPrefGChat.isMoShop(). Both callback paths end
 * in handleSuccess or handleError, which turn loading off again.
 */
package com.bradenex.glogin.ui.changepassword.staff

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.impl.CampaignRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GChangePasswordStaffViewModel @Inject constructor(
    private val fancyRepository: IFancyRepository,
    private val repository: CampaignRepository,
) : BaseViewModel() {

    /**
     * Sent as the account id to whichever repository handles the request, so the caller must
     * assign it before calling updateChangePassword.
     */
    var staffId = ""
    var phone = ""
    private var password = ""
    private var passwordConfirm = ""

    /**
     * Bound by the view, which can use it to enable submitting; only checkValid writes it.
     */
    val isValidatePassword = ObservableBoolean(false)

    private val _isUpdatePasswordSuccess = MutableLiveData<Boolean>()
    val isUpdatePasswordSuccess: LiveData<Boolean>
        get() = _isUpdatePasswordSuccess

    fun setPassword(text: String) {
        password = text
        checkValid()
    }

    fun setPasswordConfirm(text: String) {
        passwordConfirm = text
        checkValid()
    }

    private fun checkValid() {
        // True only when both strings pass isValidPassword and are exactly equal. For example,
        // "abc123" and "abc124" give false even if each passes the check on its own.
        isValidatePassword.set(isValidPassword(password) && isValidPassword(passwordConfirm) && password == passwordConfirm)
    }

    fun updateChangePassword() {
        setLoading(true)
        val body = HashMap<String, String>()
        body["password"] = password

        // Both branches send the same staffId and body and use the same success and error
        // handling; only the repository differs.
        if (SharedPrefGChat.isMoShop()) {
            repository.changePasswordStaff(
                staffId,
                body,
                object : IServiceCallback<CommonResponse> {
                    override fun onSuccess(response: CommonResponse) {
                        handleSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        handleError(errorResponse)
                    }
                })
        } else {
            fancyRepository.changePasswordStaff(
                staffId,
                body,
                object : IServiceCallback<CommonResponse> {
                    override fun onSuccess(response: CommonResponse) {
                        handleSuccess()
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        handleError(errorResponse)
                    }
                }
            )
        }


    }

    private fun handleSuccess() {
        setLoading(false)
        // postValue lets the callback run off the main thread. Only true is ever posted; failures
        // reach the user as a message instead.
        _isUpdatePasswordSuccess.postValue(true)
    }

    private fun handleError(errorResponse: ErrorResponse) {
        setLoading(false)
        showMessageWithChatCskh(errorResponse.message)
    }

}
