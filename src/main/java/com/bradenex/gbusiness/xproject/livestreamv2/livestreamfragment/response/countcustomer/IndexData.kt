/*
 * Holds one set of integer counts that Gson fills from snake_case JSON keys, serving as both the
 * change and current snapshot inside DataIndex.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.countcustomer

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Int, so a key absent from the JSON leaves null rather than zero, and
 * readers must tell the two apart.
 */
data class IndexData (
    @SerializedName("comment_user")
    var commentUser: Int?,
    @SerializedName("deal_user")
    var dealUser: Int?,
    @SerializedName("full_info_user")
    var fullInfoUser: Int?,
    @SerializedName("has_phone_user")
    var hasPhoneUser: Int?,
    @SerializedName("money")
    var money: Int?,
    @SerializedName("pkg_delivering_user")
    var pkgDeliveringUser: Int?,
    @SerializedName("pkg_return_user")
    var pkgReturnUser: Int?,
    @SerializedName("pkg_success_user")
    var pkgSuccessUser: Int?,
    @SerializedName("product")
    var product: Int?,
    @SerializedName("reaction_user")
    var reactionUser: Int?,
    @SerializedName("view_user")
    var viewUser: Int?
)
