/*
 * Lists the order tags, each with a fixed numeric id and a title. TagModel turns an id back into a
 * constant by scanning values().
 */
package com.bradenex.orderprocess.neworderv3.model;

public enum TagOrder {
    TIEU_CHUAN(0, "Tiêu chuẩn"),
    DE_VO(1, "Dễ vỡ"),
    GIA_TRI_CAO(2, "Giá trị cao"),
    CONG_KENH(3, "Cồng kềnh"),
    GIAO_1_PHAN(4, "Giao hàng 1 phần"),
    THU_TIEN_XEM_HANG(5, "Thu tiền xem hàng"),
    GIA_CO(6, "Gia cố hàng hóa"),
    THUC_PHAM(7, "Nông sản/ Thực phẩm khô"),
    /**
     * Ids are not contiguous and not in declaration order. Id 8 is declared further down as
     * LAY_VE_SHOP, and 24, 25 and 43 to 49 are unused, so ordinal() must never stand in for
     * getId().
     */
    KHONG_CHO_XEM_HANG(9, "Không cho xem hàng"),
    CHO_XEM_HANG(10, "Cho xem hàng"),
    CHO_THU_HANG(11, "Cho thử hàng / đồng kiểm"),
    DONG_KIEM(12, "Cho đồng kiểm"),
    GOI_SHOP_GIAO_KHONG_DUOC(13, "Gọi shop khi khách không nhận hàng, không liên lạc được, sai thông tin"),
    TU_LUU_KHO_CHO_CHECK(14, "Tự động lưu kho chờ check"),
    KHONG_LUU_KHO_HOAN_NGAY(15, "Không lưu kho/hoàn ngay"),
    KHONG_NHAN_HANG_TRA(16, "Không nhận hàng trả"),
    GIAO_1_PHAN_SP(17, "Giao hàng 1 phần chọn sản phẩm"),
    GIAO_HANG_1_PHAN_DOI_TRA(18, "Giao hàng 1 phần đổi hàng trả"),
    KHONG_GIAO_DUOC_THU_PHI(19, "Không giao được thu phí"),
    HANG_NGUYEN_HOP(20, "Hàng nguyên hộp"),
    THU_TIN_TAI_LIEU(22, "Thư tín, tài liệu"),
    HANG_NHO(40, "Hàng nhỏ"),
    HANG_KHONG_XEP_CHONG(41, "Hàng không xếp chồng"),
    HANG_XEP_DUNG_CHIEU(42, "Hàng yêu cầu xếp đúng chiều"),
    /**
     * From here on every title repeats the constant name, so getTitle returns that name and not
     * display text.
     */
    DAM_BAO(21, "DAM_BAO"),
    DHTAOTUDONG(23, "DHTAOTUDONG"),
    LAY_VE_SHOP(8, "LAY_VE_SHOP"),
    BOC_XEP_HANG_HOA(26, "BOC_XEP_HANG_HOA"),
    GOI_SHOP_TRUOC_KHI_LAY(27, "GOI_SHOP_TRUOC_KHI_LAY"),
    DONG_KIEM_KHI_LAY_HANG(28, "DONG_KIEM_KHI_LAY_HANG"),
    BIEN_BAN_XAC_NHAN_LAY_HANG(29, "BIEN_BAN_XAC_NHAN_LAY_HANG"),
    DELAY_LAY_CAN_SHOP_XAC_NHAN(30, "DELAY_LAY_CAN_SHOP_XAC_NHAN"),
    GOI_SHOP_TRUOC_KHI_TRA_HANG(31, "GOI_SHOP_TRUOC_KHI_TRA_HANG"),
    DONG_KIEM_KHI_TRA_HANG(32, "DONG_KIEM_KHI_TRA_HANG"),
    BIEN_BAN_XAC_NHAN_TRA_HANG(33, "BIEN_BAN_XAC_NHAN_TRA_HANG"),
    NHAN_HANG_TRA_TAI_BUU_CUC(34, "NHAN_HANG_TRA_TAI_BUU_CUC"),
    DELAY_CAN_SHOP_XAC_NHAN(35, "DELAY_CAN_SHOP_XAC_NHAN"),
    DA_TRA_CAN_SHOP_XAC_NHAN(36, "DA_TRA_CAN_SHOP_XAC_NHAN"),
    RECEIVE_AT_OFFICE(37, "RECEIVE_AT_OFFICE"),
    THUC_PHAM_TUOI(39, "THUC_PHAM_TUOI"),
    HOAN_HANG_NGAY(38, "HOAN_HANG_NGAY"),
    /**
     * Id 999 sits far outside the others, which run from 0 to 52, so any table keyed by id cannot
     * assume a dense range such as an array index.
     */
    CHO_COD_SUA_THU_HO(999, "CHO_COD_SUA_THU_HO"),
    HANG_CHAT_LONG(52, "HANG_CHAT_LONG"),
    HANG_CO_HSD_NGAN(50, "HANG_CO_HSD_NGAN"),
    HANG_CO_CANH_SAC(51, "HANG_CO_CANH_SAC")
    ;

    /**
     * Each id belongs to exactly one constant, so TagModel's first-match lookup can find at most
     * one.
     */
    private final int id;
    private final String title;

    TagOrder(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
