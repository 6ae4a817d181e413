package com.bradenex.shopbase.base.mm.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradenex.shopbase.base.mm.presentation.mvi.BaseMvi
import com.bradenex.shopbase.base.mm.presentation.mvi.Initialize
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Base of the MVI view models. The screen (BaseFragment, BaseDialogFragment, BaseBottomSheetFragment
 * of this package) collects mviState as (error, loading), content as the screen state and mviEffect
 * as one-shot effects; it sends user actions through sendIntent, which reach handleIntents.
 */
abstract class BaseViewModel : ViewModel(), BaseMvi {

    private val _mviState = MutableStateFlow<Pair<Error?, Boolean?>>(Pair(null, null))
    val mviState: StateFlow<Pair<Error?, Boolean?>> = _mviState.asStateFlow()

    private val _content = MutableStateFlow<MviState?>(Initialize)
    val content: StateFlow<MviState?> = _content.asStateFlow()

    private val _mviEffect = Channel<MviEffect>(Channel.BUFFERED)
    override val mviEffect: Flow<MviEffect> = _mviEffect.receiveAsFlow()

    private val _mviIntent = MutableSharedFlow<MviIntent>(extraBufferCapacity = 64)
    override val mviIntent: SharedFlow<MviIntent> = _mviIntent.asSharedFlow()

    // An uncaught failure of a coroutine in this scope reaches the screen as an error.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError(throwable)
    }

    val viewModelScopeExceptionHandler: CoroutineScope by lazy {
        viewModelScope + exceptionHandler
    }

    @JvmName("viewModelScopeWithExceptionHandler")
    fun getViewModelScopeExceptionHandler(): CoroutineScope = viewModelScopeExceptionHandler

    init {
        mviIntent.onEach { handleIntents(it) }.launchIn(viewModelScopeExceptionHandler)
    }

    open fun handleIntents(intent: MviIntent) {}

    fun sendIntent(intent: MviIntent) {
        _mviIntent.tryEmit(intent)
    }

    fun sendEffect(effect: MviEffect) {
        _mviEffect.trySend(effect)
    }

    fun setState(state: MviState?) {
        _content.value = state
    }

    fun showLoading(isLoading: Boolean) {
        _mviState.value = _mviState.value.copy(second = isLoading)
    }

    /** A failure ends the loading; null clears the error shown. */
    fun setError(throwable: Throwable?) {
        _mviState.value = if (throwable == null) {
            _mviState.value.copy(first = null)
        } else {
            Pair(throwable as? Error ?: Error(throwable.message, throwable), false)
        }
    }

    fun showMessageError(message: String?) {
        setError(Error(message))
    }
}
