/*
 * Groups the sealed MVI intent, state and effect roots for this screen, each bound to the shared
 * MviIntent, MviState and MviEffect interfaces.
 */
package com.bradenex.sendrequireorder.script

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreateOrderScriptContract {

    sealed class BbsIntent : MviIntent {

    }

    sealed class BbsState : MviState {

    }

    sealed class BbsEffect : MviEffect {

    }

}
