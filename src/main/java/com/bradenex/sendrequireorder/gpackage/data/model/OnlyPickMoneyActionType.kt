/*
 * Lists the actions that CLICK and EDIT states carry in their action field.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class OnlyPickMoneyActionType {
    SHOW_SELECT_TIME,
    SET_VALUE_MONEY,
    ACTION_ADD_REMOVE,
    SET_VALUE_NAME,
    SET_SELECT_VALUE_NAME
}
