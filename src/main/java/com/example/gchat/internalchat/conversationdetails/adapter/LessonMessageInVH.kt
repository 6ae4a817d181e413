/*
 * Binds an incoming lesson message row in the conversation list. A full bind draws an optional
 * date divider and hands the sender avatar and name to MessageUnit along with the following
 * message. It then either shows a removal notice for a deleted message, or fills in the lesson
 * thumbnail, duration, name, check and study labels and HTML description. The payload bind reruns
 * the full bind only for the message-update payload. Both the divider and sender decisions read
 * the neighbouring item through the adapter, so they depend on the row's current position in the
 * adapter's data.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.os.Build
import android.text.Html
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageChatLessonBinding
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

class LessonMessageInVH(
    private val mBinding: ItemMessageChatLessonBinding,
    adapter: MessageAdapter,
) : GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {



    override fun onBindData(payloads: MutableList<Any>) {
        // The item is fetched before the payload is inspected, and only the first payload is
        // examined, so the list must hold at least one entry.
        val item = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String) {
            val action = payloads[0]
            when (action) {
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    // A message update redraws the whole row from the adapter's current item
                    // rather than patching single views.
                    onBindData(item)
                }
                else -> super.onBindData(payloads)
            }
        } else {
            super.onBindData(payloads)
        }
    }


    private fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    // Shows the time line when the next message is over 30 minutes apart or on another day
    private fun isShowTimeLine(message: TextMessage): Boolean {
        // A lone message always gets the divider; in a longer list the last row never does,
        // because the check below needs a following item.
        if (mAdapter!!.data.size == 1) {
            return true
        } else {
            val position = layoutPosition
            if (position < mAdapter!!.data.size - 1) {
                val nextMessage = mAdapter!!.getItemPosition(position + 1)
                val nextTimeLeft = nextMessage.timeLeft
                // The window passed is 30 × 60 × 1000 = 1,800,000 ms; the divider shows when
                // intoTime returns false for the two timestamps or isDifferentDay returns true.
                if (!TimeUtils.intoTime(
                        nextTimeLeft,
                        message.timeLeft,
                        30 * 60 * 1000L
                    ) || TimeUtils.isDifferentDay(message.timeLeft, nextTimeLeft)
                ) {
                    return true
                }

            }

        }
        return false
    }


    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) return

        showTimelineView(data)
        // nextMessage stays null on the last row and is passed on as such.
        val nextMessagePosition = bindingAdapterPosition + 1
        var nextMessage: TextMessage? = null
        if (nextMessagePosition < mAdapter!!.itemCount) {
            nextMessage = mAdapter!!.getItemPosition(bindingAdapterPosition + 1)
        }

        MessageUnit.showInfoSender(
            mBinding.avatarSenderCi,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            mBinding.shopNameTv,
            data,
            nextMessage
        )

        // A deleted message hides the play icon, duration, item group and content, leaving only
        // the removal notice.
        if (data.isHasDelete) {
            mBinding.removeMessageTv.visibility = View.VISIBLE
            mBinding.itemGroup.visibility = View.GONE
            mBinding.playIv.visibility = View.GONE
            mBinding.contentLayout.visibility = View.GONE
            mBinding.durationTv.visibility = View.GONE
        } else {
            mBinding.removeMessageTv.visibility = View.GONE
            mBinding.itemGroup.visibility = View.VISIBLE
            mBinding.contentLayout.visibility = View.VISIBLE
            val fileThumbnail = data.lessonDTO?.fileThumbnail ?: ""
            GlideHelper.loadUrlCenterCrop(
                fileThumbnail,
                mBinding.lessonVideoIv
            )
            // Any exception while converting the lesson duration falls back to 0 seconds, shown as
            // 00:00.
            try {
                mBinding.durationTv.text =
                    formatDurationVideo(data.lessonDTO?.fileDuration?.toInt() ?: 0)
            } catch (e: Exception) {
                mBinding.durationTv.text = formatDurationVideo(0)
            }
            mBinding.lessonNameTv.text = data.lessonDTO?.name ?: ""
            // Group channels hide the check and study labels and their divider; other channel
            // types show them.
            if ("group" == mAdapter?.getmChannelType()) {
                    mBinding.passTv.visibility = View.GONE
                    mBinding.statusTv.visibility = View.GONE
                    mBinding.divider.visibility = View.GONE
            } else {
                mBinding.passTv.visibility = View.VISIBLE
                mBinding.statusTv.visibility = View.VISIBLE
                mBinding.divider.visibility = View.VISIBLE
            }
            // Only an explicit false marks the lesson as unchecked in red; a null flag or missing
            // lesson shows the checked text in the primary colour.
            if (data.lessonDTO?.passed == false) {
                mBinding.passTv.text = "Chưa kiểm tra"
                mBinding.passTv.setTextColor(itemView.context.color(R.color.red_90))
            } else {
                mBinding.passTv.text = "Đã kiểm tra"
                mBinding.passTv.setTextColor(itemView.context.color(R.color.colorPrimary))
            }
            // Status values learnt and passed count as studied; any other value, null included,
            // gets the red not-studied label.
            if (data.lessonDTO?.status == "learnt" || data.lessonDTO?.status == "passed") {
                mBinding.statusTv.text = "Đã học"
                mBinding.statusTv.setTextColor(itemView.context.color(R.color.colorPrimary))
            } else {
                mBinding.statusTv.setTextColor(itemView.context.color(R.color.red_90))
                mBinding.statusTv.text = "Chưa học"
            }

            // Image lessons get no play icon or duration; every other file type shows both.
            if (data.lessonDTO?.fileType == "image") {
                mBinding.playIv.visibility = View.GONE
                mBinding.durationTv.visibility = View.GONE
            } else {
                mBinding.playIv.visibility = View.VISIBLE
                mBinding.durationTv.visibility = View.VISIBLE
            }

            val messageTxt = data.lessonDTO?.description ?: ""

            // API 24 and above use the legacy HTML mode flag; older versions use the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBinding.lessonContentTv.text = Html.fromHtml(messageTxt, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mBinding.lessonContentTv.text = Html.fromHtml(messageTxt)
            }

            // The listener is set on each bind so it captures this row's message; a click with no
            // lesson id does nothing.
            itemView.setOnClickListener {
                data.lessonDTO?.id?.let { mAdapter?.actionListConversation?.onShowLesson(it) }
            }
        }



    }

    private fun formatDurationVideo(duration: Int): String {
        // Splits seconds into minutes and seconds, each padded to two digits: 125 gives 02:05, and
        // 3725 gives 62:05 because minutes are never folded into hours.
        val minute = duration / 60
        val second = duration % 60
        val minuteFormat = if (minute < 10) "0$minute" else "$minute";
        val secondFormat = if (second < 10) "0$second" else "$second"
        return "${minuteFormat}:${secondFormat}"
    }

    override fun getActionWidth(): Float {
        // Reports zero action width to the item-touch Extension contract.
        return 0.0f
    }
}
