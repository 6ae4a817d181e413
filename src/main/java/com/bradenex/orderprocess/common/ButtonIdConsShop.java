/*
 * Groups string identifiers for on-screen actions into nested annotation types, one per screen,
 * popup or notification area, so callers read a value as ButtonIdConsShop.GROUP.NAME. Every String
 * declared inside an @interface is implicitly public static final, and each one here is a
 * compile-time constant, so the Java compiler copies the literal into every class that reads it;
 * changing a value therefore means recompiling those readers. None of the groups declares
 * elements, methods or state, so there is no call order or shared data to respect. Values are not
 * unique across the class, and a few repeat within one group.
 */
package com.bradenex.orderprocess.common;

/**
 * Serves only as a namespace: its own body holds nothing but the nested groups, so no instance is
 * needed to reach any constant.
 */
public class ButtonIdConsShop {
    // Tab màn quản lý bill

    public @interface QUAN_LY_DONG_TIEN {
        /**
         * Values in this group follow several naming patterns: the first seven start with
         * 'cashflow_', later ones start with an underscore, 'pkg_timeframe_', 'bill_type_' or
         * 'bill_timeframe_'. Code that groups these ids by prefix must list each pattern rather
         * than assume 'cashflow_'.
         */
        String CAI_DAT = "cashflow_settings";
        String QUAN_LY_HOA_DON_VAT = "cashflow_vat_mng";
        String RUT_TIEN_COD_NHANH = "cashflow_withdraw";
        String QLDT_SCROLL = "cashflow_scroll";
        String LOC_NGAY_THANG = "cashflow_history";
        String CACH_TINH_CONG_DON = "cashflow_aggregation";
        String LOC_LOAI_DON = "cashflow_bill_type";
        String XEM_CHI_TIET_HOA_DON = "_view_bill_detail";
        String YEU_CAU_RUT_COD_NHANH = "_open_request_quick_cod";

        // Các filter bởi user
        String LOC_THEO_LOAI_BILL = "_open_type_filter";
        String LOC_THEO_THOI_GIAN = "_open_date_filter";
        String MO_MAN_DS_HOA_DON_VAT = "_open_list_vat";

        // Các option trong popup Cách tính công đồn
        String CACH_TINH_CONG_DON_TUAN_NAY = "pkg_timeframe_this_week";
        /**
         * Each option of the aggregation popup, the cancel choice included, carries the
         * 'pkg_timeframe_' prefix. The date-filter options further down use 'bill_timeframe_' for
         * overlapping periods such as this month, last month and custom, so the two popups never
         * produce the same string for the same period.
         */
        String CACH_TINH_CONG_DON_CONG_DON = "pkg_timeframe_accumulated";
        String CACH_TINH_CONG_DON_HOM_NAY = "pkg_timeframe_today";
        String CACH_TINH_CONG_DON_TUAN_TRUOC = "pkg_timeframe_last_week";
        String CACH_TINH_CONG_DON_THANG_NAY = "pkg_timeframe_this_month";
        String CACH_TINH_CONG_DON_HOM_QUA = "pkg_timeframe_yesterday";
        String CACH_TINH_CONG_DON_THANG_TRUOC = "pkg_timeframe_last_month";
        String CACH_TINH_CONG_DON_TUY_CHON = "pkg_timeframe_custom";
        String CACH_TINH_CONG_DON_BO_QUA = "pkg_timeframe_cancel";

        // Các option trong popup Lọc theo loại bill
        String LOC_LOAI_DON_TAT_CA = "bill_type_all";
        /**
         * Together with bill_type_all, these four values cover the bill-type popup; this popup's
         * set has no cancel id, unlike the two timeframe popups.
         */
        String LOC_LOAI_DON_DOI_SOAT_CK = "bill_type_transferred";
        String LOC_LOAI_DON_BOI_HOAN = "bill_type_refund";
        String LOC_LOAI_DON_DOI_SOAT_AM = "bill_type_imbalanced";

