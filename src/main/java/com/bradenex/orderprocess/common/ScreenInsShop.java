/*
 * Pairs a user-facing screen name with a screen id for each screen, as string constants grouped in
 * annotation types. Each @StringDef lets lint check that a String annotated with one of these
 * types holds one of that type's two values. Nothing here runs or keeps state; callers read the
 * constants directly.
 */
package com.bradenex.orderprocess.common;

import androidx.annotation.StringDef;

public class ScreenInsShop {

    /**
     * NAME_SCREEN is Vietnamese display text and ID_SCREEN is an ASCII key. The two are different
     * strings, so code comparing against one must not be given the other.
     */
    @StringDef({THONG_TIN_SHOP.NAME_SCREEN,
            THONG_TIN_SHOP.ID_SCREEN})
    public @interface THONG_TIN_SHOP {
        String NAME_SCREEN = "Thông tin shop";
        String ID_SCREEN = "shop_info";
    }

    @StringDef({DANH_SACH_DON_HANG.NAME_SCREEN,
            DANH_SACH_DON_HANG.ID_SCREEN})
    public @interface DANH_SACH_DON_HANG {
        String NAME_SCREEN = "Danh sách đơn hàng";
        String ID_SCREEN = "packages";
    }

    @StringDef({THONG_TIN_KH.NAME_SCREEN,
            THONG_TIN_KH.ID_SCREEN})
    public @interface THONG_TIN_KH {
        String NAME_SCREEN = "Thông tin khách hàng";
        String ID_SCREEN = "info_customer";
    }

    @StringDef({TAO_DON_HANG.NAME_SCREEN,
            TAO_DON_HANG.ID_SCREEN})
    public @interface TAO_DON_HANG {
        String NAME_SCREEN = "Tạo đơn hàng";
        String ID_SCREEN = "create_package";
    }

    @StringDef({THEM_SAN_PHAM.NAME_SCREEN,
            THEM_SAN_PHAM.ID_SCREEN})
    public @interface THEM_SAN_PHAM {
        String NAME_SCREEN = "Thêm sản phẩm";
        String ID_SCREEN = "add_new_product";
    }

    @StringDef({GUI_YEU_CAU.NAME_SCREEN,
            GUI_YEU_CAU.ID_SCREEN})
    public @interface GUI_YEU_CAU {
        String NAME_SCREEN = "Gửi yêu cầu";
        String ID_SCREEN = "send_request";
    }

    @StringDef({LIST_XFAST.NAME_SCREEN,
            LIST_XFAST.ID_SCREEN})
    public @interface LIST_XFAST {
        // Has the same display name as TAO_DON_HANG, so only ID_SCREEN tells these two screens
        // apart.
        String NAME_SCREEN = "Tạo đơn hàng";
        String ID_SCREEN = "list_xfast_v2_order";
    }

    @StringDef({CHI_TIET_BILL.NAME_SCREEN,
            CHI_TIET_BILL.ID_SCREEN})
    public @interface CHI_TIET_BILL {
        String NAME_SCREEN = "Chi tiết bill";
        String ID_SCREEN = "bill_detail";
    }

    @StringDef({QUAN_LY_DONG_TIEN.NAME_SCREEN,
            QUAN_LY_DONG_TIEN.ID_SCREEN})
    public @interface QUAN_LY_DONG_TIEN {
        String NAME_SCREEN = "Quản lý dòng tiền";
        String ID_SCREEN = "money";
    }

    @StringDef({THONG_BAO.NAME_SCREEN,
            THONG_BAO.ID_SCREEN})
    public @interface THONG_BAO {
        String NAME_SCREEN = "Thông báo";
        String ID_SCREEN = "notification";
    }

}
