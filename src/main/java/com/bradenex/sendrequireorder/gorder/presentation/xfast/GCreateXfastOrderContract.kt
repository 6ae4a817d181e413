/*
 * Declares the message types for the quick-order creation screen under MVI: intent and state are
 * empty sealed roots. The effects carry one-shot commands such as an error dialog with two
 * buttons, keyboard focus on an EditText, the office picker for a pickup, the created orders with
 * their package ids, or a switch between the two delivery modes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.widget.EditText
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class GCreateXfastOrderContract {

    sealed class GOrderIntent : MviIntent

    sealed class GOrderState : MviState

    sealed class GOrderEffect : MviEffect {
        /**
         * Both button titles have Vietnamese defaults and may be overridden; only the message is
         * required.
         */
        data class ShowErrorMessage(
            var titleLeft: String? = "Chat với CSKH",
            var titleRight: String? = "Đóng",
            val message: String
        ) : GOrderEffect()
        object HideKeyboard : GOrderEffect()
        data class ShowKeyboard(val edt: EditText) : GOrderEffect()
        data class ShowKeyboardTheFirstNewCreate(val edt: EditText) : GOrderEffect()        // for create order quick at the first time
        data class ShowSelectOfficeNormalDialog(var pickAddress: GOrderPickup) : GOrderEffect()
        data class ShowAfterCreateOrder(val orders : List<String>, val pkgIds: List<String>) : GOrderEffect()
        data class ShowProfile(val order: GOrderDeliver) : GOrderEffect()
        object ShowInfoFeeService: MviEffect
        object SwitchExpress : GOrderEffect()
        object SwitchBbs : GOrderEffect()
    }

}
