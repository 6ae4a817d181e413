/*
 * Stores each emitted pinned post in the adapter, then rebinds the current post list with a
 * scroll-to-top callback.
 */
package com.bradenex.ghtk1001.ui.postlist

import com.bradenex.ghtk1001.ui.postlist.model.PinPost

import kotlinx.coroutines.flow.FlowCollector

internal class PinPostCollector(private val fragment: PostListFragment) : FlowCollector<PinPost> {
    override suspend fun emit(value: PinPost) {
        fragment.adapter.pinPost = value
        fragment.bindPostList(
          fragment.viewModel.postList,
          ScrollToTopAction(fragment)
        )
    }
}
