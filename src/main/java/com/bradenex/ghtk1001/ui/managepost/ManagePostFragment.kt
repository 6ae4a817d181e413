/*
 * Sets up the shared post-list screen for managing posts. Before handing off to the parent's view
 * setup, it sets the view model to search all posts, use the manage adapter state and turn on the
 * manage flag, and it sets the default header.
 */
package com.bradenex.ghtk1001.ui.managepost

import android.view.View
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

class ManagePostFragment : PostListFragment() {
    override fun doViewCreated(view: View) {
        viewModel.modeSearch = ModeSearch.ALL
        viewModel.stateAdapterView = StateAdapterList.STATE_MANAGE
        stateHeader = StateHeaderPostList.DEFAULT
        viewModel.isManage = true
        // The settings are written before this call, so the parent's setup already sees them.
        super.doViewCreated(view)
    }
}
