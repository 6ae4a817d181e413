/*
 * Shared constants: an OTP timer length, notification status and role keys, time-of-day keys, and
 * Vietnamese event labels.
 */
package vn.obtenia.ghtk_pro.Constant

internal object Constants {
    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000, and the Long literal makes the whole
     * value a Long.
     */
    const val UPDATE_PROFILE_OTP_TIME = 2 * 60 * 1000L

    //KEY CODE NOTI
    const val DELIVERING = "delivering"
    const val DELIVER = "deliver"
    /**
     * The key is "pick", kept under this name.
     */
    const val PCIK = "pick"
    const val RETURNING = "returning"
    const val RETURN = "return"
    const val DELIVERED = "delivered"
    const val RETURNED = "returned"
    const val AUDITED = "audited"
    const val PICKED = "picked"
    /**
     * Role keys follow the status keys, grouped under the same notification key-code heading.
     */
    const val KEY_CASHIER = "cashier"
    const val KEY_ADMIN = "admin"
    const val KEY_MARKET_PLACE = "marketplace"
    const val KEY_OPERATOR = "operator"
    const val KEY_CSKH = "cskh"


    //FABRIC_MORNING - AFTERNOON - EVENING
    const val MORNING = "MORNING"
    /**
     * The value matches the constant name in upper case.
     */
    const val AFTERNOON = "AFTERNOON"
    const val EVENING = "EVENING"

    /**
     * Each FABRIC_ value is a readable Vietnamese phrase, so it is display text rather than a
     * lowercase key.
     */
    const val FABRIC_NOTIFICATION_DAILY_OPERATION = "Xem thông báo vận hành"
    const val FABRIC_NOTIFICATION_CONFIRM_TRANFER_MONEY = "Xem thông báo xác nhận chuyển khoản"
    const val FABRIC_NOTIFICATION_VIEW_PACKAGE = "Xem thông báo danh sách đơn hàng"
    const val FABRIC_PACKAGE_PRINT = "In đơn hàng"
    const val FABRIC_PACKAGE_FILTER = "Lọc đơn hàng"
    const val FABRIC_PACKAGE_RATE = "Đánh giá dịch vụ"

    // PACKAGE-RELEASE-MANAGE
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_AN_SECTION = "Xem 1 lượt xuất hàng"
    /**
     * Each list label names one order state, from handed over through delivered, audited,
     * returning and returned.
     */
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_AUDITED_LIST = "Xem danh sách đơn hàng đã đối soát chuyển khoản"
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_DELIVERED_LIST = "Xem danh sách đơn hàng đã giao và chưa chuyển khoản"
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_DELIVERING_LIST = "Xem danh sách đơn hàng đang giao hàng"
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_PICKED_LIST = "Xem danh sách đơn hàng đã bàn giao cho GHTK"
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_RETURING_LIST = "Xem danh sách đơn hàng đang trả hàng"
    const val FABRIC_PACKAGE_RELEASE_MANAGE_VIEW_RETURNED_LIST = "Xem danh sách đơn hàng đã trả hàng"
    /**
     * This label is for a shop adding a new member.
     */
    const val FABRIC_SHOP_ADD_NEW_MEMBER = "Shop thêm thành viên mới"

}
