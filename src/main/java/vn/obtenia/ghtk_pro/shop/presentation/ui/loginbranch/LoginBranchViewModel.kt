/*
 * Runs a branch-login screen: UI intents arrive on an unbounded channel, and one coroutine started
 * at construction reads them in order. Username and password edits replace the state held in a
 * state flow, while a login intent runs the use case's flow on the IO context. Loading is switched
 * on when that flow starts and off when it ends. A successful result with data becomes the success
 * state, and an error status shows its message or a fixed fallback text.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.LoginBranchUseCase
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError

@HiltViewModel
class LoginBranchViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val loginBranchUseCase: LoginBranchUseCase,
) : BaseViewModel(contextProvider) {

    /**
     * Unlimited capacity means senders never suspend. Because the channel is read through
     * consumeAsFlow, it can be collected only once, and a second collector would throw.
     */
    val loginBranchIntent = Channel<LoginBranchIntent>(Channel.UNLIMITED)
    private val _uiState = MutableStateFlow(createEmptyUiState())
    val uiState : StateFlow<LoginBranchUiState> = _uiState.asStateFlow()

    /**
     * Returns most recent UI state.
     */
    private val currentUiState get() = _uiState.value

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are handled strictly in send order. Login launches its own coroutine, so
            // this loop keeps reading edits while a request is still running.
            loginBranchIntent.consumeAsFlow().collect {
                when (it) {
                    is LoginBranchIntent.UpdateUserName -> {
                        _uiState.emit(currentUiState.updateUserName(it.username))
                    }
                    is LoginBranchIntent.UpdatePassword -> {
                        _uiState.emit(currentUiState.updatePassword(it.password))
                    }
                    is LoginBranchIntent.LoginBranch -> {
                        // The credentials come from the intent itself, not from the current UI
                        // state.
                        login(it.username, it.password)
                    }
                }
            }
        }
    }

    private fun login(userName : String, password : String) {
        viewModelScope.launch {
            loginBranchUseCase.execute(LoginBranchBaseUseCase.Params(userName, password))
                .flowOn(contextProvider.io)
                .onError {
                    onHandleError(it)
                }
                .onStart {
                    _uiState.update { currentUiState.enableLoading() }
                }
                .onCompletion {
                    // onCompletion runs after success, failure or cancellation, so loading is
                    // cleared in every case.
                    _uiState.update { currentUiState.disableLoading() }
                }
                .collect {
                    // Only SUCCESS and ERROR change anything; any other status is ignored, and a
                    // SUCCESS without data leaves the state unchanged.
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { result ->
                                _uiState.value = currentUiState.toSuccessState(result)
                            }
                        }
                        Status.ERROR -> {
                            it.message?.let { mess ->
                                showError(mess)
                            } ?: run {
                                showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun createEmptyUiState() = LoginBranchUiState(
        false,
        false,
        "",
        ""
    )
}
