/*
 * Binds an outgoing chat row for a link-order message, showing a timeline date mark, the sender's
 * avatar and name, one order URL and the message text. Full binds go through
 * onBindData(TextMessage), which first calls the base class. Partial binds carrying the update
 * payload are sent to that full bind. The timeline choice reads the neighbouring item in the
 * adapter's data, so layoutPosition must index that same list.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.databinding.ItemMessageLinkOrderOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

class LinkOrderOutVH(
    private val mBinding: ItemMessageLinkOrderOutBinding,
    adapter: MessageAdapter
) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    override fun getActionWidth(): Float {
        return 0f
    }

    /**
     * The item is fetched at layoutPosition before the payload is checked. Only that exact string
     * in the first payload slot forces a full rebind; every other payload is handled by the base
     * class.
     */
    override fun onBindData(payloads: MutableList<*>) {
        val data = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(data)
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
                TimeUtils.formatDateMessage(
                    mBinding.momentView.markTimeTv.context,
                    message.timeLeft
                )
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    /**
     * A one-item list always shows the mark. Otherwise the row compares itself with the item at
     * position + 1, so the last row of a longer list never shows it. For example, with 5 items
     * position 4 returns false and position 2 compares with item 3.
     */
    private fun isShowTimeLine(message: TextMessage): Boolean {
        if (mAdapter!!.data.size == 1) {
            return true
        }

        val position = layoutPosition
        if (position < mAdapter!!.data.size - 1) {
            val timePrevious = mAdapter!!.getItemPosition(position + 1).timeLeft
            // 30 minutes between messages starts a new timeline mark
            return (!TimeUtils.intoTime(
                timePrevious,
                message.timeLeft,
                1800000L
            )
                    || TimeUtils.isDifferentDay(message.timeLeft, timePrevious))
        }
        return false
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) {
            return
        }
        showTimelineView(data)

        // If linkOrderDTOS is null or empty, dto stays null and the link text becomes empty. When
        // there are several orders, only the first one is shown.
        val dto = if (data.linkOrderDTOS.isNullOrEmpty()) {
            null
        } else {
            data.linkOrderDTOS!![0]
        }

        GlideHelper.loadUrl(
            data.sender!!.avatar.orEmpty(),
            mBinding.shopCoverIv
        )
        mBinding.shopTitleTv.text = data.sender!!.fullname
        mBinding.shopLinkTv.text = dto?.url.orEmpty()
        mBinding.tvMessageItmContent.text = data.content
    }
}
