package com.bradenex.ktxlibrary.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes an item, then drops every item that comes within periodMillis of it.
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long = 500L): Flow<T> = flow {
    var lastEmission = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (lastEmission == 0L || now - lastEmission >= periodMillis) {
            lastEmission = now
            emit(value)
        }
    }
}
