/*
 * Carries identity card fields that Gson parses from JSON and maps them one-to-one into the domain
 * IdentifyCardData. Any key absent from the JSON stays null.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.IdentifyCardData

data class IdentifyCardDataDTO(
    @SerializedName("address") @Expose val address: String? = null,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("dob") @Expose val dob: String? = null,
    @SerializedName("expired_date") @Expose val expiredDate: String? = null,
    @SerializedName("gender") @Expose val gender: String? = null,
    @SerializedName("hometown") @Expose val hometown: String? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("nationality") @Expose val nationality: String? = null,
    @SerializedName("date") @Expose val date: String? = null,
    @SerializedName("source") @Expose val source: String? = null
) {
    /**
     * Arguments are passed by position, so their order must follow IdentifyCardData's constructor.
     * All ten are Strings, so a mismatch would compile without error.
     */
    fun convertToIdentifyCardData() = IdentifyCardData(address, id, dob, expiredDate, gender, hometown, name, nationality, date, source)
}
