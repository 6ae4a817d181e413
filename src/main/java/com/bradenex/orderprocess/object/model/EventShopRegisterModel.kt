/*
 * Carries one shop event, with the sender, user and shop details, and turns its mode into display
 * text. The two getters only read mode and shop_name, so they need those fields set first.
 */
package com.bradenex.orderprocess.`object`.model

class EventShopRegisterModel {
    var created_ts: Long = 0
    var sender_id: Long = 0
    var status: Int = 0
    var status_id: Int = 0
    var id: String = ""
    var channel_id: String = ""
    var action: String = ""
    var mode: String = ""
    var created_at: String = ""

    var sender_key: String = ""
    var sender_type: String = ""
    var content: String = ""
    var user_key: String = ""
    var user_type: String = ""
    var user_id: String = ""
    var username: String = ""
    var fullname: String = ""
    var shop_name: String = ""
    var avatar: String = ""

    /**
     * Maps three known mode values to fixed Vietnamese phrases. Any other mode, including an empty
     * one, gives an empty string.
     */
    fun getStatusContent(): String {
        return if (mode == "shop_registed") "đăng ký thành công tài khoản GHTK App"
        else if (mode == "shop_first_active") "bắt đầu sử dụng dịch vụ GHTK"
        else if (mode == "shop_invite_shop") "vừa truy cập link"
        else ""
    }

    /**
     * For the invite mode it hides the shop name behind a generic phrase. Every other mode returns
     * shop_name unchanged.
     */
    fun getNameShop(): String {
        return if (mode == "shop_invite_shop") "1 người dùng"
        else shop_name
    }
}
