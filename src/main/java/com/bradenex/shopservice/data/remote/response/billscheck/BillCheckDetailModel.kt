/*
 * Holds the detail of one bill check as a data class whose fields all have defaults, so it can be
 * built with no arguments, and maps its raw status code to a display label.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class BillCheckDetailModel(
    var number: Int = 0,
    var total: Int = 0,
    var status: String = "",
    var products : List<ProductCheckModel> = ArrayList(),
    var stationName : String = "",
    var timeAudit : Long = 0L,
    var updateAt : Long = 0L,
    var createBy : String = "",
    var approvedBy : String = "",
    var lessNumber : Int = 0,
    var lessTotal: Int = 0,
    var overNumber: Int = 0,
    var overTotal: Int = 0,
    var breakNumber: Int = 0,
    var breakTotal: Int = 0,
    var totalSysNumber: Int = 0,
    var totalActualNumber: Int = 0,
    var billType: String = "",
) {
    /**
     * Compares status against the two companion constants and returns the matching Vietnamese
     * label; any other value, including the empty default, yields an empty string.
     */
    fun getBillStatusText(): String =
        when (status) {
            STATUS_WAIT_CONFIRM -> "Chờ xác nhận"
            STATUS_DONE -> "Hoàn thành"
            else -> ""
        }

    companion object {
        const val STATUS_WAIT_CONFIRM = "WAIT_CONFIRM"
        const val STATUS_DONE = "STATUS_DONE"
    }
}
