/*
 * Binds a shared-link post on the post detail screen. It reuses the share-link base holder in
 * POST_DETAIL mode and adds the comment line once the base binding is done.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseShareLinkVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailShareLinkVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    mediaCallback: MediaCallback?,
    shareLinkAction: IShareLinkCallback?,
) :
    PostBaseShareLinkVH(view, tdh, callback, mediaCallback, shareLinkAction, PostModeViewAdapter.POST_DETAIL) {
    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // Only Post items get the comment line; other data keeps whatever the base class bound.
        // The call runs after super.bindData.
        if (data is Post) {
            showLineComment(data)
        }
    }
}
