/*
 * Collects the string keys that name order actions, edit types and screen events in one object.
 * Every value but one is the constant's own name written as text, so a key reads the same wherever
 * it is compared or passed along.
 */
package com.bradenex.sendrequireorder.utils

object ActionCommon {
    /**
     * Action keys for the order actions; each value matches its name exactly, so renaming a value
     * changes what every comparison against it matches.
     */
    const val ACTION_TYPE_COMPLAIN = "ACTION_TYPE_COMPLAIN"
    const val ACTION_TYPE_RETURN_ORDER = "ACTION_TYPE_RETURN_ORDER"
    const val ACTION_TYPE_EDIT_METHOD_RECEIVER = "ACTION_TYPE_EDIT_METHOD_RECEIVER"
    const val ACTION_TYPE_RE_DELIVERY = "ACTION_TYPE_RE_DELIVERY"
    const val ACTION_TYPE_CHANGE_ORDER = "ACTION_TYPE_CHANGE_ORDER"
    const val ACTION_TYPE_CANCEL_ORDER = "ACTION_TYPE_CANCEL_ORDER"
    const val ACTION_TYPE_RE_EXPORT = "ACTION_TYPE_RE_EXPORT"
    const val ACTION_TYPE_APPOINTMENT = "ACTION_TYPE_APPOINTMENT"  // HẸN TG GIAO
    const val ACTION_TYPE_VAT_SERVICE = "ACTION_TYPE_VAT_SERVICE"
    const val ACTION_TYPE_RATE_CUSTOMER = "ACTION_TYPE_RATE_CUSTOMER"
    const val ACTION_TYPE_URGING = "ACTION_TYPE_URGING"
    const val ACTION_TYPE_CONFIRM_SHIPMENT =
        "ACTION_TYPE_CONFIRM_SHIPMENT"  // XÁC NHẬN LẤY HÀNG
    const val ACTION_TYPE_INFO_ORDER = "ACTION_TYPE_INFO_ORDER"
    const val ACTION_ACTION_TYPE_RATE_BC = "ACTION_ACTION_TYPE_RATE_BC" // đánh giá ở bc

    /**
     * Edit and confirm types, kept apart from the action keys; their values carry no ACTION_
     * prefix.
     */
    const val TYPE_EDIT_MONEY = "TYPE_EDIT_MONEY"
    const val TYPE_EDIT_PHONE = "TYPE_EDIT_PHONE"
    const val TYPE_EDIT_ADDRESS = "TYPE_EDIT_ADDRESS"
    const val TYPE_EDIT_ADDRESS_PICK = "TYPE_EDIT_ADDRESS_PICK"
    const val TYPE_EDIT_ADDRESS_RETURN = "TYPE_EDIT_ADDRESS_RETURN"
    const val TYPE_CONFIRM_RETURN = "TYPE_CONFIRM_RETURN"
    const val TYPE_CHAT_TO_RETURN_COD = "TYPE_CHAT_TO_RETURN_COD"
    const val TYPE_CONFIRM_NOT_RETURN_ORDER = "TYPE_CONFIRM_NOT_RETURN_ORDER"
    const val TYPE_CHAT_TO_CUSTOMER = "TYPE_CHAT_TO_CUSTOMER"
    const val TYPE_EXPORT_RETURN_ORDER = "TYPE_EXPORT_RETURN_ORDER"
    const val TYPE_EDIT_ORDER = "TYPE_EDIT_ORDER"
    /**
     * Shares its value with ACTION_TYPE_COMPLAIN, so a comparison on the text cannot tell the two
     * apart, and a when over both always takes whichever branch is listed first.
     */
    const val ACTION_SHOW_COMPLAINT_IMAGE = ACTION_TYPE_COMPLAIN

    const val ACTION_SHOW_LIST_POS_FEEDBACK = "ACTION_SHOW_LIST_POS_FEEDBACK"
    const val ACTION_SHOW_LIST_USERS_FEEDBACK = "ACTION_SHOW_LIST_USERS_FEEDBACK"
    const val ACTION_BACK_ACTION_FEEDBACK = "ACTION_BACK_ACTION_FEEDBACK"
    const val ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET = "ACTION_VERIFY_INFO_OTP_WITHOUT_WALLET"

    const val ACTION_TIME_SELECTION_SOS = "ACTION_TIME_SELECTION_SOS"
    const val ACTION_RELOAD_LIST_ACTION = "ACTION_RELOAD_LIST_ACTION"
    const val SHOW_PAYMENT_ORDER_PILLAR = "SHOW_PAYMENT_ORDER_PILLAR"
    const val UPDATE_CONFIG_SCREEN = "UPDATE_CONFIG_SCREEN"

}
