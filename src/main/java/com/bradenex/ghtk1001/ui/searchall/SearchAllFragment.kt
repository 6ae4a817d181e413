/*
 * Shows results across all kinds by configuring the shared post-list screen with mode ALL, no
 * special adapter state and no header.
 */
package com.bradenex.ghtk1001.ui.searchall

import android.view.View
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

class SearchAllFragment : PostListFragment() {

    override fun doViewCreated(view: View) {
        viewModel.modeSearch = ModeSearch.ALL
        viewModel.stateAdapterView = StateAdapterList.STATE_NONE
        stateHeader = StateHeaderPostList.NONE
        // These settings are in place before the base setup runs.
        super.doViewCreated(view)
    }

}
