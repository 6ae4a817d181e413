/*
 * Binds an incoming chat message that carries a shared post into an ItemMessagePostInBinding row.
 * onBindData first sets the date divider and the sender avatar and name by comparing with the
 * adapter item at layoutPosition + 1. It then fills the post card and its spannable title from the
 * message's PostInputModel. Both neighbour checks read mAdapter's data, so they rely on the
 * adapter list matching the on-screen positions at bind time.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessagePostInBinding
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

class PostInVH(private val mBinding: ItemMessagePostInBinding, adapter: MessageAdapter) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {
    override fun getActionWidth(): Float {
        return 0f
    }

    /**
     * Both connector lines are hidden on every bind before the divider is decided, so a recycled
     * row never keeps them.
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
     * A lone message always gets the divider. Otherwise only the following item counts, so the
     * last row of a longer list gets none. Example: 10:00 here and 10:45 next gives a 45-minute
     * gap, so this row shows the divider.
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
                ) || TimeUtils.isDifferentDay(message.timeLeft, afterMessage.timeLeft)) {
                return true
            }
        }
        return false
    }

    /**
     * Sender views are set before the post model is read. They are updated even when
     * getmPostInputModel returns null and the method returns early, leaving the post card as it
     * was.
     */
    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) return
        showTimelineView(data)
        setTime(data)
        mBinding.shopNameTv.bindData(data.sender!!.fullname, data.sender!!.propertyList)
        val postData = data.getmPostInputModel() ?: return
        // is1001Post rows use a fixed page icon and pass a fixed drawable as the third cover
        // argument. Other rows load pageAvatar into pageIv and pass it as that argument.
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
        // The listener is replaced on each bind, so a recycled row reports the post it currently
        // shows.
        itemView.setSingleClick {
            mAdapter?.actionListConversation?.onShowDetailsPost(postData)
        }
    }

    /**
     * The avatar, and the name outside "direct" conversations, appear only where a run ends. That
     * is when the next item has no sender, another sender, another day or another type, or when
     * this is the last row. Inside a run the avatar is INVISIBLE rather than GONE, so it keeps its
     * space and the rows stay aligned.
     */
    fun setTime(current: TextMessage) {
        if (layoutPosition <= mAdapter!!.data.size - 2) {
            val after =mAdapter!!.getItemPosition(layoutPosition + 1)
            if (current.sender == null) return
            if (after.sender == null || ((current.sender!!.id != after.sender!!.id) || TimeUtils.isDifferentDay(
                    current.timeLeft,
                    after.timeLeft
                )) || current.type != after.type
            ) {
               if ("direct" == current.typeConversation) {
                    mBinding.shopNameTv.visibility = View.GONE
                } else {
                    mBinding.shopNameTv.visibility = View.VISIBLE
                }
                mBinding.avatarSenderCi.visibility = View.VISIBLE
                mBinding.avatarSenderCi.setAvatar(current.sender!!.avatar, current.sender!!.fullname)
            } else {
                mBinding.shopNameTv.visibility = View.GONE
                mBinding.avatarSenderCi.visibility = View.INVISIBLE
            }
        } else {
            if ("direct" == current.typeConversation) {
                mBinding.shopNameTv.visibility = View.GONE
            } else {
                mBinding.shopNameTv.visibility = View.VISIBLE
            }
            mBinding.avatarSenderCi.visibility = View.VISIBLE
            mBinding.avatarSenderCi.setAvatar(current.sender!!.avatar, current.sender!!.fullname)
        }
    }

    /**
     * The title is two spaces plus text. An icon span replaces index 0 and the second space
     * separates the icon from the text. An empty title becomes a sentence starting with the page
     * name at index 2, which is made bold; pageName "Shop" gets the span [2,6). Any exception is
     * printed and an empty title is returned.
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
            // TYPE_NORMAL uses a dp_16 by dp_17 icon box; every other type keeps dp_18 by dp_12.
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
                icon ,itemView.context, width, height
            )
            // With a null bitmap the title keeps its plain leading spaces and shows no icon.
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
