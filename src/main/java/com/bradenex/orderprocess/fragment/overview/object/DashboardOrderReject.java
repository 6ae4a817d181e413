/*
 * Describes one reject or return category row: a numeric id plus two content strings, with the id
 * mapped to a fixed display title.
 */
package com.bradenex.orderprocess.fragment.overview.object;

public class DashboardOrderReject {

    /**
     * The five ID_ constants are the only ids that getTitle recognises.
     */
    public static final int ID_SHOP_CANCEL = 1;

    public static final int ID_CANNOT_CONTACT = 2;

    public static final int ID_CUSTOMER_REJECT = 3;

    public static final int ID_OTHER_REASONS = 4;

    public static final int ID_EXPORT_EXCHANGE = 5;

    public int getId() {
        return id;
    }

    /**
     * All three fields are set once in the constructor and have no setters.
     */
    private final int id;

    private final String content1;

    private final String content2;

    public DashboardOrderReject(int id, String content1, String content2) {
        this.id = id;
        this.content1 = content1;
        this.content2 = content2;
    }

    public String getTitle() {
        // Any id outside 1 to 5 gets an empty title. content1 and content2 are returned as given,
        // whatever the id.
        switch (id) {
            case ID_SHOP_CANCEL:
                return "Đơn shop huỷ";
            case ID_CANNOT_CONTACT:
                return "Không liên hệ được";
            case ID_CUSTOMER_REJECT:
                return "KH từ chối nhận";
            case ID_OTHER_REASONS:
                return "Hoàn vì lý do khác";
            case ID_EXPORT_EXCHANGE:
                return "Giao lại, Giao KH mới";
            default:
                return "";
        }
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }
}
