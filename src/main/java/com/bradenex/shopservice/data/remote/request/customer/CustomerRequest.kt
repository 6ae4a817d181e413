/*
 * Serializes one customer to JSON under the keys given by @SerializedName.
 */
package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** A customer as the shop adds or edits it. */
class CustomerRequest {
    /**
     * id is a nullable Long and, like every other field, stays null until set. Gson by default
     * drops null fields from the output.
     */
    @SerializedName("id") var id: Long? = null
    @SerializedName("fullname") var fullname: String? = null
    @SerializedName("tel") var tel: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("address") var address: String? = null
    @SerializedName("province_id") var provinceId: String? = null
    @SerializedName("district_id") var districtId: String? = null
    @SerializedName("ward_id") var wardId: String? = null
    @SerializedName("birthday") var birthday: String? = null
    @SerializedName("gender") var gender: String? = null
}
