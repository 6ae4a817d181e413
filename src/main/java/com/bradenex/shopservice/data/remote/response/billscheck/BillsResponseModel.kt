/*
 * Holds one page of bill checks, with paging counters (page, page_size, has_more, total) alongside
 * the bills themselves.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class BillsResponseModel(
    val page: Int = 0,
    val page_size: Int = 0,
    val has_more: Boolean = false,
    val total: Int = 0,
    val listBills: MutableList<BillCheckModel> = arrayListOf()
)
