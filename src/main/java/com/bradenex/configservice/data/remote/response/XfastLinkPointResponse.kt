/*
 * Carries the ship_money_from field as a string, null when absent.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class XfastLinkPointResponse(
    @SerializedName("ship_money_from") var shipMoneyFrom: String? = null
)
