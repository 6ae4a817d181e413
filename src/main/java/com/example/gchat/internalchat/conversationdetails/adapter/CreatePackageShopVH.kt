/*
 * Binds a chat message that carries a package order into one list row: the sender's name and
 * avatar, a time header, the order alias, a product summary with its first image, a freeship
 * coupon line, a status label and accept/cancel actions. onBindData drives all of it. It calls
 * showTimelineView and setTime, which compare the bound message with the adapter item at
 * layoutPosition + 1, so the result depends on the adapter's list order and size at bind time.
 * Click handlers pass the package of the current bind to the adapter's actionListConversation.
 * They are reassigned on every bind, so a recycled row acts on its newest package.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.View
import com.example.gchat.data.remote.dto.NewPackageDTO
import com.example.gchat.data.remote.dto.getInfoPackage
import com.example.gchat.databinding.InternalItemOrderPackageShopV2Binding
import com.example.gchat.gbase.GChatBaseVH
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import com.bradenex.utils.itemtouchhelper.Extension
import gchat.ghtk.gservice.pref.SharedPrefGChat

class CreatePackageShopVH(
    private val mBinding: InternalItemOrderPackageShopV2Binding,
    adapter: MessageAdapter
) : GChatBaseVH<TextMessage, MessageAdapter>(mBinding.root, adapter), Extension {

    /**
     * The base bind runs first. A null message returns early and leaves every view as it was last
     * bound.
     */
    override fun onBindData(data: TextMessage?) {
        super.onBindData(data)
        if (data == null) {
            return
        }

        showTimelineView(data)

        // A null sender gives an empty name, so with time display on, the text starts with ", "
        // followed by the time.
        val userName = if (data.sender != null) data.sender.fullname else ""
        val fullName = if (SharedPrefGChat.getIsShowTime()) {
            "$userName, ${TimeUtils.getMessageTimeLeft(data.timeLeft)}"
        } else {
            userName
        }
        mBinding.shopNameTv.text = fullName
        // Runs after the name text is set and only decides the visibility of the name and avatar
        // views.
        setTime(data)

        val packageDTO = data.newPackageDTO
        // A null packageOrder leaves only the prefix and a trailing space.
        mBinding.orderAliasTv.text = "ĐH ${packageDTO.packageOrder ?: ""}"

        //handle product info
        val lineItems = packageDTO.lineItems
        // The product block shows when either list has items. The description comes from
        // getInfoPackage and the status line from displayStatus.
        if (!lineItems.isNullOrEmpty() || !packageDTO.virtualLineItems.isNullOrEmpty()) {
            mBinding.productDesTv.visibility = View.VISIBLE
            mBinding.productDesTv.text = packageDTO.getInfoPackage()

            mBinding.orderStatusTv.text = "Trạng thái: ${packageDTO.displayStatus}"
            // A null or empty lineItems falls back to virtualLineItems.
            val items = packageDTO.lineItems?.takeIf { it.isNotEmpty() } ?: packageDTO.virtualLineItems
            if (!items.isNullOrEmpty()) {
                // Only the first item's first image is loaded. An item with no images passes an
                // empty URL to GlideHelper.
                val imageUrl = if (items[0].images.isNullOrEmpty()) {
                    ""
                } else {
                    items[0].images?.get(0) ?: ""
                }
                GlideHelper.loadUrl(imageUrl, mBinding.productIv)
                // Counts the images beyond the first. With 4 images the label reads "+ 3". One
                // image gives 0 and null images give -1, and both hide the label.
                val imageRemSize = (items[0].images?.size ?: 0) - 1
                if (imageRemSize > 0) {
                    mBinding.productImageCountTv.visibility = View.VISIBLE
                    mBinding.productImageCountTv.text = "+ $imageRemSize"
                } else {
                    mBinding.productImageCountTv.visibility = View.GONE
                }
            }

        } else {
            mBinding.productDesTv.visibility = View.GONE
        }

        //handle freeship
        val freeshipInfoList = packageDTO.coupons
        // Freeship is shown only when there is at least one coupon and the isIGHTK preference is
        // true. Otherwise both freeship views are hidden.
        if (freeshipInfoList.isNullOrEmpty() || !SharedPrefGChat.isIGHTK()) {
            mBinding.freeShipGroup.visibility = View.GONE
            mBinding.freeshipPlusTv.visibility = View.GONE
        } else {
            mBinding.freeShipGroup.visibility = View.VISIBLE

            val freeshipInfo = freeshipInfoList[0]
            // Positional data-class components of the first coupon, used here as its type code and
            // its description.
            val freeshipCode = freeshipInfo.component5()
            val freeshipDesc = freeshipInfo.component6()

            var freeshipInfoToShow = ""
            // Looks up the coupon code by enum constant name. Names are unique, so at most one
            // constant matches and sets the text.
            PurchaseFreeshipType.values().forEach {
                if (it.name == freeshipCode) {
                    freeshipInfoToShow = it.value
                    return@forEach
                }
            }

            // The extra plus label appears only for this exact code.
            if (freeshipCode == "IGHTK_ADMIN_GIVE_FREESHIP") {
                mBinding.freeshipPlusTv.visibility = View.VISIBLE
            } else {
                mBinding.freeshipPlusTv.visibility = View.GONE
            }

            //ưu tiên show thông tin theo loại freeship, nếu ko tìm thấy thì show mô tả của coupon
            val freeshipInfoFinal =
                if (!StringUtils.isEmpty(freeshipInfoToShow)) freeshipInfoToShow else freeshipDesc
            mBinding.freeshipStatusTv.text = freeshipInfoFinal
        }

        val purchaseAndPackageStatus = packageDTO.status
        // Five statuses have fixed texts. Any other status uses the des of the matching
        // NewPackageStatus entry. A null status is looked up as -1, and no match leaves the label
        // empty.
        when (purchaseAndPackageStatus) {
            NewPackageStatus.CUSTOMER_CONFIRMED.status -> {
                mBinding.packageStatusTv.text = "Khách đã chấp thuận đơn hàng"
            }
            NewPackageStatus.CUSTOMER_CANCEL.status -> {
                mBinding.packageStatusTv.text = "Khách đã hủy yêu cầu"
            }
            NewPackageStatus.CUSTOMER_SAVE.status -> {
                mBinding.packageStatusTv.text = "Khách đã phản hồi yêu cầu"
            }
            NewPackageStatus.WAITING_SHOP_CONFIRM.status -> {
                mBinding.packageStatusTv.text = "Đã yêu cầu đặt hàng thành công!"
            }
            NewPackageStatus.SHOP_CANCEL.status -> {
                mBinding.packageStatusTv.text = "Shop đã từ chối đơn hàng"
            }
            else -> {
                val packageStatus = getCurrentPackageStatus(packageDTO.status ?: -1)
                mBinding.packageStatusTv.text = packageStatus?.des ?: ""
            }
        }

        //handle button action
        when (packageDTO.status) {
            NewPackageStatus.WAITING_SHOP_CONFIRM.status -> {
                mBinding.purchaseActionLayout.visibility = View.VISIBLE
            }

            NewPackageStatus.CUSTOMER_CONFIRMED.status,
            NewPackageStatus.CUSTOMER_CANCEL.status
            -> {
                mBinding.purchaseActionLayout.visibility = View.GONE
            }

            else -> {
                mBinding.purchaseActionLayout.visibility = View.GONE
            }
        }

        // layoutPosition is read when the click happens, not at bind time. The package id must be
        // non-null by then. The last argument tells whether the package has any coupon.
        mBinding.cancelPurchaseTv.setOnClickListener {
            mAdapter!!.actionListConversation.onCancelPackage(
                layoutPosition,
                packageDTO.id!!,
                "${packageDTO.packageOrder}",
                (!packageDTO.coupons.isNullOrEmpty())
            )
        }

        mBinding.confirmPurchaseTv.setOnClickListener {
            mAdapter!!.actionListConversation.onCreateNewOrder(packageDTO)
        }

        // Product details open only when packageOrder is set, and its text form is passed.
        mBinding.viewContent.setOnClickListener {
            if (packageDTO.packageOrder != null) {
                mAdapter!!.actionListConversation.showProductDetails(packageDTO.packageOrder.toString())
            }
        }
    }

    /**
     * Linear scan that returns the first entry whose status equals the given code, or null when
     * none does.
     */
    private fun getCurrentPackageStatus(status: Int): NewPackageStatus? {
        NewPackageStatus.values().forEach {
            if (status == it.status) {
                return it
            }
        }
        return null
    }

    /**
     * Requires a non-null status. Status 2 yields the subtotal as text, other known statuses yield
     * that entry's des, and unknown ones yield "".
     */
    private fun getPackageMoney(packageDTO: NewPackageDTO): String {
        val status = packageDTO.status
        val packageStatus = getCurrentPackageStatus(status!!) ?: return ""
        return if (packageStatus.status == 2) {
            "${packageDTO.subtotal}"
        } else {
            packageStatus.des
        }
    }

    /**
     * Same rule as getPackageMoney, but status 2 yields the shipping fee.
     */
    private fun getShipMoney(packageDTO: NewPackageDTO): String {
        val status = packageDTO.status
        val packageStatus = getCurrentPackageStatus(status!!) ?: return ""
        return if (packageStatus.status == 2) {
            "${packageDTO.shippingFee}"
        } else {
            packageStatus.des
        }
    }

    /**
     * Waiting or shop-cancelled packages show "0đ". Otherwise the text is the sum, e.g. subtotal
     * 100000 and shippingFee 30000 give "130000".
     */
    private fun getTotalMoney(packageDTO: NewPackageDTO): String {
        return if (packageDTO.status == NewPackageStatus.WAITING_SHOP_CONFIRM.status
            || packageDTO.status == NewPackageStatus.SHOP_CANCEL.status
        ) {
            "0đ"
        } else {
            "${packageDTO.subtotal + packageDTO.shippingFee}"
        }
    }

    /**
     * Both separator lines are always hidden. Only the date header's visibility and text change.
     */
    private fun showTimelineView(message: TextMessage) {
        mBinding.momentView.line1.visibility = View.GONE
        mBinding.momentView.line2.visibility = View.GONE

        // show timeline when time in message changes
        if (isShowTimeLine(message)) {
            mBinding.momentView.momentView.visibility = View.VISIBLE
            mBinding.momentView.markTimeTv.text =
                TimeUtils.formatDateMessage(mBinding.momentView.markTimeTv.context, message.timeLeft)
        } else {
            mBinding.momentView.momentView.visibility = View.GONE
        }
    }

    private fun isShowTimeLine(message: TextMessage): Boolean {
        // With a single item the header always shows.
        if (mAdapter!!.data.size == 1) return true
        // Only a row with a following item can show the header. The last row of a longer list
        // never does.
        if (layoutPosition < mAdapter!!.data.size - 1) {
            val nextMessage = mAdapter!!.getItemPosition(layoutPosition + 1)
            // 30 minutes
            if (!TimeUtils.intoTime(
                    nextMessage.timeLeft,
                    message.timeLeft,
                    1800000L
                ) || TimeUtils.isDifferentDay(message.timeLeft, nextMessage.timeLeft)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Groups consecutive messages. When the next item has the same sender id, the same day and the
     * same type, the name is hidden and the avatar is made INVISIBLE, so it keeps its space.
     * Otherwise the avatar is set and the name shows, except in "direct" conversations.
     */
    fun setTime(current: TextMessage) {
        // show avatar when sender change in message
        if (layoutPosition <= mAdapter!!.data.size - 2) {
            val next = mAdapter!!.getItemPosition(layoutPosition + 1)
            if (current.sender != null) {
                if (next.sender != null && current.sender.id == next.sender.id && !TimeUtils.isDifferentDay(
                        current.timeLeft,
                        next.timeLeft
                    ) && current.type == next.type
                ) {
                    mBinding.shopNameTv.visibility = View.GONE
                    mBinding.avatarSenderCi.visibility = View.INVISIBLE
                } else {
                    if ("direct" == current.typeConversation) {
                        mBinding.shopNameTv.visibility = View.GONE
                    } else {
                        mBinding.shopNameTv.visibility = View.VISIBLE
                    }
                    mBinding.avatarSenderCi.visibility = View.VISIBLE
                    mBinding.avatarSenderCi.setAvatar(
                        current.sender.avatar,
                        current.sender.fullname
                    )
                }
            }
        } else {
            if ("direct" == current.typeConversation) {
                mBinding.shopNameTv.visibility = View.GONE
            } else {
                mBinding.shopNameTv.visibility = View.VISIBLE
            }
            mBinding.avatarSenderCi.visibility = View.VISIBLE
            current.sender?.let { mBinding.avatarSenderCi.setAvatar(it.avatar, it.fullname) }
        }
    }

    /**
     * Always reports a width of 0 for the Extension.
     */
    override fun getActionWidth(): Float {
        return 0f
    }
}
