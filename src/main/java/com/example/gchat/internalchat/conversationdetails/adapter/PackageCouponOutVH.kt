/*
 * Binds an outgoing package-coupon message in MessageAdapter: an optional date header, an order
 * summary from packageDetailDTO, coupon totals and a map image. Taps on the map and package area
 * go to the adapter's actionListConversation. onBindData(data) runs the base bind first, then
 * showTimelineView and bindQuoteData. The payload overload triggers that full bind only for the
 * update-message payload.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.annotation.SuppressLint
import android.view.View
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.databinding.InternalItemPackageCouponOutBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageCouponOutVH(private val mBinding: InternalItemPackageCouponOutBinding, adapter: MessageAdapter) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    /**
     * Reports zero as the action width that the Extension contract asks for.
     */
    override fun getActionWidth(): Float {
        return 0f
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(payloads: List<Any>) {
        // The item is read from the adapter at the current layoutPosition, so a full rebind uses
        // the adapter's current data.
        val item = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
        // Only the first payload is checked: "PAYLOAD_UPDATE_MESSAGE_API" triggers a full rebind,
        // and anything else goes to the base handling.
        if (payloads[0] is String && payloads[0] == "PAYLOAD_UPDATE_MESSAGE_API") {
            onBindData(item)
        } else {
            super.onBindData(payloads)
        }
    }

    protected fun showTimelineView(message: TextMessage) {
        // line1 and line2 are hidden on every bind, whether or not the header shows.
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility =
                View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else mBinding.momentView.momentView.visibility =
            View.GONE
    }

    protected fun isShowTimeLine(message: TextMessage): Boolean {
        val msg: TextMessage
        // A one-item list always shows the header. Otherwise it shows when the next position's
        // message is outside the 30-minute window per TimeUtils.intoTime, or on another day. The
        // last position of a longer list returns false; for example, with 5 items, position 4
        // never shows a header.
        return if ((mAdapter as MessageAdapter).data.size == 1) true else if (layoutPosition < (mAdapter as MessageAdapter).data.size - 1) {
            msg = (mAdapter as MessageAdapter).getItemPosition(layoutPosition + 1)
            !TimeUtils.intoTime(msg.timeLeft, message.timeLeft, 30 * 60 * 1000L) ||
                    TimeUtils.isDifferentDay(message.timeLeft, msg.timeLeft)
        } else false
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data != null) {
            showTimelineView(data)
            bindQuoteData(data, data.packageDetailDTO)
        }
    }

    private fun bindQuoteData(data: TextMessage, packageDetailDTO: PackageDetailDTO?) {
        if (packageDetailDTO != null) {
            mBinding.orderAliasTv.text = "ĐH ${packageDetailDTO.order ?: ""} / ${packageDetailDTO.shop?.name ?: ""}"

            if (packageDetailDTO.products.isNullOrEmpty()) {
                mBinding.pickMoneyTv.visibility = View.GONE
            } else {
                mBinding.pickMoneyTv.visibility = View.VISIBLE
                // Only the first product is summarized, and a null price shows as 0.
                mBinding.pickMoneyTv.text = ("Thu tiền: ${Utils.formatMoney(packageDetailDTO.products[0]?.retailPrices ?: 0L)}đ"
                        + " / SP: ${packageDetailDTO.products[0]?.productName}")
            }

            mBinding.customerNameTv.text = "${packageDetailDTO.customerFullname}, ${packageDetailDTO.customerTel}, ${packageDetailDTO.customerProvince}"
            mBinding.orderStatusTv.text = "Trạng thái: ${packageDetailDTO.status?.name.orEmpty()}"

            val urlMap: String = packageDetailDTO.router?.mapUrl ?: ""
            GlideHelper.loadUrl(
                urlMap,
                mBinding.mapview
            )

            mBinding.couponDesTv.text = packageDetailDTO.couponDTO?.content ?: ""

            val total = "${Utils.formatMoney(packageDetailDTO.couponDTO?.originPickMoney ?: 0)}đ"
            val totalPay = "${Utils.formatMoney(packageDetailDTO.couponDTO?.afterDiscountedPickMoney ?: 0)}đ"
            // The freeship amount is originPickMoney minus afterDiscountedPickMoney; for example,
            // 50000 minus 35000 gives 15000, shown after a minus sign. A null discounted amount
            // leaves the full original, and a null original or coupon gives 0.
            val freeShip = "${Utils.formatMoney(packageDetailDTO.couponDTO?.originPickMoney?.minus(packageDetailDTO.couponDTO?.afterDiscountedPickMoney ?: 0) ?: 0)}đ"

            mBinding.totalFeeTv.text = "Tổng tiền: $total"
            mBinding.freeshipTv.text = "Ưu đãi freeship: -$freeShip"
            mBinding.totalPayMoneyTv.text = "Tổng thanh toán: $totalPay"

            // Show map
            mBinding.mapview.setOnClickListener {
                (mAdapter as MessageAdapter?)?.actionListConversation?.onShowGhtkMap(data, packageDetailDTO.order)
            }

            // Product details
            mBinding.packageDetailsLayout.setOnClickListener {
                (mAdapter as MessageAdapter?)?.actionListConversation?.showProductDetails(
                    packageDetailDTO.alias
                )
            }
        }
    }
}
