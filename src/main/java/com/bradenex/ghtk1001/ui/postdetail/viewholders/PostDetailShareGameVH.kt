/*
 * Holds a shared-game post on the detail screen and passes the share-game callback to the base in
 * POST_DETAIL mode. After the base binding, Post items also get showLineComment.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseShareGameVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailShareGameVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    shareGameCallback: IShareGameCallback?
) : PostBaseShareGameVH(view, tdh, callback, shareGameCallback, PostModeViewAdapter.POST_DETAIL) {

    override fun bindData(data: Any, position: Int) {
        // The base binding runs first, and showLineComment follows it.
        super.bindData(data, position)
        if (data is Post) {
            showLineComment(data)
        }
    }
}
