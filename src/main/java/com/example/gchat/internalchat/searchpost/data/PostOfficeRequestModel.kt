/*
 * Search request parameters: paging starts at page 1 with 50 results, and coordinates and type
 * default to null.
 */
package com.example.gchat.internalchat.searchpost.data

data class PostOfficeRequestModel (
    var provinceId: String = "",
    var page: Int = 1,
    var term: String = "",
    var lat: Double? = null,
    var lng: Double? = null,
    var type: String? = null,
    var limit: Int = 50
)
