/*
 * Holds a screen's loading, message and failure events as live data that the screen observes. Work
 * launched in viewModelScopeExceptionHandler that throws without being caught goes through
 * onHandleError, which turns the throwable into one event and then clears loading. Every emit sets
 * the value directly on the main thread and posts it from any other thread.
 */
package com.bradenex.base.mvvm

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.logging.ErrorManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * Base of the data-binding screens' view models (BaseFragment, BaseActivity, BaseDialogFragment and the
 * bottom sheets of this package observe its events and show them).
 */
abstract class BaseViewModel : ViewModel() {

  lateinit var errorManager: ErrorManager
  /**
   * Assigned by the screen (BaseFragment does it in onCreateView) before it is used; reading it
   * earlier throws.
   */
  lateinit var mainView: IBaseView

  val isLoading = SingleLiveEvent<Boolean>()
  val errorMessage = SingleLiveEvent<String>()
  val successMessage = SingleLiveEvent<String>()
  val noInternetConnectionEvent = SingleLiveEvent<Boolean>()
  val connectTimeoutEvent = SingleLiveEvent<Boolean>()
  val forceUpdateAppEvent = SingleLiveEvent<Boolean>()
  val serverMaintainEvent = SingleLiveEvent<Boolean>()
  val unknownErrorEvent = SingleLiveEvent<Boolean>()

  /**
   * The isLoading property's getter already has the JVM name isLoading, so this function needs
   * another JVM name to avoid a clash.
   */
  @JvmName("loadingEvent")
  fun isLoading(): MutableLiveData<Boolean> = isLoading

  // Failures that no caller catches reach the screen like the handled ones.
  private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    onHandleError(throwable)
  }

  /**
   * Built on first use and tied to viewModelScope, so its work is cancelled when the view model is
   * cleared.
   */
  val viewModelScopeExceptionHandler: CoroutineScope by lazy {
    viewModelScope + exceptionHandler
  }

  /**
   * The property's getter already has the JVM name getViewModelScopeExceptionHandler, so this
   * function takes another one.
   */
  @JvmName("viewModelScopeWithExceptionHandler")
  fun getViewModelScopeExceptionHandler(): CoroutineScope = viewModelScopeExceptionHandler

  /**
   * Each throwable raises one event; for example an UnknownHostException raises
   * noInternetConnectionEvent, and a 503 raises serverMaintainEvent.
   */
  open fun onHandleError(throwable: Throwable) {
    when (throwable) {
      is UnknownHostException, is ConnectException -> emit(noInternetConnectionEvent, true)
      is SocketTimeoutException -> emit(connectTimeoutEvent, true)
      else -> {
        val apiError = throwable.toBaseException()
        when (apiError.httpCode) {
          // A 500 or 401 that has no message raises no event.
          500, 401 -> apiError.message?.let { emit(errorMessage, it) }
          503 -> emit(serverMaintainEvent, true)
          else -> emit(unknownErrorEvent, true)
        }
      }
    }
    // Runs after every branch, so a failure never leaves the loading indicator showing.
    hideLoading()
  }

  fun showLoading() = emit(isLoading, true)

  fun hideLoading() = emit(isLoading, false)

  fun showError(message: String) = emit(errorMessage, message)

  fun showSuccessMessage(message: String) = emit(successMessage, message)

  // Set at once on the main thread; posted from any other thread.
  private fun <T> emit(event: MutableLiveData<T>, value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) event.value = value else event.postValue(value)
  }
}

typealias SingleLiveEvent<T> = com.bradenex.shopbase.utils.SingleLiveEvent<T>
