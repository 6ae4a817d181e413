/*
 * Maps resignation kinds between wire strings and display titles, with getValue giving the wire
 * string and getTitle the label.
 */
package com.example.gchat.data.model.offerhr

enum class ResignTypeOfferHr(private val value: String, private val title: String) {
    NGHI_NGANG("nghi_ngang", "Nghỉ ngang"),
    NGHI_DUNG_QUY_TRINH("nghi_dung_quy_trinh", "Nghỉ đúng quy trình"),
    CHO_THOI_VIEC("cho_thoi_viec", "Cho thôi việc");

    fun getTitle(): String {
        return title
    }

    fun getValue(): String {
        return value
    }

    companion object {
        /**
         * Matches the wire string, not the constant name, so "nghi_ngang" gives NGHI_NGANG while
         * "NGHI_NGANG", null or any other input gives null.
         */
        fun valueOf(value: String?): ResignTypeOfferHr? {
            return when (value) {
                "nghi_ngang"-> NGHI_NGANG
                "nghi_dung_quy_trinh" -> NGHI_DUNG_QUY_TRINH
                "cho_thoi_viec" -> CHO_THOI_VIEC
                else -> null
            }
        }
    }
}
