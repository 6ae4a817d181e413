package com.bradenex.shoplogs.constant

/**
 * String keys for button and action events, grouped as constants so callers share one spelling.
 * Each value is the constant's name in lower snake case, and that value is the key actually used.
 * Renaming a constant leaves its key unchanged, but editing the string changes the key.
 */
class ButtonConstant {
    /**
     * Every key is a var, not a const val, so an assignment anywhere changes the key that every
     * later reader gets.
     */
    companion object {
        // 1. Chọn thời gian hẹn lấy -> pick_option_cod

        var PICK_OPTION_COD = "pick_option_cod"

        // 2. Chọn tuyến hẹn lấy -> pick_option_post
        var PICK_OPTION_POST = "pick_option_post"

        // 3. Chọn tuyến hẹn giao -> deliver_option_post
        var DELIVER_OPTION_POST = "deliver_option_post"

        // 4. Chọn tốc hành đường bộ -> get_transport_road
        var GET_TRANSPORT_ROAD = "get_transport_road"

        // 5. Chọn tốc hành đường bay -> get_transport_fly
        var GET_TRANSPORT_FLY = "get_transport_fly"

        // 6. Chọn thời gian lấy hàng -> get_pick_time_express
        var GET_PICK_TIME_EXPRESS = "get_pick_time_express"

        // 7. Chọn thời gian giao hàng -> get_deliver_time_express
        var GET_DELIVER_TIME_EXPRESS = "get_deliver_time_express"

        // 8. Nhập số điện thoại khách hàng -> input_tel
        var INPUT_TEL = "input_tel"

        // 9. Nhập tên khách hàng -> input_suggest
        var INPUT_SUGGEST = "input_suggest"

        // 10. Chọn kiểm tra tuyến lấy hàng -> get_check_available
        var GET_CHECK_AVAILABLE = "get_check_available"

        // 11. Sửa tuyến của điểm lấy hàng -> update_pick_address_start (mốc)
        var UPDATE_PICK_ADDRESS_START = "update_pick_address_start"

        // 12. Sửa tuyến của điểm lấy hàng -> update_pick_address_end (điểm)
        var UPDATE_PICK_ADDRESS_END = "update_pick_address_end"

        // 13. Chọn lấy thêm sản phẩm mẫu -> get_product
        var GET_PRODUCT = "get_product"

        // 14. Hiện lên form nhập thêm sản phẩm mẫu -> show_popup_product
        var SHOW_POPUP_PRODUCT = "show_popup_product"

        // 15. Tạo sản phẩm sau khi nhập thông tin xong -> show_popup_product_end (điểm)
        var SHOW_POPUP_PRODUCT_END = "show_popup_product_end"

        // 16. Đóng form thêm sản phẩm mẫu -> show_popup_product_close (điểm)
        var SHOW_POPUP_PRODUCT_CLOSE = "show_popup_product_close"

        // 17. Chọn tạo điểm giao hàng -> show_popup_address
        var SHOW_POPUP_ADDRESS = "show_popup_address"

        // 18. Tạo điểm giao hàng sau khi nhập thông tin xong -> show_popup_address_end
        var SHOW_POPUP_ADDRESS_END = "show_popup_address_end"

        // 19. Đóng form tạo điểm giao hàng -> show_popup_address_close
        var SHOW_POPUP_ADDRESS_CLOSE = "show_popup_address_close"

        // 20. Chọn tạo mới sản phẩm -> create_new_product_start (mốc)
        var CREATE_NEW_PRODUCT_START = "create_new_product_start"

        // 21. Chọn tạo mới sản phẩm -> create_new_product_end (điểm)
        var CREATE_NEW_PRODUCT_END = "create_new_product_end"

        // 22. Nhập kích thước hàng -> input_package_size (mốc)
        var INPUT_PACKAGE_SIZE = "input_package_size"

        // 23. Chọn giá trị đơn hàng -> input_value (mốc)
        var INPUT_VALUE = "input_value"

        // 24. Nhập mã khách hàng -> input_unique_customer
        var INPUT_UNIQUE_CUSTOMER = "input_unique_customer"

        // 25. Nhập ghi chú đơn hàng -> input_note
        var INPUT_NOTE = "input_note"

        // 26. Chọn lưu chú ý hàng -> choose_note
        var CHOOSE_NOTE = "choose_note"

        // 27. Tích vào các dịch vụ bổ sung -> tick_extend_service_
        var TICK_EXTEND_SERVICE_ = "tick_extend_service_"

        // 28. Tìm giá phí ship -> get_ship_fee
        var GET_SHIP_FEE = "get_ship_fee"

        // 29. Sử dụng Miễn phí ship -> get_is_freeship
        var GET_IS_FREESHIP = "get_is_freeship"

        // 30. Tích vào TNC -> agree_tnc
        var AGREE_TNC = "agree_tnc"

        // 31. Đẩy đơn dự kiến -> create_order_express_start (mốc)
        var CREATE_ORDER_EXPRES_START = "create_order_express_start"

        // 32. Đẩy đơn dự kiến -> create_order_express_end (điểm)
        var CREATE_ORDER_EXPRESS_END = "create_order_express_end"

        // 33. Lưu dự kiến -> save_draft_express_start (mốc)
        var SAVE_DRAFT_EXPRESS_START = "save_draft_express_start"

        // 34. Lưu dự kiến -> save_draft_express_end (điểm)
        var SAVE_DRAFT_EXPRESS_END = "save_draft_express_end"

        // 35. Đẩy đơn thường -> create_order_xfast_normal_start (mốc)
        var CREATE_ORDER_XFAST_NORMAL_START = "create_order_xfast_normal_start"

        // 36. Đẩy đơn thường -> create_order_xfast_normal_end (điểm)
        var CREATE_ORDER_XFAST_NORMAL_END = "create_order_xfast_normal_end"

        // 37. Lưu thường -> save_draft_xfast_normal_start (mốc)
        var SAVE_DRAFT_XFAST_NORMAL_START = "save_draft_xfast_normal_start"

        // 38. Lưu thường -> save_draft_xfast_normal_end (điểm)
        var SAVE_DRAFT_XFAST_NORMAL_END = "save_draft_xfast_normal_end"

        // 39. Đẩy đơn gọi điểm -> create_order_xfast_now_start (mốc)
        var CREATE_ORDER_XFAST_NOW_START = "create_order_xfast_now_start"

        // 40. Đẩy đơn gọi điểm -> create_order_xfast_now_end (điểm)
        var CREATE_ORDER_XFAST_NOW_END = "create_order_xfast_now_end"

        // 41. Đẩy đơn nối điểm -> create_order_xfast_link_point_start (mốc)
        var CREATE_ORDER_XFAST_LINK_POINT_START = "create_order_xfast_link_point_start"

        // 42. Đẩy đơn nối điểm -> create_order_xfast_link_point_end (điểm)
        var CREATE_ORDER_XFAST_LINK_POINT_END = "create_order_xfast_link_point_end"

        // 43. Đẩy đơn giao liên tỉnh -> create_order_opm_start (mốc)
        var CREATE_ORDER_OPM_START = "create_order_opm_start"

        // 44. Đẩy đơn giao liên tỉnh -> create_order_opm_end (điểm)
        var CREATE_ORDER_OPM_END = "create_order_opm_end"

        // 45. Đẩy đơn thường -> create_order_bbs_normal_start (mốc)
        var CREATE_ORDER_BBS_NORMAL_START = "create_order_bbs_normal_start"

        // 46. Đẩy đơn thường -> create_order_bbs_normal_end (điểm)
        var CREATE_ORDER_BBS_NORMAL_END = "create_order_bbs_normal_end"

        // 47. Lưu thường -> save_draft_bbs_normal_start (mốc)
        var SAVE_DRAFT_BBS_NORMAL_START = "save_draft_bbs_normal_start"

        // 48. Lưu thường -> save_draft_bbs_normal_end (điểm)
        var SAVE_DRAFT_BBS_NORMAL_END = "save_draft_bbs_normal_end"

        // 49. Đẩy đơn lịch pickup -> create_order_bbs_session_start (mốc)
        var CREATE_ORDER_BBS_SESSION_START = "create_order_bbs_session_start"

        // 50. Đẩy đơn lịch pickup -> create_order_bbs_session_end (điểm)
        var CREATE_ORDER_BBS_SESSION_END = "create_order_bbs_session_end"

        // 51. Lưu lịch pickup -> create_order_bbs_session_draft_start (mốc)
        var CREATE_ORDER_BBS_SESSION_DRAFT_START = "create_order_bbs_session_draft_start"

        // 52. Lưu lịch pickup -> create_order_bbs_session_draft_end (điểm)
        var CREATE_ORDER_BBS_SESSION_DRAFT_END = "create_order_bbs_session_draft_end"

        // 53. Khi bấm nút tạo đơn lấy nhanh -> action_sos_now
        var ACTION_SOS_NOW = "action_sos_now"

        // 54. Nút tạo nhanh khách hàng nhưng không tạo đơn -> action_add_customer
        var ACTION_ADD_CUSTOMER = "action_add_customer"

        // 55. Nút tạo đơn đi giao hàng -> action_deliver_shop
        var ACTION_DELIVER_SHOP = "action_deliver_shop"

        // 56. Nút tạo đơn lấy nhanh: tìm kiếm số điện thoại khách hàng, chọn khách hàng -> action_selected_customer_suggest
        var ACTION_SELECTED_CUSTOMER_SUGGEST = "action_selected_customer_suggest"

        // 57. Bấm xem thêm chính sách -> action_expand_policy
        var ACTION_EXPAND_POLICY = "action_expand_policy"

        // 58. Bấm đóng chính sách -> action_collapse_policy
        var ACTION_COLLAPSE_POLICY = "action_collapse_policy"

        // 59. Nút gửi danh sách khách hàng -> create_order_multi_customer
        var CREATE_ORDER_MULTI_CUSTOMER = "create_order_multi_customer"

        // 60. Nút đổi sang Express -> action_switch_express
        var ACTION_SWITCH_EXPRESS = "action_switch_express"

        // 61. Nút đổi sang Xfast -> action_switch_xfast
        var ACTION_SWITCH_XFAST = "action_switch_xfast"

        // 62. Nút đổi sang giao nhanh (BBS) -> action_switch_bbs
        var ACTION_SWITCH_BBS = "action_switch_bbs"

        // 63. Nút in vận đơn sau khi tạo đơn -> action_print_order_after_create_order
        var ACTION_PRINT_ORDER_AFTER_CREATE_ORDER = "action_print_order_after_create_order"

        // 64. Nút tạo đơn tiếp sau khi tạo đơn -> action_create_order_after_create_order
        var ACTION_CRATE_ORDER_AFTER_CREATE_ORDER = "action_create_order_after_create_order"

        // 65. Tìm kiếm -> action_search
        var ACTION_SEARCH = "action_search"
        /**
         * These come in _START/_END pairs, like the ones marked (mốc) and (điểm) above, so keep
         * both halves of a pair together when renaming or removing one. Unlike the numbered
         * entries above, this block has no descriptions.
         */
        var ACTION_FIND_START = "action_find_start"
        var ACTION_FIND_END = "action_find_end"
        var ACTION_EXCEL_START = "action_excel_start"
        var ACTION_EXCEL_END = "action_excel_end"
        /**
         * The filter keys follow one pattern, action_filter_<target>_start and
         * action_filter_<target>_end; a new filter target would follow the same shape.
         */
        var ACTION_FILTER_TIME_START = "action_filter_time_start"
        var ACTION_FILTER_TIME_END = "action_filter_time_end"
        var ACTION_FILTER_WAREHOUSE_START = "action_filter_warehouse_start"
        var ACTION_FILTER_WAREHOUSE_END = "action_filter_warehouse_end"
        var ACTION_FILTER_ORDER_START = "action_filter_order_start"
        var ACTION_FILTER_ORDER_END = "action_filter_order_end"
        var ACTION_FILTER_CUSTOMER_START = "action_filter_customer_start"
        var ACTION_FILTER_CUSTOMER_END = "action_filter_customer_end"

        /**
         * Single keys with no start/end pair.
         */
        var ACTION_COPY = "action_copy"
        var ACTION_SHARE = "action_share"
        var ACTION_SEND_REQUEST = "action_send_request"
    }
}
