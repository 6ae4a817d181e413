/*
 * Fixed set of order states, each pairing a numeric id with a Vietnamese text label, read back
 * through getId and getValue.
 */
package gchat.ghtk.gservice.model;

public enum OrderStatus {
    CHUA_TIEP_NHAN(1, "Chưa tiết nhận"),

    DA_TIEP_NHAN(2, "Đã tiếp nhận"),

    NHAP_KHO(3, "Đã lấy hàng/Đã nhập kho"),

    DANG_GIAO(4, "Đã điều phối giao hàng/Đang giao hàng"),

    DA_GIAO(5, "Đã giao hàng/Chưa đối soát"),

    DA_DOI_SOAT(6, "Đã đối soát"),

    KHONG_LAY_DUOC_HANG(7, "Không lấy được hàng"),

    HOAN_LAY_HANG(8, "Hoãn lấy hàng"),

    KHONG_GIAO_DUOC_HANG(9, "Không giao được hàng"),

    DELAY_GIAO_HANG(10, "Delay giao hàng"),

    DA_DOI_SOAT_CONG_NO(11, "Đã đối soát công nợ trả hàng"),

    DANG_LAY_HANG(12, "Đã điều phối lấy hàng/Đang lấy hàng"),

    /**
     * This label is written with Unicode escapes instead of literal characters, but getValue
     * returns it like any other label.
     */
    DON_HANG_BOI_HOAN(13, "\u0110\u01a1n ha\u0300ng b\u00f4\u0300i hoa\u0300n"),

    DANG_TRA_HANG(20, "Đang trả hàng (COD cầm hàng đi trả)"),

    DA_TRA_HANG(21, "Đã trả hàng (COD đã trả xong hàng)"),

    /**
     * Ids do not follow declaration order: after 21 come 123, 127 and 128, then 45, 49 and 410, so
     * ordinal() cannot stand in for getId().
     */
    SHIPPER_BAO_DA_LAY_HANG(123, "Shipper báo đã lấy hàng"),

    SHIPPER_BAO_KHONG_LAY_DUOC_HANG(127, "Shipper (nhân viên lấy/giao hàng) báo không lấy được hàng"),

    SHIPPER_BAO_DELAY_LAY_HANG(128, "Shipper báo delay lấy hàng"),

    SHIPPER_BAO_DA_GIAO_HANG(45, "Shipper báo đã giao hàng"),

    SHIPPER_BAO_KHONG_GIAO_DUOC_HANG(49, "Shipper báo không giao được giao hàng"),

    SHIPPER_BAO_DELAY_GIAO_HANG(410, "Shipper báo delay giao hàng");

    /**
     * Only the constructor assigns these two fields, so each constant keeps its id and label for
     * its whole life, though the fields are not final.
     */
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    OrderStatus(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
