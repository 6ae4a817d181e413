/*
 * Holds nullable integers that Gson reads from snake_case JSON keys. Most come in has and not_has
 * pairs for user filters, and three more relate to packages. Every field starts at 0, so a key
 * missing from the response reads as 0.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class DataFilterIndexDTO {
    @SerializedName("has_phone_user")
    var hasPhoneUser: Int? = 0

    @SerializedName("not_has_phone_user")
    var notHasPhoneUser: Int? = 0

    @SerializedName("has_full_info_user")
    var hasFullInfoUser: Int? = 0

    @SerializedName("not_has_full_info_user")
    var notHasFullInfoUser: Int? = 0

    @SerializedName("has_call_user")
    var hasCallUser: Int? = 0

    @SerializedName("not_has_call_user")
    var notHasCallUser: Int? = 0

    @SerializedName("has_print_comment_user")
    var hasPrintCommentUser: Int? = 0

    @SerializedName("not_has_print_comment_user")
    var notHasPrintCommentUser: Int? = 0

    @SerializedName("has_deal_user")
    var hasDealUser: Int? = 0

    @SerializedName("not_has_deal_user")
    var notHasDealUser: Int? = 0

    @SerializedName("has_many_product_user")
    var hasManyProductUser: Int? = 0

    /**
     * This property is bound to the JSON key not_has_push_pkg, and the next one to has_push_pkg,
     * so the property names and keys do not match in form.
     */
    @SerializedName("not_has_push_pkg")
    var isDraftPkg: Int? = 0

    @SerializedName("has_push_pkg")
    var isEcomPkg: Int? = 0

    @SerializedName("is_tmp_pkg")
    var isTmpPkg: Int? = 0
}
