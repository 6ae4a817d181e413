/*
 * Binds an outgoing chat row that shows a product list under a timeline date mark, without a
 * sender name or avatar. A partial bind with the update payload reruns the full bind. On each full
 * bind the nested RecyclerView gets a new ListProductAdapter and exactly one divider decoration.
 * Product taps are passed to the outer adapter's actionListConversation when it exists.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.R
import com.example.gchat.databinding.ItemMessageListProductOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.itemtouchhelper.Extension

class ListProductOutVH(
    private val mBinding: ItemMessageListProductOutBinding,
    adapter: MessageAdapter
) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    override fun getActionWidth(): Float {
        return 0f
    }

    /**
     * The update payload is matched only in the first slot. Other payloads go to the base partial
     * bind without a rebind.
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
     * Compares against position + 1. A one-item list shows the mark, and the last row of a longer
     * list returns false.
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

        // A null product list clears productRv and ends binding after the timeline.
        val listProduct = data.getmListProductSettingModels()
        if (listProduct == null) {
            mBinding.productRv.adapter = null
            return
        }
        val listProductAdapter =
            ListProductAdapter(callback = { productSettingModel ->
                mAdapter?.actionListConversation?.onShowDetailsProduct(
                    productSettingModel
                )
            })
        // Removing every decoration before adding one keeps the count at exactly one on a recycled
        // holder, whatever the previous bind left behind.
        while (mBinding.productRv.itemDecorationCount > 0) {
            mBinding.productRv.removeItemDecorationAt(0)
        }
        RecyclerUtils.setupVerticalRecyclerView(itemView.context, mBinding.productRv)
        mBinding.productRv.addItemDecoration(
            VerticalDividerItemDecoration(
                itemView.context,
                R.drawable.line_divider_dark
            )
        )
        // The adapter is attached before submitList, so the list is handed to the adapter that is
        // already on productRv.
        mBinding.productRv.adapter = listProductAdapter.adapter
        listProductAdapter.submitList(listProduct)

    }

}
