/*
 * Lists the kinds of money-related changes an OrderMoneyAction can carry.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

enum class OrderMoneyActionType {
    CHANGE_PICK_MONEY,
    CHANGE_PACKAGE_VALUE,
    SELECT_PERSON_PAY_SHIP,
    SELECT_CONFIG_SHOP_OFF_COD,
    SHOW_INSURANCE_FEE
}
