/*
 * Holds a short summary of one bill check, with defaults on all fields, and turns billStatus into
 * a display label.
 */
package com.bradenex.shopservice.data.remote.response.billscheck

data class BillCheckModel(
    var billId: Long = 0L,
    var billCode: String = "",
    var billType: String = "",
    var billStatus: String = "",
    var numberProduct: Int = 0,
    var numberProductSku: Int = 0,
    var warehouseName: String = "",
    var processingTime: String = "",
    var createdAt: Long = 0L,
) {
    /**
     * An unknown or empty billStatus gives an empty string, not an error.
     */
    fun getBillStatusText(): String =
        when (billStatus) {
            STATUS_WAIT_CONFIRM -> "Chờ xác nhận"
            STATUS_DONE -> "Hoàn thành"
            else -> ""
        }

    companion object {
        const val STATUS_WAIT_CONFIRM = "WAIT_CONFIRM"
        const val STATUS_DONE = "STATUS_DONE"
    }
}
