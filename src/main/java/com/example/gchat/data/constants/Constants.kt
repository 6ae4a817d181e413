/*
 * Holds shared compile-time constants: channel and database names, paging defaults, Bundle keys
 * and origin tags for passing screen arguments, a user-facing message for when the network cannot
 * be reached, an image URL and a click-time threshold.
 */
package com.example.gchat.data.constants

object Constants {
    const val WALLET_CHANNEL = "WALLET_CHANNEL"
    const val DATABASE_NAME = "DATABASE_NAME"
    const val DEFAULT_ITEM_PER_PAGE = 20
    const val DEFAULT_FIRST_PAGE = 1
    const val DEFAULT_NUM_VISIBLE_THRESHOLD = 5

    /* bundle tag */
    const val BUNDLE_LIVE = "live"
    const val BUNDLE_FROM = "from"
    const val BUNDLE_PAGE = "page"
    const val BUNDLE_DATA = "data"
    const val BUNDLE_LINK = "link"

    const val FROM_LIST_FRIEND = "FROM_LIST_FRIEND"
    const val FROM_MOSHOP_PROFILE = "FROM_MOSHOP_PROFILE"

    const val NO_INTERNET_MSG = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

    const val CTA_PAYMENT = "cta_payment"

    const val SAY_HI_URL = "https://images.example/image/show/b858568d-d72e-4384-88d0-6de43c1cd339/90f529fd-486c-47e7-b313-bf3d9cd23675.png"

    const val THRESHOLD_CLICK_TIME = 500


}
