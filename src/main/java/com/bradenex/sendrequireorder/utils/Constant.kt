/*
 * String keys for passing package data; most values repeat their own names, and the nested BBS
 * object groups the package-type keys.
 */
package com.bradenex.sendrequireorder.utils

object Constant {
    const val PACKAGE_ORDER = "PACKAGE_ORDER"
    const val PARENT_ACTION = "PARENT_ACTION"

    object BBS {
        const val PACKAGE_TYPE = "PACKAGE_TYPE"
        const val KHONG_THU_HO = "KHONG_THU_HO"
        const val CO_THU_HO = "CO_THU_HO"
        const val SHOP_TRA_SHIP = "SHOP_TRA_SHIP"
        const val KHACH_TRA_SHIP = "KHACH_TRA_SHIP"
        const val TIME_SHIRT = "TIME_SHIRT"
        /**
         * These two use lowercase bbs_ values instead of their names.
         */
        const val CHUYEN_TUYEN = "bbs_chuyen_tuyen"
        const val GHEP_TUYEN = "bbs_ghep_tuyen"
        const val WEIGHT_BBS = "WEIGHT_BBS"
    }
}