        // Các option trong popup Lọc theo lọc thời gian
        String LOC_NGAY_THANG_THANG_NAY = "bill_timeframe_this_month";
        /**
         * The 30-day, 2-month and 3-month choices exist only in this date filter and have no
         * counterpart among the 'pkg_timeframe_' values above.
         */
        String LOC_NGAY_THANG_THANG_TRUOC = "bill_timeframe_last_month";
        String LOC_NGAY_THANG_30_NGAY_TRUOC = "bill_timeframe_30d";
        String LOC_NGAY_THANG_2_THANG_TRUOC = "bill_timeframe_last_2_months";
        String LOC_NGAY_THANG_3_THANG_TRUOC = "bill_timeframe_last_3_months";
        String LOC_NGAY_THANG_TUY_CHON = "bill_timeframe_custom";
        String LOC_NGAY_THANG_BO_QUA = "bill_timeframe_cancel";

        // Các item trong card Số đơn hàng
        String XEM_DS_DON_DA_GIAO = "_view_packages_deliver_fee";
        String XEM_DS_DON_DA_TRA_HANG = "_view_packages_return_fee";
        String XEM_DS_DON_LUU_KHO = "_view_packages_store_fee";

        // Các item trong card Phí dịch vụ
        String XEM_DS_DON_CO_GIAM_GIA = "_view_packages_discount";
        String XEM_DS_DON_CO_PHI_BAO_HIEM = "_view_packages_insurance_fee";
        String XEM_DS_DON_DOI_DIA_CHI = "_view_packages_change_address_fee";

        // Các item trong card Đối soát
        String XEM_DS_DON_CUA_SO_DU_HIEN_TAI = "_view_packages_current_money";
        String XEM_DS_DON_CUA_SO_DU_DOI_SOAT = "_view_packages_audit_money";
        String XEM_DS_DON_DA_THU_TIEN = "_view_packages_pick_money";

        // Các item trong card COD nhanh
        String XEM_DS_DON_NO = "_view_packages_debt_money";
        String XEM_DS_DON_DA_TIP_CHO_COD = "_view_packages_tip";
    }

    public @interface CHI_TIET_BILL {
        /**
         * Differs from DANH_SACH_DON_HANG.XEM_CHI_TIET_DON_HANG, which holds
         * '_open_package_detail', so the two detail actions emit different strings.
         */
        String XEM_CHI_TIET_DON = "_view_package_detail";
    }

    // Tab màn quản lý shop
    public @interface THONG_TIN_SHOP {
        /**
         * Three of the '_switch_' values name toggles, and '_switch_account' shares that prefix,
         * so matching on '_switch_' alone also catches the account change.
         */
        String SUA_THONG_TIN_CHUNG = "_edit_general_info";
        String SUA_THONG_TIN_NGAN_HANG_VA_VAT = "_edit_bank_info";
        String QUAN_LY_KHO_LAY_HANG = "_edit_list_pick_address_vc";
        String QUAN_LY_GHI_CHU_CO_DINH = "_edit_list_note_vc";
        String QUAN_LY_THOI_GIAN_LUU_KHO = "_edit_services_vc";
        String CAU_HINH_MAY_IN = "_config_printer";
        String DANG_XUAT = "_logout";
        String CHUYEN_ACCOUNT_KHAC = "_switch_account";
        String CHO_PHEP_DUNG_VOIP = "_switch_voip";
        String NHAN_BO_NHAN_SMS_TU_GHTK = "_switch_sms";
        String NHAN_BO_NHAN_EMAIL_TU_GHTK = "_switch_email";
    }

    // Tab màn QUẢN LÝ ĐƠN HÀNG
    public @interface DANH_SACH_DON_HANG {

        // Tạo đơn
        String ADS_XFAST = "orders_ads_xfast";
        /**
         * TAO_DON also exists in TAO_DON_HANG with the value 'sealdeal_post'; the group name
         * decides which string a reference gets.
         */
        String TAO_DON = "orders_pkg_create";

        // Chat + CSKH + gCall
        String CHAT_VAN_HANH = "orders_ops_chat";
        String LOC = "orders_filter";
        String SEARCH = "orders_search";
        String GUI_YEU_CAU = "orders_ticket_create";

