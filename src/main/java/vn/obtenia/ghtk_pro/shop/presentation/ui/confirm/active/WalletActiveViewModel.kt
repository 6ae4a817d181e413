/*
 * Runs a wallet-activation confirm screen. UI intents go into an unbounded channel, and one
 * collector, started when the object is built, takes them in order. Each intent either updates a
 * single StateFlow of screen states or starts the confirm request. The master-shop versus
 * personal-info choice lives in a mutable flag that the request reads only when it builds its
 * parameters, so the selection must arrive before Confirm to count.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmJoinWalletBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmJoinWalletUseCase
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError
import vn.obtenia.ghtk_pro.shop.presentation.utils.onSuccess

@HiltViewModel
class WalletActiveViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val confirmJoinWalletUseCase: ConfirmJoinWalletUseCase
) : BaseViewModel(contextProvider) {

    var isReadPolicy: Boolean = false
    /**
     * With unlimited capacity, sending never suspends for lack of room. Intents are handled in
     * send order by the one collector started in init.
     */
    val walletActionIntent = Channel<WalletActionIntent>(capacity = Channel.UNLIMITED)
    private val _uiState = MutableStateFlow(createEmptyUiState())
    val uiState: StateFlow<WalletActiveUiState> = _uiState.asStateFlow()
    /**
     * Starts true, so the first UpdateDescMasterShop intent flips it and emits
     * UpdateDescriptionView(false).
     */
    private var isShowDescription: Boolean = true
    var isSelectInfoMaster = true

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            walletActionIntent.consumeAsFlow().collect { command ->
                when (command) {
                    is WalletActionIntent.UseInfoMasterShop -> {
                        isSelectInfoMaster = true
                        _uiState.value = WalletActiveUiState.SelectAction(true)
                    }
                    is WalletActionIntent.UsePersonalInformation -> {
                        isSelectInfoMaster = false
                        _uiState.value = WalletActiveUiState.SelectAction(false)
                    }
                    is WalletActionIntent.Confirm -> {
                        // This launches its own coroutine, so the collector keeps taking intents
                        // while the request runs. Repeated Confirm intents can start requests that
                        // overlap.
                        confirmJoinWallet()
                    }
                    is WalletActionIntent.UpdateDescMasterShop -> {
                        isShowDescription = !isShowDescription
                        _uiState.value = WalletActiveUiState.UpdateDescriptionView(isShowDescription)
                    }
                }
            }
        }
    }

    private fun confirmJoinWallet() {
        viewModelScope.launch {
            // Example: with master-shop info selected the params are (1, 1); with personal info
            // they are (0, 1).
            val params = ConfirmJoinWalletBaseUseCase.Params(
                if (isSelectInfoMaster) 1 else 0,
                1
            )

            confirmJoinWalletUseCase
                .execute(params)
                .flowOn(contextProvider.io)
                .onError {
                    onHandleError(it)
                }
                .onStart {
                    _uiState.value = WalletActiveUiState.Loading
                }
                .onSuccess {
                    _uiState.value = WalletActiveUiState.DisableLoading
                }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success status with null data emits nothing, so the previous state
                            // stays.
                            it.data?.let { response ->
                                _uiState.value = WalletActiveUiState.Success(response)
                            }
                        }
                        Status.ERROR -> {
                            // If the response carries no message, a fixed Vietnamese error text is
                            // shown instead.
                            it.message?.let { msg -> showError(msg) } ?: showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                        }
                        else -> {
                            _uiState.value = WalletActiveUiState.DisableLoading
                        }
                    }
                }
        }
    }

    private fun createEmptyUiState(): WalletActiveUiState = WalletActiveUiState.Initialize
}
