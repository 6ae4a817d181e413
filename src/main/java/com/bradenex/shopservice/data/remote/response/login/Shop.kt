/*
 * Holds one shop record from a login response, filled by Gson from JSON through the SerializedName
 * keys. Every property is nullable and defaults to null, so any key missing from the JSON leaves
 * its property null instead of failing.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * The four properties typed Any? take whatever JSON value arrives. Gson stores a number there as
 * Double, an object as a map and an array as a list, so callers must check the runtime type before
 * using them.
 */
data class Shop(
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("token_expired_time")
    val tokenExpiredTime: String? = null,
    @SerializedName("is_b2c")
    val isB2c: Int? = null,
    @SerializedName("is_deleted")
    val isDeleted: Int? = null,
    @SerializedName("status_id")
    val statusId: Int? = null,
    @SerializedName("last_logged_in")
    val lastLoggedIn: String? = null,
    @SerializedName("modified")
    val modified: String? = null,
    @SerializedName("tel")
    val tel: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("categories")
    val categories: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("marketplace")
    val marketplace: String? = null,
    @SerializedName("changed_pass")
    val changedPass: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("otp")
    val otp: Any? = null,
    @SerializedName("p_shop")
    val pShop: Int? = null,
    @SerializedName("parent_order")
    val parentOrder: Int? = null,
    @SerializedName("access_key")
    val accessKey: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shop_type")
    val shopType: Int? = null,
    @SerializedName("modified_by")
    val modifiedBy: Any? = null,
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("modified_user_type")
    val modifiedUserType: Any? = null,
    @SerializedName("active_at")
    val activeAt: Any? = null
)
