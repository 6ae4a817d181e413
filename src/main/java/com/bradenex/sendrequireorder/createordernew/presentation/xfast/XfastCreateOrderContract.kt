/*
 * Groups the MVI state, effect and intent types of the Xfast create-order screen as nested sealed
 * classes.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.widget.EditText

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class XfastCreateOrderContract {

    sealed class XfastState : MviState

    /**
     * Keyboard effects carry the EditText to act on, while HideKeyboard and ShowInfoFeeService are
     * single objects with no data.
     */
    sealed class XfastEffect: MviEffect {
        data class ShowKeyboard(val edt: EditText): XfastEffect()
        data class ShowKeyboardTheFirstNewCreate(val edt: EditText): XfastEffect()
        object HideKeyboard: XfastEffect()
        object ShowInfoFeeService: XfastEffect()
    }

    sealed class XfastIntent: MviIntent
}
