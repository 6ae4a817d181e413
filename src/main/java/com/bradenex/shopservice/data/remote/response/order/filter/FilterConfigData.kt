/*
 * Gson model carrying two separate DealFilterConfigs lists under different keys; either list stays
 * null when its key is missing.
 */
package com.bradenex.shopservice.data.remote.response.order.filter

import com.google.gson.annotations.SerializedName

class FilterConfigData {
    @SerializedName("dealing_filter_configs")
    var dealingFilterConfigs:  ArrayList<DealFilterConfigs>? = null

    @SerializedName("deal_filter_configs")
    var dealFilterConfigs:  ArrayList<DealFilterConfigs>? = null
}
