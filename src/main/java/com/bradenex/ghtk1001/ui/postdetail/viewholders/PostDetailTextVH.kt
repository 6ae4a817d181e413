/*
 * Binds a text-only post on the post detail screen. It relies on the base holder in POST_DETAIL
 * mode for the content, then adds the comment line.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

open class PostDetailTextVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?
) :
    PostBaseVH(view, tdh, callback, PostModeViewAdapter.POST_DETAIL) {

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // The comment line is drawn after super.bindData and only when the item is a Post.
        if (data is Post) {
            showLineComment(data)
        }
    }
}
