/*
 * Defines the user-facing validation and save-draft error messages for the order form as enum
 * constants, each holding its display text. Callers get a constant from its exact name with
 * fromException(String), then read the text through getDescription. getDescription is the only
 * place text can change at run time: ERROR_VALUE_BBS is reworded when the configuration service
 * reports that the express-weight setting is off. Unknown names fall back to ERROR_UNKNOWN, so a
 * lookup by name always yields a constant.
 */
package com.bradenex.orderprocess.neworderv3.constant;

import com.bradenex.configservice.di.ConfigServiceProvider;

import gchat.ghtk.gservice.GchatApplicationContext;

public enum OrderError {
    ERROR_CUSTOMER_PHONE("- Số điện thoại khách hàng không hợp lệ"),
    ERROR_CUSTOMER_NAME_EMPTY("- Không được để trống tên khách hàng"),
    ERROR_CUSTOMER("- Vui lòng nhập đầy đủ thông tin khách hàng"),
    ERROR_PRODUCT_IMAGE("- Không được để trống ảnh sản phẩm"),
    ERROR_PRODUCT_NAME("- Không được để trống tên sản phẩm"),
    ERROR_PRODUCT_WEIGHT("- Vui lòng chọn khối lượng sản phẩm"),
    ERROR_PRODUCT_BIG_SIZE_WEIGHT("- Tổng khối lượng đơn hàng Big Size phải từ 20 đến 15,000 kg"),
    ERROR_PRODUCT_QUANTITY("- Vui lòng chọn số lượng sản phẩm"),
    ERROR_PRODUCT_WEIGHT_BBS("-Đơn hàng BBS yêu cầu nhập rõ kích thước sản phẩm"),
    ERROR_EMPTY_PRODUCT("- Vui lòng chọn sản phẩm"),
    ERROR_PRODUCT("- Vui lòng nhập đẩy đủ thông tin sản phẩm"),
    ERROR_PRODUCT_WEIGHT_BBS_LIMIT("- Tổng khối lượng sản phẩm đơn BBS phải ≥ 20kg"),
    /**
     * The text holds positional placeholders, %1$s and %2$s, so the caller must format it with two
     * arguments in that order, for example the chargeable weight and then the allowed weight.
     */
    ERROR_PRODUCT_WEIGHT_LIMIT("- Khối lượng tính cước (%1$skg) vượt quá khối lượng cho phép (%2$skg)"),
    ERROR_PICK_ADDRESS("- Vui lòng chọn địa chỉ lấy hàng"),
    ERROR_TIME_RANGE("- Vui lòng chọn thời gian khung giờ"),
    ERROR_PICK_ADDRESS_LOCATION("- Vui lòng cập nhật tọa độ địa chỉ lấy hàng"),
    ERROR_POST_OFFICE("- Vui lòng chọn bưu cục gửi hàng"),
    ERROR_POST_OFFICE_DELIVER("- Vui lòng chọn bưu cục nhận hàng"),
    ERROR_PICK_TIME("- Vui lòng chọn thời gian lấy hàng"),
    ERROR_DELIVER_TIME_XFAST("- Vui lòng chọn ca giao với đơn hàng XFAST"),
    ERROR_DELIVER_TIME("- Vui lòng chọn thời gian giao hàng"),
    ERROR_DELIVER_TIME_XFAST_NOW("- Vui lòng chọn dự kiến lấy giao"),
    ERROR_TIME_LIMIT("- Thời gian lấy hàng đã hết hạn, vui lòng chọn lại thời gian"),
    ERROR_TOTAL_WEIGHT("- Vui lòng chọn tổng khối lượng đơn hàng"),
    ERROR_TOTAL_WEIGHT_LIMIT("- Tổng khối lượng đơn hàng không được vượt quá khối lượng cho phép"),
    ERROR_VALUE_MONEY("- Giá trị hàng phải lớn hơn 0đ"),
    ERROR_PICK_MONEY("- Vui lòng nhập tiền thu hộ"),
    ERROR_ONLY_MONEY("- Vui lòng nhập đầy đủ thông tin khoản thu"),
    ERROR_IMAGE_ORDER("- Vui lòng thêm ảnh đơn hàng"),
    ERROR_UNKNOWN("- Vui lòng nhập đầy đủ thông tin đơn hàng"),
    /**
     * getDescription may change this text, depending on configuration, before it is shown.
     */
    ERROR_VALUE_BBS("- Đơn hàng từ 20kg. Giá trị hàng hoá phải ≥ tiền thu hộ. Shop vui lòng kê khai chính xác giá trị hàng hoá!"),
    ERROR_EMPTY_PKG_BATCH_ID("- Vui lòng không để thiếu pkg batch id"),
    ERROR_DELIVER_XFAST_POINT("- Điểm nhận hàng không hợp lệ !"),
    ERROR_SELECT_WEIGHT_NONE_BBS("- Vui lòng nhập trọng tải hàng hóa"),
    ERROR_SELECT_VEIHICLE_WEIGHT_NONE("- Vui lòng chọn trọng tải xe"),

