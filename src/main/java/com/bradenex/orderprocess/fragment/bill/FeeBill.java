/*
 * Holds one labelled line of a fee breakdown: a numeric fee kind from the ID_ constants, a display
 * title and a content string. The constructor derives the title from the id through getTextTitle,
 * so callers supply only the id and the already formatted content. The adapter in this package
 * reads the title and content to fill its rows.
 */
package com.bradenex.orderprocess.fragment.bill;

import gchat.ghtk.gservice.model.BaseObject;

public class FeeBill extends BaseObject {
    /**
     * Fee kind ids run from 1 to 23; getTextTitle maps each of them to its Vietnamese label.
     */
    public static final int ID_REFUND_MONEY = 1;
    public static final int ID_INSURANCE_FEE = 2;
    public static final int ID_TRANSFER_FEE = 3;
    public static final int ID_SAVE_WAREHOURE_FEE = 4;
    public static final int ID_CASHBACK = 5;
    public static final int ID_PICK_MONEY = 6;
    public static final int ID_SHOP_PRE_PAY = 7;
    public static final int ID_ADVANCE = 8;
    public static final int ID_DELIVERY_FEE = 9;
    public static final int ID_TIP = 10;
    public static final int ID_RETURN_FEE = 11;
    public static final int ID_DEBT_MONEY = 12;
    public static final int ID_AUDIT_MONEY = 13;
    public static final int ID_CHANGED_ADDRESS_RETURN_FEE = 14;
    public static final int ID_RE_DELIVER_FEE = 15;
    public static final int ID_COD_FAST_FEE = 16;
    public static final int ID_PREPAYMENT_FEE = 17;
    public static final int ID_RETURN_TRANS_FEE = 18;
    public static final int ID_CHANGE_ADDRESS_DELIVER_FEES = 19;
    public static final int ID_SALES_OFF = 20;
    public static final int ID_TOTAL_PAID_SERVICE_FEE = 21;
    public static final int ID_REFUND_FEE = 22;
    public static final int ID_TOTAL_WALLET_PAY = 23;

    /**
     * The title is derived from the id only in the constructor, so setId leaves the old title in
     * place unless setTitle is also called.
     */
    private int id;
    private String title = "";
    private String content = "";
    /**
     * Starts at 0; nothing in this class reads or sets it apart from the accessors.
     */
    private int type = 0;

    /**
     * Content is stored as given, with no formatting or null check, and the title comes from
     * getTextTitle(id).
     */
    public FeeBill(int id, String content) {
        this.id = id;
        this.title = getTextTitle(id);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Ids outside the constants, such as 0 or 24, match no case and return the empty string. For
     * example, ID_TIP (10) gives "Tiền Tip" and ID_DEBT_MONEY (12) gives "Nợ tồn".
     */
    public static String getTextTitle(int id) {
        String result = "";
        switch (id) {
            case ID_PICK_MONEY:
                result = "Tiền CoD";
                break;
            case ID_INSURANCE_FEE:
                result = "Phí bảo hiểm";
                break;
            case ID_SAVE_WAREHOURE_FEE:
                result = "Phí lưu kho";
                break;
            case ID_TRANSFER_FEE:
                result = "Phí chuyển khoản";
                break;
            case ID_CASHBACK:
                result = "Số tiền chuyển shop";
                break;
            case ID_SHOP_PRE_PAY:
                result = "Shop trả trước";
                break;
            case ID_ADVANCE:
                result = "Tiền hàng ứng";
                break;
            case ID_REFUND_MONEY:
                result = "Tiền bồi hoàn";
                break;
            case ID_DELIVERY_FEE:
                result = "Phí giao hàng";
                break;
            case ID_RETURN_FEE:
                result = "Phí chuyển hoàn";
                break;
            case ID_REFUND_FEE:
                result = "Phí bồi hoàn";
                break;
            case ID_DEBT_MONEY:
                result = "Nợ tồn";
                break;
            case ID_AUDIT_MONEY:
                result = "Tiền đối soát";
                break;
            case ID_TIP:
                result = "Tiền Tip";
                break;
            case ID_CHANGED_ADDRESS_RETURN_FEE:
                result = "Phí đổi địa chỉ trả hàng";
                break;
            case ID_RE_DELIVER_FEE:
                result = "Phí giao lại";
                break;
            case ID_COD_FAST_FEE:
                result = "Phí CoD nhanh";
                break;
            case ID_PREPAYMENT_FEE:
                result = "Phí dịch vụ cấn trừ";
                break;
            case ID_RETURN_TRANS_FEE:
                result = "Phí dịch vụ hoàn lại";
                break;
            case ID_CHANGE_ADDRESS_DELIVER_FEES:
                result = "Phí đổi địa chỉ giao hàng";
                break;
            case ID_SALES_OFF:
                result = "Khuyến mãi";
                break;
            case ID_TOTAL_PAID_SERVICE_FEE:
                result = "Phí dịch vụ đã thanh toán";
                break;
            case ID_TOTAL_WALLET_PAY:
                result = "Đã thanh toán qua ví";
                break;
        }
        return result;
    }

}
