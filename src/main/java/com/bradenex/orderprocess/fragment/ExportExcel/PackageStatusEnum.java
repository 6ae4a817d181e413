/*
 * Lists the package statuses with their display labels and integer codes. The codes do not follow
 * declaration order (12 sits between 2 and 3, and the last two use 1000 and 1001), so ordinal()
 * cannot stand in for getIndex().
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

public enum  PackageStatusEnum {
    TAT_CA("Tất cả", 0),
    CHUA_TIEP_NHAN("Chưa tiếp nhận", 1),
    DA_TIEP_NHAN("Đã tiếp nhận", 2),
    DIEM_LAY_HANG("Đang lấy hàng", 12),
    DA_LAY_HANG("Đã lấy hàng", 3),
    KHONG_LAY_DUOC("Không lấy được", 7),
    DELAY_LAY_HANG("Delay lấy hàng", 8),
    DELAY_GIAO_HANG("Đang giao hàng", 4),
    DA_GIAO_HANG("Đã giao hàng", 5),
    KHONG_GIAO_DUOC("Không giao được", 9),
    DELAY_GIAO("Delay giao", 10),
    DA_DOI_SOAT("Đã đối soát", 6),
    DANG_TRA_HANG("Đang trả hàng",20),
    DA_TRA_HANG("Đã trả hàng", 11),
    GIAO_HANG_MOT_PHAN("Giao hàng một phần chưa trả", 1000),
    GIAO_HANG_MOT_PHAN_DA_TRA("Giao hàng một phần đã trả", 1001);

    private String mName;
    private int mIndex;

    PackageStatusEnum(String name, int index) {
        mName = name;
        mIndex = index;
    }

    public String getmName() {
        return mName;
    }

    /**
     * Returns the code given in the constant's declaration, not its position; for example,
     * DA_LAY_HANG returns 3.
     */
    public int getIndex() {
        return mIndex;
    }
}
