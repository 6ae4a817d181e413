/*
 * A post row holder that adds a shared-link preview card. Tapping "open now" looks up the post at
 * this row in the adapter and passes its link to shareLinkAction. Tapping the preview image opens
 * the bound post's attachments through mediaCallback, starting at index 0. bindData sizes and
 * loads the preview from the first attachment. If the card binding is null, bindData stops right
 * after the base binding.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Post
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutPostShareLinkBinding
import com.belmerel.fbreaction.TdhReactionLayout

open class PostBaseShareLinkVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    mediaCallback: MediaCallback?,
    val shareLinkAction: IShareLinkCallback? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) :
    PostBaseVH(view, tdh, callback, mode) {
    /**
     * The preview width is the screen width minus one _4sdp margin, and it is used both for the
     * layout width and for the image load size.
     */
    private var widthScreen: Int = itemView.context.getWidthScreen() - itemView.context.resources.getDimensionPixelSize(R.dimen._4sdp)
    private var shareLinkBinding: LayoutPostShareLinkBinding? = null

    init {
        shareLinkBinding = DataBindingUtil.bind(itemView.findViewById(R.id.layoutPostShareLink))
        shareLinkBinding?.tvPostShareLinkOpenNow?.setOnClickListener {
            // The post is read from the adapter at click time by layoutPosition, not from the
            // bound data, so the link always belongs to the item currently at this row.
            val post = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            if (post is Post) {
                shareLinkAction?.openLink(post.postShareLink?.link)
            }
        }
        shareLinkBinding?.ivPostShareLink?.setOnClickListener {
            data?.apply {
                // With no attachments the tap does nothing.
                if (!attachments.isNullOrEmpty()) {
                    mediaCallback?.openImage(
                        this,
                        author,
                        attachments!!,
                        0
                    )
                }
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (shareLinkBinding == null) {
            return
        }
        if (data is Post) {
            val attachment = data.attachments?.firstOrNull()
            attachment?.apply {
                // Fit the preview to the available width, keeping the image's aspect ratio
                val ratio =
                    (width?.toFloat() ?: 0f) / (height?.toFloat() ?: 1f)
                // For example, a 1080x540 image gives a ratio of 2, so with widthScreen 1000 the
                // height is 500. A missing width gives a ratio of 0, a zero height gives an
                // infinite ratio, and 0/0 gives NaN, and all three fall back to WRAP_CONTENT.
                val expectedHeight = if (ratio > 0f && ratio.isFinite()) (1 * widthScreen / ratio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                val lp = shareLinkBinding?.ivPostShareLink?.layoutParams
                lp?.width = widthScreen
                lp?.height = expectedHeight
                shareLinkBinding?.ivPostShareLink?.layoutParams = lp
                val url = url ?: ""
                GlideHelper.loadUrlWithSize(url, shareLinkBinding!!.ivPostShareLink, widthScreen)
            }
        }
    }
}
