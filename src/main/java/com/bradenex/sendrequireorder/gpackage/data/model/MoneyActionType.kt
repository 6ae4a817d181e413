/*
 * Names the eight action kinds that the action field of a MoneyActionState can hold.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class MoneyActionType {
    CHANGE_PICK_MONEY,
    CHANGE_VALUE_MONEY,
    CHANGE_VALUE_AND_PICK_MONEY,
    CHANGE_SHOP_PAY_SHIP,
    CHANGE_SHOP_ON_OFF_COD,
    SHOW_INSURANCE_FEE_EXPLAIN_DIALOG,
    CHANGE_VALUE_CLIENT_ID,
    SHOW_POPUP_PICK_TIME
}
