/*
 * Lists the actions a user can take on a ticket. Each constant has a key string equal to its own
 * name and a display label.
 */
package com.example.gchat.internalchat.internalchatmodels;

public enum KeyActionTicket {
    LIEN_HE("LIEN_HE", "Liên hệ"),
    XAC_NHAN("XAC_NHAN", "Xác nhận"),
    XAC_NHAN_HUY_DON("XAC_NHAN_HUY_DON", "Xác nhận h\u1ee7y đơn"),
    TIEP_TUC_GIAO("TIEP_TUC_GIAO", "Tiếp tục giao"),
    BAO_THIEU_DH("BAO_THIEU_DH", "Báo thiếu đơn hàng"),
    TRA_LOI("TRA_LOI", "Trả lời"),
    TIEP_NHAN("TIEP_NHAN", "Tiếp nhận"),
    HOAN_THANH("HOAN_THANH", "Hoàn thành"),
    CHUYEN_HO_TRO("CHUYEN_HO_TRO", "Chuyển hỗ trợ");

    public String value;
    public String name;

    KeyActionTicket(String key, String name) {
        this.value = key;
        this.name = name;
    }

    public String getValuel() {
        return value;
    }

    /**
     * Returns the display label, not the constant name that Enum.name() gives.
     */
    public String getName() {
        return name;
    }
}
