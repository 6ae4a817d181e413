/*
 * Drives the account-linking confirmation screen: the UI sends intents into an unbounded channel,
 * one collector started at construction handles them in order, and each result is published
 * through a single StateFlow of screen states. A terms-policy intent flips a flag and republishes
 * the confirm-button state. A confirm intent runs the signing use case on the IO context: it shows
 * Loading first, then Success, an error message or DisableLoading, depending on the returned
 * status.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.account

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmSigningBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmSigningUseCase
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError

@HiltViewModel
class ConfirmAccountViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val confirmSigningUseCase: ConfirmSigningUseCase
) : BaseViewModel(contextProvider) {
    /**
     * With unlimited capacity, sending an intent never suspends or drops it; the channel is
     * consumed as a flow by handleIntent only.
     */
    val confirmAccountIntent = Channel<ConfirmAccountIntent>(Channel.UNLIMITED)
    private val _uiState = MutableStateFlow(createEmptyUiState())
    val uiState: StateFlow<ConfirmAccountConfigUiState> = _uiState.asStateFlow()

    /**
     * Starts true, so the first ReadTermPolicy intent publishes UpdateConfirmButton(false), the
     * second true again.
     */
    private var isReadPolicy = true

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            confirmAccountIntent.consumeAsFlow().collect {
                when (it) {
                    is ConfirmAccountIntent.ConfirmLinked -> confirmLinked(it.token)
                    is ConfirmAccountIntent.ReadTermPolicy -> {
                        isReadPolicy = !isReadPolicy
                        _uiState.value = ConfirmAccountConfigUiState.UpdateConfirmButton(isReadPolicy)
                    }
                }
            }
        }
    }

    private fun confirmLinked(token: String) {
        // Runs in its own coroutine, so the intent collector keeps handling intents while the
        // request is in flight.
        viewModelScope.launch {
            confirmSigningUseCase.execute(
                ConfirmSigningBaseUseCase.Params(token)
            )
                .flowOn(contextProvider.io)
                .onError {
                    onHandleError(it)
                }
                .onStart {
                    // Set when collection starts, before the use case emits anything.
                    _uiState.value = ConfirmAccountConfigUiState.Loading
                }
                .collect {
                    // ERROR only shows a message and leaves uiState as it was; a SUCCESS with null
                    // data also leaves it unchanged, still Loading.
                    when (it.status) {
                        Status.SUCCESS -> it.data?.let {
                            _uiState.value = ConfirmAccountConfigUiState.Success(it)
                        }

                        // Falls back to a generic message when the server sends none
                        Status.ERROR -> it.message?.let { showError(it) }
                            ?: showError("Có lỗi xảy ra. Vui lòng thử lại sau")

                        else -> _uiState.value = ConfirmAccountConfigUiState.DisableLoading
                    }
                }
        }
    }

    private fun createEmptyUiState(): ConfirmAccountConfigUiState = ConfirmAccountConfigUiState.Initialize
}
