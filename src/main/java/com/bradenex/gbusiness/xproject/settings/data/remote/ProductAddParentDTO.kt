/*
 * Gson model of one page of OrderItemMoshop entries, carrying the total, the page number and the
 * page size alongside the list.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.google.gson.annotations.SerializedName

class ProductAddParentDTO(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("list")
    var list: List<OrderItemMoshop>,
    @SerializedName("page_size")
    var pageSize: Int = 0
)
