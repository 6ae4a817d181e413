/*
 * Holds string keys as compile-time constants, so they can be used in when branches, annotations
 * and as map or bundle keys. All values are distinct, so no two keys can match the same string.
 */
package com.bradenex.sendrequireorder.gorder.presentation.constant

object GOrderKeyConstant {
    /**
     * The stored string differs from the constant name, so any code comparing raw strings sees
     * DRAFT_NC, not SETUP_SESSION.
     */
    const val SETUP_SESSION = "DRAFT_NC"
    /**
     * The value is ORDER_NORMAL, not SETUP_NORMAL.
     */
    const val SETUP_NORMAL = "ORDER_NORMAL"
    /**
     * The value is DRAFT_GC, not SETUP_DATA.
     */
    const val SETUP_DATA = "DRAFT_GC"

    const val FEE_SHIP = "FEE_SHIP"

    /**
     * These four form two layer and source pairs, a plain pair and a GRAY pair.
     */
    const val LAYER_ID = "LAYER_ID"
    const val SOURCE_ID = "SOURCE_ID"
    const val LAYER_ID_GRAY = "LAYER_ID_GRAY"
    const val SOURCE_ID_GRAY = "SOURCE_ID_GRAY"
    const val SEARCH_TEL = "SEARCH_TEL"

    const val THU_HO = "THU_HO"
    const val OTHER = "OTHER"

    const val SHOP_TRA_SHIP = "SHOP_TRA_SHIP"
    const val KHACH_TRA_SHIP = "KHACH_TRA_SHIP"
    const val KHONG_THU_HO = "KHONG_THU_HO"

    const val CHECK_DELAY = "CHECK_DELAY"
    const val BLOCK_DELAY_FAILURE = "BLOCK_DELAY_FAILURE"

    const val DELIVERY_TIME = "DELIVERY_TIME"
    const val DELIVERY_TIME_AND_FEE_SHIP = "DELIVERY_TIME_AND_FEE_SHIP"

    const val UPDATE_CUSTOMER = "UPDATE_CUSTOMER"
    const val UPDATE_PICK_AND_DELIVER_TIME ="UPDATE_PICK_AND_DELIVER_TIME"
    const val UPDATE_PICK_DELIVER_TIME_AND_SHIP = "UPDATE_PICK_DELIVER_TIME_AND_SHIP"
    const val UPDATE_FEE_SHIP = "UPDATE_FEE_SHIP"
    const val UPDATE_POST_OFFICE = "UPDATE_POST_OFFICE"
    const val UPDATE_DELIVER_TIME = "UPDATE_DELIVER_TIME"
    const val UPDATE_DELIVER_TIME_AND_SHIP = "UPDATE_DELIVER_TIME_AND_SHIP"
    const val UPDATE_DELIVER = "UPDATE_DELIVER"
    const val CHECK_PHONE_COLOR = "CHECK_PHONE_COLOR"
    const val CHECK_PKG_DUPLICATE = "CHECK_PKG_DUPLICATE"
    const val CHECK_AROUND_TRUCK = "CHECK_AROUND_TRUCK"

}
