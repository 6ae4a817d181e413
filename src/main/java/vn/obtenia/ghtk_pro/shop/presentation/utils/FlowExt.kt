package vn.obtenia.ghtk_pro.shop.presentation.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/**
 * An error upstream goes to action and ends the flow without rethrowing it.
 */
fun <T> Flow<T>.onError(action: suspend (Throwable) -> Unit): Flow<T> = catch { action(it) }

/**
 * action runs for each value that arrives, before the collector gets it.
 */
fun <T> Flow<T>.onSuccess(action: suspend (T) -> Unit): Flow<T> = onEach(action)
