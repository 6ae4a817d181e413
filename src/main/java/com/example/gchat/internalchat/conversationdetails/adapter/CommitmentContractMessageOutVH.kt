/*
 * Binds an outgoing chat row that carries a commitment: a time separator, the contract thumbnail
 * from the commitment's first attachment, and a tap that either signs or views the commitment. A
 * full bind enters through onBindData(Any?), which casts the item to TextMessage. A partial bind
 * re-reads the item at layoutPosition from the adapter. It then either rebinds fully or changes
 * only the sign label text. Whether the separator shows depends on comparing this item with the
 * next one in the adapter's data.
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

class CommitmentContractMessageOutVH(
    private val mBinding: ItemMessageChatContractOutBinding,
    adapter: MessageAdapter?,
) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {
    override fun onBindData(data: Any?) {
        onBindData(data as TextMessage?)
    }

    override fun onBindData(payloads: List<Any?>) {
        // The item is fetched before the payload is checked, and only payloads[0] decides which
        // branch runs.
        val data = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(data)
        } else if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_COMMITMENT"){
            // A commitment update on a row without a commitment leaves the row as it is; otherwise
            // only the label text changes, not its visibility.
            if(data.commitmentDTO == null) return
            if (data.commitmentDTO.status == "draft") {
                mBinding.signContractTv.text = "Ký hợp đồng"
            }
            else {
                mBinding.signContractTv.text = "Xem hợp đồng"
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
     * A one-item list always shows the separator. The last row of a longer list never does; with 5
     * items, position 4 fails 4 < 4 and returns false. Any other row shows it when
     * TimeUtils.intoTime is false for the next item's timeLeft within 30 * 60 * 1000 = 1,800,000
     * ms, or when the two times fall on different days.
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
        // The base bind runs before the null check, so a null item still reaches super.onBindData.
        super.onBindData(data)
        if(data == null) return

        showTimelineView(data)

        mBinding.apply {
            contentMessageTv.text = data.content
            // The content text is assigned but the view is hidden, so a contract row shows only
            // the thumbnail block.
            contentMessageTv.visibility = View.GONE

            if(data.commitmentDTO != null) {
                val attachments = data.commitmentDTO.attachments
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

            // The safe call sends a null commitment to the non-draft label.
            if (data.commitmentDTO?.status == "draft") {
                signContractTv.text = "Ký hợp đồng"
            }
            else {
                signContractTv.text = "Xem hợp đồng"
            }

            // The listener is replaced on every bind and captures this item; it does nothing when
            // the commitment, the adapter or its actionListConversation is null.
            contractLayout.setOnClickListener {
                if(data.commitmentDTO == null) return@setOnClickListener
                if (data.commitmentDTO.status == "draft") {
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onSignCommitment(data.commitmentDTO)
                }
                else {
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onViewCommitment(data.commitmentDTO)
                }
            }

            // These visibilities are set last, so after a full bind the sign label is hidden and
            // the arrow shown whatever the commitment status.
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
