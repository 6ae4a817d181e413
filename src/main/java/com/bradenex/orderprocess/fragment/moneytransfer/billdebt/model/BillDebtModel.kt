/*
 * Holds one bill-debt row in non-null form, filled by ContentItem.toModel, and turns its numeric
 * package status into a display label.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

class BillDebtModel {
    var amount: Long = 0
    var pkgStatus: Int = 0
    var packageOrder: String = ""
    var alias: String = ""
    var paymentKey: String = ""
    var paymentName: String = ""

    val packageStatusString: String
        get() {
            // Matches on the status as text, so -1, 1 through 13, 20 and 21 get fixed labels; any
            // other code, such as the default 0, falls through and is shown as its own digits.
            return when(pkgStatus.toString()) {
                "-1" -> "Hủy đơn hàng"
                "1" -> "Chưa tiếp nhận"
                "2" -> "Đã tiếp nhận"
                "3" -> "Đã lấy hàng/Đã nhập kho"
                "4" -> "Đã điều phối giao hàng/Đang giao hàng"
                "5" -> "Đã giao hàng/Chưa đối soát"
                "6" -> "Đã đối soát"
                "7" -> "Không lấy được hàng"
                "8" -> "Delay lấy hàng"
                "9" -> "Không giao được hàng"
                "10" -> "Delay giao hàng"
                "11" -> "Đã đối soát trả hàng"
                "12" -> "Đã điều phối lấy hàng/Đang lấy hàng"
                "13" -> "Đơn bồi hoàn"
                "20" -> "Đang trả hàng"
                "21" -> "Đã trả hàng"
                else -> pkgStatus.toString()
            }
        }
}
