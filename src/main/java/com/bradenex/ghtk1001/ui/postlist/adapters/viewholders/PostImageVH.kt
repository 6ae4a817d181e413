/*
 * Renders a post whose attachments appear in a GridImageView, extending PostVH. Layout depends on
 * mode: in PIN mode, set once in init, the image frame fills the leftover height, the grid is 65%
 * of the screen width, and only the bottom corners are rounded. Otherwise the frame wraps its
 * content with square corners. Each bind feeds the attachments to the grid, sized to the frame in
 * PIN mode. Grid taps either play a video URL or open the image viewer through MediaCallback.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.gchat.data.model.Post
import com.example.gchat.widgets.gridview.GridImageView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.video.RoundedFrameLayout
import com.belmerel.fbreaction.TdhReactionLayout
import kotlin.math.roundToInt

class PostImageVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    private val callbackComment: CommentCallback?,
    callbackMedia: MediaCallback? = null,
    openPostDetail: ((Post) -> Unit)?,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) :
    PostVH(view, tdh, callback, callbackComment, openPostDetail, mode) {
    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            if (mode == PostModeViewAdapter.PIN) {
                // post defers the call until after layout, so measuredHeight holds the frame's
                // real height instead of 0 and the grid can use it as a fixed height.
                itemView.findViewById<RoundedFrameLayout>(R.id.rflPostImageItm).post {
                    itemView.findViewById<GridImageView>(R.id.givPostImageItm).addData(
                        data.attachments,
                        isDynamicHeight = false,
                        newHeight = itemView.findViewById<RoundedFrameLayout>(R.id.rflPostImageItm).measuredHeight
                    )
                }
            } else {
                // Outside PIN mode the grid gets only the attachments and keeps its default height
                // handling.
                itemView.findViewById<GridImageView>(R.id.givPostImageItm).addData(
                    data.attachments
                )
            }
        }
    }

    init {
        itemView?.let {
            // Videos play only when the attachment has a URL. Images open with the grid
            // controller's current image list and the tapped index, so the viewer starts at that
            // image.
            it.findViewById<GridImageView>(R.id.givPostImageItm).onClickItem = { index, attachment ->
                if (attachment.isVideo) {
                    attachment.url?.let { url -> callbackMedia?.playVideo(url) }
                } else {
                    callbackMedia?.openImage(
                        this.data,
                        this.data?.author,
                        it.findViewById<GridImageView>(R.id.givPostImageItm).controller.imageList,
                        index
                    )
                }
            }
            // The cast expects the frame's parent to be a LinearLayout, which weight needs.
            val p = it.findViewById<RoundedFrameLayout>(R.id.rflPostImageItm).layoutParams as LinearLayout.LayoutParams
            if (mode == PostModeViewAdapter.PIN) {
                // Height 0 with weight 1 lets the frame take whatever vertical space the other
                // children leave.
                p.height = 0
                p.weight = 1.0f
                it.findViewById<GridImageView>(R.id.givPostImageItm)
                    .updateWidthView((itemView.context.getWidthScreen() * 0.65f).roundToInt())
                val c =
                    itemView.context.resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
                it.findViewById<RoundedFrameLayout>(R.id.rflPostImageItm).setCorner(bottomRight = c, bottomLeft = c)

            } else {
                // Weight is reset to 0 so that only the wrapped content sets the height.
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                p.weight = 0f
                it.findViewById<RoundedFrameLayout>(R.id.rflPostImageItm).setCorner(0.0f)
            }
        }
    }
}
