/*
 * Waits the given time, then smooth-scrolls the comment list. Cancelling during the wait skips the
 * scroll.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import kotlinx.coroutines.delay

suspend fun DetailPostFragment.scrollRecycleViewToPosition(
    delayTime: Long,
    position: Int
) {
    delay(delayTime)
    binding.rvCommentPost.smoothScrollToPosition(position)
}
