package com.bradenex.common.base.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge

open class BaseKtViewModel<T : IBaseScreenV2> : BaseViewModelV2<T>() {

    /**
     * Coroutines launched here send uncaught exceptions to exceptionHandler rather than crashing.
     */
    val viewModelScopeExceptionHandler: CoroutineScope by lazy { viewModelScope + this.exceptionHandler }

    // Publishes the message of any uncaught coroutine exception to errorEvents
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                // The emit is launched in viewModelScope because emit suspends and the handler is
                // not a suspend context.
                errorEvents.emit(throwable.message)
            }
        }
    }

    val _errorMessage = MutableStateFlow<String?>("")

    private val errorEvents = MutableSharedFlow<String?>()

    /**
     * Drops null and empty values, including the initial "". Exception messages reach
     * collectors once each, repeats included, and are not replayed to new collectors.
     */
    val errorMessageFlow: Flow<String?> = merge(_errorMessage, errorEvents).filter {
        it?.isNotEmpty() == true
    }

}
