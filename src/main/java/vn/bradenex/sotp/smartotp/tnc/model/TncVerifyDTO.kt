/*
 * Holds the Gson-mapped response fields, all of them nullable, and turns them into a non-null
 * TncVerifyModel by filling in each missing value.
 */
package vn.bradenex.sotp.smartotp.tnc.model

import com.google.gson.annotations.SerializedName

data class TncVerifyDTO(
    @SerializedName("tnc_doc") val tncDoc: String? = null,
    @SerializedName("tnc_code") val tncCode: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("tnc_id") val tncId: Long? = null,
    @SerializedName("status") val status: Boolean? = null
) {

    /**
     * A missing field becomes "", 1, 1 or false, which are the model's own defaults, so an
     * all-null response converts to the same values as TncVerifyModel().
     */
    fun convertToModel() = TncVerifyModel(
        tncDoc = tncDoc ?: "",
        tncCode = tncCode ?: "",
        version = version ?: 1,
        tncId = tncId ?: 1,
        status = status ?: false
    )
}
