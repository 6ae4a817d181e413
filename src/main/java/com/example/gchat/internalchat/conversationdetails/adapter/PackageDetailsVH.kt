/*
 * Binds a chat message that carries a package detail DTO into a list row. The row shows the
 * sender's avatar and name, a map image, the order alias and status, the first product image with
 * a count of extra images, and a coupon bar. onBindData handles the message-level parts: timeline,
 * read status, sender info and free text. It hands the package fields to bindPackageData, which
 * stops early when the DTO is null. ButterKnife binds the views in init, so every view field is
 * nullable and used through safe calls, and taps are passed to the adapter's
 * actionListConversation.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.example.gchat.R
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.getInfoOrder
import com.example.gchat.extension.show
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.TextUtils
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.widgets.FullNameView
import com.bradenex.ui.views.roundimageview.RoundedImageView
import com.bradenex.utils.itemtouchhelper.Extension
import com.bradenex.view.SingleClickListener

/**
 * View holder for package messages; it also implements Extension and reports a zero action width
 * through it.
 */
class PackageDetailsVH(itemView: View, adapter: MessageAdapter?) :
    MessageBaseVH(itemView, adapter), Extension {

    @JvmField
    @BindView(R.id.content)
    var mContent: TextView? = null

    @JvmField
    @BindView(R.id.map_iv)
    var mMapIv: RoundedImageView? = null

    @JvmField
    @BindView(R.id.orderAliasTv)
    var mOrderAliasTv: TextView? = null

    @JvmField
    @BindView(R.id.orderStatusTv)
    var mOrderStatusTv: TextView? = null

    @JvmField
    @BindView(R.id.productDesTv)
    var mProductDesTv: TextView? = null

    @JvmField
    @BindView(R.id.productIv)
    var productIv: ImageView? = null

    @JvmField
    @BindView(R.id.productImageCountTv)
    var productImageCountTv: TextView? = null

    @JvmField
    @BindView(R.id.bottom_layout)
    var bottomLayout: View? = null

    @JvmField
    @BindView(R.id.coupon_details_layout)
    var couponDetailsLayout: View? = null

    @JvmField
    @BindView(R.id.coupon_des_tv)
    var couponDesTv: TextView? = null

    @JvmField
    @BindView(R.id.freeship_tv)
    var freeshipTv: TextView? = null

    @JvmField
    @BindView(R.id.iv_avatar)
    var ivAvatar: AvatarView? = null

    @JvmField
    @BindView(R.id.shop_name_tv)
    var mShopNameTv: FullNameView? = null

    @JvmField
    @BindView(R.id.package_container)
    var packageContainer: View? = null

    /**
     * Binding has to happen here, before any onBindData call, or every view field stays null and
     * each safe call below silently does nothing.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * A constant zero, whatever message is bound.
     */
    override fun getActionWidth(): Float {
        return 0F
    }

    override fun onBindData(message: TextMessage) {
        super.onBindData(message)
        showTimelineView(message)
        setupReadStatusMsgRv(
            mUserReadMsgRv,
            message,
            message.userSeenV3s
        )
        // The following row is only looked up when one exists, so for the last row nextMessage
        // stays null when passed to showInfoSender.
        var nextMessage: TextMessage? = null
        if (bindingAdapterPosition + 1 < mAdapter.itemCount) {
            nextMessage = mAdapter.getItemPosition(bindingAdapterPosition + 1)
        }

        // Messages from the current shop or current user hide the sender avatar and name instead
        // of going through showInfoSender.
        if (message.isCurrentShop || message.isCurrentUser) {
            ivAvatar?.visibility = View.GONE
            mShopNameTv?.visibility = View.GONE
        } else {
            MessageUnit.showInfoSender(
                ivAvatar,
                bindingAdapterPosition,
                mAdapter.itemCount,
                mShopNameTv,
                message,
                nextMessage
            )
        }

        // The content view is hidden when the text is null or empty, but the text is still
        // assigned, so an empty value also clears the old text.
        bindPackageData(message, message.packageDetailDTO)
        message.content.apply {
            mContent?.show(!isNullOrEmpty())
        }
        mContent?.text = message.content
    }

    private fun bindPackageData(message: TextMessage, receiveOrderData: PackageDetailDTO?) {
        // With a null DTO nothing below runs, so the package views keep whatever values and
        // listeners they already had.
        receiveOrderData ?: return

        // Loading is deferred with post so mMapIv has been laid out and its width is measured;
        // before layout the width passed as the target size could be zero.
        mMapIv?.post {
            GlideHelper.loadUrlWithSizeCenterCrop(
                receiveOrderData.router?.mapUrl.orEmpty(), mMapIv!!, mMapIv!!.width
            )
        }

        val radius = itemView.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()

        // With non-empty content the card moves up by dp_18 and the bottom bar by dp_23, and the
        // map gets zero radius on the first two corners and radius on the last two. Without
        // content the card is not moved, the bottom bar moves up only by dp_5, and all corners use
        // radius.
        message.content.apply {
            if (!isNullOrEmpty()) {
                packageContainer?.translationY = -itemView.resources
                    .getDimensionPixelSize(R.dimen.dp_18).toFloat()
                bottomLayout?.translationY = -itemView.resources
                    .getDimensionPixelSize(R.dimen.dp_23).toFloat()
                mMapIv?.setCornerRadius(0f, 0f, radius, radius)
            } else {
                packageContainer?.translationY = 0F
                bottomLayout?.translationY = -itemView.resources
                    .getDimensionPixelSize(R.dimen.dp_5).toFloat()
                mMapIv?.setCornerRadius(radius)
            }
        }
        // isPersonal must be exactly true to show the customer name; false or null shows the shop
        // name. A null order becomes an empty string in the alias.
        if (receiveOrderData.isPersonal == true) {
            mOrderAliasTv?.text = "ĐH ${receiveOrderData.order ?: ""} / ${
                receiveOrderData.customerFullname.orEmpty()
            }"
        } else {
            mOrderAliasTv?.text = "ĐH ${receiveOrderData.order ?: ""} / ${
                receiveOrderData.shop?.name.orEmpty()
            }"
        }
        if (receiveOrderData.products.isNullOrEmpty()) {
            mProductDesTv?.visibility = View.GONE
        } else {
            mProductDesTv?.visibility = View.VISIBLE
            mProductDesTv?.text = receiveOrderData.getInfoOrder()
        }
        mOrderStatusTv?.text = "Trạng thái: ${receiveOrderData.status?.name.orEmpty()}"

        // The image is the first URL of the first product. It is an empty string when there are no
        // products, the first product is null, or it has no URLs, and the empty string is still
        // handed to Glide.
        val urlImage =
            if (receiveOrderData.products.isNullOrEmpty()) "" else receiveOrderData.products[0]?.imageUrls?.getOrNull(
                0
            ) ?: ""
        urlImage.apply {
            productIv?.let {
                GlideHelper.loadUrlCenterCrop(this, it)
            }
        }

        // The count is the first product's URL count minus one. For example, 4 URLs give "+ 3", 1
        // URL gives 0 and hides the badge, and an empty list gives -1, which also hides it.
        val imageCount =
            if (receiveOrderData.products.isNullOrEmpty()) 0 else receiveOrderData.products[0]?.imageUrls?.size?.minus(
                1
            ) ?: 0
        if (imageCount > 0) {
            productImageCountTv?.visibility = View.VISIBLE
            productImageCountTv?.text = "+ $imageCount"
        } else {
            productImageCountTv?.visibility = View.GONE
        }

        // Without a coupon, the coupon bar is hidden as for an unsatisfied coupon.
        val couponDTO = receiveOrderData.couponDTO
        // The bar is shown only for a satisfied coupon that has not already been applied.
        if (couponDTO != null && couponDTO.isSatisfied && !couponDTO.isAppliedCoupon) {
            bottomLayout?.visibility = View.VISIBLE
            // For an existing coupon, its type name is formatted into the string resource, and the
            // description is bolded within that text when Utils.boldOfString finds it.
            if (couponDTO.couponExists) {
                freeshipTv?.visibility = View.GONE
                couponDetailsLayout?.visibility = View.VISIBLE
                val originText = String.format(
                    itemView.resources.getString(R.string.apply_exists_coupon),
                    couponDTO.couponTypeName
                )
                val spannable =
                    SpannableString(originText)
                Utils.boldOfString(
                    originText,
                    couponDTO.couponTypeDescription, spannable, Color.BLACK
                )

                couponDesTv?.text = spannable
                couponDetailsLayout?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                    }
                })
            } else {
                // "*" marks where the gold value bitmap is inserted
                val orderGoldText = if (couponDTO.missingGold ?: 0L > 0L) {
                    freeshipTv?.visibility = View.VISIBLE
                    couponDetailsLayout?.visibility = View.GONE
                    "Đổi ưu đãi chỉ với * nữa."
                } else {
                    freeshipTv?.visibility = View.GONE
                    couponDetailsLayout?.visibility = View.VISIBLE
                    "Đổi * nhận ngay ưu đãi"
                }
                // The bitmap is placed at the index just after "*". Its value is missingGold when
                // that is positive, otherwise totalGold. For example, missingGold 0 and totalGold
                // 500 show a bitmap of formatted 500, and a null totalGold falls back to 0.
                val spaned = TextUtils.getSpannableStringWithBitmap(
                    orderGoldText,
                    orderGoldText.indexOf("*") + 1,
                    (TextUtils.getGGoldWithValueBitmap(
                        itemView.context,
                        Utils.formatMoney((if (couponDTO.missingGold ?: 0L > 0L) couponDTO.missingGold else couponDTO.totalGold)?.toLong() ?: 0L)
                    )), itemView.context
                )
                // The text goes into whichever view was made visible above: freeshipTv when gold
                // is missing, couponDesTv otherwise.
                if (couponDTO.missingGold ?: 0L > 0L) {
                    freeshipTv?.setText(spaned, TextView.BufferType.SPANNABLE)
                } else {
                    couponDesTv?.setText(spaned, TextView.BufferType.SPANNABLE)
                }
                couponDetailsLayout?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                    }
                })
                freeshipTv?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                    }
                })
            }
        } else {
            bottomLayout?.visibility = View.GONE
            freeshipTv?.visibility = View.GONE
            couponDetailsLayout?.visibility = View.GONE
        }

        // The map tap passes the whole message and the order. The other taps pass
        // order.toString(), which yields the text "null" when order is null.
        mMapIv?.setOnClickListener {
            mAdapter?.actionListConversation?.onShowGhtkMap(message, receiveOrderData.order)
        }
        // The whole row and the product image, description, status and alias views all open the
        // same product details for this order.
        itemView.setOnClickListener {
            mAdapter?.actionListConversation?.showProductDetails(receiveOrderData.order.toString())
        }
        productIv?.setOnClickListener {
            mAdapter?.actionListConversation?.showProductDetails(receiveOrderData.order.toString())
        }
        mProductDesTv?.setOnClickListener {
            mAdapter?.actionListConversation?.showProductDetails(receiveOrderData.order.toString())
        }
        mOrderStatusTv?.setOnClickListener {
            mAdapter?.actionListConversation?.showProductDetails(receiveOrderData.order.toString())
        }
        mOrderAliasTv?.setOnClickListener {
            mAdapter?.actionListConversation?.showProductDetails(receiveOrderData.order.toString())
        }
    }
}
