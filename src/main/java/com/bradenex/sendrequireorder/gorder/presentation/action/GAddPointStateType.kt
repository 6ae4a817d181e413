/*
 * Kinds of add-point event carried in GAddPointState's action field.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class GAddPointStateType {
    ADD_CUSTOMER,
    CLICK_BTN_DELIVER_SHOP
}
