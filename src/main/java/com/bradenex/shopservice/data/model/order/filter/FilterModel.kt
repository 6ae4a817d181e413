/*
 * Mutable holder of order filter criteria, where every field starts at a default, so a new
 * instance can be used as is.
 */
package com.bradenex.shopservice.data.model.order.filter

import java.util.ArrayList

class FilterModel {
    /**
     * Starts with the single entry ALL, and its type is inferred as ArrayList<String>.
     */
    var dealTypes = arrayListOf("ALL")
    var dealingTypes: ArrayList<String> = arrayListOf("HAS_ALL")
    var feedTags: ArrayList<String> = arrayListOf()
    var customerTags: ArrayList<String> = arrayListOf()
    var productIds: ArrayList<String> = arrayListOf()
    var createdByUserIds: ArrayList<String> = arrayListOf()
    var textSearch: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var chatting: Boolean = false
}
