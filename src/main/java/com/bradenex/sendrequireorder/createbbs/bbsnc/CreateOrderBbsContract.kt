/*
 * Groups the intent, state and effect types used by the order screen under one contract class,
 * each family sealed under its MVI marker interface.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.widget.EditText

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreateOrderBbsContract {

    sealed class BbsIntent : MviIntent {
        object SelectCondition : MviIntent
    }

    sealed class BbsState : MviState {
        data class UpdateCondition(val isSelect: Boolean) : MviState
    }

    sealed class BbsEffect : MviEffect {
        /**
         * listOption may be null while listLocation must always be given.
         */
        data class ShowBbsPopup(val type: ActionBbsSessionType?, val listLocation: MutableList<Int>, val listOption: MutableList<OptionSelection>?) : MviEffect
        /**
         * Holds the EditText itself, so the receiver acts on that exact view.
         */
        data class ShowKeyboardTheFirstNewCreate(val edt: EditText) : MviEffect
        data class ShowKeyboard(val edt: EditText) : MviEffect
        data class SaveOrderDraftSuccess(val msg: String) : MviEffect
        /**
         * Objects carry no data, so one shared instance serves every emission.
         */
        object HideKeyboard : MviEffect
        object ShowInfoFeeService : MviEffect
    }
}
