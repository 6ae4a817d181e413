/*
 * Holds the popup's bindable state and sends the corrected contact to the repository. initData
 * sets the texts based on which original value is present. setNewPhone and setNewEmail keep
 * enableButton in step with validation. updateInformation sends the request only when enabled,
 * toggles loading and publishes the outcome through updateSuccess.
 */
package com.bradenex.glogin.ui.verify.popup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bradenex.glogin.utils.isValidEmail
import com.bradenex.glogin.utils.isValidPhoneNumber
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IShopRegisterRepository
import gchat.ghtk.gservice.pref.SharedPrefGChat
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditInformationViewModel @Inject constructor(
    private val repository: IShopRegisterRepository
) : BaseViewModel(), IEditInformationLocal, IEditInformationRemote {

    val titleText: ObservableField<String> = ObservableField("")

    val desText: ObservableField<String> = ObservableField("")

    val showPhone: ObservableBoolean = ObservableBoolean(false)

    /**
     * Gates updateInformation, so a click on a disabled Save sends nothing.
     */
    val enableButton: ObservableBoolean = ObservableBoolean(false)

    override val updateSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    private var phone: String = ""

    private var email: String = ""

    override var newPhone: String = ""
        private set

    override var newEmail: String = ""
        private set

    override fun initData(phone: String, email: String) {
        this.phone = phone
        this.email = email
        val text = if (phone.isBlank()) "địa chỉ email" else "số điện thoại"
        val brand = if (SharedPrefGChat.isMoShop()) "moshop" else "GHTK"
        titleText.set("Sửa ${text}")
        desText.set("Vui lòng nhập lại $text shop muốn dùng để đăng ký $brand app:")
        showPhone.set(phone.isNotBlank())
    }

    override fun updateInformation() {
        if (enableButton.get()) {
            loading.value = true
            // Only non-blank values are sent, so the body holds "tel", "email", both, or neither.
            val body = HashMap<String, String>().apply {
                if (newPhone.isNotBlank()) {
                    put("tel", newPhone)
                }
                if (newEmail.isNotBlank()) {
                    put("email", newEmail)
                }
            }
            repository.updateShopTempInfo(body, object : IServiceCallback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    loading.value = false
                    updateSuccess.value = true
                }

                // Resetting to false lets a later success change the value and reach the observer
                // again.
                override fun onError(errorResponse: ErrorResponse) {
                    loading.value = false
                    updateSuccess.value = false
                    showMessage(errorResponse.message)
                }
            })
        }
    }

    override fun setNewPhone(phone: String) {
        newPhone = phone
        validButton()
    }

    override fun setNewEmail(email: String) {
        newEmail = email
        validButton()
    }

    /**
     * A non-blank phone decides alone. For example, an invalid phone with a valid email leaves the
     * button disabled.
     */
    private fun validButton() {
        when {
            newPhone.isNotBlank() -> enableButton.set(newPhone.isValidPhoneNumber())
            newEmail.isNotBlank() -> enableButton.set(newEmail.isValidEmail())
            else -> enableButton.set(false)
        }
    }
}
