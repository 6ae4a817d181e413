/*
 * Maps order statuses between wire strings and display titles, and the lookup resolves every
 * unrecognised input to CHO_DUYET.
 */
package com.example.gchat.data.model.offerhr

/**
 * The constructor takes the title first and the value second, the reverse of ResignTypeOfferHr, so
 * new entries must put the label first.
 */
enum class StatusOfferHr(private val title: String, private val value: String) {
    CHO_DUYET("Chờ duyệt", "cho_duyet"),
    DA_DUYET("Đã duyệt", "da_duyet"),
    TU_CHOI("Từ chối", "tu_choi"),
    DA_DUYET_LEADER("Leader đã duyệt", "da_duyet_leader"),
    DA_HUY("Đã huỷ", "da_huy"),
    HOAN_THANH("Hoàn thành", "hoan_thanh");

    fun getTitle(): String {
        return title
    }

    fun getValue(): String {
        return value
    }

    companion object {
        /**
         * Never returns null: null, "CHO_DUYET" or any unlisted string all become CHO_DUYET, so
         * callers cannot tell unknown input from a real "cho_duyet".
         */
        fun valueOf(value: String?): StatusOfferHr {
            return when (value) {
                "cho_duyet"-> CHO_DUYET
                "da_duyet" -> DA_DUYET
                "tu_choi" -> TU_CHOI
                "da_duyet_leader" -> DA_DUYET_LEADER
                "da_huy" -> DA_HUY
                "hoan_thanh" -> HOAN_THANH
                else -> CHO_DUYET
            }
        }
    }
}
