/*
 * Represents one entry in the shop-info action menu, pairing an integer action id with a
 * Vietnamese display title. The constructor resolves the title once through the static
 * getTextTitle lookup and stores it. Later calls to setId do not refresh actionTitle, so callers
 * that change the id must also call setActionTitle to keep the two in step. getTextTitle covers
 * the twelve ID_ constants and returns an empty string for any other id.
 */
package vn.obtenia.ghtk_pro.Objects.ShopInfor;

import gchat.ghtk.gservice.model.BaseObj;

public class ActionShopInfor extends BaseObj {
    /**
     * Action ids recognised by getTextTitle; the values run from 1 to 12 with no gaps and no
     * repeats, so no two switch cases can collide.
     */
    public static final int ID_ACCOUNT_INFOR =1;
    public static final int ID_CONFIG_OPERATOR =5;
    public static final int ID_CONFIG_PRINTER =8;
    public static final int ID_MANAGE_GROUP_ACCOUNT =4;
    public static final int ID_MANAGE_MONEY =3;
    public static final int ID_MANAGE_PICK_ADDRESS =2;
    public static final int ID_MANAGE_VAT =11;
    public static final int ID_PRIVATE_ROLE =7;
    public static final int ID_PRODUCT_MANAGER =9;
    public static final int ID_RULES_AND_CONDITIONS =10;
    public static final int ID_SEARCH_POST_OFFICE =12;
    public static final int ID_SETTING_NOTIFI =6;
    /**
     * Defaults to 0, which matches no ID_ constant and so would map to an empty title.
     */
    private int id = 0;
    private String actionTitle = "";
    /**
     * The title is fixed here from the id, e.g. new ActionShopInfor(ID_MANAGE_MONEY) looks up id 3
     * and stores its money-management label.
     */
    public ActionShopInfor(int id){
        this.id = id;
        this.actionTitle = getTextTitle(id);
    }
    public int getId() {
        return id;
    }

    /**
     * Only the id changes; actionTitle keeps the label computed for the previous id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }
    /**
     * Maps an action id to its label with a plain switch; an id outside 1 to 12, such as 0 or 13,
     * matches no case and leaves str as "".
     */
    public static String getTextTitle(int idAction){
        String str = "";
        switch (idAction){
            case ActionShopInfor.ID_ACCOUNT_INFOR:
                str = "Thông tin tài khoản";
                break;
            case ActionShopInfor.ID_MANAGE_PICK_ADDRESS:
                str = "Quản lý kho hàng";
                break;
            case ActionShopInfor.ID_MANAGE_MONEY:
                str = "Quản lý tiền & đối soát";
                break;
            case ActionShopInfor.ID_MANAGE_GROUP_ACCOUNT:
                str = "Quản lý nhóm tài khoản";
                break;
            case ActionShopInfor.ID_CONFIG_OPERATOR:
                str = "Cấu hình vận hành";
                break;
            case ActionShopInfor.ID_SETTING_NOTIFI:
                str = "Cài đặt thông báo";
                break;
            case ActionShopInfor.ID_PRIVATE_ROLE:
                str = "Quản lý quyền riêng tư";
                break;
            case ActionShopInfor.ID_CONFIG_PRINTER:
                str = "Cấu hình máy in";
                break;
            case ActionShopInfor.ID_PRODUCT_MANAGER:
                str = "Quản lý sản phẩm";
                break;
            case ActionShopInfor.ID_RULES_AND_CONDITIONS:
                str = "Điều khoản & Quy định";
                break;
            case ActionShopInfor.ID_MANAGE_VAT:
                str = "Quản lý hóa đơn VAT";
                break;
            case ActionShopInfor.ID_SEARCH_POST_OFFICE:
                str = "Tra cứu bưu cục";
                break;

        }
        return str;
    }

}
