/*
 * View holder for affiliate posts that adds an image block and an open button on top of the base
 * post binding. After the base class binds, the first attachment's size sets the image to the full
 * screen width, with its height taken from the aspect ratio. The image is then loaded at that
 * width. The open button looks up the post at the current layout position through the adapter and
 * passes its affiliate background value to affiliateAction.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Post
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutAffiliate1001Binding
import com.belmerel.fbreaction.TdhReactionLayout

open class PostBaseAffiliateVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    val affiliateAction: IAffiliateCallback? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {

    /**
     * The screen width is read once at construction and reused for every bind.
     */
    private val widthScreen: Int = itemView.context.getWidthScreen()
    private var affiliateBinding: LayoutAffiliate1001Binding? =
        DataBindingUtil.bind<LayoutAffiliate1001Binding>(
            itemView.findViewById(R.id.layoutPostAffiliate)
        )
        .also {
            it?.tvPostAffiliateOpenNow?.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                val postAdapter: FastAdapter<Any> = adapter as FastAdapter<Any>
                val post = postAdapter.getItemFromPosition(layoutPosition)
                if (post is Post) {
                    affiliateAction?.openNow(post.affiliateShareLink?.backgroundAffiliate)
                }
            }
        }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // Without the affiliate layout binding, only the base post content is bound.
        if (affiliateBinding == null) return

        if (data is Post) {
            data.attachments?.firstOrNull()?.let { bindAttachment(it) }
        }
    }

    private fun bindAttachment(att: Attachment) {
        val w = (att.width ?: 0).toFloat()
        val h = (att.height ?: 1).toFloat()
        val ratio = w / h
        // Example: on a 1080-wide screen, a 1200x600 attachment gives ratio 2 and height 540. A
        // missing width gives ratio 0 and a zero height gives a non-finite ratio, and both fall
        // back to WRAP_CONTENT.
        val newH = if (ratio > 0f && ratio.isFinite()) (widthScreen * 1 / ratio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val params = affiliateBinding?.ivPostAffiliate?.layoutParams
        params?.width = widthScreen
        params?.height= newH
        affiliateBinding?.ivPostAffiliate?.layoutParams = params
        val url = att.url ?: ""
        GlideHelper.loadUrlWithSize(url, affiliateBinding!!.ivPostAffiliate, widthScreen)
    }
}
