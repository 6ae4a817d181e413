/*
 * Appointment event kinds. Most constants carry a display label, while REMIND and START carry
 * their own names as their value.
 */
package com.bradenex.gbusiness.xproject.model.appointment

enum class EventTypeEnum(val value: String) {
    SHOP_CREATE("Đã tạo lịch hẹn"),
    SHOP_UPDATE("Đã sửa lịch hẹn"),
    SHOP_DELETE("Đã huỷ lịch hẹn"),
    BUYER_ACCEPT("Tham gia"),
    BUYER_DENY("Không tham gia"),
    REMIND("REMIND"),
    START("START"),
    INTERACT_EVENT_STARTED("Lịch hẹn đã bắt đầu"),
    INTERACT_EVENT_FINISHED("Lịch hẹn đã kết thúc"),
    INTERACT_EVENT_DELETED("Đã hủy lịch hẹn")
}
