/*
 * Declares the intent, effect and state types that the screen and its MVI view model exchange. The
 * nested types implement MviIntent, MviEffect and MviState directly.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import android.widget.EditText
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreateOrderBbsGCContract {

    sealed class BbsIntent : MviIntent {
        /**
         * Carries no data; being an object, every dispatch uses the same instance.
         */
        object SelectCondition : MviIntent
    }

    sealed class BbsEffect : MviEffect {
        data class SaveOrderDraftSuccess(val msg: String) : MviEffect

        /**
         * type and listOption may be null, and each entry of listLocation may also be null.
         */
        data class ShowBbsPopup(val type: ActionBbsSessionType?, val listLocation: MutableList<Int?>, val listOption: MutableList<OptionSelection>?) : MviEffect

        object ShowInfoFeeService : MviEffect

        /**
         * Carries the EditText itself, so whoever handles the effect holds a view reference.
         */
        data class ShowKeyboard(val edt: EditText) : MviEffect

        data class ShowKeyboardTheFirstNewCreate(val edt: EditText) : MviEffect

        object HideKeyboard : MviEffect

    }

    sealed class BbsState : MviState {
        /**
         * isSelect reports whether the condition is currently selected.
         */
        data class UpdateCondition(val isSelect: Boolean) : MviState
    }
}
