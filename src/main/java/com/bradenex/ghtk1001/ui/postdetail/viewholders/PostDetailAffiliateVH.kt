/*
 * Holds an affiliate post on the detail screen: the shared affiliate base does the binding in
 * POST_DETAIL mode, and this class then calls showLineComment for Post items.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseAffiliateVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailAffiliateVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    affiliateCallback: IAffiliateCallback?
) : PostBaseAffiliateVH(view, tdh, callback, affiliateCallback, PostModeViewAdapter.POST_DETAIL) {

    override fun bindData(data: Any, position: Int) {
        // The base binding runs first, so the comment line is applied after it.
        super.bindData(data, position)
        if (data is Post) {
            showLineComment(data)
        }
    }
}
