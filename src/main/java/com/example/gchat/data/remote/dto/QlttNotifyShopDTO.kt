/*
 * Wraps one page of shop results with a capture status, a shop count and has_next, which tells
 * whether another page follows.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class QlttNotifyShopDTO {
    @SerializedName("capture_status")
    val captureStatus: String = ""

    @SerializedName("list_shop")
    val shopList: List<QlttShopDTO> = arrayListOf()

    @SerializedName("count_shop")
    val countShop : Int = 0

    @SerializedName("has_next")
    val hasNext : Boolean = false
}
