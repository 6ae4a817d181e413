/*
 * Lists ticket kinds, each paired with a Vietnamese label and a numeric id kept as a string.
 */
package com.example.gchat.internalchat.internalchatmodels;

public enum TicketType {
    SUA_DIA_CHI("Sửa địa chỉ", "25"),
    SUA_SO_DIEN_THOAI("Sửa số điện thoại", "26"),
    GIAO_LAI("Giao lại", "112"),
    GIUC_GIAO("Giục giao", "31"),
    YEU_CAU_HUY_DON("Yêu cầu huỷ đơn", "24"),
    GIUC_LAY("Giục lấy", "30"),
    SAI_HTTT_BAY_BO("Sai HTTT Bay / Bộ", "176"),
    HANG_THAT_LAC_GIAO_THIEU_GIAO_NHAM("Hàng thất lạc. giao thiếu, giao nhầm", "41"),
    HANG_VO_HONG("Hàng hỏng vỡ", "40"),
    GHTK_THU_SAI_TIEN_THU_HO("GHTK thu sai tiền CoD", "38"),
    CAP_NHAT_SAI_LY_DO_DELAY("Cập nhật sai lý do delay", "37"),
    CAP_NHAT_SAI_TRANG_THAI_DON_HANG("Cập nhật sai trạng thái ĐH", "36"),
    THAI_DO_NHAN_VIEN("Thái độ nhân viên", "43"),
    CHUA_NHAN_DUOC_HANG_TRA("Chưa nhận được hàng trả", "42"),
    GIUC_TRA("Giục trả", "32");

    public String value;
    public String name;

    /**
     * The first argument (the label) goes to value, and the second (the numeric string) goes to
     * name. For GIUC_LAY, getValuel returns "Giục lấy" and getName returns "30". The built-in
     * name() method still returns the constant's identifier, "GIUC_LAY".
     */
    TicketType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValuel() {
        return value;
    }

    public String getName() {
        return name;
    }
}
