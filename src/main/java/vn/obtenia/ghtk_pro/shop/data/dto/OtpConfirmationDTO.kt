/*
 * Reads the secret_key of an OTP confirmation payload and maps it into the domain OtpRequest
 * model.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.obtenia.ghtk_pro.shop.domain.models.OtpRequest

data class OtpConfirmationDTO(
    @Expose
    @SerializedName("secret_key")
    val secretKey: String? = null
) {
    /**
     * A missing secret_key stays null and is passed on as null.
     */
    fun convertToOtpData(): OtpRequest {
        return OtpRequest(secretKey)
    }
}
