/*
 * Lists the action kinds that a PickXFastNowState.CLICK event names.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class PickXFastNowType {
    SELECT_TAG_PRODUCT,
    CLICK_SEARCH_SORT_TEL,
    SEARCH_SORT_TEL,
    SHOW_PICK,
    SHOW_POPUP_TIME,
    INPUT_NAME,
    EXPAND_PICK_ADDRESS,
    PICK_HUB,
    EDIT_HUB,
    EDIT_WEIGHT,
}