        // Chưa xử lý xong
        String SCROLL = "orders_scroll";
        /**
         * BAM_VAO_MA_DON and BAM_VAO_THONG_TIN_DON_HANG both hold 'orders_pkg_info', so anything
         * comparing the strings sees the two taps as one action.
         */
        String BAM_VAO_MA_DON = "orders_pkg_info";
        String BAM_VAO_TEN_KHACH_HANG = "orders_cus_info";
        String BAM_VAO_SDT_KHACH_HANG = "orders_cus_phone";
        String BAM_VAO_TRANG_THAI_DON = "orders_pkg_status";
        String BAM_VAO_DANG_ANH = "orders_attach_img";
        String BAM_VAO_THONG_TIN_DON_HANG = "orders_pkg_info";
        String BACK_TO_TOP = "orders_back_to_top";

        // Trạng thái đơn
        String XEM_LOG_CUA_DON_HANG = "_open_log_package_vc";
        /**
         * The 'phone_cancel', 'phone_call' and 'phone_show' values in this group equal
         * DONG_MAN_THONG_TIN_KH, BAM_DE_GOI and BAM_DE_HIEN_THI_SDT in THONG_TIN_KH, so the same
         * id comes out of either group.
         */
        String TRANG_THAI_DON_DONG_MAN_SDT = "phone_cancel";
        String TRANG_THAI_DON_BAM_VAO_SDT_KHACH_HANG_TRONG_TRANG_THAI_DON = "pkg_tracking_cus_phone";
        String TRANG_THAI_DON_BAM_VAO_DIA_CHI_GIAO = "pkg_tracking_pkg_addr";
        String TRANG_THAI_DON_TAT_POPUP = "pkg_tracking_cancel";
        String MO_MAN_GUI_YEU_CAU = "_open_request_package_vc";
        String MO_THAO_TAC_KHAC_VOI_DON = "_show_more_options";
        String MO_MAN_TAO_DON_HANG = "_open_create_order_vc";
        String XEM_AN_SDT_KH = "_view_customer_tel";
        String GOI_CHO_KH = "_call_customer_tel";

        String CHAM_SAO_DON_HANG = "orders_rating";

        // Pop up trạng thái đơn hàng
        String TUY_CHON_DON_HANG_CHIA_SE_DON_HANG = "pkg_options_share";
        String TUY_CHON_DON_HANG_CHUYEN_SANG_LAY_HANG_TAN_NOI = "pkg_options_to_pickup";
        String TUY_CHON_DON_HANG = "orders_options";
        /**
         * Same value as TAO_DON_HANG.CAI_APP_MOSHOP, while THEM_SAN_PHAM.CAI_APP_MOSHOP uses a
         * different string.
         */
        String CAI_APP_MOSHOP = "_install_moshop";
        /**
         * This value and UPLOAD_ANH_NHIEU_DON_HANG below are both '_upload_order_img', so single
         * and multiple uploads cannot be told apart by string.
         */
        String UPLOAD_ANH_CHO_1_DON_HANG = "_upload_order_img";
        String UPLOAD_ANH_NHIEU_DON_HANG = "_upload_order_img";
        String MO_MAN_TIM_KIEM = "_open_search_vc";
        String LOC_MA_DON_HANG = "orders_filter_pkg_order";
        String LOC_SDT_KH = "orders_filter_cus_phone";
        String LOC_TEN_KH = "orders_filter_cus_name";
        String LOC_TRANG_THAI_DON_HANG = "orders_filter_pkg_status";
        /**
         * The from and to ids end in 'fr' and 'to' and are otherwise identical, so they must stay
         * as two separate constants.
         */
        String LOC_THOI_GIAN_TAO_TU = "orders_filter_pkg_cr_fr";
        String LOC_THOI_GIAN_TAO_DEN = "orders_filter_pkg_cr_to";
        String LOC_XOA = "orders_filter_cancel";
        String LOC_AP_DUNG = "orders_filter_save";
        String XEM_CHI_TIET_DON_HANG = "_open_package_detail";

        // màn tạo đơn x-Fast
        String MO_MAN_CHAT_VOI_COD = "_open_chat_with_cod";
        String VAO_MAN_LIST_XFAST = "_open_xfast";
        /**
         * The x-Fast ids from here on end in '_xfast', except the tag, filter, vote and chat ids,
         * which use other suffixes.
         */
        String BAM_DE_MO_MAN_TAO_DON_XFAST = "_open_create_order_xfast";
        String BAM_THANH_SDT_NAME_MAN_CREATE_XFAST = "_input_cus_xfast";

