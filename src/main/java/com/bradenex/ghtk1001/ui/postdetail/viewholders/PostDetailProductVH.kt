/*
 * Holds a product post on the detail screen; it binds through the shared product base in
 * POST_DETAIL mode and then calls showLineComment for Post items.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseProductVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailProductVH(view: View, tdh: TdhReactionLayout?, callback: PostCallback?)
    : PostBaseProductVH(view, tdh, callback, PostModeViewAdapter.POST_DETAIL)
{

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // Other item types get only the base binding.
        if (data is Post) {
            showLineComment(data)
        }
    }
}
