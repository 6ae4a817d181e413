/*
 * Shows hashtag search results on the shared post-list screen and keeps the adapter's hashtag
 * summary current. After the base setup, and again after every new search, it asks PostListVM for
 * the post count of the current key. It then copies the count and hashtag into the adapter's
 * summary and redraws the first item. The notification count is not fetched here.
 */
package com.bradenex.ghtk1001.ui.searchhashtag

import android.view.View
import com.bradenex.ghtk1001.data.model.ModeSearch
import com.bradenex.ghtk1001.data.viewmodel.PostListVM
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList
import com.bradenex.ghtk1001.ui.postlist.model.StateHeaderPostList

class SearchHashtagFragment : PostListFragment() {

        override fun doViewCreated(view: View) {
            viewModel.modeSearch = ModeSearch.HASHTAG
            viewModel.stateAdapterView = StateAdapterList.STATE_HASHTAG
            stateHeader = StateHeaderPostList.NONE
            super.doViewCreated(view)
            (viewModel as PostListVM).apply {
                getPostNumberByHashTag(viewModel.keySearch) {
                    adapter.hashTagSummary.apply {
                        count = it.count
                        hashtag = it.hashtag
                    }
                    // Redraws position 0 alone, leaving the other rows untouched.
                    adapter.adapter?.notifyItemChanged(0)
                }
            }
        }

        override fun searchPost(keySearch: String?) {
            super.searchPost(keySearch)
            (viewModel as PostListVM).apply {
                getPostNumberByHashTag(viewModel.keySearch) {
                    adapter.hashTagSummary.apply {
                        count = it.count
                        hashtag = it.hashtag
                    }
                    adapter.adapter?.notifyItemChanged(0)
                }
            }
        }

    override fun getCountNotification() {
        // HashTag khong can getCountNotification
    }
}
