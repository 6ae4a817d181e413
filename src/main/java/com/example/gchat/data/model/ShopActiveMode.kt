/*
 * Shop activation steps, each pairing a string id from "0" to "5" with a Vietnamese display title.
 */
package com.example.gchat.data.model

enum class ShopActiveMode (val id: String, val title: String){
    ACTIVE_WALLET("0","Kích hoạt Ví ExamplePay"),
    ACTIVE_PICK_ADDRESS("1","Địa chỉ lấy hàng"),
    ACTIVE_GHTK_FEE("2","Biểu phí & Dịch vụ"),
    ACTIVE_PAGE("3","Liên kết page"),
    ACTIVE_ORDER_INFO("4","Thông tin đăng đơn"),
    ACTIVE_VERIFY_INFO("5","Xác thực thông tin"),
}