        String BAM_THANH_SDT_CREATE_XFAST = "_input_cus_detail_xfast";
        String THEM_KHACH_HANG = "_add_success_cus_xfast";
        String TAO_DH_XFAST_THANH_CONG = "_create_success_xfast";
        String TAO_NHIEU_DH_XFAST = "_create_multi_xfast";
        String BAM_TAO_DON_XFAST = "_create_xfast";
        String BAM_CHON_TAG_XFAST = "_select_order_tag";
        String MO_LOC = "_open_filter_vc";
        String MO_MAN_DANH_GIA_DON_HANG = "_open_vote_package_vc";
        String MO_MAN_DS_CHAT = "_open_chat_vc";

        String TRANG_THAI_DON_BAM_DE_GOI = "phone_call";
        String TRANG_THAI_DON_BAM_HIEN_THI_DAY_DU_SDT = "phone_show";
    }

    public @interface TAO_DON_HANG {

        /**
         * Values ending in '#' keep that character as part of the literal; this class never
         * substitutes anything for it, so any per-item variation comes from the code that uses
         * them.
         */
        String CHON_OPTION_DIA_CHI_KHO = "pick_addr_opt_#";
        String BAN_DO_BUU_CUC = "pick_po_map_#";
        String GIO_LAM_VIEC_BUU_CUC = "pick_po_working_hour_#";
        String ANH_BUU_CUC = "pick_po_img_#";
        String EXPAND_PREVIEW_BUU_CUC = "pick_po_expand_preview_#";
        String CHON_BUU_CUC = "pick_po_opt_#";

        // Nhập những option trong tao đơn hàng
        String NHAP_DIA_CHI = "sealdeal_input_addr";
        String THEM_ANH_SP = "sealdeal_attach_img";
        String THEM_SAN_PHAM_CO_SAN = "sealdeal_bulk_add_product";
        String XEM_BI_KH = "sealdeal_cus_view";
        String TICK_LAY_TAN_NOI = "sealdeal_pickup";
        String TICK_GUI_BUU_CUC = "sealdeal_dropby";

        // Chọn những option trong tao đơn hàng
        String CHON_KHOI_LUONG = "weight_save";
        /**
         * CHON_SL_SP and CHON_KL_SP use 'sealdeal_', while the similar SL_SP and KL_SP in the
         * product popup use 'product_add_', so quantity and weight picks stay distinct per screen.
         */
        String CHON_SL_SP = "sealdeal_units_#";
        String CHON_KL_SP = "sealdeal_weight_#";
        String CHON_HOAC_BO_SP = "product_add_select_#";
        String CHON_DU_KIEN_LAY = "exp_pick_opt_#";
        String CHON_DU_KIEN_GIAO = "exp_deliver_opt_#";
        String CHON_TINH_CHAT_DON = "sealdeal_prop_opt_#";
        String CHON_NOTE = "order_note_select_#";
        String CHON_LOAI_DICH_VU = "sealdeal_service_select";

        // Popup chọn địa chỉ
        String CHON_DIA_CHI_CAP_1 = "sealdeal_l1";
        /**
         * Levels 1 to 4 each have a pick id and a cancel id, but suggestion ids below exist only
         * for levels 2 to 4.
         */
        String CHON_DIA_CHI_CAP_2 = "sealdeal_l2";
        String CHON_DIA_CHI_CAP_3 = "sealdeal_l3";
        String CHON_DIA_CHI_CAP_4 = "sealdeal_l4";

        String TAT_POP_UP_DIA_CHI_CAP_1 = "addr_l1_cancel";
        String TAT_POP_UP_DIA_CHI_CAP_2 = "addr_l2_cancel";
        String TAT_POP_UP_DIA_CHI_CAP_3 = "addr_l3_cancel";
        String TAT_POP_UP_DIA_CHI_CAP_4 = "addr_l4_cancel";

        String CHON_DIA_CHI_CAP2_TU_SUGGESTION = "addr_l2_opt_#";
        String CHON_DIA_CHI_CAP3_TU_SUGGESTION = "addr_l3_opt_#";
        String CHON_DIA_CHI_CAP4_TU_SUGGESTION = "addr_l4_opt_#";

