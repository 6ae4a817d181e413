/*
 * Login result with access and chat tokens, a phpsessid value, an enable_employee flag and nested
 * shop and user objects; every property is a nullable var, so absent keys stay null.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class LoginMoshopDTO (
    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("chat_token")
    var chatToken: String?,
    @SerializedName("enable_employee")
    var enableEmployee: Boolean?,
    @SerializedName("phpsessid")
    var phpsessid: String?,
    @SerializedName("shop")
    var shop: ShopMoshopDTO?,
    @SerializedName("user")
    var user: UserMoshopDTO?
)
