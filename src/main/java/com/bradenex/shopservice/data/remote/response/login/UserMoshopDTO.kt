/*
 * Holds one user record from a login response as a Gson-mapped data class. Each property is bound
 * to a snake_case JSON key by @SerializedName, so a Kotlin property can be renamed without
 * changing the key it reads, while editing an annotation string changes which key fills it.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves null. Gson fills
 * Any? properties by the JSON value's shape: a string becomes String, a number Double, an object a
 * map.
 */
data class UserMoshopDTO(
    @SerializedName("avatar")
    var avatar: Any?,
    @SerializedName("birthday")
    var birthday: String?,
    @SerializedName("created")
    var created: String?,
    @SerializedName("deleted_at")
    var deletedAt: Any?,
    @SerializedName("emp_ecom_fullname")
    var empEcomFullname: Any?,
    @SerializedName("emp_ecom_id")
    var empEcomId: Any?,
    @SerializedName("emp_ecom_username")
    var empEcomUsername: Any?,
    @SerializedName("fullname")
    var fullname: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("live_address")
    var liveAddress: String?,
    @SerializedName("message_type")
    var messageType: String?,
    @SerializedName("modified")
    var modified: String?,
    @SerializedName("order")
    var order: Int?,
    @SerializedName("order_role_type")
    var orderRoleType: Int?,
    @SerializedName("otp")
    var otp: Any?,
    @SerializedName("role")
    var role: String?,
    @SerializedName("role_id")
    var roleId: Int?,
    @SerializedName("salary")
    var salary: Any?,
    @SerializedName("screens")
    var screens: List<String>?,
    @SerializedName("shop_code")
    var shopCode: String?,
    @SerializedName("status_id")
    var statusId: Int?,
    @SerializedName("tel")
    var tel: String?,
    @SerializedName("time_calculate")
    var timeCalculate: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("work_address")
    var workAddress: Int?,
    @SerializedName("work_first_date")
    var workFirstDate: Any?,
    @SerializedName("x_shop_id")
    var xShopId: Any?
)
