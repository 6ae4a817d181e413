/*
 * Binds a package-session chat message into a conversation row. A payload bind carrying the update
 * marker re-reads the item at the holder's position and runs the full bind. The full bind shows a
 * time mark based on the next message and fills sender info. It then shows either a
 * removed-message notice or the package view and text, plus a nested ticket list for successful
 * pick sessions. Clicks from the package view and from ticket rows go to the adapter's
 * actionListConversation along with the session details.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import com.example.gchat.widgets.PackageSessionView
import com.example.gchat.data.remote.dto.SessionDetailsDTO
import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemPackageSessionInBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.itemtouchhelper.Extension

internal class PackageSessionInVH(
    private val mBinding: InternalItemPackageSessionInBinding,
    adapter: MessageAdapter
) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    init {
        // The layout and divider are set once per holder rather than per bind, so rebinding a
        // recycled holder does not stack another divider decoration.
        RecyclerViewUtils.setupVerticalRecyclerView(itemView.context, mBinding.ticketActionRv)
        mBinding.ticketActionRv.addItemDecoration(
            VerticalDividerItemDecoration(
                itemView.context,
                R.drawable.line_divider_dark
            )
        )
    }

    override fun onBindData(payloads: MutableList<Any>) {
        val item = mAdapter!!.getItemPosition(layoutPosition)
        // Only this exact string as the first payload triggers a full rebind with the item read
        // from the adapter at layoutPosition; any other payload goes to the base class.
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
        // A lone message always gets a time mark; otherwise the mark depends on the next position,
        // and the last position, for example 4 in a list of 5, gets none.
        if (mAdapter!!.data.size == 1) return true
        if (layoutPosition < mAdapter!!.data.size - 1) {
            // The neighbour is the item at layoutPosition + 1, so position 2 is compared with
            // position 3.
            val date = mAdapter!!.getItemPosition(layoutPosition + 1).timeLeft
            // show the time mark when messages are 30 minutes apart or on different days
            return if (TimeUtils.intoTime(date, message.timeLeft, 1800000L)) {
                // When intoTime holds, the mark shows only if the two timestamps fall on different
                // days; when it does not hold, the mark shows.
                TimeUtils.isDifferentDay(message.timeLeft, date)
            } else true
        }
        return false
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        data?.run {
            // A message without session details leaves the views untouched, so no time mark,
            // sender info or package content is set for it.
            if (data.sessionDetailsDTO == null) return
            showTimelineView(data)
            // The next item is passed only when one exists; with itemCount 3, position 2 passes
            // null.
            MessageUnit.showInfoSender(
                mBinding.avatarSenderCi,
                bindingAdapterPosition,
                mAdapter?.itemCount ?: 0,
                mBinding.shopNameTv,
                data,
                if (bindingAdapterPosition + 1 < mAdapter!!.itemCount) mAdapter!!.getItemPosition(
                    bindingAdapterPosition + 1
                ) else null
            )
            // A deleted message hides the package view, text and tickets and shows only the
            // removal notice.
            if (isHasDelete) {
                mBinding.removeMessageTv.visibility = View.VISIBLE
                mBinding.packageView.visibility = View.GONE
                mBinding.contentTv.visibility = View.GONE
                mBinding.ticketActionRv.visibility = View.GONE
            } else {
                mBinding.removeMessageTv.visibility = View.GONE
                mBinding.packageView.visibility = View.VISIBLE
                mBinding.contentTv.visibility = View.VISIBLE
                // The session details are assigned before initEvent is called, and a new listener
                // is installed on every bind; if the adapter or its actionListConversation is
                // null, the click does nothing.
                mBinding.packageView.sessionDetailDTO = sessionDetailsDTO
                mBinding.packageView.initEvent()
                mBinding.packageView.setPackageEventListener(object : PackageSessionView.PackageEventListener {
                    override fun openListSessions(sessionDetailDTO: SessionDetailsDTO?) {
                        (mAdapter as MessageAdapter?)?.actionListConversation?.openListSessions(
                            sessionDetailDTO
                        )
                    }
                })
                // For "session_pick_cod_delay" with a non-empty pickShift, the text gains an alias
                // line and a line built from pickShift and pickTime, with a missing pickTime shown
                // as empty; otherwise the plain text is used.
                if (data.sessionDetailsDTO.type == "session_pick_cod_delay") {
                    mBinding.contentTv.text = if (!data.sessionDetailsDTO.pickShift.isNullOrEmpty())
                        "${data.sessionDetailsDTO.text} \n${data.sessionDetailsDTO.sessionAlias} \nThời gian: ${data.sessionDetailsDTO.pickShift ?: ""} ngày ${data.sessionDetailsDTO.pickTime ?: ""}"
                    else data.sessionDetailsDTO.text
                } else mBinding.contentTv.text = data.sessionDetailsDTO.text
                // Tickets appear only when the type is "session_pick_success" and the list is
                // non-empty; otherwise the nested list is hidden.
                if (data.sessionDetailsDTO.tickets.isNullOrEmpty() || !data.sessionDetailsDTO.type
                        .equals("session_pick_success")
                ) {
                    mBinding.ticketActionRv.visibility = View.GONE
                } else {
                    // A new adapter is built on each bind, so each ticket click carries the
                    // session details of the message bound most recently.
                    val ticketActionAdapter =
                        TicketActionAdapter { ticketDTO ->
                            (mAdapter as MessageAdapter?)?.actionListConversation
                                ?.actionSessionTicket(
                                    ticketDTO,
                                    data.sessionDetailsDTO
                                )
                        }
                    ticketActionAdapter.setOrders(data.sessionDetailsDTO.tickets ?: ArrayList())
                    mBinding.ticketActionRv.apply {
                        adapter = ticketActionAdapter
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * This holder reports zero action width to the Extension contract.
     */
    override fun getActionWidth(): Float = 0f
}