        // Popup sp có sẵn
        String NHAP_TEN_SP = "sealdeal_input_product_name";
        /**
         * Unlike most ids in this popup, the scroll, create, save and cancel values have no '#'.
         */
        String SCROLL_BOX_SP_CO_SAN = "product_add_scroll";
        String XEM_CHI_TIET_SP = "product_add_view_#";
        String CHON_SP_TU_SUGGESTION = "product_suggest_opt_#";
        String KL_SP = "product_add_weight_#";
        String SL_SP = "product_add_units_#";
        String TAO_SP_MOI = "product_add_create";
        String THEM_SP_CO_SAN = "product_add_save";
        String TAT_POPUP_SP_CO_SAN = "product_add_cancel";

        String NHAP_TEN_KH = "sealdeal_input_name";
        String NHAP_SDT = "sealdeal_input_phone";

        String THEM_SP_VAO_DON = "sealdeal_add_product";

        String TAO_DON = "sealdeal_post";
        String THOAT_MAN_TAO_DON = "sealdeal_cancel";

        // Popup khối lượng
        String DONG_BOX_KHOI_LUONG = "weight_cancel";
        /**
         * Pairs with CHON_KHOI_LUONG, 'weight_save', as the two ways out of the weight box.
         */
        String CAI_APP_MOSHOP = "_install_moshop";
        // Man view sản phẩm
        String TAO_SP = "product_create_save";
        String XEM_NGAY_MOSHOP = "product_create_see_more";
    }

    public @interface THEM_SAN_PHAM {
        /**
         * Uses a 'tao_dh_' prefix, unlike the English-style ids elsewhere, and differs from the
         * other two CAI_APP_MOSHOP values.
         */
        String CAI_APP_MOSHOP = "tao_dh_chi_tiet_sp_cai_moshop";
        String MO_APP_MOSHOP = "tao_dh_chi_tiet_sp_xem";
    }

    // THONG BAO NOTI
    public @interface THONG_BAO {
        /**
         * This is the only value in the group ending in an underscore, and no sibling value starts
         * with 'noti_pkg_', so a startsWith check on it matches none of the other constants.
         */
        String BAM_VAO_CAC_DON = "noti_pkg_";
        /**
         * The '_show_' ids open package lists, while the 'noti_' ids further down name
         * notification items; a package state can appear in both sets with unrelated strings.
         */
        String XEM_DS_DON_DA_LAY = "_show_list_picked_package";
        String XEM_DS_DON_GIAO_TIEP = "_show_forward_package";
        String XEM_DS_DON_DANG_TRA_HANG = "_show_list_returning_package";
        String XEM_DS_DON_DA_GIAO = "_show_list_delivered_package";
        String XEM_DS_DON_DOI_TRA = "_show_exchange_package";
        String XEM_DS_DON_DELAY_KHONG_LIEN_LAC_DUOC = "_show_list_delay_not_contact_package";
        String XEM_DS_DON_KHONG_GIAO_DUOC = "_show_list_notProcessed_package";
        String XEM_DS_DON_DELAY_SAI_THONG_TIN = "_show_list_delay_wrong_info_package";
        String XEM_DS_DON_LY_DO_KHAC = "_show_list_delay_other_reason_package";
        String XEM_DS_DON_TON_KHO = "_show_list_inventory_package";
        String XEM_DS_DON_CO_YC_CHUA_XU_LY_XONG = "_show_list_request";
        String XEM_DS_TIN_TUC = "_show_list_news";

        String DON_DA_LAY = "noti_picked_pkg";
        String GIAO_THANH_CONG = "noti_success_pkg";
        String XUAT_GIAO_TIEP = "noti_forwarded_pkg";
        String DANG_TRA = "noti_return_pkg";
        String DH_DOI_TRA = "noti_rebate_pkg";
        String YEU_CAU_CHUA_XU_LY = "noti_pending_request_pkg";
        String KHONG_GIAO_DUOC_LUU_KHO = "noti_failed_pkg";
        String TIEN_VE = "noti_cash_received_pkg";
        String TON_KHO_THANG = "noti_inventory_pkg";
        String DELAY_KHAC = "noti_other_delay_pkg";
        String DELAY_SAI_THONG_TIN_VA_CHO_CHECK = "noti_shop_check_pkg";
        String CHAM_SAO = "noti_rating";
        String AD_MOSHOP = "noti_ads_moshop";
        String AD_SHOP_PRO = "noti_ads_shop_pro";

