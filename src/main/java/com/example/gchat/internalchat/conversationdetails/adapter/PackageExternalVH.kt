/*
 * Binds an incoming package message row, which adds the sender's avatar and name to the package
 * card. onBindData either binds the message directly or, for the PAYLOAD_UPDATE_MESSAGE_API
 * payload, re-reads it from MessageAdapter at layoutPosition. A full bind decides the time
 * separator from the next item in the adapter's data, shows sender info, and then chooses a layout
 * by the package's external type. There are three layouts: a cs_task summary with labelled fields,
 * a delay layout with text and ticket action buttons, and a layout with all optional views hidden.
 * Ticket clicks go back through the adapter's actionListConversation.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.Utils
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.TicketDTO
import com.example.gchat.databinding.InternalItemPackageExternalInBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageExternalVH constructor(private val mBinding : InternalItemPackageExternalInBinding, adapter: MessageAdapter?) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {

    /**
     * Runs once per holder, so the dark divider is added a single time rather than on each rebind.
     */
    init {
        RecyclerViewUtils.setupVerticalRecyclerView(itemView.context, mBinding.ticketActionRv)
        mBinding.ticketActionRv.addItemDecoration(VerticalDividerItemDecoration(
            itemView.context, R.drawable.line_divider_dark))
    }

    /**
     * line1 and line2 are always hidden; only the separator block changes visibility.
     */
    protected fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text = TimeUtils.formatDateMessage(
                mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    /**
     * Returns true at once for a one-item list. Otherwise it looks at the item at layoutPosition +
     * 1 and shows the separator when intoTime rejects the 1800000 ms window or the two timestamps
     * fall on different days. Example: the last row of a 5-item list (position 4) never gets a
     * separator, because no later item exists to compare with.
     */
    protected fun isShowTimeLine(message: TextMessage): Boolean {
        var showTimeLine = false
        showTimeLine = mAdapter != null && (mAdapter as MessageAdapter) != null && (mAdapter as MessageAdapter).getData() != null && (mAdapter as MessageAdapter).getData().size == 1
        if (showTimeLine) return true
        if (layoutPosition < (mAdapter as MessageAdapter).getData().size - 1) {
            val nextItem = (mAdapter as MessageAdapter).getItemPosition(layoutPosition + 1)
            // 1800000 ms = 30 minutes between this message and the next one
            if (!TimeUtils.intoTime(
                    nextItem.timeLeft, message.timeLeft, 1800000L) || TimeUtils.isDifferentDay(
                    message.timeLeft, nextItem.timeLeft)) {
                showTimeLine = true
            }
        }
        return showTimeLine
    }

    override fun onBindData(data: Any?) {
        onBindData(data as TextMessage?)
    }

    /**
     * The base bind runs before the separator and package content, and a null message skips both.
     */
    protected open fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data != null) {
            showTimelineView(data)
            val packageDetailDTO = data.packageDetailDTO
            bindQuoteData(data, packageDetailDTO)
        }
    }

    /**
     * Wraps the whole input in a SpannableString and passes it with the label prefix and the black
     * colour to Utils.changeColorOfString, which works on that span.
     */
    private fun getBoldSpannableString(input: String, changeColorString: String): Spannable {
        val s = SpannableString(input)
        Utils.changeColorOfString(input, changeColorString, s,
            ContextCompat.getColor(itemView.context, R.color.black))
        return s
    }

    private fun bindQuoteData(content: TextMessage, packageDetailDTO: PackageDetailDTO?) {
        if (packageDetailDTO != null) {
            // The next item exists only when pos + 1 is below itemCount; the last row passes null,
            // which lets showInfoSender treat it as having no following message.
            val pos = bindingAdapterPosition
            val nextItem = if (pos + 1 < (mAdapter as MessageAdapter).itemCount) (mAdapter as MessageAdapter).getItemPosition(
                pos + 1) else null
            MessageUnit.showInfoSender(mBinding.avatarSenderCi, pos, (mAdapter as MessageAdapter?)?.itemCount ?: 0, mBinding.shopNameTv, content, nextItem)
            mBinding.packageView.packageDetailDTO = packageDetailDTO
            mBinding.packageView.initEvent()
            // Each of the three branches sets the visibility of alias, note, status, reason,
            // content and ticket list, so a recycled holder keeps none of them from an earlier
            // binding.
            if (packageDetailDTO.packageExternalDTO?.type == "cs_task") {
                mBinding.packageAliasTv.visibility = View.VISIBLE
                mBinding.contentTv.visibility = View.GONE
                mBinding.ticketActionRv.visibility = View.GONE
                mBinding.packageAliasTv.text = packageDetailDTO.packageExternalDTO!!.alias ?: ""
                // Note, status and reason each show only when non-empty, with their label prefix
                // passed to getBoldSpannableString.
                if (!packageDetailDTO.packageExternalDTO!!.note.isNullOrEmpty()) {
                    val noteText = "Ghi chú: " + packageDetailDTO.packageExternalDTO!!.note
                    mBinding.packageNoteTv.visibility = View.VISIBLE
                    mBinding.packageNoteTv.text = getBoldSpannableString(noteText, "Ghi chú:")
                } else {
                    mBinding.packageNoteTv.visibility = View.GONE
                }
                if (!packageDetailDTO.packageExternalDTO!!.taskName.isNullOrEmpty()) {
                    val statusText = "Trạng thái: " + packageDetailDTO.packageExternalDTO!!.taskName
                    mBinding.packageStatusTv.visibility = View.VISIBLE
                    mBinding.packageStatusTv.text = getBoldSpannableString(statusText, "Trạng thái:")
                } else {
                    mBinding.packageStatusTv.visibility = View.GONE
                }
                if (!packageDetailDTO.packageExternalDTO!!.reason.isNullOrEmpty()) {
                    val reasonText = "Lý do: " + packageDetailDTO.packageExternalDTO!!.reason
                    mBinding.packageReasonTv.visibility = View.VISIBLE
                    mBinding.packageReasonTv.text = getBoldSpannableString(reasonText, "Lý do:")
                } else {
                    mBinding.packageReasonTv.visibility = View.GONE
                }
            } else if (packageDetailDTO.packageExternalDTO?.type == "ticket_deliver_cod_delay"
                || packageDetailDTO.packageExternalDTO?.type == "ticket_pick_cod_delay") {
                mBinding.packageAliasTv.visibility = View.GONE
                mBinding.packageStatusTv.visibility = View.GONE
                mBinding.packageReasonTv.visibility = View.GONE
                mBinding.packageNoteTv.visibility = View.GONE
                mBinding.contentTv.visibility = View.VISIBLE
                // Falls back to the plain text when either the reason label or dynamicText is
                // empty; otherwise the {DELAY_REASON_LABEL} placeholder is replaced with the
                // label.
                if (packageDetailDTO.delayDeliverReasonLabel.isNullOrEmpty() || packageDetailDTO.packageExternalDTO!!.dynamicText.isNullOrEmpty()) {
                    mBinding.contentTv.text = packageDetailDTO.packageExternalDTO!!.text ?: ""
                } else {
                    mBinding.contentTv.text = packageDetailDTO.packageExternalDTO!!.dynamicText!!.replace("{DELAY_REASON_LABEL}",
                        packageDetailDTO.delayDeliverReasonLabel!!)
                }
                // A new adapter is built on every bind. Its click passes the clicked ticket,
                // together with the package's alias, order, shop, phone, type and detail, to
                // actionTicket, and does nothing if the adapter or listener is null.
                val adapter = TicketActionAdapter { ticket: TicketDTO ->
                    (mAdapter as MessageAdapter?)?.actionListConversation?.actionTicket(packageDetailDTO.alias, packageDetailDTO.order, packageDetailDTO.shop, packageDetailDTO.customerTel, ticket, packageDetailDTO.packageExternalDTO!!.type, packageDetailDTO)
                }
                // A null ticket list becomes an empty one, so the list shows no rows.
                adapter.setOrders(packageDetailDTO.packageExternalDTO!!.tickets ?: ArrayList())
                mBinding.ticketActionRv.adapter = adapter
                mBinding.ticketActionRv.visibility = View.VISIBLE
            } else {
                // Any other type, including a null one, shows only the package view and sender
                // info.
                mBinding.packageAliasTv.visibility = View.GONE
                mBinding.packageStatusTv.visibility = View.GONE
                mBinding.packageReasonTv.visibility = View.GONE
                mBinding.packageNoteTv.visibility = View.GONE
                mBinding.ticketActionRv.visibility = View.GONE
                mBinding.contentTv.visibility = View.GONE
            }
        }
    }

    /**
     * A string first payload equal to PAYLOAD_UPDATE_MESSAGE_API triggers a full rebind. Any other
     * string, or any non-string, goes to the base handling.
     */
    override fun onBindData(payloads: MutableList<Any>) {
        val position = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
        if (payloads[0] is String) {
            if (payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
                onBindData(position)
            } else {
                super.onBindData(payloads)
            }
        } else {
            super.onBindData(payloads)
        }
    }

    /**
     * Reports an action width of zero to Extension.
     */
    override fun getActionWidth(): Float {
        return 0.0f
    }
}
