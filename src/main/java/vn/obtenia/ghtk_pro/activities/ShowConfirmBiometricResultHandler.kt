package vn.obtenia.ghtk_pro.activities

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gbiometric.BiometricResult

/**
 * Block `handleResult = { result -> }` — sync when, chỉ lưu email/tel vào danh sách tài khoản sinh trắc học khi Success.
 * Các nhánh còn lại (Error / Failure) hiện tại không xử lý gì.
 */
internal class ShowConfirmBiometricResultHandler(
    private val configServiceProvider: ConfigServiceProvider,
    private val email: String?,
    private val tel: String?,
) {
    suspend operator fun invoke(result: BiometricResult) {
        when (result) {
            is BiometricResult.Success -> {
                // The stored list is copied so it can be appended to; existing entries are not
                // checked, so a repeated Success appends the same values again.
                val lstBio = configServiceProvider.getAccountBiometricList().toMutableList()
                if (!email.isNullOrEmpty())
                    lstBio.add(email)
                if (!tel.isNullOrEmpty())
                    lstBio.add(tel)
                // The list is saved even when both email and tel are null or empty, leaving it
                // unchanged.
                configServiceProvider.saveAccountBiometricList(lstBio)
            }

            is BiometricResult.Error -> {
            }

            is BiometricResult.Failure -> {
            }
        }
    }
}
