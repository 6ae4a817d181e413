/*
 * Collects the old, new and confirmation passwords and recomputes a validity flag on every change.
 * When that flag is set, saveChangePassword sends the change to one of two repositories, chosen by
 * SharedPrefGChat.isMoShop(). Results come back through IServiceCallback and are published as
 * LiveData: a success flag or an error message, plus, for the OTP request made with a phone
 * number, a returned key string. The setters must run before saveChangePassword, since it returns
 * silently while the flag is false. The loading flag is raised before each request and cleared in
 * the callbacks.
 */
package com.bradenex.glogin.ui.changepassword

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.glogin.utils.isValidPassword
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import com.bradenex.shopservice.data.repository.IShopWrapFancyRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GChangePasswordViewModel @Inject constructor(
    private val fancyRepository: IFancyRepository,
    private val registerRepository: IShopRegisterRepository,
    private val wrapFancyRepository: IShopWrapFancyRepository,
    private val repository: ICampaignRepository
) : BaseViewModel(), IChangePasswordLocal, IChangePasswordRemote {

    var mIsNewChangePass: Boolean = false
    private val _isShowError = MutableLiveData<Boolean>()
    val isShowError: LiveData<Boolean> get() = _isShowError

    private val _isUpdatePasswordSuccess = MutableLiveData<Boolean?>()
    val isUpdatePasswordSuccess: LiveData<Boolean?> get() = _isUpdatePasswordSuccess

    private val _isUpdatePasswordError = MutableLiveData<String?>()
    val isUpdatePasswordError: LiveData<String?> get() = _isUpdatePasswordError

    private val _secretKey = MutableLiveData<String>()
    val secretKey: LiveData<String> get() = _secretKey

    val isValidatePassword = ObservableBoolean(false)


    /**
     * Filled only by the setters below and read by saveChangePassword when it builds the request
     * map.
     */
    private var oldPassword: String = ""
    private var password: String = ""
    private var passwordConfirm: String = ""
    var phone: String = ""

    override fun saveChangePassword() {
        if (!isValidatePassword.get()) return
        loading.value = true
        // Both repositories receive this same map, so only the endpoint differs between the two
        // modes.
        val data: HashMap<String, String> = HashMap()
        data["old_password"] = oldPassword
        data["password"] = password
        data["password_confirmation"] = passwordConfirm
        if (SharedPrefGChat.isMoShop()) {
            repository.changePassword(data, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    handleError(errorResponse)
                }

            })
        } else {
            fancyRepository.changePassword(data, object : IServiceCallback<CommonResponse> {
                override fun onSuccess(response: CommonResponse) {
                    handleSuccess()
                }

                override fun onError(errorResponse: ErrorResponse) {
                    handleError(errorResponse)
                }
            })
        }
    }

    private fun handleSuccess() {
        loading.value = false
        // Nothing here resets this value, so it stays true after delivery and an observer that
        // attaches again receives it again.
        _isUpdatePasswordSuccess.postValue(true)
    }

    private fun handleError(errorResponse: ErrorResponse) {
        loading.value = false
        // The message reaches this LiveData in both modes; only outside MoShop mode is it also
        // shown through showMessageWithChatCskh.
        _isUpdatePasswordError.postValue(errorResponse.message)
        if (!SharedPrefGChat.isMoShop()) {
            showMessageWithChatCskh(errorResponse.message)
        }
    }

    override fun requestOtp() {
        loading.value = true
        val params = HashMap<String, String>()
        params["username"] = phone
        // Sends whatever phone holds as username, so setPhoneData must run first; on success the
        // response string is published as secretKey.
        wrapFancyRepository.sendAuthOTPForget(params, object : IServiceCallback<String> {
            override fun onSuccess(response: String) {
                loading.value = false
                _secretKey.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                loading.value = false
                // Routing through handleError means an OTP failure appears on the same
                // isUpdatePasswordError stream as a failed password change.
                handleError(errorResponse)
            }
        })
    }

    override fun setPhoneData(text: String) {
        phone = text
    }

    override fun setIsChangePass(isNewChangePass: Boolean) {
        mIsNewChangePass = isNewChangePass
    }

    override fun setOldPassword(text: String) {
        this.oldPassword = text
        checkValid()
    }

    override fun setPassword(text: String) {
        this.password = text
        checkValid()
    }

    override fun setPasswordConfirm(text: String) {
        this.passwordConfirm = text
        checkValid()
    }

    /**
     * Called from every setter, so the flag follows each edit. Example: old "abc1" with new and
     * confirmation both "xyz12345" gives true if isValidPassword accepts "xyz12345"; a
     * confirmation differing by one character, or a new password equal to the old one, gives
     * false.
     */
    private fun checkValid() {
        isValidatePassword.set(
            oldPassword.isNotEmpty() && password.isValidPassword() && passwordConfirm.isValidPassword() && password == passwordConfirm && password != oldPassword
        )
    }


}
