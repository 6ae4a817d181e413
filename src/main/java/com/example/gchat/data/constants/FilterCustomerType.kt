/*
 * Customer filter options, each pairing a numeric id with its display title.
 */
package com.example.gchat.data.constants

enum class FilterCustomerType(val id: Int, val title: String) {
    KENH_KH(1, "Kênh KH"),
    DA_MUA(2, "Đã mua"),
    VUA_NHAN_HANG(3, "Vừa nhận hàng"),
    TRUST(4, "Trust"),
    TAG(5, "Tag")
}
