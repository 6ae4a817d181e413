/*
 * Paging details read from JSON: current page, page size limit, total pages and total rows, all
 * nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class MetaDataDto(
    @SerializedName("current_page")
    var currentPage: Int?,
    @SerializedName("limit")
    var limit: Int?,
    @SerializedName("total_page")
    var totalPage: Int?,
    @SerializedName("total_row")
    var totalRow: Int?
)
