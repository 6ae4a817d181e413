/*
 * Describes one row of a money dashboard. An integer id picks the row kind, and getTitleMoney()
 * turns that id into its display label. The title, content, color, icon flag and sub fields hold
 * values the caller sets. The class also defines the row id constants and several string keys
 * declared beside them; nothing here maps a key to an id. A row built with only an id keeps empty
 * strings, color 0 and no icon until setters fill them.
 */
package com.bradenex.orderprocess.fragment.moneymanager;

public class MoneyDashboard {
    public static final int ID_PICK_MONEY = 1;
    public static final String ID_PICK_MONEY_KEY = "pick_money";

    public static final int ID_FEE_SERVICE_PAID = 2;
    public static final String ID_FEE_PAID_KEY = "fee_paid_v2";

    public static final int ID_FEE_SERVICE_CLEARING_DEBT = 3;
    public static final String ID_FEE_PREPAYMENT_TRANSACTION_KEY = "prepayment_transaction"; // Cấn trừ

    public static final int ID_FEE_DELIVER = 4;
    public static final String ID_FEE_DELIVER_KEY = "delivery_money";
    public static final String ID_FEE_DELIVERY_KEY = "deliver";

    public static final int ID_FEE_REFUND = 5;
    public static final String ID_FEE_REFUND_KEY = "return";

    public static final int ID_FEE_INSURANCE = 6;
    public static final String ID_FEE_INSURANCE_KEY = "insurance";

    public static final int ID_FEE_TRANSFER = 7; // chuyển khoản
    public static final int ID_FEE_CHANGE_ADDRESS = 8;
    public static final String ID_FEE_CHANGE_ADDRESS_KEY = "change_address";

    /**
     * Declared between ids 8 and 9 but has the value 26, so declaration order does not follow
     * numeric order.
     */
    public static final int ID_FEE_CHANGE_ADDRESS_RETURN = 26;
    public static final String ID_FEE_CHANGE_ADDRESS_RETURN_KEY = "change_add_return";

    public static final int ID_FEE_SAVE_WAREHOUSE = 9;
    public static final String ID_FEE_SAVE_WAREHOUSE_KEY = "store";

    public static final int ID_TIP_COD = 10;
    public static final String ID_TIP_COD_KEY = "tip_cod";

    public static final int ID_SALES = 11;
    public static final String ID_SALES_KEY = "discount_ids";

    public static final int ID_DEBT = 12;
    public static final String ID_AUDIT_MON_KEY = "audit_mon";// no ton

    public static final int ID_CARD_TRANSFER = 13;
    public static final String ID_CARD_TRANSFER_KEY = "cash_transfer";

    public static final int ID_MONEY_REFUND = 14;
    public static final String ID_MONEY_REFUND_KEY = "refund_money";

    public static final int ID_MONEY_ADVANCE = 15;

    /**
     * Declared before ID_FEE_RE_DELIVERY even though its value, 17, is higher than that id's 16.
     */
    public static final int ID_TOTAL_FEE_SERVICE = 17;
    public static final int ID_FEE_RE_DELIVERY = 16;
    public static final String ID_FEE_RE_DELIVERY_KEY = "re_delivery_fee";

    public static final int ID_WALLET = 22;
    public static final int ID_PICK_MONEY_COD= 23; // total_to_wallet
    public static final int ID_SESSION_NEXT_TRANSFER= 24;
    public static final String ID_AVAILABLE_CASH_KEY = "available_cash"; // số dư wallet
    /**
     * ID_PENDING_MONEY_WALLET, ID_WITHDRAW and ID_PENDING_MONEY_CONFIG have no case in
     * getTitleMoney(), so their label is an empty string.
     */
    public static final int ID_PENDING_MONEY_WALLET= 25; // tien treo tren wallet
    public static final int ID_TRANSACTION_WITHDRAW= 27; // transaction_withdraw
    public static final int ID_WITHDRAW= 28; // chuyen ve tai khoan
    public static final int ID_SUM_WITHDRAW= 29; // sum_withdraw
    public static final String ID_SUM_WITHDRAW_KEY = "sumWithdrawnAmount";


    public static final int ID_PENDING_MONEY_CONFIG = 30;
    public static final int ID_ADVANCE_PAYMENT = 31;
    public static final String ID_ADVANCE_PAYMENT_KEY = "advance_payment";

    public static final int ID_TOTAL_HOLD_ORDER = 32;
    /**
     * Chooses the label that getTitleMoney() returns, and is the only field that method reads.
     */
    private int id;

    /**
     * Empty-string defaults let MoneyQLDTAdapter call isEmpty() on sub without a null check when
     * the one-argument constructor is used.
     */
    private String title = "";
    private String content = "";
    private int color = 0;
    private boolean isShowIcon = false;

    /**
     * Secondary text that MoneyQLDTAdapter shows only on ID_CARD_TRANSFER rows.
     */
    private String sub = "";

    /**
     * Leaves sub at its empty default.
     */
    public MoneyDashboard(int id, String title, String content, int color, boolean isShowIcon) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.color = color;
        this.isShowIcon = isShowIcon;
    }

    public MoneyDashboard(int id) {
        this.id = id;
    }

    /**
     * Maps the row id to a fixed label and ignores the title field. An id with no case, such as
     * 25, 28 or 30, returns an empty string rather than failing.
     */
    public String getTitleMoney() {
        switch (this.id) {
            case ID_PICK_MONEY:
                return "Tiền CoD";
            case ID_FEE_SERVICE_PAID:
                return "Phí dịch vụ đã thanh toán";
            case ID_FEE_SERVICE_CLEARING_DEBT:
                return "Phí dịch vụ cấn trừ";
            case ID_FEE_DELIVER:
                return "Phí giao hàng";
            case ID_FEE_REFUND:
                return "Phí hoàn hàng";
            case ID_FEE_INSURANCE:
                return "Phí bảo hiểm";
            case ID_FEE_TRANSFER:
                return "Phí chuyển khoản";
            case ID_FEE_CHANGE_ADDRESS:
                return "Phí thay đổi địa chỉ giao";
            case ID_FEE_SAVE_WAREHOUSE:
                return "Phí lưu kho";
            case ID_TIP_COD:
                return "Phí tip COD";
            case ID_SALES:
                return "Khuyến mãi";
            case ID_DEBT:
                return "Nợ tồn";
            case ID_CARD_TRANSFER:
                return "Tổng tiền đang luân chuyển";
            case ID_MONEY_REFUND:
                return "Tiền bồi hoàn";
            case ID_MONEY_ADVANCE:
                return "Tổng tiền đã ứng";
            case ID_FEE_RE_DELIVERY:
                return "Phí giao lại";
            case ID_TOTAL_FEE_SERVICE:
                return "Tổng phí dịch vụ";
            case ID_FEE_CHANGE_ADDRESS_RETURN:
                return "Phí đổi địa chỉ trả";
            case ID_PICK_MONEY_COD:
                return "Tổng tiền về ví";
            case ID_WALLET:
                return "Ví";
            case ID_SESSION_NEXT_TRANSFER:
                return "Phiên rút tiền tự động sắp tới";
            case ID_TRANSACTION_WITHDRAW:
                return "Tổng tiền rút về TKNH";
            case ID_SUM_WITHDRAW:
                return "Tổng tiền đã rút";
            case ID_ADVANCE_PAYMENT:
                return "Ứng tiền CoD";
            case ID_TOTAL_HOLD_ORDER:
                return "Chưa thanh toán qua ví";
            default:
                return "";
        }
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
