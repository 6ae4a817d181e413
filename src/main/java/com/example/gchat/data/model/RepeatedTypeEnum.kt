/*
 * Repeat intervals, each with a stored string, a label and an isSelected flag that is shared by
 * every user of that singleton entry.
 */
package com.example.gchat.data.model

enum class RepeatedTypeEnum(val value: String, val title: String, var isSelected: Boolean) {
    KHONG_LAP_LAI("NONE", "Không", false),
    HANG_NGAY("DAYS", "Hàng ngày", false),
    HANG_TUAN("WEEKS", "Hàng tuần", false),
    HANG_THANG("MONTHS", "Hàng tháng", false),
    HANG_NAM("YEARS", "Hàng năm", false);

    companion object {
        /**
         * Matching is case-sensitive; null, "NONE" or an unknown string such as "days" yields
         * KHONG_LAP_LAI.
         */
        fun valueNameOf(value: String?): RepeatedTypeEnum {
            return when (value) {
                "DAYS" -> HANG_NGAY
                "WEEKS" -> HANG_TUAN
                "MONTHS" -> HANG_THANG
                "YEARS" -> HANG_NAM
                else -> KHONG_LAP_LAI
            }
        }
    }
}
