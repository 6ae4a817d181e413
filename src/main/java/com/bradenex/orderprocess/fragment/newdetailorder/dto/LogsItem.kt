/*
 * Models one package change-log entry that Gson reads from JSON, keeping every value, including
 * dates and ids, as a nullable string.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so there is a no-argument constructor: a missing key stays an
 * empty string, but an explicit JSON null becomes null.
 */
data class LogsItem(
    @SerializedName("created_username") var createdUsername: String? = "",
    @SerializedName("created") var created: String? = "",
    @SerializedName("created_user_id") var createdUserId: String? = "",
    @SerializedName("action") var action: String? = "",
    @SerializedName("old_value") var oldValue: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("package_id") var packageId: String? = "",
    @SerializedName("is_shop_viewed") var isShopViewed: String? = "",
    @SerializedName("new_value") var newValue: String? = "",
    @SerializedName("desc") var desc: String? = "",
    @SerializedName("package") var jsonMemberPackage: String? = "",
    @SerializedName("shop_id") var shopId: String? = "",
    @SerializedName("modified") var modified: String? = ""
)
