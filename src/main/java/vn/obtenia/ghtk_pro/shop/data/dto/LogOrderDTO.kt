/*
 * Holds one order log entry parsed from JSON in mutable vars and copies it into the domain
 * LogOrder.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.shop.domain.models.LogOrder

data class LogOrderDTO(
    @SerializedName("created") var created: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("pickImage") var pickImage: String? = null
) {
    fun convertToAccountInfo() = LogOrder(created, desc, action, pickImage)
}
