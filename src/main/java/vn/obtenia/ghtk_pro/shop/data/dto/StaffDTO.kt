/*
 * Holds a staff record as Gson reads it from JSON keys such as shop_id and fullname. Every field
 * is nullable and defaults to null. The record is then mapped into the Staff model, and each
 * missing string becomes an empty string.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.SerializedName

import vn.obtenia.ghtk_pro.Objects.Staff

data class StaffDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("shop_id") val shopId: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("status_id") val statusId: String? = null,
    @SerializedName("is_active") val isActive: Int? = null,
    @SerializedName("shop_code") val shopCode: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("access_key") val accessKey: String? = null,
    @SerializedName("tel") val tel: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("fullname") val fullName: String? = null,
    @SerializedName("username") val username: String? = null
) {
    /**
     * Only seven of the twelve fields are copied. shopId, isActive, shopCode, created and otp
     * never reach Staff.
     */
    fun convertToModel(): Staff {
        val staff = Staff()
        staff.id = id ?: ""
        staff.role = role ?: ""
        staff.fullname = fullName ?: ""
        staff.username = username ?: ""
        staff.tel = tel ?: ""
        staff.status_id = statusId ?: ""
        staff.access_key = accessKey ?: ""
        return staff
    }
}
