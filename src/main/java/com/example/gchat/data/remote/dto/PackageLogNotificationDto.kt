/*
 * Gson target for a notification payload: nullable text fields plus nested package and shop
 * objects, all declared var so they can change after parsing.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PackageLogNotificationDto(
    @SerializedName("action")
    var action: String?,
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("package")
    var packageDto: PackageNotificationDto?,
    @SerializedName("product")
    var product: String?,
    @SerializedName("shop")
    var shopDto: ShopNotificationDto?,
    @SerializedName("title")
    var title: String?
)
