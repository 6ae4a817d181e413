/*
 * Turns screen intents into either a staff-account fetch or one-shot UI effects. Click intents
 * pass their Staff straight into a matching effect. GetListAccount and RefreshList both start the
 * same fetch, which collects the use case's Flow in the base class's exception-handling scope and
 * reports through setState and setError.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.obtenia.ghtk_pro.shop.domain.usecase.GetListAccountStaffUseCase

@HiltViewModel
class ListAccountViewModel @Inject constructor(
    private val getListAccountStaffUseCase: GetListAccountStaffUseCase
) : BaseViewModel() {

    override fun handleIntents(intent: MviIntent) {
        when (intent) {
            is ManageAccountContract.Intent.GetListAccount -> {
                getListAccount()
            }
            is ManageAccountContract.Intent.ClickAddAccount -> {
                sendEffect(ManageAccountContract.Effect.ShowAddAccountDialog)
            }
            is ManageAccountContract.Intent.ClickDetailAccount -> {
                sendEffect(ManageAccountContract.Effect.ShowDetailAccountDialog(intent.staff))
            }
            is ManageAccountContract.Intent.RefreshList -> {
                getListAccount()
            }
            is ManageAccountContract.Intent.ClickLoginAccount ->{
                sendEffect(ManageAccountContract.Effect.ShowConfirmLoginAccount(intent.staff))
            }
        }
    }

    private fun getListAccount() {
        val params = RequestParam()
        // Every emitted Result waits 500 ms before it is handled, so each list or error reaches
        // state at least half a second after its emission.
        getListAccountStaffUseCase.invoke(params).onEach { it ->
            delay(500L)
            it.onSuccess {
                // The list is set before HideShimmer, so on success and failure alike HideShimmer
                // is the last state set.
                setState(ManageAccountContract.State.DisplayListAccount(it))
                setState(ManageAccountContract.State.HideShimmer)
            }
            it.onFailure {
                setError(it)
                setState(ManageAccountContract.State.HideShimmer)
            }
        }.launchIn(getViewModelScopeExceptionHandler())
    }

}
