package vn.obtenia.ghtk_pro.shop.presentation.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImpl @Inject constructor() :
    CoroutineContextProvider {
    override fun getIo(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    override fun getDefault(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun getMain(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
