/*
 * Holds one dashboard tile: a numeric status id, a title looked up from that id, two content
 * strings, and two sub-content strings with their own colours, plus an integer type. The id
 * constants are the keys for two title lookups, getTextTitle and getTextTitleOld. Each returns a
 * fixed Vietnamese label for the ids it knows and an empty string for any other id. Each
 * constructor fixes the title from the id once, and which constructor is used decides which lookup
 * is applied. Later changes to the id through setId do not recompute the title.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObj;

public class DashBoardObj extends BaseObj {
    /**
     * Status keys numbered 1 to 32, each distinct. The same int is passed to the constructors and
     * to both lookups, so a new key needs a case in each lookup that should label it; otherwise
     * its title is an empty string.
     */
    public static final int ID_PICKED = 1;
    public static final int ID_DELAY_AND_CANCEL_PICKED = 2;
    public static final int ID_WAIT_DELIVERY_IN_DST = 3;
    public static final int ID_DELIVERY_SUCCESS = 4;
    public static final int ID_DELAY_DONT_CONTACT_CUSTOMER = 5;
    public static final int ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER = 6;
    public static final int ID_DELAY_WRONG_INFO_ORDER = 7;
    public static final int ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY = 8;
    public static final int ID_CANCEL_BY_SHOP = 9;
    public static final int ID_CANCEL_BY_CUSTOMER = 10;
    public static final int ID_DELAY_AND_CANCEL_OTHER_REASON = 11;
    public static final int ID_WAIT_RETURN = 12;
    public static final int ID_RETURNING = 13;
    public static final int ID_RETURNED = 14;
    public static final int ID_CHANGE_RETURN_DELIVER_ABC = 15;
    public static final int ID_SAVE_WAREHOURE = 16;
    public static final int ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK = 17;
    public static final int ID_DELAY_ORTHER = 18;
    public static final int ID_INVENTORY = 19;
    public static final int ID_EXPORT_NEXT = 20;
    public static final int ID_PICK_MONEY = 21;
    public static final int ID_REQUEST = 22;
    public static final int ID_INCURRED_PICKED = 23;
    public static final int ID_CHANGE_RETURN = 24;
    public static final int ID_INCURRED_ERROR = 25;
    public static final int ID_DELIVERY_FAIL = 26;
    public static final int ID_RETURN_FAIL = 27;
    public static final int ID_DELAY_DELIVER = 28;
    public static final int ID_DELIVERY_FAIL_MKP = 29;
    public static final int ID_RETURN_FAIL_MKP = 30;
    public static final int ID_REQUEST_MKP = 31;
    public static final int ID_WAIT_DELIVERY_IN_DST_MKP = 32;
    /**
     * Returns the label for the newer set of ids. ID_PICKED and ids 16 through 22
     * (ID_SAVE_WAREHOURE to ID_REQUEST) have no case here and fall to the default. For example,
     * getTextTitle(ID_PICKED) returns "" while getTextTitleOld(ID_PICKED) returns a label.
     * ID_WAIT_DELIVERY_IN_DST and ID_WAIT_DELIVERY_IN_DST_MKP map to the same text.
     */
    static public String getTextTitle(int id) {
        switch (id) {
            case ID_DELAY_AND_CANCEL_PICKED:
                return "Delay & hủy lấy";
            case ID_WAIT_DELIVERY_IN_DST:
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_SUCCESS:
                return "Giao thành công";
            case ID_DELAY_DONT_CONTACT_CUSTOMER:
                return "Delay không liên lạc được KH";
            case ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER:
                return "Delay KH báo không nhận SP";
            case ID_DELAY_WRONG_INFO_ORDER:
                return "Delay sai thông tin ĐH";
            case ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY:
                return "Delay KH hẹn ngày giao";
            case ID_CANCEL_BY_SHOP:
                return "Hủy vì shop báo";
            case ID_CANCEL_BY_CUSTOMER:
                return "Hủy vì KH không nhận / Không liên lạc được";
            case ID_DELAY_AND_CANCEL_OTHER_REASON:
                return "Delay & hủy lý do khác";
            case ID_WAIT_RETURN:
                return "Chờ trả";
            case ID_RETURNED:
                return "Đã trả";
            case ID_RETURNING:
                return "Đang trả";
            case ID_CHANGE_RETURN_DELIVER_ABC:
                return "Hàng đổi, trả / Giao tiếp / Thất lạc, hỏng vỡ";
            case ID_INCURRED_PICKED:
                return "Phát sinh & Đã lấy";
            case ID_CHANGE_RETURN:
                return "ĐH đổi trả";
            case ID_INCURRED_ERROR:
                return "Đơn hàng phát sinh lỗi";
            case ID_DELIVERY_FAIL:
                return "Lưu kho chờ shop check / Chờ duyệt hoàn";
            case ID_RETURN_FAIL:
                return "Lưu kho trả chờ shop check";
            case ID_DELAY_DELIVER:
                return "Delay giao hàng";
            case ID_WAIT_DELIVERY_IN_DST_MKP:
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_FAIL_MKP:
                return "Không giao được hàng";
            case ID_RETURN_FAIL_MKP:
                return "Không trả được hàng";
            case ID_REQUEST_MKP:
                return "Yêu cầu chưa được thực hiện";
            default:
                return "";
        }
    }

    /**
     * Has a case for every id from 1 to 32, so it gives a non-empty label for each declared
     * constant and "" only for ids outside that range. The three-argument constructor takes its
     * title from here.
     */
    static public String getTextTitleOld(int id) {
        switch (id) {
            case ID_PICKED:
                return "Đã lấy";
            case ID_DELAY_AND_CANCEL_PICKED:
                return "Delay & hủy lấy";
            case ID_WAIT_DELIVERY_IN_DST:
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_SUCCESS:
                return "Giao thành công";
            case ID_DELAY_DONT_CONTACT_CUSTOMER:
                return "Delay không liên lạc được KH";
            case ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER:
                return "Delay KH báo không nhận SP";
            case ID_DELAY_WRONG_INFO_ORDER:
                return "Delay sai thông tin ĐH";
            case ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY:
                return "Delay KH hẹn ngày giao";
            case ID_CANCEL_BY_SHOP:
                return "Hủy vì shop báo";
            case ID_CANCEL_BY_CUSTOMER:
                return "Hủy vì KH không nhận / Không liên lạc được";
            case ID_DELAY_AND_CANCEL_OTHER_REASON:
                return "Delay & hủy lý do khác";
            case ID_WAIT_RETURN:
                return "Chờ trả";
            case ID_RETURNED:
                return "Đã trả";
            case ID_RETURNING:
                return "Đang trả";
            case ID_CHANGE_RETURN_DELIVER_ABC:
                return "Hàng đổi, trả / Giao tiếp / Thất lạc, hỏng vỡ";
            case ID_SAVE_WAREHOURE:
                return "Không giao được / Lưu kho";
            case ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK:
                return "Delay sai thông tin & chờ shop check";
            case ID_DELAY_ORTHER:
                return "Delay khác";
            case ID_INVENTORY:
                return "Tồn kho tháng";
            case ID_EXPORT_NEXT:
                return "ĐH xuất giao tiếp";
            case ID_PICK_MONEY:
                return "Tiền về";
            case ID_REQUEST:
                return "Yêu cầu chưa xử lý";
            case ID_INCURRED_PICKED:
                return "Phát sinh & Đã lấy";
            case ID_CHANGE_RETURN:
                return "ĐH đổi trả";
            case ID_INCURRED_ERROR:
                return "Đơn hàng phát sinh lỗi";
            case ID_DELIVERY_FAIL:
                return "Lưu kho chờ shop check / Chờ duyệt hoàn";
            case ID_RETURN_FAIL:
                return "Lưu kho trả chờ shop check";
            case ID_DELAY_DELIVER:
                return "Delay giao hàng";
            case ID_WAIT_DELIVERY_IN_DST_MKP:
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_FAIL_MKP:
                return "Không giao được hàng";
            case ID_RETURN_FAIL_MKP:
                return "Không trả được hàng";
            case ID_REQUEST_MKP:
                return "Yêu cầu chưa được thực hiện";
            default:
                return "";
        }
    }

    /**
     * The initial values leave each string non-null when a constructor does not set it. For
     * example, content1 and subContent1 stay "" after the two- and three-argument constructors.
     */
    private int id = 0;
    private String title = "";
    private String content1 = "";
    private String content2 = "";
    private String subContent1 = "";
    private String subContent2 = "";
    /**
     * Sub-content colours default to black as a hex string. No constructor takes a colour, so only
     * the setters change them.
     */
    private String colorSubContent1 = "#000000";
    private String colorSubContent2 = "#000000";
    /**
     * Every constructor sets this: the two-argument one to 3, the three-argument one to 0, and the
     * six-argument one to the caller's value.
     */
    private int type = 0;

    public String getColorSubContent1() {
        return colorSubContent1;
    }

    public void setColorSubContent1(String colorSubContent1) {
        this.colorSubContent1 = colorSubContent1;
    }

    public String getColorSubContent2() {
        return colorSubContent2;
    }

    public void setColorSubContent2(String colorSubContent2) {
        this.colorSubContent2 = colorSubContent2;
    }

    /**
     * Fills only content2. The title comes from getTextTitle, so ID_PICKED or ids 16 to 22 give an
     * empty title here.
     */
    public DashBoardObj(int id, String content2) {
        this.id = id;
        title = getTextTitle(id);
        this.content2 = content2;
        type = 3;
    }

    /**
     * Fills content2 and subContent2 and is the only constructor that takes its title from
     * getTextTitleOld, so every id from 1 to 32 gets a label. content1 and subContent1 stay empty.
     */
    public DashBoardObj(int id, String content2, String subContent2) {
        this.id = id;
        title = getTextTitleOld(id);
        this.content2 = content2;
        this.subContent2 = subContent2;
        type = 0;
    }

    /**
     * Sets all four text fields and the caller's type. The title comes from getTextTitle, as in
     * the two-argument constructor.
     */
    public DashBoardObj(int id, String content1, String content2, String subContent1, String subContent2, int type) {
        this.id = id;
        title = getTextTitle(id);
        this.content1 = content1;
        this.content2 = content2;
        this.subContent1 = subContent1;
        this.subContent2 = subContent2;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    /**
     * Changes only the id; title keeps the text chosen at construction. Call setTitle too, for
     * example setTitle(getTextTitle(newId)), if the label has to match the new id.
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

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getSubContent1() {
        return subContent1;
    }

    public void setSubContent1(String subContent1) {
        this.subContent1 = subContent1;
    }

    public String getSubContent2() {
        return subContent2;
    }

    public void setSubContent2(String subContent2) {
        this.subContent2 = subContent2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
