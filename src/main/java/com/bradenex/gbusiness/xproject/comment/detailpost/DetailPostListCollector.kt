/*
 * Receives each page of detail-post rows from a flow and inserts it into the adapter. It then
 * settles the first-load state. When a target comment is set and arguments are to be shown, it
 * shows that comment. On a first user-comment load, it hides the shimmer and scrolls.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.view.View.GONE
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import kotlinx.coroutines.flow.FlowCollector

class DetailPostListCollector(private val fragment: DetailPostFragment) : FlowCollector<List<DetailPostModel>?> {
    override suspend fun emit(value: List<DetailPostModel>?) {
        // Cleared on every emission, including null, so a failed page does not block the next
        // load.
        fragment.isLoading = false
        if (value == null) {
            return
        }
        if (fragment.viewModel.getIsLoadMoreTop()) {
            // Index 1 puts older rows just below the header at row 0; other pages are appended
            // after the last row.
            fragment.mAdapter?.insertItems(1, value)
        } else {
            fragment.mAdapter?.insertItems(fragment.dataList.size, value)
        }
        if (fragment.viewModel.commentNewModel != null && fragment.viewModel.getIsShowArguments()) {
            fragment.viewModel.setIsShowArguments(false)
            fragment.viewModel.setIsFirstLoad(false)
            fragment.showArgumentComment()
        } else if (fragment.viewModel.getIsFirstLoad() && fragment.viewModel.keyLoadComment == "VALUE_LOAD_USER_COMMENT_POST") {
            fragment.viewModel.setIsShowArguments(false)
            fragment.viewModel.setIsFirstLoad(false)
            fragment.binding.shimmerLayout.visibility = GONE
            fragment.scrollRecycleViewToPosition(fragment.dataList.size, 500L)
        } else if (fragment.viewModel.getIsFirstLoad() && fragment.viewModel.keyLoadComment == "VALUE_LOAD_ALL_COMMENT_POST") {
            fragment.binding.shimmerLayout.visibility = GONE
        }
    }
}
