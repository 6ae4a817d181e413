/*
 * Holds one log entry as Gson reads it from JSON, with each snake_case key mapped through
 * @SerializedName. All values are kept as nullable strings, including ids and flags.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties default to an empty string, so a missing key reads as empty while an explicit JSON
 * null still gives null. The key package is bound to jsonMemberPackage because package is a Kotlin
 * keyword.
 */
data class LogsItem(

    @SerializedName("created_username")
    var createdUsername: String? = "",

    @SerializedName("created")
    var created: String? = "",

    @SerializedName("created_user_id")
    var createdUserId: String? = "",

    @SerializedName("action")
    var action: String? = "",

    @SerializedName("old_value")
    var oldValue: String? = "",

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("package_id")
    var packageId: String? = "",

    @SerializedName("is_shop_viewed")
    var isShopViewed: String? = "",

    @SerializedName("new_value")
    var newValue: String? = "",

    @SerializedName("desc")
    var desc: String? = "",

    @SerializedName("package")
    var jsonMemberPackage: String? = "",

    @SerializedName("shop_id")
    var shopId: String? = "",

    @SerializedName("modified")
    var modified: String? = ""
)
