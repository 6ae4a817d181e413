/*
 * Gson request body for a filtered, paged query: setData copies the search criteria from a
 * FilterModel, while after and limit are separate paging fields that setData leaves untouched.
 */
package com.bradenex.shopservice.data.remote.request.order

import com.bradenex.shopservice.data.model.order.filter.FilterModel
import com.google.gson.annotations.SerializedName

class FilterRequest {

    @SerializedName("text_search")
    var textSearch: String? = null

    @SerializedName("from_date")
    var fromDate: String? = null

    @SerializedName("to_date")
    var toDate: String? = null

    @SerializedName("filter_chatting")
    var chatting: Boolean = false

    @SerializedName("deal_types")
    var dealTypes: List<String> = ArrayList()

    @SerializedName("dealing_types")
    var dealingTypes:List<String> = ArrayList()

    @SerializedName("feed_tags")
    var feedTags: List<String> = ArrayList()

    @SerializedName("customer_tags")
    var customerTags: List<String> = ArrayList()

    @SerializedName("product_ids")
    var productIds: List<String> = ArrayList()

    @SerializedName("created_by_user_ids")
    var createdByUserIds: List<String> = ArrayList()

    /**
     * Paging cursor; stays null until a caller sets it.
     */
    @SerializedName("after")
    var after: String? = null

    /**
     * Page size defaults to 20 when the caller never sets it.
     */
    @SerializedName("limit")
    var limit: Int = 20

    /**
     * Overwrites every filter field except after and limit, so a cursor or page size set earlier
     * survives a new call.
     */
    fun setData(filterModel: FilterModel) {
        this.textSearch = filterModel.textSearch
        this.fromDate = filterModel.fromDate
        this.toDate = filterModel.toDate
        dealTypes = filterModel.dealTypes
        dealingTypes = filterModel.dealingTypes
        chatting = filterModel.chatting
        feedTags = filterModel.feedTags
        customerTags = filterModel.customerTags
        productIds = filterModel.productIds
        createdByUserIds = filterModel.createdByUserIds
    }
}
