/*
 * Describes each selectable export column with a key string, a display name, an index, a selected
 * flag and a column type number. Every constant starts selected; column type 2 marks the first
 * three, 0 the general group and 1 the group from TRANG_THAI_DON_AUDIT on. Enum constants are
 * single shared instances, so a change made through setSelected or setmColumnType is seen by every
 * user of that constant for the rest of the process.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

public enum ExcelInforEnum {
    TAT_CA("all", "Tất cả", 0,true,2),
    MA_DON_HANG("alias", "Mã đơn hàng", 0,true,2),
    MA_DON_HANG_CUA_SHOP("client_id", "Mã đơn hàng của shop", 0,true,2),
    LOAI_DON("order_type", "Loại đơn", 0,true,0),
    DON_GIAO_MOT_PHAN("return_part_package", "Đơn giao một phần", 0,true,0),
    THONG_TIN_KHACH_HANG("customer_information", "Thông tin khách hàng", 0,true,0),
    KHOI_LUONG_SAN_PHAM("weight", "Khối lượng sản phẩm", 0,true,0),
    THONG_TIN_SAN_PHAM("product_information", "Thông tin sản phẩm", 0,true,0),
    THU_HO("pick_money", "Tiền CoD", 0,true,0),
    PHI_DICH_VU_CUOI_CUNG("last_fee", "Phí dịch vụ cuối cùng", 0,true,0),
    PHUONG_THUC_VAN_CHUYEN("transport", "Phương thức vận chuyển", 0,true,0),
    TRANG_THAI_DON("package_status_id", "Trạng thái đơn hàng", 0,true,0),
    /**
     * Only this constant is given index 9; all others are 0, so the index alone cannot tell them
     * apart.
     */
    THOI_GIAN_DANG_DON("created", "Thời gian đăng đơn", 9,true,0),
    THOI_GIAN_LAY_THANH_CONG("took_at", "Thời gian lấy thành công", 0,true,0),
    NGAY_HOAN_THANH("done_at", "Thời gian giao hàng thành công", 0,true,0),
    THOI_GIAN_TRA_THANH_CONG("returned_at", "Thời gian trả", 0,true,0),
    THOI_GIAN_DOI_SOAT("audited_at", "Thời gian đối soát", 0,true,0),
    SO_LAN_LAY("nth_picked", "Số lần lấy", 0,true,0),
    SO_LAN_GIAO("nth_delivered", "Số lần giao", 0,true,0),
    SO_LAN_TRA("nth_returned", "Số lần trả", 0,true,0),
    LY_DO_DELAY("deliver_message", "Lý do delay", 0,true,0),
    GHI_CHU_DON_HANG("message", "Ghi chú đơn hàng", 0,true,0),
    TRANG_THAI_TRA_HANG("return_status", "Trạng thái trả hàng", 0,true,0),
    //Cột riêng cho đối soát
    TRANG_THAI_DON_AUDIT("package_status_id", "Trạng thái đơn hàng", 0,true,1),
    /**
     * NGAY_TAO shares the key created with THOI_GIAN_DANG_DON, and the entries around it repeat
     * package_status_id, done_at, weight, customer_information and pick_money from the type-0
     * group, so a lookup by key alone can match two constants; as declared, their column types
     * differ.
     */
    NGAY_TAO("created", "Thời gian tạo đơn", 0,true,1),
    NGAY_HOAN_THANH_AUDIT("done_at", "Thời gian hoàn thành", 0,true,1),
    KHOI_LUONG_SAN_PHAM_AUDIT("weight", "Khối lượng sản phẩm", 0,true,1),
    THONG_TIN_KHACH_HANG_AUDIT("customer_information", "Thông tin khách hàng", 0,true,1),
    THU_HO_AUDIT("pick_money", "Tiền CoD", 0,true,1),
    PHI_BAO_HIEM("insurance", "Phí bảo hiểm", 0,true,1),
    PHI_DICH_VU("ship_money", "Phí giao hàng", 0,true,1),
    SHOP_TRA_TRUOC("pre_paid_amount", "Phí dịch vụ trả trước", 0,true,1),
    PHI_DICH_VU_CAN_TRU("prepayment_fee", "Phí dịch vụ cấn trừ", 0,true,1),
    PHI_DICH_VU_HOAN_LAI("return_trans_fee", "Phí dịch vụ hoàn lại", 0,true,1),
    PHI_CHUYEN_HOAN("return_fee", "Phí chuyển hoàn", 0,true,1),
    PHI_THAY_DOI_DIA_CHI_GIAO("ch_addr_fee", "Phí thay đổi địa chỉ giao", 0,true,1),
    PHI_LUU_KHO("store_fee", "Phí lưu kho", 0,true,1),
    TIEN_TIP("prepayment_tip", "Tiền tip COD", 0,true,1),
    PHI_DICH_VU_DA_THANH_TOAN("paid_service_fee", "Phí dịch vụ đã thanh toán", 0,true,1),
    KHUYEN_MAI("discount", "Khuyến mại", 0,true,1),
    TIEN_SHOP_THUC_NHAN("money_received_by_shop", "Tiền shop thực nhận", 0,true,1),
    GHI_CHU("note", "Ghi chú", 0,true,1);

    private String mKey;
    private String mName;
    private int mIndex;
    private boolean isSelected;
    private int mColumnType;

    ExcelInforEnum(String key, String name, int index, boolean isSelected, int columnType) {
        this.mKey = key;
        mName = name;
        mIndex = index;
        this.isSelected = isSelected;
        mColumnType = columnType;
    }

    /**
     * Changing the type moves this constant into another group for any code that filters by type,
     * for the whole process.
     */
    public void setmColumnType(int mColumnType) {
        this.mColumnType = mColumnType;
    }

    public int getmColumnType() {
        return mColumnType;
    }

    /**
     * The flag lives on the shared constant, so clearing it on one screen clears it for every
     * other user of this enum too.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getmKey() {
        return mKey;
    }

    public String getmName() {
        return mName;
    }

    public int getIndex() {
        return mIndex;
    }
}
