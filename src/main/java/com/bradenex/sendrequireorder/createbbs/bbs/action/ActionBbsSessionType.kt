/*
 * Lists the kinds of session-level UI actions; each constant is a bare tag with no data attached.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

enum class ActionBbsSessionType {
    UPDATE_EXPAND_COLLAPSE,
    SELECT_PICK_ADDRESS,
    SELECT_FEE_SHIP_INFO,
    SHOW_PRODUCTS_POPUP,
    SHOW_CHANGE_WEIGHT_POPUP,
    SHOW_INSURANCE_FEE_EXPAIN_POPUP,
    SHOW_DETAIL_ORDER
}
