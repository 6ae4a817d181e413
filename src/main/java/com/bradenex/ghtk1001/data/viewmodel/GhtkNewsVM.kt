/*
 * Supplies the tabs for a news screen. getTabList builds a new list of NEWS, CARE and
 * NOTIFICATION, in that order, and passes it to onResult from a coroutine in
 * viewModelScopeExceptionHandler.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.ui.ghtknews.GhtkNewsEnum
import kotlinx.coroutines.launch

open class GhtkNewsVM(private val repo: PostListRepository) : BaseViewModel(), IGhtkNewsVM {

    override fun getTabList(onResult: (List<GhtkNewsEnum>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val listOfTab = arrayListOf<GhtkNewsEnum>()
            listOfTab.add(GhtkNewsEnum.NEWS)
            listOfTab.add(GhtkNewsEnum.CARE)
            listOfTab.add(GhtkNewsEnum.NOTIFICATION)
            onResult.invoke(listOfTab)
        }
    }
}
