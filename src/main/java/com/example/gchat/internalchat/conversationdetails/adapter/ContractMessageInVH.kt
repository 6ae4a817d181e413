/*
 * Binds an incoming contract message row. The row shows a time separator and the sender's avatar
 * and name, worked out with the next item. It also shows a 280dp-wide thumbnail of the first
 * contract's first attachment and a sign label. The label's text depends on whether the contract
 * belongs to the signed-in master profile, its status and the message type. A
 * PAYLOAD_UPDATE_CONTRACT partial bind only toggles the label, arrow and line by the first
 * contract's status. A PAYLOAD_UPDATE_MESSAGE_API partial bind rebinds fully from the item re-read
 * at layoutPosition. A tap forwards the first contract and the message type to onSignContract.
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
import gchat.ghtk.gservice.auth.Authenticator

class ContractMessageInVH(
    private val mBinding: ItemMessageChatContractBinding,
    adapter: MessageAdapter?,
) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {
    override fun onBindData(data: Any?) {
        onBindData(data as TextMessage?)
    }

    override fun onBindData(payloads: List<Any>) {
        val data = mAdapter!!.getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(data)
        } else if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_CONTRACT"){
            if(data.contractModels.isNullOrEmpty()) return
            // status == false holds only for an explicit false, so a null status takes the else
            // branch and hides the label, arrow and line.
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
     * Same rule as the other rows: a lone item always gets a separator, the last of several never
     * does, and any other row gets one when the next item is not within 1,800,000 ms by
     * TimeUtils.intoTime or falls on another day.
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
        super.onBindData(data)
        if(data == null) return

        showTimelineView(data)

        mBinding.apply {

            // The next item exists only when bindingAdapterPosition + 1 < itemCount; with
            // itemCount 3 and position 2 it is null.
            val nextDataPosition = if (bindingAdapterPosition+1 < mAdapter!!.itemCount) {
                mAdapter!!.getItemPosition(bindingAdapterPosition+1)
            } else {
                null
            }

            // An absent adapter passes an item count of 0 to showInfoSender.
            MessageUnit.showInfoSender(
                avatarSenderCi,
                bindingAdapterPosition, (mAdapter as MessageAdapter?)?.itemCount ?: 0,
                shopNameTv, data, nextDataPosition
            )

            contentMessageTv.text = data.content

            // The contract block stays hidden unless there is at least one contract whose
            // attachment list is non-empty.
            if(!data.contractModels.isNullOrEmpty()) {
                val attachments = data.contractModels[0].attachments
                if (!attachments.isNullOrEmpty()) {
                    contractLayout.visibility = View.VISIBLE
                    signContractTv.visibility = View.VISIBLE
                    arrowIv.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                    signContractTv.text  = data.contractModels[0].statusDetail

                    // The 280dp dimension is resolved to pixels so Glide loads the thumbnail at
                    // that width; a null first attachment or non-text thumbnail loads an empty URL
                    // with the placeholder.
                    val width = itemView.resources.getDimensionPixelSize(R.dimen.dp_280)
                    val url = attachments[0]?.thumbnail as? String ?: ""
                    GlideHelper.loadUrl(url, width, contractIv, R.drawable.placeholder)

                    // A null masterProfileId becomes -1 before it is compared with the profile id
                    // from Authenticator.
                    val checkSender = data.contractModels[0].masterProfileId ?: -1
                    if(checkSender != Authenticator.getMasterProfileId(itemView.context)) {
                        // khac master profile -> title = Xem hop dong
                        signContractTv.text = "Xem hợp đồng"
                    } else {
                        // For the signed-in profile, an explicit false status gets the sign title,
                        // and a true or null status gets the view-signed title.
                        if(data.contractModels[0].status == false){
                            signContractTv.text = signContractTitle(data.msgType, false)
                        } else {
                            signContractTv.text = signContractTitle(data.msgType, true)
                        }
                    }

                    // The listener reads data.contractModels again at tap time and sends a null
                    // msgType as an empty string.
                    contractLayout.setOnClickListener {
                        val listContract = data.contractModels
                        if (listContract.isNullOrEmpty()) return@setOnClickListener
                        (mAdapter as MessageAdapter?)?.actionListConversation?.onSignContract(listContract[0], data.msgType ?: "")
                    }
                } else {
                    contractLayout.visibility = View.GONE
                }
            } else {
                contractLayout.visibility = View.GONE
            }
        }
    }

    /**
     * "addendum" selects the addendum labels and any other type selects the contract labels;
     * contractStatus false picks the sign wording and true picks the view-signed wording.
     */
    private fun signContractTitle(type: String, contractStatus: Boolean): String{
        return if(!contractStatus){
            if(type == "addendum") "Ký phụ lục"
            else "Ký hợp đồng"
        } else{
            if(type == "addendum") "Xem phụ lục đã ký"
            else "Xem hợp đồng đã ký"
        }
    }

    /**
     * Returns 0f as the Extension action width for this row.
     */
    override fun getActionWidth(): Float {
        return 0f
    }
}
