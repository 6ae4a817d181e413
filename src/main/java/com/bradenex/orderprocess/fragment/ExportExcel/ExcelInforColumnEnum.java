/*
 * Pairs each constant with a field key string and a column number, both readable through getters;
 * nothing here looks a constant up by key or by number. Keys come in lower snake case or
 * capitalised words, and several numbers are shared: MA_DON_HANG_CUA_SHOP and
 * MA_DON_HANG_CUA_SHOP_AUDIT both use 2, THU_HO and THU_HO_AUDIT both 9, and the capitalised keys
 * from THONG_TIN_KHACH_HANG on reuse 3 and 10 to 22.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

public enum ExcelInforColumnEnum {
    MA_DON_HANG("alias",1),
    MA_DON_HANG_CUA_SHOP("client_id",2),
    MA_DON_HANG_CUA_SHOP_AUDIT("ClientId",2),
    PICK_LAST_ADDRESS("pick_last_address",3),
    CUSTOMER_FULLNAME("customer_fullname",4),
    CUSTOMER_TEL("customer_tel", 5),
    CUSTOMER_LAST_ADDRESS("customer_last_address",6),
    THONG_TIN_SAN_PHAM("Order", 7),
    GIA_TRI_HANG_HOA("value",8),
    THU_HO("pick_money", 9),
    THU_HO_AUDIT("PickMoney", 9),
    PHI_DICH_VU_CUOI_CUNG("last_fee", 10),
    PHUONG_THUC_VAN_CHUYEN("transport", 11),
    TRANG_THAI_DON("package_status_id", 12),
    THOI_GIAN_DANG_DON("created", 13),
    /**
     * Declaration order is not number order: this 15 comes before SO_LAN_LAY with 14, so ordering
     * columns by number has to use getIndex rather than ordinal or values() order.
     */
    THOI_GIAN_LAY_THANH_CONG("took_at", 15),
    THOI_GIAN_GIAO_THANH_CONG("done_at", 18),
    THOI_GIAN_TRA_THANH_CONG("returned_at", 21),
    SO_LAN_LAY("nth_picked", 14),
    SO_LAN_GIAO("nth_delivered", 17),
    SO_LAN_TRA("nth_returned", 20),
    LY_DO_LAY("pick_message", 16),
    LY_DO_TRA("return_message", 22),
    THOI_GIAN_DOI_SOAT("audited_at", 23),
    LY_DO_GIAO("deliver_message", 19),
    GHI_CHU_DON_HANG("message", 24),
    THONG_TIN_KHACH_HANG("CustomerInfo", 3),
    SHOP_TRA_TRUOC("PrePaidAmount", 10),
    PHI_BAO_HIEM("InsuranceFee", 11),
    PHI_DICH_VU("ShipMoney", 12),
    PHI_DONG_KIEM("CoCheckFee", 13),
    PHI_CHUYEN_HOAN("ReturnFee", 14),
    KHUYEN_MAI("DiscountAmount", 15),
    PHI_THAY_DOI_DIA_CHI_GIAO("ChangeAddressFee", 16),
    PHI_LUU_KHO("StoreFee", 17),
    THANH_TOAN("TransferFee", 18),
    NGAY_TAO("Created", 19),
    NGAY_HOAN_THANH("DoneAt", 20),
    GHI_CHU("Desc", 21),
    KHOI_LUONG("Weight", 22);


    private String mKey;
    private int mIndex;

    ExcelInforColumnEnum(String key, int index) {
        mKey = key;
        mIndex = index;
    }

    public String getmKey() {
        return mKey;
    }

    public int getIndex() {
        return mIndex;
    }
}
