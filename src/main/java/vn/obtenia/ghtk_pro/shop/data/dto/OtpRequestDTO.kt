/*
 * Binds the secret_key of an OTP request payload and converts it into the domain OtpRequest model.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest

data class OtpRequestDTO(
    @Expose
    @SerializedName("secret_key")
    val secretKey: String? = null
) {
    /**
     * A null secretKey is handed to OtpRequest as is.
     */
    fun convertToOtpData(): OtpRequest {
        return OtpRequest(secretKey)
    }
}
