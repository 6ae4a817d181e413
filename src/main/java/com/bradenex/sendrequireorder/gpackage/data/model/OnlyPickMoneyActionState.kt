/*
 * Defines the events raised for rows of OnlyPickMoneyModel. Clicks and edits carry an action type
 * and a row position, CHANGE carries a replacement model for a row, and the other two request
 * hiding the keyboard or report an error message.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import android.content.Context

sealed class OnlyPickMoneyActionState {

    /**
     * Has both a numeric and a string value with defaults, so a caller may set only the fields its
     * action uses.
     */
    data class CLICK(
        val action: OnlyPickMoneyActionType,
        val onlyPickMoneyModel : OnlyPickMoneyModel?,
        val position : Int = 0,
        val context: Context? = null,
        val value : Long = 0,
        val valueString : String = "",
        val dest : String = ""
    ) : OnlyPickMoneyActionState()

    /**
     * Unlike the other states, its flag is a var and can be changed after the event is created.
     */
    data class HIDE_KEYBOARD(
        var hideKeyboard : Boolean
    ) : OnlyPickMoneyActionState()

    data class EDIT(
        val action: OnlyPickMoneyActionType,
        val name : String?,
        val position : Int = 0,
        val context: Context? = null,
        val positionName : Int = 0
    ) : OnlyPickMoneyActionState()

    data class CHANGE(
        val onlyPickMoneyModel : OnlyPickMoneyModel,
        val position : Int
    ) : OnlyPickMoneyActionState()

    data class ERROR(
        val msg : String
    ) : OnlyPickMoneyActionState()
}
