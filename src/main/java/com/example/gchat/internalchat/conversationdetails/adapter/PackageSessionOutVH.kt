/*
 * Binds a package-session chat message into a conversation row, using the same payload marker and
 * next-message time-mark rule as PackageSessionInVH. Unlike that holder, it does not stop early on
 * missing session details and sets no sender info. It builds no ticket list and only hides
 * ticketActionRv for deleted messages. The cod-delay text here leaves out the session alias line.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.widgets.PackageSessionView
import com.example.gchat.data.remote.dto.SessionDetailsDTO
import android.view.View
import com.example.gchat.databinding.InternalItemPackageSessionOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

internal class PackageSessionOutVH(private val mBinding: InternalItemPackageSessionOutBinding, adapter: MessageAdapter) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    override fun onBindData(payloads: MutableList<Any>) {
        val item = mAdapter!!.getItemPosition(layoutPosition)
        // Only this exact string as the first payload causes a full rebind from the adapter's item
        // at layoutPosition; other payloads go to the base class.
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(item)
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

    private fun isShowTimeLine(message: TextMessage): Boolean {
        // A single message always shows the mark, and the last of several never does; for example,
        // position 1 of 3 is compared with position 2.
        if (mAdapter!!.data.size == 1) return true
        if (layoutPosition < mAdapter!!.data.size - 1) {
            val date = mAdapter!!.getItemPosition(layoutPosition + 1).timeLeft
            // show the time mark when messages are 30 minutes apart or on different days
            return if (TimeUtils.intoTime(date, message.timeLeft, 1800000L)) {
                // When intoTime holds, the mark depends on whether the two timestamps fall on
                // different days; otherwise it shows.
                TimeUtils.isDifferentDay(message.timeLeft, date)
            } else true
        }
        return false
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        data?.run {
            showTimelineView(data)
            // A deleted message shows only the removal notice and hides the package view, text and
            // ticket list.
            if (isHasDelete) {
                mBinding.removeMessageTv.visibility = View.VISIBLE
                mBinding.packageView.visibility = View.GONE
                mBinding.contentTv.visibility = View.GONE
                mBinding.ticketActionRv.visibility = View.GONE
            } else {
                mBinding.removeMessageTv.visibility = View.GONE
                mBinding.packageView.visibility = View.VISIBLE
                mBinding.contentTv.visibility = View.VISIBLE
                mBinding.packageView.sessionDetailDTO = sessionDetailsDTO
                mBinding.packageView.initEvent()
                // A fresh listener is set on each bind and forwards to actionListConversation; a
                // null adapter or listener makes the click a no-op.
                mBinding.packageView.setPackageEventListener(object : PackageSessionView.PackageEventListener {
                    override fun openListSessions(sessionDetailDTO: SessionDetailsDTO?) {
                        (mAdapter as MessageAdapter?)?.actionListConversation?.openListSessions(
                            sessionDetailDTO
                        )
                    }
                })

                mBinding.contentTv.text = data.sessionDetailsDTO?.text
                // This branch is entered only when sessionDetailsDTO is non-null, because the type
                // must equal the string; with a non-empty pickShift the text gains a line built
                // from pickShift and pickTime, and without one the plain text is used.
                if (data.sessionDetailsDTO?.type == "session_pick_cod_delay") {
                    mBinding.contentTv.text = if (!data.sessionDetailsDTO.pickShift.isNullOrEmpty())
                        "${data.sessionDetailsDTO.text} \nThời gian: ${data.sessionDetailsDTO.pickShift ?: ""} ngày ${data.sessionDetailsDTO.pickTime ?: ""}"
                    else data.sessionDetailsDTO.text
                }else mBinding.contentTv.text = data.sessionDetailsDTO?.text
            }
        }
    }

    /**
     * This holder reports zero action width to the Extension contract.
     */
    override fun getActionWidth(): Float = 0f
}
