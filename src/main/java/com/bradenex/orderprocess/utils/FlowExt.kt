/*
 * Turns a suspend call into a cold flow that emits its single result.
 */
package com.bradenex.orderprocess.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> flowFromSuspend(function: suspend ()  -> T): Flow<T> = flow {
    emit(function())
}
