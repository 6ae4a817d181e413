/*
 * Seven weekday entries with indices 0 to 6 and display titles, starting from THU_HAI.
 */
package com.example.gchat.internalchat.bookingcalendar

enum class DayEnum(val value: Int, val title: String) {
    THU_HAI(0, "Thứ Hai"),
    THU_BA(1, "Thứ Ba"),
    THU_TU(2, "Thứ Tư"),
    THU_NAM(3, "Thứ Năm"),
    THU_SAU(4, "Thứ Sáu"),
    THU_BAY(5, "Thứ Bảy"),
    CHU_NHAT(6, "Chủ Nhật")
}
