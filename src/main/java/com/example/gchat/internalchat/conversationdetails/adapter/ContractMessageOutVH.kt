/*
 * Binds an outgoing contract message row: a time separator, the thumbnail of the first contract's
 * first attachment, and a tap that hands the first contract and message type to onSignContract. A
 * full bind casts the item to TextMessage. A PAYLOAD_UPDATE_MESSAGE_API partial bind rebinds from
 * the item re-read at layoutPosition. A PAYLOAD_UPDATE_CONTRACT partial bind shows the label,
 * arrow and line only when the first contract's status is explicitly false.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageChatContractOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

class ContractMessageOutVH(
    private val mBinding: ItemMessageChatContractOutBinding,
    adapter: MessageAdapter?,
) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {
    override fun onBindData(data: Any?) {
        onBindData(data as TextMessage?)
    }

    override fun onBindData(payloads: List<Any>) {
        // Only payloads[0] is inspected, and the item is looked up by layoutPosition before any
        // branch runs.
        val data = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(data)
        } else if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_CONTRACT"){
            if(data.contractModels.isNullOrEmpty()) return
            // A null status counts as not false here, so it hides the label, arrow and line just
            // like true.
            if(data.contractModels[0].status == false){
                mBinding.signContractTv.visibility = View.VISIBLE
                mBinding.arrowIv.visibility = View.VISIBLE
                mBinding.line.visibility = View.VISIBLE
            } else{
                mBinding.signContractTv.visibility = View.GONE
                mBinding.arrowIv.visibility = View.GONE
                mBinding.line.visibility = View.GONE
            }
        } else {
            super.onBindData(payloads)
        }
    }

    private fun showTimelineView(data: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(data)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text = TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, data.timeLeft)
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    /**
     * Shows the separator for a single-item list. It shows it for a non-last row whose next item
     * is not within 1,800,000 ms by TimeUtils.intoTime, or is on a different day. It returns false
     * for the last row of a longer list.
     */
    private fun isShowTimeLine(data: TextMessage): Boolean {
        if (mAdapter!!.data.size == 1) {
            return true
        }
        if (layoutPosition < mAdapter!!.data.size - 1) {
            val item = mAdapter!!.getItemPosition(layoutPosition + 1)
            return !TimeUtils.intoTime(item.timeLeft, data.timeLeft, 30 * 60 * 1000L) || TimeUtils.isDifferentDay(data.timeLeft, item.timeLeft)
        }
        return false
    }

    protected fun onBindData(data: TextMessage?) {
        // The base bind runs even for a null item; only the work after the null check is skipped.
        super.onBindData(data)
        if(data == null) return

        showTimelineView(data)

        mBinding.apply {

            contentMessageTv.text = data.content

            // The thumbnail block is hidden when there are no contracts or the first contract has
            // no attachments.
            if(!data.contractModels.isNullOrEmpty()) {
                val attachments = data.contractModels[0].attachments
                if (!attachments.isNullOrEmpty()) {
                    contractLayout.visibility = View.VISIBLE
                    // A null first attachment or a null or non-text thumbnail loads an empty URL with the
                    // placeholder drawable.
                    val url = attachments[0]?.thumbnail as? String ?: ""
                    GlideHelper.loadUrl(url, contractIv, R.drawable.placeholder)
                } else {
                    contractLayout.visibility = View.GONE
                }
            } else {
                contractLayout.visibility = View.GONE
            }

            // The listener re-reads data.contractModels when tapped, does nothing when the list is
            // null or empty, and sends a null msgType as an empty string.
            contractLayout.setOnClickListener {
                val listContract = data.contractModels
                if (listContract.isNullOrEmpty()) return@setOnClickListener
                (mAdapter as MessageAdapter?)?.actionListConversation?.onSignContract(listContract[0], data.msgType ?: "")
            }

            // A full bind always ends with the label hidden and the arrow shown; only a later
            // contract payload can make the label and line visible again.
            signContractTv.visibility = View.GONE
            arrowIv.visibility = View.VISIBLE
            line.visibility = View.GONE
        }
    }

    /**
     * Returns 0f as the Extension action width for this row.
     */
    override fun getActionWidth(): Float {
        return 0f
    }
}
