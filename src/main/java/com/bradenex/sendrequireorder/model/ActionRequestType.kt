/*
 * Lists the kinds of request action and pairs each with a Vietnamese display title and a numeric
 * feedbackId, where entries without a feedback id use 0.
 */
package com.bradenex.sendrequireorder.model

/**
 * feedbackId is passed through as an opaque number. Most entries use 0, and several different
 * entries share the same nonzero value.
 */
enum class ActionRequestType(val title: String, val feedbackId: Int) {
    /**
     * The empty title with a zero feedbackId is also the pair held by TYPE_HAVE_NOT_RECEIVER,
     * TYPE_CUSTOMER_RETURN_ORDER and TYPE_PROVE_VALUE_ORDER, so these four entries differ only by
     * name.
     */
    TYPE_FULL_ACTION("", 0),
    TYPE_INFO_ORDER("Chi tiết ĐH", 0),
    TYPE_SOS_PICK("SOS lấy hàng", 0),
    TYPE_EDIT_INFO("Sửa thông tin đơn hàng", 0),
    TYPE_URGING_PRODUCT("Giục lấy / giao / trả", 222),
    TYPE_APPOINTMENT_PRODUCT("Hẹn lịch", 0),
    TYPE_CONFIRM_SHIPMENT("Xác nhận gửi hàng bưu cục", 0),
    TYPE_CANCEL_ORDER("Hủy đơn", 0),
    TYPE_RE_DELIVERY("Giao lại", 0),
    TYPE_RE_EXPORT("Giao khách hàng mới", 0),
    TYPE_RETURN_ORDER("Trả Shop", 255),
    TYPE_CHANGE_ORDER("Đổi / Trả hàng", 0),
    TYPE_EX_CHANGE_ORDER("Đổi hàng", 0),
    TYPE_EX_RETURN_PACKAGE("Trả hàng", 0),
    TYPE_SOS_RETURN("SOS Trả hàng", 0),
    TYPE_EXPORT_RETURN_ORDER("Xuất trả lại", 0),
    TYPE_CONFIRM_RETURN("Xác nhận trả hàng", 0),
    TYPE_COMPLAIN("Khiếu nại", 0),
    TYPE_RATE_BC("Chấm", 0),
    TYPE_RATE_CUSTOMER("Đánh giá khách hàng", 0),
    TYPE_CHAT_TO_CUSTOMER("Chat với khách hàng", 0),
    TYPE_CHAT_TO_STAFF_GHTK("Chat với nhân viên GHTK", 0),
    TYPE_EDIT_ADDRESS_PICK("Sửa điểm lấy hàng", 0),
    TYPE_EDIT_PHONE("Sửa số điện thoại giao hàng", 0),
    TYPE_EDIT_ADDRESS("Sửa địa chỉ giao hàng", 0),
    TYPE_EDIT_MONEY("Sửa tiền đơn hàng", 0),
    TYPE_EDIT_ORDER("Sửa khối lượng đơn hàng", 0),
    TYPE_VAT_SERVICE("Sửa dịch vụ gia tăng", 0),
    TYPE_EDIT_METHOD_RECEIVER("Sửa phương thức nhận hàng", 0),
    TYPE_EDIT_ADDRESS_RETURN("Sửa điểm trả hàng", 0),
    /**
     * The four urging entries and three appointment entries here each hold a distinct feedbackId,
     * ranging from 14 to 22.
     */
    TYPE_URGING("Giục lấy hàng", 16),
    TYPE_URGING_DELIVERY("Giục giao hàng", 17),
    TYPE_URGING_RETURN("Giục trả hàng", 18),
    TYPE_URGING_COD("Giục trả tiền CoD", 19),
    TYPE_APPOINTMENT("Hẹn lấy hàng", 21),
    TYPE_APPOINTMENT_DELIVERY("Hẹn giao hàng", 14),
    TYPE_APPOINTMENT_RETURN("Hẹn trả hàng", 22),
    TYPE_CHAT_TO_DELIVERY_COD("Chat với NV giao hàng", 0),
    TYPE_CHAT_TO_PICK_COD("Chat với NV lấy hàng", 0),
    TYPE_CHAT_TO_RETURN_COD("Chat với NV trả hàng", 0),
    TYPE_EXTENSION("Gia hạn lưu kho", 0),
    TYPE_OTHER_REQUIREMENTS("Yêu cầu khác", 0),
    TYPE_CHAT_CSKH("Chat với CSKH", 0),
    TYPE_WRONG_FORM("Sai hình thức trung chuyển BAY BỘ", 0),
    TYPE_LOST_GOOD("Hàng thất lạc, giao thiếu, giao nhầm", 0),
    TYPE_FRAGILE("Hàng hỏng vỡ", 0),
    TYPE_WRONG_MONEY("GHTK thu sai tiền CoD", 0),
    TYPE_LACK_MONEY("Đối soát thiếu tiền", 0),
    TYPE_FOR_CONTROL("Chưa nhận được tiền chuyển khoản", 0),
    TYPE_RECEIVER_MONEY("Cập nhật sai lý do Delay", 0),
    TYPE_WRONG_UPDATE_STATUS("Cập nhật chậm/sai trạng thái ĐH", 0),
    TYPE_ATTITUDE_BAD("Thái độ nhân viên kém, xử lý vấn đề chưa hiệu...", 0),
    TYPE_HAVE_NOT_RECEIVER("", 0),
    TYPE_CUSTOMER_RETURN_ORDER("", 0),
    TYPE_PROVE_VALUE_ORDER("", 0),
    /**
     * This title repeats the one on TYPE_CONFIRM_RETURN, so the two entries cannot be told apart
     * by title alone.
     */
    TYPE_CONFIRM_RETURN_ORDER("Xác nhận trả hàng", 0),
    TYPE_CONFIRM_NOT_RETURN_ORDER("Không nhận hàng trả", 0),
    TYPE_EDIT_ADDRESS_GET_WARE_SOS("Sửa thông tin điểm lấy hàng", 20),
    /**
     * The SOS variants reuse the feedbackId of TYPE_URGING, TYPE_URGING_RETURN, TYPE_APPOINTMENT
     * and TYPE_APPOINTMENT_RETURN, and the two urging ones also reuse the exact title, so only the
     * name sets them apart.
     */
    TYPE_URGING_GET_SOS("Giục lấy hàng", 16),
    TYPE_URGING_RETURN_SOS("Giục trả hàng", 18),
    TYPE_APPOINTMENT_GET_SOS("Hẹn lịch lấy hàng", 21),
    TYPE_APPOINTMENT_RETURN_SOS("Hẹn lịch trả hàng", 22),
}
