/*
 * Defines repeat intervals, each pairing a wire value with a display title, and maps a stored
 * value back to a constant.
 */
package com.bradenex.gbusiness.xproject.model.appointment

/**
 * isSelected is mutable state on shared enum singletons, so setting it on one screen affects every
 * reader of that constant.
 */
enum class RepeatedTypeEnum(val value: String, val title: String, var isSelected: Boolean = false) {
    KHONG_LAP_LAI("NONE","Không") ,
    HANG_NGAY("DAYS","Hàng ngày") ,
    HANG_TUAN("WEEKS","Hàng tuần"),
    HANG_THANG("MONTHS","Hàng tháng"),
    HANG_NAM("YEARS","Hàng năm");

    companion object {
        /**
         * Null or unknown text falls back to KHONG_LAP_LAI, the same constant as "NONE".
         */
        fun valueNameOf(value: String?): RepeatedTypeEnum {
            return when (value) {
                "NONE" -> KHONG_LAP_LAI
                "DAYS" -> HANG_NGAY
                "WEEKS" -> HANG_TUAN
                "MONTHS" -> HANG_THANG
                "YEARS" -> HANG_NAM
                else -> KHONG_LAP_LAI
            }
        }
    }
}
