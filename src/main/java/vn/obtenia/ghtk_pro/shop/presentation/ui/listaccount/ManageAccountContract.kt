/*
 * Defines the intent, effect and state types exchanged between the staff-account list screen and
 * ListAccountViewModel. Effects are one-shot UI actions, while states describe what the list
 * shows.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import vn.obtenia.ghtk_pro.Objects.Staff

class ManageAccountContract {
    sealed class Intent : MviIntent {
        object GetListAccount : Intent()
        object ClickAddAccount : Intent()
        /**
         * Click intents hold the chosen Staff so the view model can pass it unchanged into the
         * matching effect.
         */
        data class ClickDetailAccount(val staff: Staff) : Intent()
        data class ClickLoginAccount(val staff: Staff) : Intent()
        object RefreshList : Intent()
    }

    sealed class Effect : MviEffect {
        object ShowAddAccountDialog : Effect()
        data class ShowDetailAccountDialog(val staff: Staff) : Effect()
        data class ShowConfirmLoginAccount(val staff: Staff) : Effect()
    }

    sealed class State : MviState {
        /**
         * The view model sets HideShimmer after each result, whether it succeeded or failed.
         */
        object ShowShimmer : State()
        object HideShimmer : State()
        data class DisplayListAccount(val listAccount: List<Staff>) : State()
    }

}
