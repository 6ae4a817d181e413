/*
 * Holds a poll post on the detail screen. It reuses the shared poll base in POST_DETAIL mode,
 * turns off collapsing on the poll adapter, and calls showLineComment for Post items after the
 * base binding.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBasePollVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailPollVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    pollCallback: IPollCallback?
) : PostBasePollVH(view, tdh, callback, pollCallback, PostModeViewAdapter.POST_DETAIL) {

    init {
        // Set once at construction, and skipped if the base has no poll adapter.
        pollAdapter?.isCollapse = false
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)

        if (data is Post) {
            showLineComment(data)
        }
    }
}
