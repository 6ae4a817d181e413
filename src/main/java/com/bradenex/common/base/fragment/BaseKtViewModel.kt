package com.bradenex.common.base.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

open class BaseKtViewModel<T : IBaseScreenV2> : BaseViewModelV2<T>() {

    /**
     * Coroutines launched here send uncaught exceptions to exceptionHandler rather than crashing.
     */
    val viewModelScopeExceptionHandler: CoroutineScope by lazy { viewModelScope + this.exceptionHandler }

    // Publishes the message of any uncaught coroutine exception to _errorMessage
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                // The emit is launched in viewModelScope because emit suspends and the handler is
                // not a suspend context.
                _errorMessage.emit(throwable.message)
            }
        }
    }

    val _errorMessage = MutableStateFlow<String?>("")

    /**
     * Drops null and empty values, including the initial "". Equal consecutive messages reach
     * collectors once, because StateFlow conflates them.
     */
    val errorMessageFlow: Flow<String?> = _errorMessage.filter {
        it?.isNotEmpty() == true
    }

}
