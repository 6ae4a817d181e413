/*
 * Holds audience and package counters that Gson parses, with one Int per JSON key. Each counter
 * stays 0 when its key is absent and becomes null when the key is sent as null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class DataCountIndexCustomerDTO() {
    @SerializedName("product")
    var product: Int? = 0
    @SerializedName("reaction_user")
    var reactionUser: Int? = 0
    @SerializedName("view_user")
    var viewUser: Int? = 0

    @SerializedName("comment_user")
    var commentUser: Int? = 0

    @SerializedName("has_phone_user")
    var hasPhoneUser: Int? = 0

    @SerializedName("full_info_user")
    var fullInfoUser: Int? = 0

    @SerializedName("deal_user")
    var dealUser: Int? = 0

    @SerializedName("pkg_delivering_user")
    var pkgDeliveringUser: Int? = 0

    @SerializedName("pkg_success_user")
    var pkgSuccessUser: Int? = 0

    @SerializedName("pkg_return_user")
    var pkgReturnUser: Int? = 0

    /**
     * Gson reads money as an Int, so a non-integer number under this key fails parsing.
     */
    @SerializedName("money")
    var money: Int? = 0
}
