/*
 * Each getter returns Dispatchers.IO, Default or Main on every read, and the empty @Inject
 * constructor lets an injector create the class.
 */
package vn.obtenia.ghtk_pro.shop.presentation.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImpl @Inject constructor() :
    CoroutineContextProvider {
    override val io: CoroutineDispatcher
        get() = Dispatchers.IO

    override val default: CoroutineDispatcher
        get() = Dispatchers.Default

    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
