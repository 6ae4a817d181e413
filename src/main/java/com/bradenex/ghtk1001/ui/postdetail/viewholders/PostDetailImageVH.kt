/*
 * Binds a post on the detail screen whose attachments appear in a grid, together with its text.
 * The init block wires grid taps, sets the grid height to the screen width and makes links in the
 * note text clickable. bindData then fills the grid from the post's attachments and passes the
 * spannable and plain content to the base class's bindContentText.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.widgets.gridview.GridImageView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailImageVH(view: View, tdh: TdhReactionLayout?, callback: PostCallback?, callbackMedia: MediaCallback?) : PostBaseVH(view, tdh, callback, PostModeViewAdapter.POST_DETAIL) {
    init {
        // A video tile plays its URL directly and does nothing when the URL is null; any other
        // tile opens the image viewer with the grid controller's image list and the tapped
        // position.
        itemView.findViewById<GridImageView>(R.id.givPostImageItm).onClickItem = { position, attachment ->
            if (attachment.isVideo) {
                attachment.url?.let {
                    callbackMedia?.playVideo(it)
                }
            }
            else {
                callbackMedia?.openImage(data, data?.author, itemView.findViewById<GridImageView>(R.id.givPostImageItm).controller.imageList, position)
            }
        }

        // Set once here, so the grid has the same height for every bound post, whatever its image
        // sizes.
        itemView.findViewById<GridImageView>(R.id.givPostImageItm).layoutParams.also {
            (it as FrameLayout.LayoutParams).height = itemView.context.getWidthScreen()
        }

        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmNote).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            itemView.findViewById<GridImageView>(R.id.givPostImageItm).addData(data.attachments)

            val spannable = data.contentBuilderSpannable
            val contentBuilderSpannableLength: Int = data.contentBuilderSpannableLength
            val stringNormal = data.content
            // The last argument is true only for sub-posts.
            bindContentText(spannable, contentBuilderSpannableLength, stringNormal, itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmNote), data.type == PostType.SUB_POST)
        }
    }
}
