/*
 * Holds one tile of a money dashboard: a numeric id from the ID_ constants, plus title, content,
 * color and icon-flag fields. getTitleMoney derives the Vietnamese label from the id alone and
 * never reads the stored title. The one-argument constructor leaves title and content empty, color
 * 0 and the icon hidden. The five-argument constructor sets every field.
 */
package com.solriVia.EComShop.Fragments.ManagerMoney;

import gchat.ghtk.gservice.model.BaseObj;

public class MoneyDashboard extends BaseObj {

    /**
     * The ids run from 1 to 15 with no gaps. getTitleMoney and
     * MoneyQLDTAdapter.getActionLogModelDashBoard both switch on them, so a new id needs a case in
     * each of them to get a label or a log action.
     */
    public static final int ID_PICK_MONEY = 1;
    public static final int ID_FEE_SERVICE_PAID = 2;
    public static final int ID_FEE_SERVICE_CLEARING_DEBT = 3;
    public static final int ID_FEE_DELIVER = 4;
    public static final int ID_FEE_REFUND = 5;
    public static final int ID_FEE_INSURANCE = 6;
    public static final int ID_FEE_TRANSFER = 7;
    public static final int ID_FEE_CHANGE_ADDRESS = 8;
    public static final int ID_FEE_SAVE_WAREHOUSE = 9;
    public static final int ID_TIP_COD = 10;
    public static final int ID_SALES = 11;
    public static final int ID_DEBT = 12;
    public static final int ID_CARD_TRANSFER = 13;
    public static final int ID_MONEY_REFUND = 14;
    public static final int ID_MONEY_ADVANCE = 15;

    /**
     * Zero matches no ID_ constant, so a tile left with id 0 gets an empty label.
     */
    private int id = 0;
    private String title = "";
    private String content = "";
    private int color = 0;
    private boolean isShowIcon = false;


    public MoneyDashboard(int id) {
        this.id = id;
    }

    public MoneyDashboard(int id, String title, String content, int color, boolean isShowIcon) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.color = color;
        this.isShowIcon = isShowIcon;
    }

    /**
     * Each known id maps to one fixed label; for example, id 12 gives "Nợ tồn". Any id outside 1
     * to 15, including 0 or a negative id, gives "".
     */
    public String getTitleMoney() {
        String temp = "";
        switch (id) {
            case ID_PICK_MONEY:
                temp = "Tiền CoD";
                break;
            case ID_FEE_SERVICE_PAID:
                temp = "Phí dịch vụ đã thanh toán";
                break;
            case ID_FEE_SERVICE_CLEARING_DEBT:
                temp = "Phí dịch vụ cấn trừ";
                break;
            case ID_FEE_DELIVER:
                temp = "Phí giao hàng";
                break;
            case ID_FEE_REFUND:
                temp = "Phí hoàn hàng";
                break;
            case ID_FEE_INSURANCE:
                temp = "Phí bảo hiểm";
                break;
            case ID_FEE_TRANSFER:
                temp = "Phí chuyển khoản";
                break;
            case ID_FEE_CHANGE_ADDRESS:
                temp = "Phí thay đổi địa chỉ giao";
                break;
            case ID_FEE_SAVE_WAREHOUSE:
                temp = "Phí lưu kho";
                break;
            case ID_TIP_COD:
                temp = "Phí tip COD";
                break;
            case ID_SALES:
                temp = "Khuyến mãi";
                break;
            case ID_DEBT:
                temp = "Nợ tồn";
                break;
            case ID_CARD_TRANSFER:
                temp = "Tiền đang luân chuyển";
                break;
            case ID_MONEY_REFUND:
                temp = "Tiền bồi hoàn";
                break;
            case ID_MONEY_ADVANCE:
                temp = "Tổng tiền đã ứng";
                break;
            default:
                temp = "";
                break;
        }
        return temp;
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

    /**
     * Changing the id also changes the label from getTitleMoney and the click log action that
     * MoneyQLDTAdapter picks for the tile.
     */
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
}
