/*
 * Renders a package rating review message with sender details in a chat row. Binding flows through
 * onBindData(TextMessage?): first the timestamp divider, then sender info from
 * MessageUnit.showInfoSender using the following item, then the review card in bindQuoteData.
 * Unlike the outgoing row, the review text comes from the rating DTO rather than the message
 * content. The ratingType decides which of two links appear: an order-details link and a shop
 * link. Their click handlers forward to the adapter's actionListConversation and actionListener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.R
import com.example.gchat.data.remote.dto.PackageRatingDTO
import com.example.gchat.databinding.ItemMessagePackageRatingReviewBinding
import com.example.gchat.extension.color
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageRatingReviewVH(
    private val mBinding: ItemMessagePackageRatingReviewBinding,
    adapter: MessageAdapter
) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root, adapter), Extension {

    override fun getActionWidth(): Float = 0f

    override fun onBindData(data: Any) {
        onBindData(data as TextMessage?)
    }

    override fun onBindData(payloads: MutableList<Any>) {
        val position = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
        // Only the "PAYLOAD_UPDATE_MESSAGE_API" string in the first payload triggers a rebind from
        // the adapter's current item. Other payloads go to the base class, and an empty list would
        // fail on index 0.
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(position as TextMessage?)
        } else {
            super.onBindData(payloads)
        }
    }

    protected fun showTimelineView(dataMessage: TextMessage) {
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
     * Shows the divider for a single-item list, or when the next item lies outside the 1,800,000
     * ms (30 minute) intoTime window or on another day. The last row of a longer list gets no
     * divider.
     */
    protected fun isShowTimeLine(dataMessage: TextMessage): Boolean {
        if ((mAdapter as MessageAdapter).data.size == 1) {
            return true
        }
        if (layoutPosition < (mAdapter as MessageAdapter).data.size - 1) {
            val nextItem = (mAdapter as MessageAdapter).getItemPosition(layoutPosition + 1)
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

    protected open fun onBindData(dataMessage: TextMessage?) {
        super.onBindData(dataMessage)
        dataMessage?.let { data ->
            showTimelineView(data)
            // The item after this one is looked up via bindingAdapterPosition and stays null for
            // the final row. It is handed to showInfoSender with the position and item count.
            var prevMess: TextMessage? = null
            if (bindingAdapterPosition + 1 < (mAdapter as MessageAdapter).itemCount) {
                prevMess = (mAdapter as MessageAdapter).getItemPosition(bindingAdapterPosition + 1)
            }
            MessageUnit.showInfoSender(
                mBinding.avatarSenderCi,
                bindingAdapterPosition,
                (mAdapter as MessageAdapter).itemCount,
                mBinding.shopNameTv,
                data,
                prevMess
            )
            bindQuoteData(data.packageRatingDTO)
        }
    }

    private fun bindQuoteData(packageRatingDTO: PackageRatingDTO?) {
        packageRatingDTO?.let {
            // A null or empty DTO text hides the text view rather than showing a blank line.
            if (it.text.isNullOrEmpty()) {
                mBinding.contentTv.visibility = View.GONE
            } else {
                mBinding.contentTv.visibility = View.VISIBLE
                mBinding.contentTv.text = it.text
            }

            // A missing icon URL is passed as an empty string. Cause names are joined with ", "
            // inside quotes; no causes yields only the quotes.
            GlideHelper.loadUrl(it.iconReview ?: "", mBinding.reviewIv)
            val reviewList = it.causesReviewDTO ?: mutableListOf()
            mBinding.ratingTv.text = "\"${reviewList.map { item -> item.name }.joinToString(", ")}\""
            // A tap anywhere on the row opens order details with packageOrder as a string, or an
            // empty string when it is null.
            itemView.setOnClickListener { view ->
                (mAdapter as MessageAdapter).actionListConversation.showProductDetails(it.packageOrder?.toString() ?: "")
            }

            // The pixel sizes give both links 7dp of horizontal padding and 10dp of vertical
            // padding, whichever branch applies.
            val dp7 = itemView.resources.getDimensionPixelSize(R.dimen.dp_7)
            val dp10 = itemView.resources.getDimensionPixelSize(R.dimen.dp_10)
            // For customer_rating, the order link appears only when packageOrder is set, with a
            // plain colour background. The shop link is always shown, labelled with the partner's
            // fullname or nothing.
            if ("customer_rating" == it.ratingType?.trim()) {
                if (it.packageOrder == null) {
                    mBinding.viewPackageTv.visibility = View.GONE
                    mBinding.viewPackageArrowIv.visibility = View.GONE
                } else {
                    mBinding.viewPackageTv.text = "Xem chi tiết ĐH ${it.packageOrder}"
                    mBinding.viewPackageTv.visibility = View.VISIBLE
                    mBinding.viewPackageArrowIv.visibility = View.VISIBLE
                    mBinding.viewPackageTv.setBackgroundColor(itemView.context.color(R.color.colorE))
                    mBinding.viewPackageTv.setPadding(dp7, dp10, dp7, dp10)
                }

                mBinding.viewShopTv.text =
                    "Xem chi tiết shop ${(mAdapter as? MessageAdapter)?.partner?.fullname ?: ""}"
                mBinding.viewShopTv.visibility = View.VISIBLE
                mBinding.viewShopTv.visibility = View.VISIBLE
                mBinding.viewShopTv.setBackgroundResource(R.drawable.round_bottom_dark_gray_bg)
                mBinding.viewShopTv.setPadding(dp7, dp10, dp7, dp10)
            } else {
                mBinding.viewShopTv.visibility = View.GONE
                mBinding.viewShopTv.visibility = View.GONE
                mBinding.viewPackageTv.visibility = View.VISIBLE
                mBinding.viewPackageArrowIv.visibility = View.VISIBLE
                mBinding.viewPackageTv.text = "Xem chi tiết ĐH ${it.packageOrder}"
                mBinding.viewPackageTv.setBackgroundResource(R.drawable.round_bottom_dark_gray_bg)
                mBinding.viewPackageTv.setPadding(dp7, dp10, dp7, dp10)
            }

            // Both listeners are attached on every bind, even when their view is hidden. They use
            // safe casts, so a missing listener does nothing.
            mBinding.viewShopTv.setOnClickListener { view ->
                (mAdapter as? MessageAdapter)?.actionListener?.showProfile()
            }

            mBinding.viewPackageTv.setOnClickListener { view ->
                (mAdapter as? MessageAdapter)?.actionListConversation?.showProductDetails(it.packageOrder?.toString() ?: "")
            }
        }
    }

}
