/*
 * Holds a donation post on the detail screen. It passes the media and donate callbacks to the
 * shared base in POST_DETAIL mode and, after the base binding, calls showLineComment for Post
 * items. The class is open to subclassing.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.view.View
import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseDonateVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

open class PostDetailDonateVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    mediaCallback: MediaCallback?,
    donateCallback: IDonateCallback?
) : PostBaseDonateVH(
    view,
    tdh,
    callback,
    mediaCallback,
    donateCallback,
    PostModeViewAdapter.POST_DETAIL
) {

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // Data that is not a Post gets only the base binding.
        if (data is Post) {
            showLineComment(data)
        }
    }
}
