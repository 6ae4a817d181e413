/*
 * Carries integer values parsed by Gson from one JSON object, binding each nullable field to a
 * snake_case key through @SerializedName.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.datafilter

import com.google.gson.annotations.SerializedName

/**
 * Binding goes by the annotation strings, so not_has_push_pkg fills isDraftPkg and has_push_pkg
 * fills isEcomPkg; the three 0 defaults apply only when Kotlin code omits those constructor
 * arguments.
 */
data class DataFilterIndex(
    @SerializedName("has_call_user") var hasCallUser: Int?,
    @SerializedName("has_deal_user") var hasDealUser: Int?,
    @SerializedName("has_full_info_user") var hasFullInfoUser: Int?,
    @SerializedName("has_many_product_user") var hasManyProductUser: Int?,
    @SerializedName("has_phone_user") var hasPhoneUser: Int?,
    @SerializedName("has_print_comment_user") var hasPrintCommentUser: Int?,
    @SerializedName("not_has_call_user") var notHasCallUser: Int?,
    @SerializedName("not_has_deal_user") var notHasDealUser: Int?,
    @SerializedName("not_has_full_info_user") var notHasFullInfoUser: Int?,
    @SerializedName("not_has_phone_user") var notHasPhoneUser: Int?,
    @SerializedName("not_has_print_comment_user") var notHasPrintCommentUser: Int?,
    @SerializedName("not_has_push_pkg") var isDraftPkg: Int? = 0,
    @SerializedName("has_push_pkg") var isEcomPkg: Int? = 0,
    @SerializedName("is_tmp_pkg") var isTmpPkg: Int? = 0
)
