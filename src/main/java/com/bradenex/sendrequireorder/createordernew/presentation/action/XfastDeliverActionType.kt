/*
 * Thirteen tags that select the handling of an XfastDeliverActionState.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

/**
 * Renaming or reordering constants changes their name() and ordinal() values.
 */
enum class XfastDeliverActionType {
    SELECT_WORK_SHIFT,
    CLICK_SEARCH_SORT_TEL,
    CLICK_SEARCH_CUSTOMER,
    ADD_CUSTOMER,
    REMOVE_CUSTOMER,
    SELECT_DELIVER_ADDRESS,
    SELECT_EDIT_DELIVERY_ADDRESS,
    SHOW_PRODUCTS_POPUP,
    CHECK_COLOR_PHONE,
    SELECT_SHOW_KEYBOARD,
    SELECT_SHOW_KEYBOARD_THE_FIRST,
    UPDATE_EXPAND_COLLAPSE,
    SELECT_FEE_SHIP_INFO
}
