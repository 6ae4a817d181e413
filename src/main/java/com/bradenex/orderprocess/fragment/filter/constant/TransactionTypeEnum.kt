/*
 * A fixed set of transaction types, each with a lowercase key, a Vietnamese label, a selection
 * flag and a type number.
 */
package com.bradenex.orderprocess.fragment.filter.constant

/**
 * mKey differs in every entry, so the key alone can pick out a type, for example through a search
 * of values() by mKey.
 */
enum class TransactionTypeEnum(
        val mKey: String,
        val mName: String,
        val mIsSelect: Boolean,
        val mType: Int
) {
    /**
     * TAT_CA, whose key is all, is the only entry with mType 2, and every other entry has 5. Every
     * entry sets mIsSelect to true, so that flag does not tell the types apart.
     */
    TAT_CA("all", "Tất cả", true, 2),
    NAP_TIEN("deposit", "Tiền nạp", true, 5),
    TIEN_RUT("withdraw", "Tiền rút", true, 5),
    TIEN_COD("pick_money", "Tiền CoD", true, 5),
    UNG_TIEN("order_advance", "Ứng tiền", true, 5),
    HOAN_UNG("order_advance_return", "Hoàn ứng", true, 5),
    PHI_GIAO_HANG("ship_money", "Phí giao hàng", true, 5),
    PHI_HOAN_HANG("return_fee", "Phí hoàn hàng", true, 5),
    PHI_BAO_HIEM("insurance", "Phí bảo hiểm", true, 5),
    PHI_DOI_DIA_CHI_GIAO("change_address_fee", "Phí đổi địa chỉ giao", true, 5),
    PHI_LUU_KHO("store_fee", "Phí lưu kho", true, 5),
    PHI_DE_VO("fragile_fee", "Phí dễ vỡ", true, 5),
    PHI_GIA_CO("reinforced_fee", "Phí gia cố", true, 5),
    PHI_THUC_PHAM_KHO("food_fee", "Phí nông sản/ thực phẩm khô", true, 5),
    PHI_HANG_NGUYEN_HOP("fullbox_fee", "Phí hàng nguyên hộp", true, 5),
    PHI_NGUYEN_VAT_LIEU("materials_fee", "Phí nguyên vật liệu", true, 5),
    PHI_GIAO_LAI("re_delivery_fee", "Phí giao lại", true, 5),
    PHI_THAY_DOI_DIA_CHI_TRA("change_return_add_fee", "Phí đổi địa chỉ trả", true, 5),
    PHI_XUAT_TRA_LAI("re_return_fee", "Phí xuất trả lại", true, 5),
    BOI_HOAN("refund", "Bồi hoàn", true, 5),
    KHUYEN_MAI("discount", "Khuyến mãi", true, 5),
    CHIET_KHAU("deductions", "Chiết khấu", true, 5),
    TIEN_GIOI_THIEU("refer", "Tiền giới thiệu", true, 5),
    TIEN_HOA_HONG("voucher_commission", "Tiền hoa hồng", true, 5),
    HOAN_TIEN("revert", "Tiền hoàn", true, 5),
    THANH_TOAN_TIEN_ICH("utility", "Thanh toán tiện ích", true, 5),
    TIP_COD("tip_cod", "Tip COD", true, 5),
    THANH_TOAN_UNG_COD("loan_payment", "Thanh toán tiền ứng CoD", true, 5),
    HOA_DON_NO("outstanding_debt", "Hoá đơn nợ", true, 5),
    /**
     * TIEN_THUA_QR is the last of 30 entries, so values() ends here at ordinal 29, with TAT_CA at
     * ordinal 0.
     */
    TIEN_THUA_QR("qr_change", "Tiền thừa QR", true, 5)
}
