/*
 * Three tags that select the handling of an XfastMoneyActionState.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

/**
 * Each value names one money action.
 */
enum class XfastMoneyActionType {
    CHANGE_PICK_MONEY,
    SELECT_PERSON_PAY_SHIP,
    SELECT_CONFIG_SHOP_OFF_COD
}
