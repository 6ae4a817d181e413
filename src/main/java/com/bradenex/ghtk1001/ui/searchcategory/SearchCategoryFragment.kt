/*
 * Shows category search results on the shared post-list screen, setting mode CATEGORY and the
 * category adapter state with no header.
 */
package com.bradenex.ghtk1001.ui.searchcategory

import android.view.View
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

class SearchCategoryFragment : PostListFragment() {

    override fun doViewCreated(view: View) {
        viewModel.modeSearch = ModeSearch.CATEGORY
        viewModel.stateAdapterView = StateAdapterList.STATE_SEARCH_CATEGORY
        stateHeader = StateHeaderPostList.NONE
        // These values are assigned before the base setup runs.
        super.doViewCreated(view)
    }

}
