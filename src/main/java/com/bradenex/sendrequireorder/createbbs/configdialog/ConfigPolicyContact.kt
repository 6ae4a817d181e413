/*
 * Nests the MVI intent, state and effect types that the config dialog's view model handles and
 * emits.
 */
package com.bradenex.sendrequireorder.createbbs.configdialog

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class ConfigPolicyContact {
    sealed class ConfigIntent: MviIntent{
        object ChatToCoD: ConfigIntent()

    }
    sealed class ConfigState: MviState{
        object UpdateConfig: MviState
    }
    sealed class ConfigEffect: MviEffect{
        /**
         * Carries the error text to show; as a data class it compares by message value.
         */
        data class ShowErrorMessage(val message: String): MviEffect
    }
}
