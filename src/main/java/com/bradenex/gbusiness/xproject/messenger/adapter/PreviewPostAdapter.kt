/*
 * Lists post previews for a chat, each row showing a post image, page avatar and name, time and a
 * title with a leading type icon. The adapter holds a replaceable list and a listener. VH.setData
 * fills the bound views and click handlers for one PostInputModel, and getTitleBuilder builds the
 * styled title from that same model. A tap logs a usage event and then reports the post, while a
 * long press reports the row view.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPostPreviewPhase2Binding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.drawableToBitmap
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.spanlibrary.CenteredImageSpan
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class PreviewPostAdapter(
    var list: MutableList<PostInputModel>,
    var onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<PreviewPostAdapter.VH>() {
    /**
     * Swaps in the new list by reference and redraws every row, since no item-level change
     * information is given.
     */
    fun refresh(data: MutableList<PostInputModel>) {
        list = data
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClickPost(postInputModel: PostInputModel)
        fun onLongClick(view: View)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnClick(onClickListener: OnClickListener) : PreviewPostAdapter {
        this.onClickListener = onClickListener
        return this
    }

    /**
     * Inflates without data binding here; VH attaches the binding to the inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_preview_phase_2, parent, false)
        return VH(layoutView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        /**
         * Null when the view has no data binding, in which case setData only records the model.
         */
        var binding = DataBindingUtil.bind<ItemPostPreviewPhase2Binding>(itemView)
        /**
         * Set at the start of setData, which must run before getTitleBuilder reads it.
         */
        lateinit var postInputModel: PostInputModel
        fun setData(postInputModel: PostInputModel) {
            this.postInputModel = postInputModel
            binding?.let { binding ->
                if (postInputModel.is1001Post) {
                    GlideHelper.loadUrl(postInputModel.imageLink, binding.ivPost, R.drawable.ic_1001_page_rect_2)
                    GlideHelper.loadUrl(R.drawable.ic_1001_page, binding.ivPageAvatar)
                } else {
                    GlideHelper.loadUrl(postInputModel.imageLink, binding.ivPost, postInputModel.pageAvatar)
                    GlideHelper.loadUrl(postInputModel.pageAvatar, binding.ivPageAvatar)
                }
                binding.tvTitle.text = getTitleBuilder()
                binding.tvPageName.text = postInputModel.pageName
                binding.tvTime.text = postInputModel.time
                itemView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                screen = "chat_details",
                                event = "preview_post_enter",
                                screen_types = "Màn chats details",
                                note = "Click preview bài viết"
                            ), v
                        )
                        onClickListener?.onClickPost(postInputModel)
                    }
                })
                // Returning false leaves the long click unconsumed, so Android may still treat the
                // release as a click and call onClickPost too.
                itemView.setOnLongClickListener {
                    it?.let {
                        onClickListener?.onLongClick(it)
                    }
                    false
                }
            }
        }

        private fun getTitleBuilder(): SpannableStringBuilder {
            try {
                // Two leading spaces: the first is covered by the icon span, and the second keeps
                // the icon apart from the text.
                var title: String? = "  "
                title += postInputModel.title
                // A null or empty title is replaced with a sentence naming the page, with wording
                // chosen by whether the post is live.
                if (postInputModel.title.isNullOrEmpty()) {
                    title = if (postInputModel.type == Constant.PostType.TYPE_LIVE) {
                        "  ${postInputModel.pageName} đã phát trực tiếp"
                    } else {
                        "  ${postInputModel.pageName} đã đăng bài viết"
                    }
                }
                title?.let { titleText ->
                    val ss = SpannableStringBuilder(titleText)
                    // Icons default to dp_18 by dp_12; normal posts use dp_16 by dp_17 instead.
                    var imageWidth =
                        itemLayoutView.context.resources.getDimension(R.dimen.dp_18).toInt()
                    var imageHeight =
                        itemLayoutView.context.resources.getDimension(R.dimen.dp_12).toInt()
                    if (postInputModel.type == Constant.PostType.TYPE_NORMAL) {
                        imageWidth =
                            itemLayoutView.context.resources.getDimension(R.dimen.dp_16).toInt()
                        imageHeight =
                            itemLayoutView.context.resources.getDimension(R.dimen.dp_17).toInt()
                    }
                    val drawableId =
                        if (postInputModel.type == Constant.PostType.TYPE_LIVE) R.drawable.ic_livestream_type else R.drawable.ic_comment_type
                    val iconBitmap =
                        drawableId.drawableToBitmap(itemLayoutView.context, imageWidth, imageHeight)
                    // If the drawable cannot be turned into a bitmap, the title is shown without
                    // an icon.
                    iconBitmap?.let { iconBm ->
                        val imageSpan = CenteredImageSpan(itemLayoutView.context, iconBm)
                        ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // Bolds just the page name after the two spaces; for example, pageName "Shop"
                    // gives a span from 2 until 6.
                    if (postInputModel.title.isNullOrEmpty()) {
                        ss.setSpan(
                            StyleSpan(Typeface.BOLD),
                            2,
                            postInputModel.pageName.length + 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    return ss
                }
            } catch (e: Exception) {
            }

            // Reached only when an exception was thrown above, since title is never null once
            // built; the row then shows an empty title.
            return SpannableStringBuilder("")
        }
    }
}
