/*
 * Kinds of delivery-order action carried by DeliverOrderAction, covering field changes, delivery
 * time choices, keyboard display, expand state, profile, address option, duplicate and image
 * views.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class DeliverOrderActionType {
    CHANGE_CLIENT_ID,
    CHANGE_NOTE_MESSAGE,
    SHOW_NOTE_OPTION,
    SELECT_DELIVER_TIME,
    SELECT_DELIVER_TIME_XFAST_NOW,
    CHANGE_PRODUCT,
    CHANGE_WEIGHT,
    SELECT_SHOW_KEYBOARD,
    SELECT_SHOW_KEYBOARD_THE_FIRST,
    UPDATE_EXPAND_COLLAPSE,
    SELECT_VIEW_PROFILE,
    SELECT_DELIVER_ADDRESS_OPTION,
    SHOW_VIEW_DUPLICATE_ORDER,
    SHOW_PICK_IMAGE_ORDER
}
