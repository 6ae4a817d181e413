package com.bradenex.shopservice.data.model.product.filter

/**
 * The dashboard's filter: a warehouse ("" for all), a time range, the page of bills, and the bill
 * types (empty for all).
 */
class FilterDashboardModel {
    var pickAddressId: String = ""
    var fromTime: Long = 0L
    var toTime: Long = 0L
    var page: Int = 1
    var listType: MutableList<String> = ArrayList()
}
