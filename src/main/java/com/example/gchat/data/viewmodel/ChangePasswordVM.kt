/*
 * Validates the old, new and confirm passwords in a fixed order, reports the first failing rule to
 * the view together with a FieldType, and only calls the repository when every check passes. The
 * repository result is sent back to the view as a success or a failure message.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.example.gchat.data.repository.ChangePasswordRepository
import com.example.gchat.utils.Validation
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.launch

class ChangePasswordVM(private val repo: ChangePasswordRepository) :
    BaseViewModel(), IChangePasswordVM {
    //change password
    override fun changePassword(old: String?, newPass: String?, confirmPass: String?) {
        // A null or empty value in any of the three fields stops here with FieldType.NONE.
        if (!old.isNullOrEmpty() && !newPass.isNullOrEmpty() && !confirmPass.isNullOrEmpty()) {
            // A new password equal to the old one is rejected on the NEW field before confirmation
            // is compared.
            if (newPass != old) {
                if (newPass != confirmPass) {
                    (mainView as IChangePasswordView).showException(
                        "Mật khẩu mới và xác thực mật khẩu mới không khớp nhau!",
                        FieldType.CONFIRM
                    )
                    return
                } else {
                    // The complexity rule lives in Validation.validationPassword; a failure is
                    // reported on the NEW field.
                    if (!Validation.validationPassword(newPass)) {
                        (mainView as IChangePasswordView).showException(
                            "Mật khẩu mới ít nhất 8 kí tự " +
                                    "chứa: kí tự in hoa, thường, số và kí tự đậc biệt ",
                            FieldType.NEW
                        )
                    } else viewModelScope.launch {
                        // result.first is the success flag and result.second the failure text,
                        // passed on as an empty string when it is null.
                        val result = repo.changePassword(old, newPass, confirmPass)
                        if (result.first) (mainView as IChangePasswordView).changeSuccess()
                        else (mainView as IChangePasswordView).changeFail(result.second.orEmpty())
                    }
                }
            } else (mainView as IChangePasswordView).showException(
                "Mật khẩu mới không trùng với mật khẩu cũ!",
                FieldType.NEW
            )
        } else (mainView as IChangePasswordView).showException("Hãy nhập đầy đủ thông tin!", FieldType.NONE)
    }

}
