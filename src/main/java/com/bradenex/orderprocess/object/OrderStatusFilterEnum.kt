/*
 * Pairs each order-status filter option with a String key and a Vietnamese display label; keys
 * stay text, including "0" and negative values such as "-111" and "-2".
 */
package com.bradenex.orderprocess.`object`

/**
 * All eighteen mKey values differ, so a search by key matches at most one constant, while ordinal
 * and entries order follow declaration order, not key value.
 */
enum class OrderStatusFilterEnum(val mKey: String, val mName: String) {
    TAT_CA("0", "Tất cả"),
    DANG_CHAT("-111", "Đang chat"),
    DANG_CHOT("-222", "Đang chốt"),
    NHAP("-333", "Nháp"),
    DA_TAO_DON("20", "Đã tạo đơn"),
    DANG_LAY_HANG("12", "Đang lấy hàng"),
    DA_LAY_HANG("3", "Đã lấy hàng"),
    KHONG_LAY_DUOC_HANG("7", "Không lấy được hàng"),
    DELAY_LAY_HANG("8", "Delay lấy hàng"),
    DANG_GIAO_HANG("4", "Đang giao hàng"),
    DA_GIAO_HANG("5", "Đã giao hàng"),
    DELAY_GIAO_HANG("10", "Delay giao hàng"),
    DA_DOI_SOAT("6", "Đã đối soát"),
    DA_DOI_SOAT_CONG_NO("11", "Đã đối soát trả hàng"),
    DON_BOI_HOAN("13", "Đơn bồi hoàn"),
    DA_TRA_HANG("16", "Đã trả hàng"),
    LUU_KHO_CHO_CHECK("18", "Lưu kho chờ check"),
    GIAO_HANG_1_PHAN("-2", "Giao hàng một phần");
}
