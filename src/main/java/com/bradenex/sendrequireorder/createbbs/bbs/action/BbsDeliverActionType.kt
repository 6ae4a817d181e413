/*
 * Names the delivery-row events; the row position and its data travel in BbsDeliverActionState,
 * not in the constant.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

enum class BbsDeliverActionType {
    CLICK_SEARCH_SORT_TEL,
    CLICK_SEARCH_CUSTOMER,
    REMOVE_CUSTOMER,
    CHECK_COLOR_PHONE,
    ADD_CUSTOMER,
    SELECT_WORK_SHIFT,
    SELECT_SHOW_KEYBOARD,
    SELECT_SHOW_KEYBOARD_THE_FIRST,
    SELECT_DELIVER_ADDRESS,
    CLICK_VIEW_SUGGEST_POINT_DELIVER,
    CLICK_VIEW_ADD_ORDER
}
