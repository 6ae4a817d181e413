/*
 * Gives screen view models one-shot UI events for loading state, error text, no-network, timeout
 * and unknown errors, plus a shared error handler that sorts a throwable into one of these events.
 * Each event travels through a buffered channel that is read with receiveAsFlow, so each value
 * reaches only one collector. Values sent while nothing collects wait in the buffer. onHandleError
 * picks an event and then sends a hide-loading signal at the end.
 */
package vn.obtenia.ghtk_pro.shop.presentation.base

import androidx.lifecycle.ViewModel
import com.bradenex.base.mvvm.toBaseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider

abstract class BaseViewModel(
    val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Being buffered, the channel lets showLoading and hideLoading return without waiting for a
     * collector until the buffer fills.
     */
    private val _isLoading = Channel<Boolean>(Channel.BUFFERED)
    var isLoading: Flow<Boolean> = _isLoading.receiveAsFlow()

    private val _errorMessage = Channel<String>(Channel.BUFFERED)
    var errorMessage: Flow<String> = _errorMessage.receiveAsFlow()

    private val _noInternetConnectionEvent = Channel<Boolean>(Channel.BUFFERED)
    var noInternetConnectionEvent = _noInternetConnectionEvent.receiveAsFlow()

    private val _connectTimeoutEvent = Channel<Boolean>(Channel.BUFFERED)
    var connectTimeoutEvent = _connectTimeoutEvent.receiveAsFlow()

    private val _unknownErrorEvent = Channel<Boolean>(Channel.BUFFERED)
    var unknownErrorEvent = _unknownErrorEvent.receiveAsFlow()

    open suspend fun onHandleError(throwable: Throwable) {
        when (throwable) {
            is UnknownHostException -> {
                _noInternetConnectionEvent.send(true)
            }
            is ConnectException -> {
                _noInternetConnectionEvent.send(true)
            }
            is SocketTimeoutException -> {
                _connectTimeoutEvent.send(true)
            }
            else -> {
                // Anything that is not a network exception is converted; only httpCode 500 or 401
                // with a non-null message shows text, so a 500 with a null message emits nothing.
                val apiError = throwable.toBaseException()
                when (apiError.httpCode) {
                    500 -> {
                        apiError.message?.let {
                            _errorMessage.send(it)
                        }
                    }
                    401 -> {
                        apiError.message?.let {
                            _errorMessage.send(it)
                        }
                    }
                    else -> _unknownErrorEvent.send(true)
                }
            }
        }
        // This runs after every branch, so a failed call ends its loading state without the caller
        // calling hideLoading.
        hideLoading()
    }

    /**
     * A throwable whose message is null emits nothing.
     */
    suspend fun showError(e: Throwable) {
        e.message?.let { _errorMessage.send(it) }
    }

    suspend fun showError(e: String) {
        _errorMessage.send(e)
    }

    suspend fun showLoading() {
        _isLoading.send(true)
    }

    suspend fun hideLoading() {
        _isLoading.send(false)
    }
}
