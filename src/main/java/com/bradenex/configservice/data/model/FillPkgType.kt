package com.bradenex.configservice.data.model

/**
 * Each FillPkgType case carries a fixed Int value. The values do not follow declaration order and
 * skip some numbers.
 */
enum class FillPkgType(val value: Int) {
    NORMAL(0),

    FROM_CHANNEL(1),

    FROM_LIVESTREAM(6),

    EDIT_PKG_DRAFT(2),

    FROM_LIST_ORDER(3),

    PKG_SETTING(4),

    TRA_HANG(13),

    GIAO_KH_MOI(14),

    DOI_HANG(12),

    COPY_PKG(15)
}
