/*
 * Holds the one-shot LiveData events a screen observes (loading flag, a 401 flag and four message
 * channels), and subclasses fill them through the setter methods. Coroutines started on
 * viewModelScopeExceptionHandler send any uncaught exception to the same events: loading is
 * cleared and the exception text is posted as a message. processError turns an HTTP result into
 * these events. The setters assign value directly, so they must run on the main thread.
 */
package com.bradenex.shopbase.base

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradenex.shopbase.utils.SingleLiveEvent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

open class BaseViewModel : ViewModel() {
    //event
    val loading = SingleLiveEvent<Boolean>()
    private val error401Event = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()
    val messageSuccess = SingleLiveEvent<String>()
    val messageWithChats = SingleLiveEvent<String>()
    val messageWithChatsIncognito = SingleLiveEvent<String>()

    val error401: MutableLiveData<Boolean>
        get() = error401Event

    fun setLoading(isShow: Boolean) {
        loading.value = isShow
    }

    fun showMessage(msg: String?) {
        // A null message becomes an empty string, so observers always receive a non-null value.
        message.value = msg ?: ""
    }

    /**
     * Posts to the same channel as showMessage.
     */
    fun showError(msg: String?) {
        message.value = msg ?: ""
    }


    fun showMessageSuccess(msg: String?) {
        messageSuccess.value = msg ?: ""
    }

    fun showMessageWithChatCskh(msg: String?) {
        messageWithChats.value = msg ?: ""
    }

    fun showMessageWithChatCskhIncognito(msg: String?) {
        messageWithChatsIncognito.value = msg ?: ""
    }

    fun setError401(isError: Boolean) {
        error401Event.value = isError
    }

    // Clears loading and shows the message of uncaught coroutine exceptions
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                setLoading(false)
                showError(throwable.message)
            }
        }
    }

    val viewModelScopeExceptionHandler: CoroutineScope by lazy {
        // Adding the handler to the context only catches exceptions that escape launch-style
        // coroutines started on this scope.
        viewModelScope + exceptionHandler
    }

    /**
     * Gives Java a distinct method name, so it does not clash with the getter generated for the
     * property above.
     */
    @JvmName("viewModelScopeWithExceptionHandler")
    fun getViewModelScopeExceptionHandler(): CoroutineScope = viewModelScopeExceptionHandler

    fun processError(
        httpCode: Int, msg: String,
        showErrorDialog: Boolean,
        isChatCskh: Boolean = false
    ) {
        // Loading is cleared before anything else. Code 401 sets error401 even when
        // showErrorDialog is false. For example, code 500 with showErrorDialog true and isChatCskh
        // false posts msg to message.
        setLoading(false)
        if (httpCode == 401) {
            setError401(true)
        } else {
            if (showErrorDialog) {
              if (isChatCskh) {
                  showMessageWithChatCskh(msg)
              } else {
                  showMessage(msg)
              }
            }
        }
    }

    fun onClickEmpty(view: View) {

    }
}
