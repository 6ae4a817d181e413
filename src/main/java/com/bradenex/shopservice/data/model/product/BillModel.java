/*
 * Holds one stock bill (code, type code, status code, creation time, source warehouse name,
 * product counts and several number/total counter pairs) and derives Vietnamese display text from
 * those fields. getHeaderBills and getStatusText both sort the type code into an input group or an
 * output group to choose import or export wording, and getStatusText first branches on the status
 * code. getTimeText and getReportSessionTitleText format createdAt, and getAddressSourceText picks
 * a label from typeScreen. The text getters only read fields, so they reflect whatever the setters
 * last stored.
 */
package com.bradenex.shopservice.data.model.product;

import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BillModel extends AbsProductInfo {
    /**
     * getStatusText compares status against these codes but tests the raw numbers 100, 7, 5, 8, 1,
     * 0 and 101 rather than the names. Renumbering a constant therefore means editing those tests
     * as well.
     */
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ALL = -1;
    public static final int STATUS_DEACTIVE = 2;
    public static final int STATUS_DELETE = 101;
    public static final int STATUS_DONE = 100;
    public static final int STATUS_FAIL = 6;
    public static final int STATUS_NEW = 0;
    public static final int STATUS_PROGRESS = 5;
    public static final int STATUS_RECEIVED = 3;
    public static final int STATUS_REJECT = 4;
    public static final int STATUS_SUCCESS = 7;
    public static final int STATUS_TRANSPORT = 8;
    /**
     * Type codes split into an input group (1, 2, 3, 100, 21) and an output group (11 to 18 and
     * 101). getHeaderBills and getStatusText repeat the same two tests to pick import or export
     * wording, so a new type must be added to every copy of the group test in both methods.
     */
    public static final int TYPE_BILL_ALL = -1;
    public static final int TYPE_BILL_INPUT = 100;
    public static final int TYPE_BILL_INPUT_ADMIN = 2;
    public static final int TYPE_BILL_INPUT_SHOP = 1;
    public static final int TYPE_BILL_INPUT_SWITCH = 3;
    public static final int TYPE_BILL_OUTPUT = 101;
    public static final int TYPE_BILL_OUTPUT_ADJUST = 14;
    public static final int TYPE_BILL_OUTPUT_FF_FF = 18;
    public static final int TYPE_BILL_OUTPUT_FF_SHOP = 17;
    public static final int TYPE_BILL_OUTPUT_ORG_TYPE = 13;
    public static final int TYPE_BILL_OUTPUT_SELL = 11;
    public static final int TYPE_BILL_OUTPUT_SHOP_FF = 16;
    public static final int TYPE_BILL_OUTPUT_SHOP_SHOP = 15;
    public static final int TYPE_BILL_OUTPUT_SWITH_STATION = 12;
    /**
     * Refund is written as the literal 21 inside the input-group tests, while the second line of
     * getHeaderBills uses this constant.
     */
    public static final int TYPE_BILL_REFUND = 21;
    /**
     * Codes 19, 43, 31 and 41 fall in neither group, so a bill with one of these as its type gets
     * no direction prefix and no detail line in getHeaderBills.
     */
    public static final int TYPE_DELAY = 19;
    public static final int TYPE_DETAIL_BILL = 43;
    public static final int TYPE_DISABLE_CONFIRM = 0;
    public static final int TYPE_ENABLE_CONFIRM = 1;
    /**
     * TYPE_EXPORT and TYPE_IMPORT are the values typeScreen is tested against, separate from the
     * bill type codes. They are static but not final, so assigning them changes the test for every
     * BillModel.
     */
    public static int TYPE_EXPORT = 2;
    public static int TYPE_IMPORT = 1;
    public static final int TYPE_OVERVIEW_SESSION = 31;
    public static final int TYPE_REPORT_INSTOCK = 41;
    private String code;
    /**
     * Epoch milliseconds, passed to Date.setTime by both time formatters.
     */
    private long createdAt;
    private int id;
    private int mBreakNumber;
    private int mBreakTotal;
    private int mExportNumber;
    private int mExportTotal;
    private int mImportNumber;
    private int mImportTotal;
    private int mInventoryNumber;
    private int mInventoryTotal;
    private int mLessNumber;
    private int mLessTotal;
    private int mOverNumber;
    private int mOverTotal;
    private int numberProducts;
    private String srcName;
    private int status;
    private int totalProducts;
    private int type;
    /**
     * Selects the export or import warehouse label in getAddressSourceText and starts as
     * TYPE_EXPORT.
     */
    private int typeScreen;

    public BillModel() {
        this.typeScreen = TYPE_EXPORT;
    }

    /**
     * Checks TYPE_EXPORT (2) before TYPE_IMPORT (1) and returns an empty string for any other
     * typeScreen. A null srcName prints as "null" through %s.
     */
    public String getAddressSourceText() {
        int typeScreen = this.typeScreen;
        return typeScreen == TYPE_EXPORT ? String.format("Kho xuất: %s", new Object[]{this.srcName}) : typeScreen == TYPE_IMPORT ? String.format("Kho nhập: %s", new Object[]{this.srcName}) : "";
    }

    public String getCode() {
        return this.code;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getSrcName() {
        return this.srcName;
    }

    public int getExportNumber() {
        return this.mExportNumber;
    }

    public int getExportTotal() {
        return this.mExportTotal;
    }

    /**
     * Builds two lines: a direction prefix, " | " and the code, then a newline and a detail line
     * whose wording depends on type. Example: type 15, numberProducts 3 and totalProducts -12 give
     * the export prefix, the code, and a transfer-export line ending "3 SP | SL: 12".
     */
    public String getHeaderBills() {
        StringBuilder sb = new StringBuilder(new String(""));
        int type = this.type;
        if (type == TYPE_BILL_INPUT_SHOP || type == TYPE_BILL_INPUT_ADMIN || type == TYPE_BILL_INPUT || type == 21 || type == TYPE_BILL_INPUT_SWITCH) {
            sb.append("NHẬP");
        } else if (type == TYPE_BILL_OUTPUT_SELL || type == TYPE_BILL_OUTPUT_SWITH_STATION || type == TYPE_BILL_OUTPUT_ORG_TYPE || type == TYPE_BILL_OUTPUT_ADJUST || type == TYPE_BILL_OUTPUT || type == TYPE_BILL_OUTPUT_SHOP_SHOP || type == TYPE_BILL_OUTPUT_SHOP_FF || type == TYPE_BILL_OUTPUT_FF_SHOP || type == TYPE_BILL_OUTPUT_FF_FF) {
            sb.append("XUẤT");
        }
        // Appended whatever the type, so a type outside both groups yields a first line starting
        // with " | ".
        sb.append(" | ");
        sb.append(this.code);
        sb.append("\n");
        type = this.type;
        if (type == TYPE_BILL_INPUT_SHOP || type == TYPE_BILL_INPUT_ADMIN) {
            // Math.abs drops the sign in every labelled branch, so a negative totalProducts such
            // as -12 displays as 12.
            sb.append(String.format("Nhập mới | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        } else if (type == TYPE_BILL_INPUT_SWITCH) {
            sb.append(String.format("Nhập chuyển kho | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        } else if (type == TYPE_BILL_REFUND) {
            sb.append(String.format("Hủy, trả | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        } else if (type == TYPE_BILL_INPUT || type == TYPE_BILL_OUTPUT) {
            // The plain input and output totals (100 and 101) skip Math.abs, so a negative
            // totalProducts keeps its minus sign here, for example "2 SP | SL: -12".
            sb.append(String.format("%d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(this.totalProducts)}));
        } else if (type == TYPE_BILL_OUTPUT_SELL || type == TYPE_BILL_OUTPUT_ORG_TYPE) {
            sb.append(String.format("Xuất giao | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        } else if (type == TYPE_BILL_OUTPUT_SWITH_STATION || type == TYPE_BILL_OUTPUT_SHOP_SHOP || type == TYPE_BILL_OUTPUT_SHOP_FF || type == TYPE_BILL_OUTPUT_FF_SHOP || type == TYPE_BILL_OUTPUT_FF_FF) {
            sb.append(String.format("Xuất chuyển kho | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        } else if (type == TYPE_BILL_OUTPUT_ADJUST) {
            sb.append(String.format("Xuất điều chỉnh | %d SP | SL: %d", new Object[]{Integer.valueOf(this.numberProducts), Integer.valueOf(Math.abs(this.totalProducts))}));
        }
        return sb.toString();
    }

    public int getId() {
        return this.id;
    }

    public int getImportNumber() {
        return this.mImportNumber;
    }

    public int getImportTotal() {
        return this.mImportTotal;
    }

    public int getInventoryNumber() {
        return this.mInventoryNumber;
    }

    public int getInventoryTotal() {
        return this.mInventoryTotal;
    }

    public int getLessNumber() {
        return this.mLessNumber;
    }

    public int getLessTotal() {
        return this.mLessTotal;
    }

    public int getNumberProducts() {
        return this.numberProducts;
    }

    public int getOverNumber() {
        return this.mOverNumber;
    }

    public int getOverTotal() {
        return this.mOverTotal;
    }

    public String getReportSessionTitleText() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. It formats
        // createdAt as day-month-year in the JVM's default time zone for the stock-check report
        // title.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        date.setTime(this.createdAt);
        return String.format("Báo cáo kiểm kho %s", new Object[]{simpleDateFormat.format(date)});
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Tests run in this order: 100 first; then 7, 5 and 8, which give awaiting-import or
     * awaiting-export text by type group, else the bare prefix; then 1, with the same completed
     * text as 100; then 0, by type group; then 101, deleted. Example: status 5 with type 21
     * returns the awaiting-import text, while status 0 with type 19, or any status such as 2, 3, 4
     * or 6, falls through to the bare "Trạng thái: ".
     */
    public String getStatusText() {
        int status = this.status;
        if (status == 100) {
            return "Trạng thái: Hoàn thành";
        }
        if (status == 7 || status == 5 || status == 8) {
            int type = this.type;
            if (type == TYPE_BILL_INPUT_SHOP || type == TYPE_BILL_INPUT_ADMIN || type == TYPE_BILL_INPUT || type == 21 || type == TYPE_BILL_INPUT_SWITCH) {
                return "Trạng thái: Chờ nhập";
            }
            if (type == TYPE_BILL_OUTPUT_SELL || type == TYPE_BILL_OUTPUT_SWITH_STATION || type == TYPE_BILL_OUTPUT_ORG_TYPE || type == TYPE_BILL_OUTPUT_ADJUST || type == TYPE_BILL_OUTPUT || type == TYPE_BILL_OUTPUT_SHOP_SHOP || type == TYPE_BILL_OUTPUT_SHOP_FF || type == TYPE_BILL_OUTPUT_FF_SHOP || type == TYPE_BILL_OUTPUT_FF_FF) {
                return "Trạng thái: Chờ xuất";
            }
            return "Trạng thái: ";
        }
        if (this.status == 1) {
            return "Trạng thái: Hoàn thành";
        }
        if (this.status == 0) {
            int type = this.type;
            if (type == TYPE_BILL_INPUT_SHOP || type == TYPE_BILL_INPUT_ADMIN || type == TYPE_BILL_INPUT || type == 21 || type == TYPE_BILL_INPUT_SWITCH) {
                return "Trạng thái: Chờ nhập";
            }
            if (type == TYPE_BILL_OUTPUT_SELL || type == TYPE_BILL_OUTPUT_SWITH_STATION || type == TYPE_BILL_OUTPUT_ORG_TYPE || type == TYPE_BILL_OUTPUT_ADJUST || type == TYPE_BILL_OUTPUT || type == TYPE_BILL_OUTPUT_SHOP_SHOP || type == TYPE_BILL_OUTPUT_SHOP_FF || type == TYPE_BILL_OUTPUT_FF_SHOP || type == TYPE_BILL_OUTPUT_FF_FF) {
                return "Trạng thái: Chờ xuất";
            }
        } else if (this.status == 101) {
            return "Trạng thái: Đã xóa";
        }
        return "Trạng thái: ";
    }

    public String getTimeText() {
        // Formats 24-hour time then date from createdAt in the default time zone, with a fresh
        // formatter per call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        Date date = new Date();
        date.setTime(this.createdAt);
        return simpleDateFormat.format(date);
    }

    public int getTotalProducts() {
        return this.totalProducts;
    }

    public int getType() {
        return this.type;
    }

    /**
     * The break counters keep the m prefix in both getter and setter names, while the other
     * counters drop it in their getters only.
     */
    public int getmBreakNumber() {
        return this.mBreakNumber;
    }

    public int getmBreakTotal() {
        return this.mBreakTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumberProducts(int numberProducts) {
        this.numberProducts = numberProducts;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmBreakNumber(int mBreakNumber) {
        this.mBreakNumber = mBreakNumber;
    }

    public void setmBreakTotal(int mBreakTotal) {
        this.mBreakTotal = mBreakTotal;
    }

    public void setmExportNumber(int mExportNumber) {
        this.mExportNumber = mExportNumber;
    }

    public void setmExportTotal(int mExportTotal) {
        this.mExportTotal = mExportTotal;
    }

    public void setmImportNumber(int mImportNumber) {
        this.mImportNumber = mImportNumber;
    }

    public void setmImportTotal(int mImportTotal) {
        this.mImportTotal = mImportTotal;
    }

    public void setmInventoryNumber(int mInventoryNumber) {
        this.mInventoryNumber = mInventoryNumber;
    }

    public void setmInventoryTotal(int mInventoryTotal) {
        this.mInventoryTotal = mInventoryTotal;
    }

    public void setmLessNumber(int mLessNumber) {
        this.mLessNumber = mLessNumber;
    }

    public void setmLessTotal(int mLessTotal) {
        this.mLessTotal = mLessTotal;
    }

    public void setmOverNumber(int mOverNumber) {
        this.mOverNumber = mOverNumber;
    }

    public void setmOverTotal(int mOverTotal) {
        this.mOverTotal = mOverTotal;
    }
}
