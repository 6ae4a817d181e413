/*
 * Gson model for one log entry: each snake_case JSON key maps to a nullable String, including ids,
 * timestamps and the is_shop_viewed flag.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so absent keys read as empty while an explicit JSON
 * null still gives null.
 */
data class LogsItem(
    @SerializedName("created_username")
    val createdUsername: String ?= "",
    @SerializedName("created")
    val created: String ?= "",
    @SerializedName("created_user_id")
    val createdUserId: String ?= "",
    @SerializedName("action")
    val action: String ?= "",
    @SerializedName("old_value")
    val oldValue: String ?= "",
    @SerializedName("id")
    val id: String ?=  "",
    @SerializedName("package_id")
    val packageId: String ?= "",
    @SerializedName("is_shop_viewed")
    val isShopViewed: String ?=  "",
    @SerializedName("new_value")
    val newValue: String ?=  "",
    @SerializedName("desc")
    val desc: String ?= "",
    @SerializedName("package")
    val jsonMemberPackage: String ?=  "",
    @SerializedName("shop_id")
    val shopId: String ?=  "",
    @SerializedName("modified")
    val modified: String ?= ""
)
