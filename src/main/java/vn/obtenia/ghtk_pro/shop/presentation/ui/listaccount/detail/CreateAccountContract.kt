/*
 * Groups the messages of one account-detail screen in MVI form: intents carry input and commands,
 * states are the renderable snapshots, and effects are results that carry a message string.
 * Everything is nested in one class, so callers refer to names such as
 * CreateAccountContract.Intent.SaveAccount.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

import vn.obtenia.ghtk_pro.shop.domain.models.AccountStaff

class CreateAccountContract {

    sealed class Intent : MviIntent {
        data class UpdateAccountDetail(val info: AccountStaff) : Intent()
        data class UpdateScreenType(val type: ScreenType) : Intent()

        /**
         * Every field defaults to null, so an intent can be built with only some of the fields
         * set.
         */
        data class UpdateAccountInfo(
            val fullName: String? = null,
            val phone: String? = null,
            val password: String? = null
        ) : Intent()

        data class UpdateRoleAccount(
            val role: String? = null) : Intent()

        object ClickRemoveAccount : Intent()
        object SaveAccount : Intent()
        object RemoveAccount : Intent()
    }

    sealed class State : MviState {
        object Loading : State()
        data class DisplayDetailAccount(val info: AccountStaff) : State()
        data class EnableButtonSave(val isEnable: Boolean) : State()
    }

    sealed class Effect : MviEffect {
        data class SaveSuccess(val message: String) : Effect()
        data class RemoveSuccess(val message: String) : Effect()
        data class ShowErrorMessage(val message: String) : Effect()
        /**
         * This is the only effect that carries no message.
         */
        object ShowConfirmRemoveAccount : Effect()
    }
}