        /**
         * Five medal levels share the 'noti_medal_' prefix; the two ids after them are filter
         * choices, not medals.
         */
        String HUY_HIEU_DANG_LEN = "noti_medal_rising";
        String HUY_HIEU_UY_TIN = "noti_medal_prestige";
        String HUY_HIEU_THAN_THIEN = "noti_medal_friendly";
        String HUY_HIEU_PRO = "noti_medal_pro";
        String HUY_HIEU_SUPER_PRO = "noti_medal_super_pro";
        String QUAN_TRONG = "noti_filter_important";
        String TAT_CA = "noti_filter_all";

        String CAU_HOI_THUONG_GAP = "noti_faq";
        String DIEU_KHOAN_VA_QUY_DINH = "noti_eula";
        String TIN_TUC = "noti_news";
        String CHAT_VAN_HANH = "noti_ops_chat";
    }

    // THONG TIN NGUOI NHAN
    public @interface THONG_TIN_KH {
        /**
         * The three 'phone_' values here are the same strings as in DANH_SACH_DON_HANG, so the
         * customer-info screen and the order-status screen emit identical ids for call, show and
         * close.
         */
        String SDT_KH = "cusinfo_phone";
        String DIA_CHI_KH = "cusinfo_addr";
        String XEM_NGAY = "cusinfo_see_more";
        String BAM_DE_GOI = "phone_call";
        String BAM_DE_HIEN_THI_SDT = "phone_show";
        String DONG_MAN_THONG_TIN_KH = "phone_cancel";
    }

    // MÀN GỬI YÊU CẦU và QUẢN LÝ ĐƠN HÀNG
    public @interface GUI_YEU_CAU {

        /**
         * Request actions share 'chat_pkg_'; HUY_DON repeats 'pkg' in 'chat_pkg_pkg_cancel', and
         * that literal must be kept exactly as written for string matches to hold.
         */
        String GIA_HAN_LUU_KHO = "chat_pkg_extend_wait";
        String HEN_LICH = "chat_pkg_reschedule";
        String GIAO_KH_MOI = "chat_pkg_forward";
        String TRA_HANG = "chat_pkg_return_product";
        String TRA_SHOP = "chat_pkg_return_shop";
        String GIAO_LAI = "chat_pkg_try_again";
        String SOS_LAY_HANG = "chat_pkg_sos_pickup";
        String SOS_TRA_HANG = "chat_pkg_sos_return";
        String HUY_DON = "chat_pkg_pkg_cancel";
        String KHIEU_NAI = "chat_pkg_report";
        String DOI_HANG = "chat_pkg_change_product";
        String CHAM_SAO_DH = "chat_pkg_rating";
        String GIUC_LAY_GIAO_TRA = "chat_pkg_remind";
        String DANH_GIA_KH = "chat_pkg_cus_report";

        // hotline
        String CHAT_VOI_CSKH = "chat_pkg_chat_ops";
        /**
         * Hotline contacts also use 'chat_pkg_', distinguished only by the 'contact_' or
         * 'chat_ops' suffix.
         */
        String CHAT_VOI_NV_GIAO = "chat_pkg_contact_shipper";
        String CHAT_VOI_NV_LAY = "chat_pkg_contact_picker";
        String CHAT_VOI_NV_TRA = "chat_pkg_contact_returner";

        // others tu man edit sua msg, tim kiem, scroll
        String XEM_CHI_TIET_DH = "chat_pkg_info";
        String SUA_THONG_TIN_DH = "chat_pkg_pkg_edit";
        String THOAT_MAN_GUI_YEU_CAU = "chat_pkg_cancel";
        String SCROLL_MA_GUI_YC = "chat_pkg_scroll";

        /**
         * Rating ids use a separate 'rating_cs_' prefix, so they fall outside any 'chat_pkg_'
         * match.
         */
        String THOAT_MAN_CHAM_SAO_CSKH = "rating_cs_cancel";
        String CHAM_HAI_LONG = "rating_cs_satisfied";
        String CHAM_CHUA_HAI_LONG = "rating_cs_unsatisfied";
    }
}
