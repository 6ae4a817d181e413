/*
 * Maps integer package status codes 0 to 5 to constants that carry Vietnamese display text.
 * getCurrentPackageStatus scans values() and returns the constant with a matching code, or null
 * for any other code.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

enum class NewPackageStatus(val status: Int, val des: String) {
    WAITING_SHOP_CONFIRM(1, "Chờ shop xác nhận"),
    SHOP_CONFIRMED(2, "Shop đã xác nhận đơn hàng!"),
    SHOP_CANCEL(3, "Shop đã hủy yêu cầu"),
    CUSTOMER_CONFIRMED(4, "Khách đã chốt đơn"),
    CUSTOMER_CANCEL(5, "Khách đã huỷ yêu cầu"),
    CUSTOMER_SAVE(0, "Khách đã lưu yêu cầu");

    companion object {

        fun getCurrentPackageStatus(status: Int): NewPackageStatus? {
            for (i in values()) {
                if (status == i.status) return i
            }
            return null
        }
    }
}
