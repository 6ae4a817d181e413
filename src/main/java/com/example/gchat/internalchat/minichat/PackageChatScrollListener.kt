/*
 * Scroll handler for the package chat list that turns message highlighting off while the user
 * drags. When scrolling stops, it loads newer messages and finishes a pending jump to a message.
 * It reads and resets the fragment's isScrollToPosition flag and queries its view model.
 */
package com.example.gchat.internalchat.minichat

import androidx.recyclerview.widget.RecyclerView
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

class PackageChatScrollListener(
    private val fragment: PackageChatFragment
) : RecyclerViewLoadMoreScroll.OnScrollEvent {
    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.highlightMessage(false)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Reached the bottom of the list: load newer messages
                if (!recyclerView.canScrollVertically(1)) {
                    // The next ascending page is requested only when the view model reports more
                    // remain, and the results go to updateListMess.
                    if (fragment.viewModel.isAscLoadMore()) {
                        fragment.viewModel.loadMore(
                            "asc",
                            false,
                            { messages, sortType ->
                                fragment.updateListMess(messages, sortType)
                            }
                        )
                    }
                }
                if (fragment.isScrollToPosition) {
                    // Highlighting is passed true only when no last-seen message id is set;
                    // clearing the flag afterwards makes this run once per requested jump.
                    val shouldScroll = StringUtils.isEmpty(fragment.viewModel.lastSeenMsgId)
                    fragment.highlightMessage(shouldScroll)
                    fragment.isScrollToPosition = false
                }
            }
        }
    }

    /**
     * Nothing happens on each scroll step; all handling waits for state changes.
     */
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {

    }
}
