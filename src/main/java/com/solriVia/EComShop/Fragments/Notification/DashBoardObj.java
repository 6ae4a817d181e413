package com.solriVia.EComShop.Fragments.Notification;

import gchat.ghtk.gservice.model.BaseObj;

/**
 * One dashboard tile. The id picks the title text; the constructor used decides the type (3, 0 or
 * the given value). The content, sub-content and color fields are what the tile shows.
 */
public class DashBoardObj extends BaseObj {

    /**
     * These values are the keys both title switches match on, so renumbering a constant changes
     * the title shown for ids already in use. The values run 1 to 25 with no repeats.
     */
    public static final int ID_PICKED = 1;	//đã lấy
    public static final int ID_DELAY_AND_CANCEL_PICKED = 2; //delay & hủy lấy
    public static final int ID_WAIT_DELIVERY_IN_DST = 3; //chờ giao ở kho đích
    public static final int ID_DELIVERY_SUCCESS = 4; //giao thành công
    public static final int ID_DELAY_DONT_CONTACT_CUSTOMER = 5; //Delay không liên lạc được KH
    public static final int ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER = 6; //Delay KH báo không nhận SP
    public static final int ID_DELAY_WRONG_INFO_ORDER = 7; //Delay sai thông tin Đơn Hàng
    public static final int ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY = 8; //Delay KH hẹn ngày giao
    public static final int ID_CANCEL_BY_SHOP = 9; //Hủy vì shop báo
    public static final int ID_CANCEL_BY_CUSTOMER = 10; //Hủy vì KH không nhận / Không liên lạc được
    public static final int ID_DELAY_AND_CANCEL_OTHER_REASON = 11; //Delay & hủy lý do khác
    public static final int ID_WAIT_RETURN = 12; //Lưu kho chờ trả
    public static final int ID_RETURNING = 13; //Đang trả
    public static final int ID_RETURNED = 14; //Đã trả
    public static final int ID_CHANGE_RETURN_DELIVER_ABC = 15; //Hàng đổi trả giao tiếp thất lạc hỏng vỡ


    public static final int ID_SAVE_WAREHOURE = 16; //Không giao được / Lưu kho

    public static final int ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK = 17; //Delay sai thông tin & chờ shop check
    public static final int ID_DELAY_ORTHER = 18; // Delay khác
    public static final int ID_INVENTORY = 19; //Tồn kho
    public static final int ID_EXPORT_NEXT = 20; //ĐH xuất giao tiếp
    public static final int ID_PICK_MONEY = 21; //Tiền về
    public static final int ID_REQUEST = 22; //Yêu cầu chưa xử lý
    public static final int ID_INCURRED_PICKED = 23; //phát sinh và đã lấy
    public static final int ID_CHANGE_RETURN = 24; //ĐH đổi trả

    public static final int ID_INCURRED_ERROR = 25; //đơn hàng phát sinh lỗi

    /**
     * Text fields start as "" and both colors start as black. A slot a constructor doesn't fill
     * holds "" rather than null, unless a caller passes null.
     */
    private int id = 0;
    private String title = "";
    private String content1 = "";
    private String content2 = "";
    private String subContent1 = "";
    private String subContent2 = "";
    /**
     * Colors are kept as "#RRGGBB" strings. The setters store whatever they are given without
     * checking it.
     */
    private String colorSubContent1 = "#000000";
    private String colorSubContent2 = "#000000";
    private int type = 0;

    /**
     * Title comes from getTextTitle. ID_PICKED and ids 16 to 22 are not listed there, so these ids
     * get an empty title.
     */
    public DashBoardObj(int id, String content2) {
        this.id = id;
        this.title = getTextTitle(id);
        this.content2 = content2;
        type = 3;
    }

    /**
     * Only this constructor uses getTextTitleOld, which lists every id from 1 to 25. The type is
     * fixed at 0.
     */
    public DashBoardObj(int id, String content2, String subContent2) {
        this.id = id;
        this.title = getTextTitleOld(id);
        this.content2 = content2;
        this.subContent2 = subContent2;
        type = 0;
    }

    /**
     * Caller chooses the type. The title still comes from getTextTitle, so the same ids get an
     * empty title here.
     */
    public DashBoardObj(int id, String content1, String content2, String subContent1, String subContent2, int type) {
        this.id = id;
        this.title = getTextTitle(id);
        this.content1 = content1;
        this.content2 = content2;
        this.subContent1 = subContent1;
        this.subContent2 = subContent2;
        this.type = type;

    }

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

