/*
 * Nests three sealed hierarchies, one per MVI marker interface, so a `when` over intents, effects
 * or states can be exhaustive without an else branch.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.widget.EditText

import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreateScriptSessionBbsContract {

    sealed class BbsIntent: MviIntent{
        /**
         * The only intent, and an object, so it carries no data.
         */
        object SelectCondition : BbsIntent()
    }

    sealed class BbsEffect: MviEffect{
        /**
         * Only listLocation is non-null; equality compares all three values.
         */
        data class ShowBbsPopup(val type: ActionBbsSessionType?,val listLocation:List<Int>,val listOption:List<OptionSelection>?):BbsEffect()
        object ShowInfoFeeService:BbsEffect()
        object HideKeyboard: BbsEffect()
        data class ShowKeyboard(val edt: EditText): BbsEffect()
        data class ShowKeyboardTheFirstNewCreate(val edt: EditText): BbsEffect()
        data class SaveOrderDraftSuccess(val msg: String) :BbsEffect()

    }

    sealed class BbsState: MviState{
        /**
         * The only state, holding just a selection flag.
         */
        data class UpdateCondition(val isSelect:Boolean): BbsState()
    }


}
