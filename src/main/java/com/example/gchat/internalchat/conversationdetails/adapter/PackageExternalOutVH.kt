/*
 * Binds an outgoing package message row in the internal chat list. Binding enters through
 * onBindData, either with the message itself or with a payload that makes it re-read the message
 * at layoutPosition from MessageAdapter. A full bind first decides whether to show the time
 * separator by comparing the message with the next item in the adapter's data, then fills the
 * package view and texts from the message's PackageDetailDTO.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View

import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.databinding.InternalItemPackageExternalBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageExternalOutVH constructor(private val mBinding: InternalItemPackageExternalBinding, adapter: MessageAdapter?) : GChatBaseVH<Any, MessageAdapter?>(mBinding.getRoot(), adapter), Extension {

    /**
     * Runs once per holder, so the ticket list gets one layout manager and one divider however
     * often the row is rebound.
     */
    init {
        RecyclerViewUtils.setupVerticalRecyclerView(itemView.context, mBinding.ticketActionRv)
        mBinding.ticketActionRv.addItemDecoration(VerticalDividerItemDecoration(itemView.context))
    }

    /**
     * line1 and line2 are hidden on every bind; only the separator block toggles, and when shown
     * it holds this message's formatted timeLeft.
     */
    protected fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.setVisibility(View.GONE)
        mBinding.momentView.line2.setVisibility(View.GONE)
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.setVisibility(View.VISIBLE)
            mBinding.momentView.markTimeTv.setText(TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft))
        } else {
            mBinding.momentView.momentView.setVisibility(View.GONE)
        }
    }

    /**
     * True when the list has exactly one item. Otherwise the row is compared with the item below
     * it (layoutPosition + 1), and the separator shows when intoTime rejects the pair for the
     * 1800000 ms window or isDifferentDay reports different days. Example: in a 3-item list, the
     * row at position 2 has no next item, so it gets no separator.
     */
    protected fun isShowTimeLine(message: TextMessage): Boolean {
        var showTimeLine: Boolean
        showTimeLine = (mAdapter as MessageAdapter?) != null && (mAdapter as MessageAdapter).getData() != null && (mAdapter as MessageAdapter).getData().size == 1
        if (showTimeLine) return true
        if (layoutPosition < (mAdapter as MessageAdapter).getData().size - 1) {
            val nextItem: TextMessage = (mAdapter as MessageAdapter).getItemPosition(
                layoutPosition + 1)
            // 1800000 ms = 30 minutes between this message and the next one
            if (!TimeUtils.intoTime(nextItem.timeLeft, message.timeLeft, 1800000L) || TimeUtils.isDifferentDay(message.timeLeft, nextItem.timeLeft)) {
                showTimeLine = true
            }
        }
        return showTimeLine
    }

    override fun onBindData(data: Any?) {
        onBindData(data as TextMessage?)
    }

    /**
     * The base bind runs first; a null message leaves the views untouched.
     */
    protected open fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data != null) {
            showTimelineView(data)
            val packageDetailDTO = data.packageDetailDTO
            bindQuoteData(data, packageDetailDTO)
        }
    }

    private fun bindQuoteData(content: TextMessage, packageDetailDTO: PackageDetailDTO?) {
        if (packageDetailDTO != null) {
            mBinding.packageView.packageDetailDTO = packageDetailDTO
            mBinding.packageView.initEvent()
            // Only this type shows timeTv, and null shift or date parts become empty text; other
            // types hide it so a recycled row drops old text.
            if (packageDetailDTO.packageExternalDTO?.type == "delay_deliver_work_shift") {
                mBinding.timeTv.text = "Thời gian: " + (packageDetailDTO.packageExternalDTO!!.deliveryShift
                          ?: "") + " ngày " + (packageDetailDTO.packageExternalDTO!!.deliveryDate
                          ?: "")
                mBinding.timeTv.visibility = View.VISIBLE
            } else {
                mBinding.timeTv.visibility = View.GONE
            }
            // Uses the plain text when either the reason label or dynamicText is missing;
            // otherwise the placeholder is replaced. Example: "Delay: {DELAY_REASON_LABEL}" with
            // label "Rain" gives "Delay: Rain".
            if (packageDetailDTO.delayDeliverReasonLabel.isNullOrEmpty() || packageDetailDTO.packageExternalDTO?.dynamicText.isNullOrEmpty()) {
                mBinding.contentTv.text = packageDetailDTO.packageExternalDTO?.text ?: ""
            } else {
                mBinding.contentTv.text = packageDetailDTO.packageExternalDTO?.dynamicText?.replace("{DELAY_REASON_LABEL}",
                    packageDetailDTO.delayDeliverReasonLabel!!)
            }
        }
    }

    /**
     * Only the first payload is read: PAYLOAD_UPDATE_MESSAGE_API rebinds fully from the adapter's
     * current item, and anything else goes to the base handling.
     */
    override fun onBindData(payloads: List<Any?>) {
        val position: TextMessage = (mAdapter as MessageAdapter).getItemPosition(
            layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(position)
        } else {
            super.onBindData(payloads)
        }
    }

    override fun getActionWidth(): Float {
        return 0.0f
    }
}
