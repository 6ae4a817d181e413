/*
 * A fixed set of action scenarios. Each pairs a display title with a numeric id, running 1 to 8 in
 * declaration order.
 */
package com.bradenex.campaign.ui.create.constant

enum class TagActionScenario(var title: String, var id: Int) {
    KIEM_TRA_DOI_HANG("Kiểm tra/ Đổi hàng", 1),
    UU_DAI_CHOT_DON("Ưu đãi chốt đơn", 2),
    THUC_GIUC_LAY_KH("Thúc giục KH", 3),
    NHAC_THEO_DOI_DH("Nhắc theo dõi ĐH", 4),
    TRI_AN_KH("Tri ân KH", 5),
    XIN_DANH_GIA_SP("Xin đánh giá SP", 6),
    THONG_TIN_SHOP_TREN_IGHTK("Thông tin shop trên iGHTK", 7),
    NHAC_KH_MUA_LAI("Nhắc KH mua lại", 8)
}
