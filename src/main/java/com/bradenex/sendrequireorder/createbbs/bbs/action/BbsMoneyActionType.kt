/*
 * Names the money events carried by BbsMoneyActionState.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

enum class BbsMoneyActionType {
    CHANGE_PICK_MONEY,
    SELECT_PERSON_PAY_SHIP,
    SELECT_CONFIG_SHOP_OFF_COD
}
