/*
 * Holds string keys for the order process as compile-time constants: three transaction keys at the
 * top level and a nested BBS group. Most of the BBS values repeat their own names.
 */
package com.bradenex.orderprocess.utils

object OrderProcessConstants {
    const val SHOW_DETAIL_TRANSACTION : String = "SHOW_DETAIL_TRANSACTION"
    const val EXTRAS_TRANSACTION_ID : String = "EXTRAS_TRANSACTION_ID"
    const val EXTRAS_TRANSACTION_WALLET : String = "EXTRAS_TRANSACTION_WALLET"

    /**
     * Only CHUYEN_TUYEN and GHEP_TUYEN carry a "bbs_" prefixed lowercase value.
     */
    object BBS {
        const val CHUYEN_TUYEN = "bbs_chuyen_tuyen"
        const val GHEP_TUYEN = "bbs_ghep_tuyen"
        const val TIME_SHIRT = "TIME_SHIRT"
        const val WEIGHT_BBS = "WEIGHT_BBS"
        const val PACKAGE_TYPE = "PACKAGE_TYPE"
        const val KHACH_TRA_SHIP = "KHACH_TRA_SHIP"
        const val SHOP_TRA_SHIP = "SHOP_TRA_SHIP"
        const val KHONG_THU_HO = "KHONG_THU_HO"
        const val CO_THU_HO = "CO_THU_HO"
    }
}
