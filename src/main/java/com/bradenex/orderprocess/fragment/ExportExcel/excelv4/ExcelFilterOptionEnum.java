package com.bradenex.orderprocess.fragment.ExportExcel.excelv4;

/**
 * The kinds of wallet Excel export. The server keys are known nowhere in the code, so each key is
 * the constant's name in lower case. Type 1 is the export-type list; -111 rows join the lists of
 * types 2 and 5.
 */
public enum ExcelFilterOptionEnum {
    TAT_CA("tat_ca", "Tất cả", -111),
    TIEN_HANG("tien_hang", "Tiền hàng", 1),
    RUT_TU_DONG("rut_tu_dong", "Rút tự động", 1),
    GIAO_DICH_VI("giao_dich_vi", "Giao dịch ví", 1);

    private final String key;
    private final String name;
    private final int type;

    ExcelFilterOptionEnum(String key, String name, int type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
