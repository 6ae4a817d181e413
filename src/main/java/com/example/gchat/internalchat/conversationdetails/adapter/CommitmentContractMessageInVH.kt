/*
 * Binds an incoming chat message that carries a commitment contract. It shows a time header, the
 * sender's info, and a card with the first attachment's thumbnail and a label chosen by the
 * contract status. Tapping the card sends a draft contract to the sign action and any other status
 * to the view action. Partial rebinds by payload either redo the full bind or only refresh the
 * card label.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageChatContractBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

class CommitmentContractMessageInVH(private val mBinding: ItemMessageChatContractBinding, adapter: MessageAdapter) :
    GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter),
    Extension {
    /**
     * Returns zero as the action width that the Extension interface asks for.
     */
    override fun getActionWidth(): Float {
        return 0f
    }

    override fun onBindData(viewModel: Any?) {
        // A hard cast: a model that is not a TextMessage throws ClassCastException.
        onBindData(viewModel as TextMessage?)
    }

    override fun onBindData(payloads: MutableList<Any>) {
        val data = (mAdapter as MessageAdapter).getItemPosition(
            layoutPosition
        )
        // Only the first payload is inspected, so the list must not be empty.
        if (payloads[0] is String &&
            payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API"
        ) {
            onBindData(data)
        }else if (payloads[0] is String &&
            payloads[0] == "PAYLOAD_UPDATE_COMMITMENT"
        ) {
            // A commitment update changes only the label and does nothing when the message has no
            // commitment.
            data.commitmentDTO ?: return
            if (data.commitmentDTO?.status == "draft" ){
                mBinding.signContractTv.text = "Ký hợp đồng"
            }else{
                mBinding.signContractTv.text = "Xem hợp đồng đã ký"

            }
        }
        else {
            // Any other payload is handled by the base class.
            super.onBindData(payloads)
        }
    }

    private fun showTimelineView(data: TextMessage) {
        // The connector lines are always hidden, and only the time label is toggled.
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(data)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text = TimeUtils.formatDateMessage(
                mBinding.momentView.markTimeTv.context,
                data.timeLeft
            )
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    private fun isShowTimeLine(message: TextMessage): Boolean {
        // A list of one message always shows its header.
        if ((mAdapter as MessageAdapter).data.size == 1) return true
        val layoutPosition = layoutPosition
        if (layoutPosition < (mAdapter as MessageAdapter).data.size - 1) {
            val nextItemLeftTime = (mAdapter as MessageAdapter).getItemPosition(
                layoutPosition + 1
            ).timeLeft
            // The header is hidden only when TimeUtils.intoTime reports this message and the next
            // one within 1,800,000 ms (30 × 60 × 1000, thirty minutes) and they fall on the same
            // day. Otherwise it is shown.
            return !(TimeUtils.intoTime(
                    nextItemLeftTime,
                    message.timeLeft,
                    30 * 60 * 1000L
                ) && !TimeUtils.isDifferentDay(message.timeLeft, nextItemLeftTime))
        }
        // The last position of a longer list has no next message and shows no header.
        return false
    }

    protected fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        // The base bind runs before the null check, so it also runs for null data.
        data ?: return
        showTimelineView(data)
        val binding = mBinding
        var nextItemSender: TextMessage? = null
        val position = bindingAdapterPosition
        // The next message is passed to showInfoSender for sender grouping and stays null for the
        // last row.
        if (position + 1 < (mAdapter as MessageAdapter).getItemCount()) {
            nextItemSender = (mAdapter as MessageAdapter).getItemPosition(position + 1)
        }
        MessageUnit.showInfoSender(
            binding.avatarSenderCi,
            position,
            (mAdapter as MessageAdapter?)?.itemCount ?: 0,
            binding.shopNameTv,
            data,
            nextItemSender
        )
        mBinding.contentMessageTv.text = data.content
        // The text is set but kept hidden, so the contract card stands in for the message body.
        mBinding.contentMessageTv.visibility = View.GONE
        // The card is shown only when the commitment exists and has at least one attachment.
        if (data.commitmentDTO != null && data.commitmentDTO?.attachments.isNullOrEmpty().not()) {
            mBinding.contractLayout.visibility = View.VISIBLE
            val urlSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_280)
            // The as? cast turns a non-String thumbnail into an empty URL, with
            // R.drawable.placeholder passed as the fallback image.
            GlideHelper.loadUrl(data.commitmentDTO?.attachments?.get(0)?.thumbnail as? String ?: "", urlSize, mBinding.contractIv, R.drawable.placeholder)
            if (data.commitmentDTO?.status == "draft" ){
                mBinding.signContractTv.text = "Ký hợp đồng"
            }else{
                mBinding.signContractTv.text = "Xem hợp đồng đã ký"

            }
            mBinding.contractLayout.setOnClickListener {
                // The commitment is read again when the card is tapped, so the action uses its
                // status at that moment.
                val commitmentDTO = data.commitmentDTO ?: return@setOnClickListener
                if (commitmentDTO.status == "draft"){
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onSignCommitment(commitmentDTO)
                }else{
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onViewCommitment(commitmentDTO)

                }
            }
        } else {
            mBinding.contractLayout.visibility = View.GONE
        }


    }
}
