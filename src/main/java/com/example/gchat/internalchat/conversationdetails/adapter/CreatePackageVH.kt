/*
 * Renders a chat message that carries an order package as a list row. The row has an optional time
 * header, the order alias, the first product image with a count of extra images, a freeship coupon
 * row, a coupon hint and a status line. For partial updates, only the PAYLOAD_UPDATE_MESSAGE_API
 * key triggers a full rebind through onBindData(TextMessage); other payloads go to the base class.
 * The full bind resets each optional view before deciding its state, so a recycled row keeps
 * little from its previous message. Status wording depends on SharedPrefGChat.isIGHTK() and on
 * whether this message is the one the package points to.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.data.remote.dto.getInfoPackage
import com.example.gchat.databinding.InternalItemOrderPackageBuyerV2Binding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension
import com.bumptech.glide.Glide
import gchat.ghtk.gservice.pref.SharedPrefGChat

class CreatePackageVH(
    private val mBinding: InternalItemOrderPackageBuyerV2Binding,
    adapter: MessageAdapter
) :
    GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter),
    Extension {
    /**
     * Returns 0, so this row reports no action width to the item touch helper Extension.
     */
    override fun getActionWidth(): Float {
        return 0f
    }


    override fun onBindData(payloads: MutableList<Any?>) {
        // Only the first payload is checked, and the message at layoutPosition is used only when a
        // full rebind is chosen.
        val message = mAdapter.getItemPosition(layoutPosition)
        if (payloads[0] is String) {
            val key = payloads[0] as String
            when (key) {
                "PAYLOAD_UPDATE_MESSAGE_API" -> {
                    onBindData(message)
                }

                else -> {
                    super.onBindData(payloads)
                }
            }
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
        // A single-item list always gets a header. Otherwise this item is compared with the one at
        // layoutPosition + 1. The header shows when TimeUtils.intoTime returns false for the two
        // timestamps with a 30 * 60 * 1000 = 1,800,000 ms span, or when isDifferentDay returns
        // true. The last position of a longer list never gets one.
        if (mAdapter.data.size == 1) return true
        if (layoutPosition < mAdapter.data.size - 1) {
            val previousItem = mAdapter.getItemPosition(layoutPosition + 1)
            return !TimeUtils.intoTime(
                previousItem.timeLeft,
                message.timeLeft,
                30 * 60 * 1000L
            ) || TimeUtils.isDifferentDay(
                message.timeLeft,
                previousItem.timeLeft
            )
        }
        return false
    }

    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        data ?: return

        showTimelineView(data)
        val newPackageDTO = data.newPackageDTO

        // A null packageOrder leaves only the prefix and a trailing space.
        mBinding.orderAliasTv.text = "ĐH ${newPackageDTO.packageOrder ?: ""}"

        // Cancels any pending load and clears the image, so a recycled row does not show the
        // previous product.
        Glide.with(mBinding.productIv).clear(mBinding.productIv)
        mBinding.productImageCountTv.visibility = View.GONE
        if (!newPackageDTO.lineItems.isNullOrEmpty() || !newPackageDTO.virtualLineItems.isNullOrEmpty()) {
            mBinding.productDesTv.visibility = View.VISIBLE
            mBinding.productDesTv.text = newPackageDTO.getInfoPackage()
            mBinding.orderStatusTv.text = "Trạng thái: ${newPackageDTO.displayStatus}"
            (newPackageDTO.lineItems
                ?: newPackageDTO.virtualLineItems).takeIf { !it.isNullOrEmpty() }?.apply {
                if (!this[0].images.isNullOrEmpty()) {
                    GlideHelper.loadUrl(this[0].images?.get(0) ?: "", mBinding.productIv)
                } else {
                    GlideHelper.loadUrl("", mBinding.productIv)
                }
                // The first image is shown, so the badge counts the rest. Four images give "+ 3";
                // one image gives 0, and no images or null give -1, both of which hide the badge.
                val imageRemain = (this[0].images?.size ?: 0) - 1
                if (imageRemain > 0) {
                    mBinding.productImageCountTv.visibility = View.VISIBLE
                    mBinding.productImageCountTv.text = "+ $imageRemain"
                } else {
                    mBinding.productImageCountTv.visibility = View.GONE
                }
            }

        } else {
            mBinding.productDesTv.visibility = View.GONE
        }

        mBinding.tvContentCouponCanApply.setOnClickListener { }

        mBinding.viewContent.setOnClickListener {
            // Tapping the content opens product details only when packageOrder is non-null,
            // passing it as a string.
            if (newPackageDTO.packageOrder != null) {
                mAdapter.actionListConversation.showProductDetails(
                    newPackageDTO.packageOrder.toString()
                )
            }
        }

        if (!newPackageDTO.coupons.isNullOrEmpty()) {
            mBinding.freeShipGroup.visibility = View.VISIBLE
            // Only the first coupon is read; its fifth and sixth components are its type and
            // source.
            val (_, _, _, _, types, couponSource) = newPackageDTO.coupons!![0]
            val source = couponSource
            var content: String? = null
            // Maps the coupon type to a label by enum name. return@forEach only ends the current
            // lambda call, so later entries are still compared and content keeps the last match.
            PurchaseFreeshipType.values().forEach {
                if (it.name == types) {
                    content = it.value
                    return@forEach
                }
            }
            if (types == "IGHTK_ADMIN_GIVE_FREESHIP") mBinding.freeshipPlusTv.visibility =
                View.VISIBLE else mBinding.freeshipPlusTv.visibility = View.GONE
            // If no enum name matches the type, or the matched value is empty, the coupon source
            // is shown instead.
            val couponName = if (StringUtils.isEmpty(content)) source else content
            mBinding.freeshipStatusTv.text = couponName
        } else {
            mBinding.freeShipGroup.visibility = View.GONE
            mBinding.freeshipPlusTv.visibility = View.GONE
        }
        // The coupon hint shows only when usedCoupon is exactly false (null hides it),
        // highestAvailableCouponValue is positive, isIGHTK() is true and the status equals
        // WAITING_SHOP_CONFIRM.
        if (newPackageDTO.usedCoupon == false) {
            if (newPackageDTO.highestAvailableCouponValue!! > 0 && SharedPrefGChat.isIGHTK()) {
                if (NewPackageStatus.WAITING_SHOP_CONFIRM.status == newPackageDTO.status) {
                    mBinding.groupCouponCanApply.visibility = View.VISIBLE
                } else {
                    mBinding.groupCouponCanApply.visibility = View.GONE
                }
            } else {
                mBinding.groupCouponCanApply.visibility = View.GONE
            }
        } else {
            mBinding.groupCouponCanApply.visibility = View.GONE
        }
        //check trạng thái nút bỏ mua
        mBinding.cancelPurchaseRl.visibility = View.GONE
        // Specific status wording appears only on the message whose id equals the package's
        // messageId. Any other message showing this package gets the default success text.
        if (newPackageDTO.messageId == data.id) {
            // With isIGHTK() true, customer statuses are matched; otherwise shop statuses are.
            // Unmatched statuses fall back to the default text.
            if (SharedPrefGChat.isIGHTK()) {
                when (newPackageDTO.status) {
                    NewPackageStatus.CUSTOMER_CONFIRMED.status -> mBinding.packageStatusTv.text =
                        "Bạn đã chấp thuận đơn hàng"

                    NewPackageStatus.CUSTOMER_CANCEL.status -> {
                        mBinding.packageStatusTv.text = "Bạn đã hủy yêu cầu"
                        mBinding.cancelPurchaseRl.visibility = View.GONE
                    }

                    NewPackageStatus.CUSTOMER_SAVE.status -> mBinding.packageStatusTv.text =
                        "Bạn đã phản hồi yêu cầu"

                    else -> mBinding.packageStatusTv.text = "Đã yêu cầu đặt hàng thành công!"
                }
            } else {
                when (newPackageDTO.status) {
                    NewPackageStatus.SHOP_CANCEL.status -> {
                        mBinding.packageStatusTv.text = "Bạn đã từ chối đơn hàng"
                        mBinding.cancelPurchaseRl.visibility = View.GONE
                    }

                    NewPackageStatus.SHOP_CONFIRMED.status -> mBinding.packageStatusTv.text =
                        "Bạn đã phản hồi yêu cầu"

                    else -> mBinding.packageStatusTv.text = "Đã yêu cầu đặt hàng thành công!"
                }
            }

        } else {
            mBinding.packageStatusTv.text = "Đã yêu cầu đặt hàng thành công!"
        }
        return
    }

    private fun getCurrentPackageStatus(state: Int): NewPackageStatus? {
        NewPackageStatus.values().forEach {
            if (state == it.status) {
                return it
            }
        }
        return null
    }

}
