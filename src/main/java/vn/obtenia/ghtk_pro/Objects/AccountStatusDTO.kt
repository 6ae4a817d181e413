/*
 * Holds nullable account status fields that Gson parses from snake_case JSON keys. convertToModel
 * copies only id, pkgOrder, createdAt and deletedAt into a non-null AccountStatusModel and drops
 * the other fields.
 */
package vn.obtenia.ghtk_pro.Objects

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key that is absent from the JSON stays null.
 */
data class AccountStatusDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("shop_order") val shopOrder: Int? = null,
    @SerializedName("shop_group_id") val shopGroupId: Int? = null,
    @SerializedName("cs_id") val csId: Int? = null,
    @SerializedName("shop_province_id") val shopProvinceId: Int? = null,
    @SerializedName("pkg_order") val pkgOrder: Int? = null,
    @SerializedName("type_id") val typeId: Int? = null,
    @SerializedName("shop_district_id") val shopDistrictId: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null
) {
    /**
     * A missing number becomes 0 and a missing string becomes empty; for example, a null pkgOrder
     * gives pkgOrder 0.
     */
    fun convertToModel(): AccountStatusModel {
        return AccountStatusModel(
            id = this.id ?: 0, pkgOrder = this.pkgOrder ?: 0,
            createdAt = this.createdAt ?: "",
            deletedAt = this.deletedAt ?: ""
        )
    }
}
