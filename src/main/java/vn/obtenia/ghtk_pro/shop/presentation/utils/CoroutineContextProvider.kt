/*
 * Exposes io, default and main dispatchers behind one injectable interface.
 */
package vn.obtenia.ghtk_pro.shop.presentation.utils

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineContextProvider {
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
    val main: CoroutineDispatcher
}
