/*
 * Binds an outgoing chat message that carries a shared post into an ItemMessagePostOutBinding row.
 * It follows the incoming flow but has no sender avatar or name handling. onBindData sets the date
 * divider from the next adapter item, then fills the post card and its spannable title from the
 * message's PostInputModel. A matching payload can force the same full rebind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessagePostOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.setSingleClick
import com.bradenex.gbusiness.utils.GlideHelper
import com.example.gchat.extension.drawableToBitmap
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension
import com.bradenex.ui.spanlibrary.CenteredImageSpan

class PostOutVH(private val mBinding: ItemMessagePostOutBinding, adapter: MessageAdapter) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {
    override fun getActionWidth(): Float {
        return 0f
    }

    /**
     * When the first payload is the string "PAYLOAD_UPDATE_MESSAGE_API", the row is fully rebound
     * from the adapter item at its current layoutPosition. Any other payload goes to the base
     * handling. The item is fetched before the check, so this happens on every partial bind.
     */
    override fun onBindData(payloads: List<Any>) {
        val data = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(data)
        } else super.onBindData(payloads)
    }

    /**
     * Resets both connector lines to GONE on each bind, then shows or hides the divider and its
     * formatted time.
     */
    private fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else mBinding.momentView.momentView.visibility = View.GONE
    }

    /**
     * Only the item at layoutPosition + 1 is compared. A single-item list always shows the
     * divider, and the last row of a longer list never does. Example: 09:00 here and 09:20 next on
     * the same day is a 20-minute gap, so the divider stays hidden.
     */
    private fun isShowTimeLine(message: TextMessage): Boolean {
        if(mAdapter!!.data.size == 1){
            return true
        }
        if (layoutPosition < mAdapter!!.data.size - 1) {
            val afterMessage: TextMessage =
                mAdapter!!.getItemPosition(layoutPosition + 1)
            // Show the time line when the next message is more than 30 minutes apart or on another day
            if (!TimeUtils.intoTime(
                    afterMessage.timeLeft,
                    message.timeLeft,
                    1800000L
                ) || TimeUtils.isDifferentDay(
                    message.timeLeft,
                    afterMessage.timeLeft
                )) {
                return true
            }
        }
        return false
    }

    /**
     * The early return on a null post model comes after the divider is set. The post views then
     * keep whatever a previous bind left in them.
     */
    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) return
        showTimelineView(data)
        val postData = data.getmPostInputModel() ?: return
        if (postData.is1001Post) {
            mBinding.pageIv.setImageResource(R.drawable.ic_1001_page)
            GlideHelper.loadUrl(
                postData.imageLink,
                mBinding.postCoverIv,
                com.bradenex.gbusiness.R.drawable.ic_1001_page_rect_2
            )
        } else {
            GlideHelper.loadUrl(postData.imageLink, mBinding.postCoverIv, postData.pageAvatar)
            com.example.gchat.utils.GlideHelper.loadUrl(postData.pageAvatar,mBinding.pageIv)
        }
        mBinding.postTitleTv.text = getTitleBuilder(postData)
        mBinding.postCreatedTimeTv.text = postData.time
        mBinding.pageNameTv.text = postData.pageName
        // Set anew on each bind, so the click reports the post this row currently displays.
        itemView.setSingleClick {
            mAdapter?.actionListConversation?.onShowDetailsPost(postData)
        }
    }

    /**
     * The text is two spaces plus the post title, or a generated sentence that starts with the
     * page name at index 2 when the title is empty. The icon span covers [0,1) and the bold span
     * covers [2, pageName.length + 2), so pageName "Abc" gets [2,5). Exceptions are printed and
     * yield an empty title.
     */
    private fun getTitleBuilder(postData: PostInputModel): SpannableStringBuilder {
        try {
            var title = "  " + postData.title
            if (postData.title.isEmpty()) {
                title = if (postData.type == Constant.PostType.TYPE_LIVE) {
                    "  ${postData.pageName} đã phát trực tiếp"
                } else {
                    "  ${postData.pageName} đã đăng bài viết"
                }
            }
            val sb = SpannableStringBuilder(title)
            var width = itemView.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_18).toInt()
            var height = itemView.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_12).toInt()
            // TYPE_NORMAL gets the dp_16 by dp_17 box; other types use dp_18 by dp_12. Only
            // TYPE_LIVE gets the livestream icon.
            if (postData.type == Constant.PostType.TYPE_NORMAL) {
                width = itemView.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_16).toInt()
                height = itemView.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_17).toInt()
            }
            val icon = if (postData.type == Constant.PostType.TYPE_LIVE) {
                com.bradenex.gbusiness.R.drawable.ic_livestream_type
            } else {
                com.bradenex.gbusiness.R.drawable.ic_comment_type
            }
            val drawable =  drawableToBitmap(
                icon, itemView.context, width, height
            )
            drawable?.let {
                sb.setSpan(
                    CenteredImageSpan(itemView.context, drawable),
                    0, 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            if (postData.title.isEmpty()) {
                val styleSpan = StyleSpan(Typeface.BOLD);
                sb.setSpan(
                    styleSpan,
                    2,
                    postData.pageName.length + 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            return sb
        } catch (e: Exception) {
            e.printStackTrace()
            return SpannableStringBuilder("")
        }
    }
}