    ERROR_CUSTOMER_PHONE_NONE("- Thiếu SĐT người nhận"),
    ERROR_CUSTOMER_ADDRESS("- Thông tin địa chỉ nhận hàng chưa đầy đủ"),
    /**
     * Unlike the entries above, the texts from here on carry no leading "- " prefix.
     */
    ERROR_CONFIRM_CONDITION("Vui lòng đọc và đồng ý điều khoản và quy định của GHTK!"),

    ERROR_SAVE_XFAST_NOW("Không hỗ trợ Lưu nháp với đơn XFAST NOW!"),
    ERROR_SAVE_XFAST_POINT("Không hỗ trợ Lưu nháp với đơn XFAST NỐI ĐIỂM!"),
    ERROR_SAVE_DRAFT_XFAST_CONNECT("Đơn XFAST NỐI ĐIỂM không lưu nháp được, vui lòng chuyển qua phương thức khác !"),
    ERROR_SAVE_DRAFT_DELIVER_TO_SHOP("Đơn giao về shop không lưu nháp được, vui lòng chuyển qua phương thức khác !"),
    ERROR_CREATE_ORDER_NC_PENDING("Đơn BBS Nguyên chuyến đang được xử lý, vui lòng lưu đơn nháp hoặc chọn Ghép chuyến để đẩy đơn ngay !")
    ;

    /**
     * Fixed text given to the constructor; getDescription may return a changed copy, but this
     * field is never modified.
     */
    private final String description;
    OrderError(String value) {
        this.description = value;
    }
    /**
     * Looks up a constant by its exact, case-sensitive name through valueOf. Any name that matches
     * no constant returns ERROR_UNKNOWN instead of throwing, so "ERROR_PICK_TIME" gives
     * ERROR_PICK_TIME but "error_pick_time" gives ERROR_UNKNOWN.
     */
    public static OrderError fromException(String value) {
        try {
            return OrderError.valueOf(value);
        } catch (IllegalArgumentException e) {
            return ERROR_UNKNOWN;
        }
    }

    /**
     * Returns the constant's text through getDescription, so ERROR_VALUE_BBS comes back in its
     * configuration-dependent form. If getDescription throws IllegalArgumentException, the text of
     * ERROR_UNKNOWN is returned instead.
     */
    public static String fromException(OrderError order) {
        try {
            return order.getDescription();
        } catch (IllegalArgumentException e) {
            return ERROR_UNKNOWN.getDescription();
        }
    }

    public String getDescription(){
        // The match is on the message text, and only ERROR_VALUE_BBS carries that text. A new
        // ConfigServiceProvider is built from the global application context on each call, so the
        // setting is read again every time the text is requested.
        if(description.equals(ERROR_VALUE_BBS.description) && !new ConfigServiceProvider(GchatApplicationContext.getInstance().getApplicationContext()).isEqualExpressWeight()){
            // String.replace swaps every occurrence of the word, not just the first, and returns a
            // new string.
            return description.replace("từ","trên");
        }
        return description;
    }
}
