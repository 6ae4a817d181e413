/*
 * Nests the MVI intent, state and effect types for shop-info editing; only the effect type
 * declares a case.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.editshop

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class EditShopInfoContract {

    sealed class EditShopInfoIntent : MviIntent {
    }

    sealed class EditShopInfoState : MviState {
    }

    sealed class EditShopInfoEffect : MviEffect {
        /**
         * Singleton effect carrying no payload.
         */
        object ShowConfirmOtp : EditShopInfoEffect()
    }

}
