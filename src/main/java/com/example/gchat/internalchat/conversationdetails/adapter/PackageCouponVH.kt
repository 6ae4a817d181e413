/*
 * Binds a chat row that shows a package order with its coupon: the order alias and shop, customer
 * contact, status, a map image and the fee, discount and payment totals. A full bind casts the
 * item to TextMessage and runs the base binding. It then decides whether to show the time divider
 * by comparing this item with the next one in the adapter, and fills the package views. A partial
 * bind whose first payload is "PAYLOAD_UPDATE_MESSAGE_API" fetches the item at the current layout
 * position from the MessageAdapter and rebinds it fully; any other payload goes to the base class.
 * Map and package-details taps are forwarded to the adapter's actionListConversation.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.getInfoOrder
import com.example.gchat.databinding.InternalItemPackageCouponBinding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension

open class PackageCouponVH(private val mBinding: InternalItemPackageCouponBinding,adapter: MessageAdapter?) : GChatBaseVH<Any, MessageAdapter?>(mBinding.root,adapter), Extension {
    /**
     * Full binds are routed to the TextMessage overload, so any other item type makes the cast
     * throw.
     */
    override fun onBindData(data: Any) {
        onBindData(data as TextMessage)
    }

    override fun onBindData(payloads: MutableList<Any>) {
        // The item is read from the adapter again rather than taken from the payload, so an update
        // rebinds whatever now sits at this position.
        val itemData = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
        // Only the first payload is examined, so the list must hold at least one entry.
        val payloadCommand = payloads[0]
        if (payloadCommand is String) {
            when (payloadCommand) {
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    onBindData(itemData)
                    return
                }
            }
        }
        super.onBindData(payloads)
    }

    protected open fun onBindData(data: TextMessage){
        super.onBindData(data)
        data.let {
            showTimelineView(it)
            bindQuoteData(it,data.packageDetailDTO)
        }
    }
    override fun getActionWidth(): Float {
        return 0.0f
    }
    protected fun showTimelineView(message: TextMessage) {
        // Both divider lines stay hidden on every bind, whichever way the timeline is decided.
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE
        if (isShowTimeLine(message)){
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text = TimeUtils.formatDateMessage(
                mBinding.momentView.markTimeTv.context,
                message.timeLeft
            )
        }else{
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    protected fun isShowTimeLine(message: TextMessage):Boolean {
        // A conversation holding a single message always shows its timeline.
        var isVisible = (mAdapter as MessageAdapter?)?.data?.size == 1
        if (isVisible) return true

        val layoutPosition: Int = layoutPosition
        // Only the following item is compared. The last item of a longer list skips this block and
        // returns false. The window passed below is 1,800,000 ms, which is 30 minutes.
        if (layoutPosition < ((mAdapter as MessageAdapter).data.size - 1)) {
            val leftTime: String = (mAdapter as MessageAdapter).getItemPosition(layoutPosition + 1).timeLeft
            //Nếu không phải cùng 1 ngày thì luôn hiển thị trước
            isVisible = !TimeUtils.intoTime(leftTime,message.timeLeft, 1800000L)
                    || TimeUtils.isDifferentDay(message.timeLeft, leftTime)
        }
        return isVisible
    }

    private fun bindQuoteData(item:TextMessage,packageDetailDTO: PackageDetailDTO?){
        packageDetailDTO?.let { packageDetailDTO ->
            mBinding.apply {
                mapview.setOnClickListener { v ->
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onShowGhtkMap(item,packageDetailDTO.order)
                }
                packageDetailsLayout.setOnClickListener { v ->
                    (mAdapter as MessageAdapter?)?.actionListConversation?.showProductDetails(packageDetailDTO.alias)
                }
            }

            // The next item is passed only when one exists after this position; for the last row
            // showInfoSender gets null.
            val nextItemInfo = if (bindingAdapterPosition + 1 < (mAdapter as MessageAdapter).itemCount) {
                (mAdapter as MessageAdapter).getItemPosition(bindingAdapterPosition + 1)
            }else null

            MessageUnit.showInfoSender(
                mBinding.avatarSenderCi,
                bindingAdapterPosition,
                (mAdapter as MessageAdapter?)?.itemCount ?: 0,
                mBinding.shopNameTv,
                item,
                nextItemInfo
            )

            // A missing order or shop name falls back to an empty string, so the separator stays.
            // For example, order null and shop "A" give the prefix, an empty alias, then " / A".
            val codAlias = packageDetailDTO.order ?: ""
            val shopName = packageDetailDTO.shop?.name ?: ""
            mBinding.orderAliasTv.text = StringBuilder().apply {
                append("ĐH ")
                append(codAlias)
                append(" / ")
                append(shopName)
            }

            val products = packageDetailDTO.products
            // The order info line is shown only when the package lists at least one product.
            if (products.isNullOrEmpty()) mBinding.pickMoneyTv.visibility = View.GONE else{
                mBinding.pickMoneyTv.visibility = View.VISIBLE
                mBinding.pickMoneyTv.text = packageDetailDTO.getInfoOrder()
            }

            // These fields have no fallback, so StringBuilder writes a null value as the text
            // "null".
            mBinding.customerNameTv.text = StringBuilder().apply {
                append(packageDetailDTO.customerFullname)
                append(", ")
                append(packageDetailDTO.customerTel)
                append(", ")
                append(packageDetailDTO.customerProvince)
            }
            var status = packageDetailDTO.status
            // A null status leaves the status text empty.
            mBinding.orderStatusTv.text = String.format("Trạng thái: %s",status?.name.orEmpty())
            // With no router or no map URL, an empty string is handed to GlideHelper.
            val urlMap = packageDetailDTO.router?.mapUrl ?: ""
            GlideHelper.loadUrl(urlMap,mBinding.mapview)
            var couponDTO = packageDetailDTO.couponDTO ?: null
            val description = couponDTO?.content ?: ""
            mBinding.couponDesTv.text = description

            // Fee and payment default to 0 when there is no coupon or the amount is missing.
            val totalFee = (couponDTO?.originPickMoney ?: 0) ?: 0
            val totalFeeText = Utils.formatMoney(totalFee) + "đ"
            val totalPayment = couponDTO?.afterDiscountedPickMoney ?: 0
            val totalPaymentText = Utils.formatMoney(totalPayment) + "đ"
            // The discount is original minus discounted pick money, for example 50000 - 35000 =
            // 15000. A missing discounted amount counts as 0, so the whole original is shown as
            // the discount. A missing original gives 0.
            val freeship = if (couponDTO?.originPickMoney != null) couponDTO?.originPickMoney!! - (couponDTO?.afterDiscountedPickMoney ?: 0) else 0
            val freeshipText = Utils.formatMoney(freeship) + "đ"
            mBinding.totalFeeTv.text = "Tổng tiền: $totalFeeText"
            mBinding.freeshipTv.text = "Ưu đãi freeship: -$freeshipText"
            mBinding.totalPayMoneyTv.text = "Tổng thanh toán: $totalPaymentText"

            // These listeners replace the ones set at the top of this block, since a view keeps
            // only its last click listener. So the product-details tap passes the package alias.
            mBinding.apply {
                mapview.setOnClickListener { v ->
                    (mAdapter as MessageAdapter?)?.actionListConversation?.onShowGhtkMap(item,packageDetailDTO.order)
                }
                packageDetailsLayout.setOnClickListener { v ->
                    (mAdapter as MessageAdapter?)?.actionListConversation?.showProductDetails(packageDetailDTO.alias)
                }
            }
        }
    }
}
