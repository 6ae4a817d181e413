/*
 * Binds a preview card for a PostInputModel. The card shows either the post title or a generated
 * caption made of the page name plus an action label, and a thumbnail loaded through GlideHelper.
 * The card width is fixed once, when the holder is created, not on each bind. Unlike the sibling
 * holders, its remove button writes no action log before calling onRemove with the current item
 * and its position.
 */
package com.example.gchat.internalchat.conversationdetailsv2.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.example.gchat.R
import com.example.gchat.databinding.ItemBottomPostSelectedBinding
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.ui.Utils.ScreenUtils
import com.bradenex.ui.views.GhtkTextView

class PostVH(
    private val itemBinding: ItemBottomPostSelectedBinding,
    onRemove: ((Any?, Int) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        // Each post preview takes two thirds of the screen width
        val width = ScreenUtils.getScreenWidth(itemBinding.root.context)
        // This uses integer arithmetic: a 1080 px screen gives 720, and widths not divisible by 3
        // round down.
        itemBinding.root.layoutParams.width = width * 2 / 3

        itemBinding.ivGalleryImageSelectedItmRemove.setOnClickListener {
            if (layoutPosition < 0) return@setOnClickListener
            // The holder's adapter must be a FastAdapter, or this cast throws.
            val model = (adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            onRemove?.invoke(model, layoutPosition)
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is PostInputModel -> {
                if (data.title.isEmpty()) {
                    val postType =
                        if (data.type == Constant.PostType.TYPE_LIVE) "đã phát trực tiếp" else "đã đăng bài viết"
                    val text = "${data.pageName} $postType"
                    val str: Spannable = SpannableString(text)
                    // Only the span from 0 to the page name's length is bold, so the action label
                    // after the space stays regular.
                    str.setSpan(
                        StyleSpan(Typeface.BOLD), 0,
                        data.pageName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The font is switched to Regular only in this branch; a plain title keeps
                    // whatever font the view already had.
                    itemBinding.postDesTv.setCurrentFont(GhtkTextView.Regular)
                    itemBinding.postDesTv.text = str
                } else itemBinding.postDesTv.text = data.title

                if (data.is1001Post) {
                    // For 1001 posts, a fixed page drawable is shown if the image fails to load.
                    // Other posts pass pageAvatar as the extra argument instead.
                    GlideHelper.loadUrlCenterCropWithErrorImage(
                        data.imageLink,
                        itemBinding.ivAddressSelectedThumb,
                        R.drawable.ic_1001_page_rect
                    )
                } else {
                    GlideHelper.loadUrlWithSizeCenterCrop(
                        data.imageLink,
                        itemBinding.ivAddressSelectedThumb,
                        data.pageAvatar
                    )
                }
            }
        }
    }
}
