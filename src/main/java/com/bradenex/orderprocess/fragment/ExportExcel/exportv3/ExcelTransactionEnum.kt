/*
 * Lists the choices the export screen can show, each with a key, a display label, a default
 * selected flag and an Int group. Entries are declared in a fixed order: TAT_CA first, then eight
 * entries of type 3, then thirty-two of type 4. values() and ordinal follow this order, so
 * reordering entries changes any list built from them. Every entry sets mIsSelect to true, so
 * every choice starts selected. mName is not unique, so code that must tell entries apart should
 * compare mKey or the constant itself rather than the label.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

/**
 * mKey is a fixed snake_case string per entry, mName is the shown text, mIsSelect is the default
 * selection, and mType is one of 2, 3 or 4 and groups entries. The parameters are all vals, so
 * these values never change at runtime; a selection held elsewhere must be stored outside the
 * enum.
 */
enum class ExcelTransactionEnum(
    val mKey: String,
    val mName: String,
    val mIsSelect: Boolean,
    val mType: Int
    ) {
    /**
     * The only entry with mType 2, so filtering by type 2 returns just this entry, and filtering
     * by 3 or 4 never includes it.
     */
    TAT_CA(
        mKey = "all",
        mName = "Tất cả",
        mIsSelect = true,
        mType = 2
    ),
    /**
     * Begins the mType 3 group, which runs through NOI_DUNG. Filtering by 3 returns these eight
     * entries in declaration order.
     */
    MA_GIAO_DICH(
        mKey = "ma_giao_dich",
        mName ="Mã giao dịch",
        mIsSelect = true,
        mType = 3
    ),
    /**
     * Its mName matches MA_DH, but its mKey is "ma_don_hang" and its mType is 3, while MA_DH has
     * "alias" and 4. Matching by label alone would return whichever of the two comes first.
     */
    MA_DON_HANG_THANH_TOAN(
        mKey = "ma_don_hang",
        mName = "Mã ĐH",
        mIsSelect = true,
        mType = 3
    ),
    LOAI_GIAO_DICH(
        mKey = "loai_giao_dich",
        mName = "Loại giao dịch",
        mIsSelect = true,
        mType = 3
    ),
    SO_TIEN(
        mKey = "so_tien",
        mName ="Số tiền",
        mIsSelect = true,
        mType = 3
    ),
    BEN_CHUYEN(
        mKey = "ben_chuyen",
        mName = "Bên chuyển",
        mIsSelect = true,
        mType = 3
    ),
    BEN_NHAN(
        mKey = "ben_nhan",
        mName = "Bên nhận",
        mIsSelect = true,
        mType = 3
    ),
    THOI_GIAN_THUC_HIEN(
        mKey = "thoi_gian_thuc_hien",
        mName = "Thời gian thực hiện",
        mIsSelect = true,
        mType = 3
    ),
    NOI_DUNG(
        mKey = "noi_dung",
        mName ="Nội dung",
        mIsSelect = true,
        mType = 3
    ),
    /**
     * Begins the mType 4 group, which runs to the last entry. It has the same label as
     * MA_DON_HANG_THANH_TOAN and differs from it in key and type.
     */
    MA_DH(
        mKey = "alias",
        mName = "Mã ĐH",
        mIsSelect = true,
        mType = 4
    ),
    MA_DH_SHOP(
        mKey = "client_id",
        mName ="Mã ĐH shop",
        mIsSelect = true,
        mType = 4
    ),
    TRANG_THAI_DON_HANG(
        mKey = "package_status",
        mName ="Trạng thái đơn hàng",
        mIsSelect = true,
        mType = 4
    ),
    NGAY_TAO(
        mKey = "created",
        mName ="Ngày tạo",
        mIsSelect = true,
        mType = 4
    ),
    NGAY_HOAN_THANH(
        mKey = "done_at",
        mName ="Ngày hoàn thành",
        mIsSelect = true,
        mType = 4
    ),
    KHOI_LUONG(
        mKey = "weight",
        mName ="Khối lượng",
        mIsSelect = true,
        mType = 4
    ),
    THONG_TIN_KHACH_HANG(
        mKey = "customer_info",
        mName ="Thông tin khách hàng",
        mIsSelect = true,
        mType = 4
    ),
    /**
     * This key and the next one ("pick_money", "ship_money") do not follow the label wording, so
     * the key cannot be derived from mName.
     */
    TIEN_COD(
        mKey = "pick_money",
        mName ="Tiền CoD",
        mIsSelect = true,
        mType = 4
    ),
    PHI_GIAO_HANG(
        mKey = "ship_money",
        mName ="Phí giao hàng",
        mIsSelect = true,
        mType = 4
    ),
    PHI_BAO_HIEM(
        mKey = "insurance",
        mName ="Phí bảo hiểm",
        mIsSelect = true,
        mType = 4
    ),
    PHI_DE_VO(
        mKey = "fragile_fee",
        mName ="Phí dễ vỡ",
        mIsSelect = true,
        mType = 4
    ),
    PHI_GIA_CO(
        mKey = "reinforced_fee",
        mName ="Phí gia cố đơn hàng",
        mIsSelect = true,
        mType = 4
    ),
    PHI_THUC_PHAM_KHO(
        mKey = "food_fee",
        mName ="Phí nông sản/ thực phẩm khô",
        mIsSelect = true,
        mType = 4
    ),
    PHI_HANG_NGUYEN_HOP(
        mKey = "fullbox_fee",
        mName ="Phí hàng nguyên hộp",
        mIsSelect = true,
        mType = 4
    ),
    PHI_NGUYEN_VAT_LIEU(
        mKey = "materials_fee_money",
        mName ="Phí nguyên vật liệu",
        mIsSelect = true,
        mType = 4
    ),
    PHI_HOAN_HANG(
        mKey = "return_fee",
        mName ="Phí hoàn hàng",
        mIsSelect = true,
        mType = 4
    ),
    PHI_THAY_DOI_DIA_CHI_GIAO(
        mKey = "change_address_fee",
        mName ="Phí thay đổi địa chỉ giao",
        mIsSelect = true,
        mType = 4
    ),
    PHI_LUU_KHO(
        mKey = "store_fee",
        mName ="Phí lưu kho",
        mIsSelect = true,
        mType = 4
    ),
    PHI_GIAO_LAI(
        mKey = "re_delivery_fee",
        mName ="Phí giao lại",
        mIsSelect = true,
        mType = 4
    ),
    PHI_THAY_DOI_DIA_CHI_TRA(
        mKey = "change_return_add_fee",
        mName ="Phí đổi địa chỉ trả",
        mIsSelect = true,
        mType = 4
    ),
    PHI_XUAT_TRA_LAI(
        mKey = "re_return_fee",
        mName ="Phí xuất trả lại",
        mIsSelect = true,
        mType = 4
    ),
    KHUYEN_MAI(
        mKey = "discount",
        mName ="Khuyến mãi",
        mIsSelect = true,
        mType = 4
    ),
    CHIET_KHAU(
        mKey = "deductions",
        mName ="Chiết khấu",
        mIsSelect = true,
        mType = 4
    ),
    TIEN_GIOI_THIEU(
        mKey = "refer",
        mName ="Tiền giới thiệu",
        mIsSelect = true,
        mType = 4
    ),
    TIEN_HOA_HONG(
        mKey = "voucher_commission",
        mName ="Tiền hoa hồng",
        mIsSelect = true,
        mType = 4
    ),
    HOAN_TIEN(
        mKey = "revert",
        mName ="Tiền hoàn",
        mIsSelect = true,
        mType = 4
    ),
    THANH_TOAN_TIEN_ICH(
        mKey = "utility",
        mName ="Thanh toán tiện ích",
        mIsSelect = true,
        mType = 4
    ),
    TIP_COD(
        mKey = "tip",
        mName ="Tip CoD",
        mIsSelect = true,
        mType = 4
    ),
    THANH_TOAN_UNG_COD(
        mKey = "loan_payment",
        mName ="Thanh toán tiền ứng CoD",
        mIsSelect = true,
        mType = 4
    ),
    THANH_TOAN_QUA_VI(
        mKey = "paid_wallet",
        mName ="Đã thanh toán qua ví",
        mIsSelect = true,
        mType = 4
    ),
    GHI_CHU(
        mKey = "desc",
        mName ="Ghi chú",
        mIsSelect = true,
        mType = 4
    ),
    /**
     * The last entry. It ends without a trailing comma, so an entry added after it needs a comma
     * added here.
     */
    TIEN_THUA_QR(
        mKey = "qr_change",
        mName ="Tiền thừa QR",
        mIsSelect = true,
        mType = 4
    )
}
