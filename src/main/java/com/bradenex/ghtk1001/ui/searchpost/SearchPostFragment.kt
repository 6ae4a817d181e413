/*
 * Shows post search results on the shared post-list screen with mode POST, default adapter state
 * and no header, and overrides the notification count fetch to do nothing.
 */
package com.bradenex.ghtk1001.ui.searchpost

import android.view.View
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

class SearchPostFragment : PostListFragment() {

    override fun getCountNotification() {
        // ko can getCountNotification
    }

    override fun doViewCreated(view: View) {
        viewModel.modeSearch = ModeSearch.POST
        viewModel.stateAdapterView = StateAdapterList.STATE_NONE
        stateHeader = StateHeaderPostList.NONE
        super.doViewCreated(view)
    }

}
