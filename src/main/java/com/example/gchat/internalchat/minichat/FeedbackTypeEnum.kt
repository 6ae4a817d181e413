/*
 * Feedback categories, each pairing a numeric id with a display name; the ids are not sequential,
 * for example 555 and 131.
 */
package com.example.gchat.internalchat.minichat

enum class FeedbackTypeEnum(val id: Int, val feedbackName: String) {
    CHAT_CUSTOMER(1, "Chat KH"),
    COMPLAIN(555, "Khiếu nại sai lý do delay"),
    APPOINTMENT_DELIVERY(14, "Hẹn lịch giao hàng"),
    URGING_DELIVERY(17, "Giục giao hàng"),
    EDIT_PHONE(12, "Sửa số điện thoại giao hàng"),
    EXTENSION(15, "Gia hạn lưu kho"),
    RE_DELIVERY(132, "Giao lại"),
    RE_EXPORT(131, "Giao khách hàng mới"),
}
