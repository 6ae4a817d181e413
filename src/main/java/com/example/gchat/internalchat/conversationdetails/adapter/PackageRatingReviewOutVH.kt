/*
 * Binds an outgoing chat message that carries a package rating review into its row. Both
 * onBindData(Any) and the update payload path lead into onBindData(TextMessage?), which decides on
 * the timestamp divider through showTimelineView and isShowTimeLine and then fills the review card
 * in bindQuoteData. The divider decision reads the neighbouring item from the shared
 * MessageAdapter using layoutPosition, so it relies on that position being current at bind time.
 * Clicks on the row and on the order link both send packageOrder, or an empty string, to the
 * adapter's actionListConversation.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.data.remote.dto.PackageRatingDTO
import com.example.gchat.databinding.ItemMessagePackageRatingReviewOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageRatingReviewOutVH(
    private val mBinding: ItemMessagePackageRatingReviewOutBinding,
    adapter: MessageAdapter
) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {

    override fun getActionWidth(): Float = 0f

    override fun onBindData(data: Any) {
        onBindData(data as TextMessage?)
    }

    /**
     * Rebinds from the adapter's item at layoutPosition only when the first payload is the string
     * "PAYLOAD_UPDATE_MESSAGE_API". Any other payload goes to the base class. The list must hold
     * at least one element, since index 0 is read directly.
     */
    override fun onBindData(payloads: MutableList<Any>) {
        val position = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(position as TextMessage?)
        } else {
            super.onBindData(payloads)
        }
    }

    protected fun showTimelineView(dataMessage: TextMessage) {
        // Both connector lines are hidden on every bind, whatever the divider decision, so a
        // recycled row starts from the same state.
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(dataMessage)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text = TimeUtils.formatDateMessage(
                mBinding.momentView.markTimeTv.context, dataMessage.timeLeft
            )
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    /**
     * Returns true when the list holds one item, or when the next item's timeLeft fails
     * TimeUtils.intoTime or falls on a different day. The last row of a longer list, or an empty
     * list, returns false. Example: with size 5, layoutPosition 4 skips the check and returns
     * false.
     */
    protected fun isShowTimeLine(dataMessage: TextMessage): Boolean {
        if ((mAdapter as MessageAdapter).data.size == 1) {
            return true
        }
        if (layoutPosition < (mAdapter as MessageAdapter).data.size - 1) {
            val nextItem = (mAdapter as MessageAdapter).getItemPosition(layoutPosition + 1)
            // The window is 60 * 30 * 1000 = 1,800,000 ms, which is 30 minutes.
            val isTime = TimeUtils.intoTime(
                nextItem.timeLeft,
                dataMessage.timeLeft,
                (60 * 30 * 1000).toLong()
            )
            val isDifferentDay = TimeUtils.isDifferentDay(
                dataMessage.timeLeft,
                nextItem.timeLeft
            )
            if (!isTime || isDifferentDay) {
                return true
            }
        }
        return false
    }

    /**
     * The base binding runs first, even for null. The divider and the card are only filled for a
     * non-null message.
     */
    protected open fun onBindData(dataMessage: TextMessage?) {
        super.onBindData(dataMessage)
        dataMessage?.let { data ->
            showTimelineView(data)
            val content = data.content
            bindQuoteData(content, data.packageRatingDTO)
        }
    }

    private fun bindQuoteData(content: String, packageRatingDTO: PackageRatingDTO?) {
        packageRatingDTO?.let {
            // Text shown here comes from the message content, not from the rating DTO.
            if (content.isEmpty()) {
                mBinding.contentTv.visibility = View.GONE
            } else {
                mBinding.contentTv.visibility = View.VISIBLE
                mBinding.contentTv.text = content
            }

            // A null icon URL is passed to GlideHelper as an empty string.
            GlideHelper.loadUrl(it.iconReview ?: "", mBinding.reviewIv)
            val reviewList = it.causesReviewDTO ?: mutableListOf()
            // Cause names are joined and wrapped in quotes. For example, names A and B give "A,
            // B", and an empty or null list gives just the two quote marks.
            mBinding.ratingTv.text = "\"${reviewList.map { item -> item.name }.joinToString(", ")}\""
            itemView.setOnClickListener { view ->
                (mAdapter as? MessageAdapter)?.actionListConversation?.showProductDetails(
                    it.packageOrder?.toString() ?: ""
                )
            }

            // trim() lets padded values still match. Only customer_rating with no packageOrder
            // hides the order link; every other case shows it.
            if ("customer_rating" == it.ratingType?.trim()) {
                if (it.packageOrder == null) {
                    mBinding.viewPackageTv.visibility = View.GONE
                    mBinding.viewPackageArrowIv.visibility = View.GONE
                } else {
                    mBinding.viewPackageTv.visibility = View.VISIBLE
                    mBinding.viewPackageArrowIv.visibility = View.VISIBLE
                }
            } else {
                mBinding.viewPackageTv.visibility = View.VISIBLE
                mBinding.viewPackageArrowIv.visibility = View.VISIBLE
            }
            // The label and listener are set in every case, including when the link is hidden.
            mBinding.viewPackageTv.text = "Xem chi tiết ĐH ${it.packageOrder}"
            mBinding.viewPackageTv.setOnClickListener { v ->
                (mAdapter as? MessageAdapter)?.actionListConversation?.showProductDetails(
                    it.packageOrder?.toString() ?: ""
                )
            }
        }
    }
}
