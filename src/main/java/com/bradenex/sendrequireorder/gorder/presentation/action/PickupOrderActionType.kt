/*
 * Lists the kinds of pickup events a PickupOrderAction can carry.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class PickupOrderActionType {
    SELECT_PICK_TIME,
    SELECT_PICK_ADDRESS_AND_TIME,
    UPDATE_PICK_ADDRESS,
    UPDATE_EXPAND,
    SHOW_PICK_ADDRESS_LIST
}
