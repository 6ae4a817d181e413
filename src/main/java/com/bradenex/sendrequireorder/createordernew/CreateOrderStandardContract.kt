/*
 * Nests three empty sealed bases, one each for the MVI intent, state and effect types of this
 * screen.
 */
package com.bradenex.sendrequireorder.createordernew

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class CreateOrderStandardContract {
    sealed class BbsIntent : MviIntent

    sealed class BbsState : MviState

    sealed class BbsEffect : MviEffect
}
