package com.bradenex.shopbase.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A cold flow that runs the suspending block once per collector and emits its result. */
fun <T> flowFromSuspend(block: suspend () -> T): Flow<T> = flow { emit(block()) }
