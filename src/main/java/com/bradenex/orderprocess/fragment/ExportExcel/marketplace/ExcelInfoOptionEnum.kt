/*
 * Lists the marketplace Excel export columns, each with a key string, a Vietnamese display label
 * and a default selection flag. Every entry, including TAT_CA, is selected by default.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

enum class ExcelInfoOptionEnum(val mKey: String, val mName: String, val mIsSelect: Boolean) {
    /**
     * TAT_CA is declared first with the key "all", so code that iterates values() reaches it
     * before any column entry.
     */
    TAT_CA("all", "Tất cả", true),
    MA_DH("order", "Mã ĐH", true),
    MA_DH_SHOP("client_id", "Mã ĐH shop", true),
    DIA_CHI_LAY_HANG("pick_first_address", "Địa chỉ lấy hàng", true),
    THONG_TIN_KHACH_HANG("customer_information", "Thông tin khách hàng", true),
    THONG_TIN_SAN_PHAM("product_information", "Thông tin sản phẩm", true),
    KHOI_LUONG_SAN_PHAM("weight", "Khối lượng sản phẩm", true),
    TRANG_THAI_DON_HANG("package_status_id", "Trạng thái đơn hàng", true),
    TIEN_COD("pick_money", "Tiền CoD", true),
    THOI_GIAN_TAO_DON("created", "Thời gian tạo đơn", true),
    THOI_GIAN_LAY_HANG_THANH_CONG("took_at", "Thời gian lấy hàng thành công", true),
    THOI_GIAN_GIAO_HANG_THANH_CONG("done_at", "Thời gian giao hàng thành công", true),
    THOI_GIAN_TRA_HANG_THANH_CONG("returned_at", "Thời gian trả hàng thành công", true),
    SO_LAN_LAY_HANG("nth_picked", "Số lần lấy hàng", true),
    SO_LAN_GIAO_HANG("nth_delivered", "Số lần giao hàng", true),
    SO_LAN_TRA_HANG("nth_returned", "Số lần trả hàng", true),
    TRANG_THAI_TRA_HANG("return_status", "Trạng thái trả hàng", true),

}
