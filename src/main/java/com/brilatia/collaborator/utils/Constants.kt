/*
 * Shared constants: keys for intent extras and arguments, app package ids with their Play Store
 * links, date-time patterns, and numeric type codes.
 */
package com.brilatia.collaborator.utils

object Constants {
    const val GHTK_PRO = "vn.obtenia.ghtk_pro"

    const val REF_ID = "REF_ID"
    const val MOSHOP_PACKAGE = "com.bradenex.xproject"
    /**
     * String templates build each store link from its package constant at compile time, so
     * changing the package id also changes the link.
     */
    const val MOSHOP_PLAYSTORE = "https://play.google.com/store/apps/details?id=$MOSHOP_PACKAGE"
    const val C2C = "com.SolriVia.EComShop"
    const val C2C_PLAY_STORE = "https://play.google.com/store/apps/details?id=$C2C"
    const val ACTION_SHOP = "ACTION_SHOP"
    const val TIME_FILTER_MODEL_EXTRA = "time_filter_model_extra"
    const val PRODUCT_MODEL_EXTRA = "product_model_extra"
    const val AFFILIATE_LOG_DATE_TIME_FORMAT = "HH:mm dd/MM/yyyy"
    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd"
    const val BONUS_INTERACTION_TYPE = 3
    const val REF_MONEY_PERCENT_TYPE = 2
    const val VOUCHER_TYPE = 0
    const val VOUCHER_TYPE_CODE = "VOUCHER"
    const val SHOW_VOUCHER_PAYMENT = "SHOW_VOUCHER_PAYMENT"
}
