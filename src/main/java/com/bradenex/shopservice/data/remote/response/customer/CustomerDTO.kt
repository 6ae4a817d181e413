/*
 * Gson model of one customer row; Gson fills the vals by reflection, so keys missing from the JSON
 * keep the defaults shown: 0 for id and the order figures, false for the channel flags, null for
 * text and tags.
 */
package com.bradenex.shopservice.data.remote.response.customer

import com.bradenex.shopservice.data.model.customer.Tag
import com.google.gson.annotations.SerializedName

/** One customer of the shop's customer list: contact, address, orders and the channels they use. */
class CustomerDTO {
    @SerializedName("id") val id: Long = 0
    @SerializedName("fullname") val fullname: String? = null
    @SerializedName("tel") val tel: String? = null
    @SerializedName("avatar") val avatar: String? = null
    @SerializedName("email") val email: String? = null
    @SerializedName("address") val address: String? = null
    @SerializedName("province") val province: String? = null
    /**
     * Each place level from province to street comes with a matching id key; hamlet has a name
     * only.
     */
    @SerializedName("province_id") val provinceId: String? = null
    @SerializedName("district") val district: String? = null
    @SerializedName("district_id") val districtId: String? = null
    @SerializedName("ward") val ward: String? = null
    @SerializedName("ward_id") val wardId: String? = null
    @SerializedName("street") val street: String? = null
    @SerializedName("street_id") val streetId: String? = null
    @SerializedName("hamlet") val hamlet: String? = null
    @SerializedName("birthday") val birthday: String? = null
    @SerializedName("gender") val gender: String? = null
    /**
     * pkg_success and pkg_value are read as Int, so a JSON number outside Int's range makes
     * parsing fail.
     */
    @SerializedName("pkg_success") val pkgSuccess: Int = 0
    @SerializedName("pkg_value") val pkgValue: Int = 0
    @SerializedName("last_pkg_at") val lastPkgAt: String? = null
    @SerializedName("has_fb") val hasFb: Boolean = false
    @SerializedName("has_zalo") val hasZalo: Boolean = false
    @SerializedName("has_instagram") val hasInstagram: Boolean = false
    @SerializedName("has_ightk") val hasIghtk: Boolean = false
    /**
     * tags uses the Tag model from data.model.customer, not the campaign response Tag.
     */
    @SerializedName("tags") val tags: List<Tag>? = null
}
