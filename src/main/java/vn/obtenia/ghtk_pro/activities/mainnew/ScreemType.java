/*
 * Lists the screen kinds; each constant passes a Vietnamese display title to the constructor,
 * which keeps it in a private field.
 */
package vn.obtenia.ghtk_pro.activities.mainnew;

public enum ScreemType {
    TONGQUAN("Tổng quan"),
    CHATS("Chats"),
    LIST_ORDER("Đơn hàng"),
    LINE_MONEY( "Dòng tiền"),
    INFO("Tài khoản"),
    MANAGER_EXPORT_ORDER( "Quản lý lượt xuất hàng");

    private String title;

    ScreemType(String title) {
        this.title = title;
    }

}
