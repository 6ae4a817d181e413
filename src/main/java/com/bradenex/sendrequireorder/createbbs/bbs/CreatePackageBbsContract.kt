/*
 * Declares the MVI messages for the BBS package-creation screen. The single intent and its
 * matching state both carry a condition-selection flag. The effects describe one-off UI actions: a
 * popup, a saved-draft message, fee info, and keyboard control.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.widget.EditText
import com.bradenex.orderprocess.`object`.OptionSelection
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreatePackageBbsContract {
    sealed class BbsIntent : MviIntent {
        data class SelectCondition(val isSelect: Boolean) : BbsIntent()
    }

    sealed class BbsState : MviState {
        data class UpdateCondition(val isSelect: Boolean) : BbsState()
    }

    sealed class BbsEffect : MviEffect {
        /**
         * The type and option list may be null, while the location list is always present.
         */
        data class ShowBbsPopup(
            val type: ActionBbsSessionType?,
            val listLocation: List<Int>,
            val listOption: List<OptionSelection>?
        ) :
            BbsEffect()

        data class SaveOrderDraftSuccess(val msg: String) : BbsEffect()
        object ShowInfoFeeService : BbsEffect()
        /**
         * Both keyboard effects carry the EditText that should receive focus and input.
         */
        data class ShowKeyboard(val edt : EditText) : BbsEffect()
        data class ShowKeyboardTheFirstNewCreate(val edt : EditText) : BbsEffect()
        object HideKeyboard : BbsEffect()

    }
}
