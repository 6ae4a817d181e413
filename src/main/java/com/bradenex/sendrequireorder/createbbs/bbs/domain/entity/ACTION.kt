package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

/**
 * What the BBS session screen does on its main button.
 */
enum class ACTION {
    CREATE_ORDER,
    CREATE_DRAFT,
    RESELECT_PICK_TIME,
    RESEND
}
