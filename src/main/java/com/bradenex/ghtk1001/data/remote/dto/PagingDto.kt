/*
 * Describes paging metadata: the current page, the page size, the total, and whether more pages
 * follow, with snake_case JSON keys mapped to camelCase properties.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PagingDto(
    @SerializedName("has_more")
    var hasMore: Boolean?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("page_size")
    var pageSize: Int?,
    @SerializedName("total")
    var total: Int?
)