    /**
     * Ids not listed, including 1 and 16 to 22, fall through to "" just like an unknown id. The
     * method never returns null.
     */
    public static String getTextTitle(int id) {
        switch (id) {
            case ID_DELAY_AND_CANCEL_PICKED: //delay & hủy lấy
                return "Delay & hủy lấy";
            case ID_WAIT_DELIVERY_IN_DST: //chờ giao ở kho đích
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_SUCCESS: //giao thành công
                return "Giao thành công";
            case ID_DELAY_DONT_CONTACT_CUSTOMER: //Delay không liên lạc được KH
                return "Delay không liên lạc được KH";
            case ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER: //Delay KH báo không nhận SP
                return "Delay KH báo không nhận SP";
            case ID_DELAY_WRONG_INFO_ORDER: //Delay sai thông tin ĐH
                return "Delay sai thông tin ĐH";
            case ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY: //Delay KH hẹn ngày giao
                return "Delay KH hẹn ngày giao";
            case ID_CANCEL_BY_SHOP: //Hủy vì shop báo
                return "Hủy vì shop báo";
            case ID_CANCEL_BY_CUSTOMER: //Hủy vì KH không nhận / Không liên lạc được
                return "Hủy vì KH không nhận / Không liên lạc được";
            case ID_DELAY_AND_CANCEL_OTHER_REASON: //Delay & hủy lý do khác
                return "Delay & hủy lý do khác";
            case ID_WAIT_RETURN: //Lưu kho chờ trả
                return "Lưu kho chờ trả";
            case ID_RETURNING: //Đang trả
                return "Đang trả";
            case ID_RETURNED: //Đã trả
                return "Đã trả";
            case ID_CHANGE_RETURN_DELIVER_ABC: //Hàng đổi trả giao tiếp thất lạc hỏng vỡ
                return "Hàng đổi, trả / Giao tiếp / Thất lạc, hỏng vỡ";
            case ID_INCURRED_PICKED: //ĐH phát sinh và đã lấy
                return "Phát sinh & Đã lấy";
            case ID_CHANGE_RETURN: //ĐH đổi trả
                return "ĐH đổi trả";
            case ID_INCURRED_ERROR:
                return "Đơn hàng phát sinh lỗi";
            default:
                return "";
        }
    }

    /**
     * Lists every constant from 1 to 25. Any other id returns "".
     */
    public static String getTextTitleOld(int id) {
        switch (id) {
            case ID_PICKED: //đã lấy
                return "Đã lấy";
            case ID_DELAY_AND_CANCEL_PICKED: //delay & hủy lấy
                return "Delay & hủy lấy";
            case ID_WAIT_DELIVERY_IN_DST: //chờ giao ở kho đích
                return "Chờ giao ở kho đích";
            case ID_DELIVERY_SUCCESS: //giao thành công
                return "Giao thành công";
            case ID_DELAY_DONT_CONTACT_CUSTOMER: //Delay không liên lạc được KH
                return "Delay không liên lạc được KH";
            case ID_DELAY_CUSTOMER_NOT_RECEIVE_ORDER: //Delay KH báo không nhận SP
                return "Delay KH báo không nhận SP";
            case ID_DELAY_WRONG_INFO_ORDER: //Delay sai thông tin ĐH
                return "Delay sai thông tin ĐH";
            case ID_DEKAY_CUSTOMER_APPOINTMENT_DELIVERY: //Delay KH hẹn ngày giao
                return "Delay KH hẹn ngày giao";
            case ID_CANCEL_BY_SHOP: //Hủy vì shop báo
                return "Hủy vì shop báo";
            case ID_CANCEL_BY_CUSTOMER: //Hủy vì KH không nhận / Không liên lạc được
                return "Hủy vì KH không nhận / Không liên lạc được";
            case ID_DELAY_AND_CANCEL_OTHER_REASON: //Delay & hủy lý do khác
                return "Delay & hủy lý do khác";
            case ID_WAIT_RETURN: //Lưu kho chờ trả
                return "Lưu kho chờ trả";
            case ID_RETURNING: //Đang trả
                return "Đang trả";
            case ID_RETURNED: //Đã trả
                return "Đã trả";
            case ID_CHANGE_RETURN_DELIVER_ABC: //Hàng đổi trả giao tiếp thất lạc hỏng vỡ
                return "Hàng đổi, trả / Giao tiếp / Thất lạc, hỏng vỡ";
            case ID_SAVE_WAREHOURE: //Không giao được / Lưu kho
                return "Không giao được / Lưu kho";
            case ID_DELAY_WRONG_INFO_WAIT_SHOP_CHECK: //Delay sai thông tin & chờ shop check
                return "Delay sai thông tin & chờ shop check";
            case ID_DELAY_ORTHER: //Delay khác
                return "Delay khác";
            case ID_INVENTORY: //Tồn kho tháng
                return "Tồn kho tháng";
            case ID_EXPORT_NEXT: //ĐH xuất giao tiếp
                return "ĐH xuất giao tiếp";
            case ID_PICK_MONEY: //Tiền về
                return "Tiền về";
            case ID_REQUEST: //Yêu cầu chưa xử lý
                return "Yêu cầu chưa xử lý";
            case ID_INCURRED_PICKED: //ĐH phát sinh và đã lấy
                return "Phát sinh & Đã lấy";
            case ID_CHANGE_RETURN: //ĐH đổi trả
                return "ĐH đổi trả";
            case ID_INCURRED_ERROR:
                return "Đơn hàng phát sinh lỗi";
            default:
                return "";
        }
    }


}
