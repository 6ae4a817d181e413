/*
 * Declares reload, refresh and load-more operations, plus filters by street and ward, date range
 * and type.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

interface IHistoryLineMoney {
    fun reloadData()
    fun refreshData()
    fun setFilterAddress(streetID: String, wardID: String)
    fun setFilterDate(fromDate: String, toDate: String)
    fun setFilterType(type: String)
    fun loadMore()
}
