/*
 * Lists 28 transaction kinds. Each has a distinct id string, a display title and a parentId that
 * places it in a two-level tree. A child's parentId equals its parent's getId(), so the children
 * of a kind are found by comparing those two values across values().
 */
package com.bradenex.orderprocess.object;

public enum TransactionType {
    /**
     * The 14 entries from here through TIEN_THUA_QR are roots. Their parentId "parent_key" matches
     * no entry's id.
     */
    TAT_CA("all", "Tất cả", "parent_key"),
    NAP_TIEN("deposit", "Nạp tiền", "parent_key"),
    RUT_TIEN("withdraw", "Rút tiền", "parent_key"),
    HOAN_TIEN("revert", "Hoàn tiền", "parent_key"),
    TIEN_COD("pick_money", "Tiền CoD", "parent_key"),
    /**
     * Its id "fee_service" is the parentId of every entry from PHI_GIAO_HANG onward, which makes
     * it the only entry with children.
     */
    PHI_DICH_VU_GHTK("fee_service", "Phí dịch vụ GHTK", "parent_key"),
    KHUYEN_MAI("discount", "Khuyến mãi", "parent_key"),
    CHIET_KHAU("deductions", "Chiết khấu", "parent_key"),
    THANH_TOAN_TIEN_ICH("utility", "Thanh toán tiện ích", "parent_key"),
    TIEN_GIOI_THIEU("refer", "Tiền giới thiệu", "parent_key"),
    TIEN_HOA_HONG("voucher_commission", "Tiền hoa hồng", "parent_key"),
    BOI_HOAN("refund", "Bồi hoàn", "parent_key"),
    THANH_TOAN_UNG_COD("loan_payment", "Thanh toán tiền ứng CoD", "parent_key"),
    TIEN_THUA_QR("qr_change", "Tiền thừa QR", "parent_key"),
    /**
     * The 14 entries from here to the end are children of PHI_DICH_VU_GHTK.
     */
    PHI_GIAO_HANG("ship_money", "Phí giao", "fee_service"),
    PHI_HOAN("return_fee", "Phí hoàn", "fee_service"),
    PHI_BAO_HIEM("insurance", "Phí bảo hiểm", "fee_service"),
    PHI_DOI_DIA_CHI_GIAO_HANG("change_address_fee", "Phí đổi địa chỉ giao", "fee_service"),
    PHI_LUU_KHO("store_fee", "Phí lưu kho", "fee_service"),
    PHI_THEO_NHAN_DE_VO("fragile_fee", "Phụ phí dễ vỡ", "fee_service"),
    PHI_GIA_CO_DON_HANG("reinforced_fee", "Phí gia cố", "fee_service"),
    PHI_NONG_SAN("food_fee", "Phí nông sản", "fee_service"),
    PHI_HANG_NGUYEN_HOP("fullbox_fee", "Phí hàng nguyên hộp", "fee_service"),
    PHI_NGUYEN_VAT_LIEU("materials_fee", "Phí nguyên vật liệu", "fee_service"),
    PHI_GIAO_LAI("re_delivery_fee", "Phí giao lại", "fee_service"),
    PHI_DOI_DIA_CHI_TRA_HANG("change_return_add_fee", "Phí đổi địa chỉ trả", "fee_service"),
    PHI_HOAN_HANG("re_return_fee", "Phí xuất trả lại", "fee_service"),
    TIEN_TIP_COD("tip_cod", "Tip cod", "fee_service")
    ;

    /**
     * All three fields are final and set once per constant. No lookup by id exists here, so
     * turning an id string back into a constant means scanning values().
     */
    private final String id;
    private final String title;
    private final String parentId;
    TransactionType(String id, String title, String parentId) {
        this.id = id;
        this.title = title;
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getParentId() {
        return parentId;
    }
}
