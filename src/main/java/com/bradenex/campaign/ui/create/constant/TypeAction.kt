/*
 * A fixed set of trigger types. Each pairs a display title with a numeric id, running 0 to 6 in
 * declaration order, unlike the 1-based ids in TagActionScenario.
 */
package com.bradenex.campaign.ui.create.constant

enum class TypeAction(var title: String, var id: Int) {

    KH_TUONG_TAC_LAN_DAU("KH tương tác lần đầu", 0),
    KH_TUONG_TAC_LAN_CUOI("KH tương tác lần cuối", 1),
    TAO_DON_HANG_THANH_CONG("Tạo ĐH thành công", 2),
    DH_NHAP_KHO_DICH("ĐH nhập kho đích", 3),
    DH_GIAO_THANH_CONG("ĐH giao thành công", 4),
    DH_DELAY_GIAO_HANG("ĐH delay giao hàng", 5),
    KH_TU_CHOI_NHAN_HANG("KH từ chối nhận hàng", 6)
}
