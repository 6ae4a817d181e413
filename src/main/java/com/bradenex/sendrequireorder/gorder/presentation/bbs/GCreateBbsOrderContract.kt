/*
 * MVI contract for this screen: intent and state bases with no members here, plus the one-off
 * effects the view handles.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.widget.EditText
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class GCreateBbsOrderContract {

    sealed class BbsIntent : MviIntent

    sealed class BbsState : MviState

    sealed class BbsEffect : MviEffect {
        data class ShowProfile(val order: GOrderDeliver) : BbsEffect()
        data class ShowSelectOfficeNormalDialog(
            var pickAddress: GOrderPickup
        ) : BbsEffect()
        /**
         * Only message is required; both button titles default to fixed Vietnamese labels and may
         * be overridden.
         */
        data class ShowErrorMessage(
            var titleLeft: String = "Chat với CSKH",
            var titleRight: String = "Đóng",
            val message: String
        ) : BbsEffect()
        /**
         * Order and package ids arrive as two separate lists; nothing here ties their sizes or
         * positions together.
         */
        data class ShowAfterCreateOrder(
            val orders: List<String>,
            val pkgIds: List<String>
        ) : BbsEffect()
        /**
         * Both keyboard effects carry the EditText view itself, so anything holding the effect
         * also holds that view.
         */
        data class ShowKeyboardTheFirstNewCreate(val edt: EditText): BbsEffect()
        data class ShowKeyboard(val edt: EditText) : BbsEffect()
        /**
         * Extends MviEffect directly rather than BbsEffect, so it is not a BbsEffect subtype and a
         * when over BbsEffect does not cover it.
         */
        object ShowInfoFeeService : MviEffect
        object HideKeyboard : BbsEffect()
    }
}
