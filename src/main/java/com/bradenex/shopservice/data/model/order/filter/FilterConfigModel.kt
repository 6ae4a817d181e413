/*
 * Gson maps the deal_filter_configs and dealing_filter_configs JSON keys into two StatusOrderModel
 * lists, which start empty.
 */
package com.bradenex.shopservice.data.model.order.filter

import com.google.gson.annotations.SerializedName

class FilterConfigModel {
    @SerializedName("deal_filter_configs")
    var dealFilterConfigs = arrayListOf<StatusOrderModel>()

    @SerializedName("dealing_filter_configs")
    var dealingFilterConfigs = arrayListOf<StatusOrderModel>()
}
