/*
 * Shows marketplace order cards and forwards taps on them to a host listener. The host supplies
 * the listener and a map from order code to map-image URL. bindView reads both at bind time, so a
 * change is seen only by rows bound after it. Each card is filled from an OrderMpModel, which
 * supplies the text fields, a chip row led by the shop type, a nested LogMpAdapter for the order's
 * logs, and an optional map image loaded through GlideHelper. Taps call showDetailPackage for the
 * whole card, or showInfoCustomer with one of the SHOW_ codes and the bind-time position.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.ItemOrderMarketPlaceBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderMpModel
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.ui.views.GhtkTextView
import com.google.android.material.chip.ChipGroup

class OrderMarketPlaceAdapter(context: Context) : BaseAdapter<OrderMp, BaseViewHolder<OrderMp>>(context) {
    companion object {
        // chỉ 2 loại view: item normal & header
        const val TYPE_NORMAL: Int = 0
        const val TYPE_HEADER: Int = 1

        /**
         * Action codes passed as the first argument of showInfoCustomer to say which control was
         * tapped. Here they are only passed through, never compared.
         */
        const val SHOW_PHONE_ACTION = 22
        const val SHOW_MAP_ACTION = 33
        const val SHOW_INFO_CUSTOMER = 44
        const val SHOW_CHAT = 55
        const val SHOW_SHARE = 66
        const val SHOW_COPY = 77
    }

    /**
     * Keyed by the item's order field, with the value used as an image URL. An empty value is
     * treated the same as a missing key.
     */
    private var mapList: HashMap<String, String> = HashMap()

    /**
     * While this is unset, every tap on a card is ignored.
     */
    private var mOrderMarketPlaceListener: OrderMarketPlaceListener? = null

    /** A null map (no answer yet) clears the links. */
    fun setMapList(mapList: HashMap<String, String>?) {
        this.mapList = mapList ?: HashMap()
    }

    fun setMOrderMarketPlaceListener(listener: OrderMarketPlaceListener?) {
        mOrderMarketPlaceListener = listener
    }

    interface OrderMarketPlaceListener {
        fun showDetailPackage(order: OrderMp)

        fun showInfoCustomer(action: Int, position: Int, order: OrderMp)
    }

    /**
     * Only TYPE_NORMAL inflates a row; any other view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderMp> {
        return when (viewType) {
            TYPE_NORMAL -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_order_market_place, parent, false)
                OrderMarketPlaceViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OrderMp>, position: Int) {
        when (holder.itemViewType) {
            // The cast holds because onCreateViewHolder builds only OrderMarketPlaceViewHolder for
            // this type.
            TYPE_NORMAL -> (holder as OrderMarketPlaceViewHolder).bindView(mItems[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only a type string exactly equal to "TYPE_NORMAL" maps to TYPE_NORMAL; any other value
        // maps to TYPE_HEADER.
        return if (mItems[position].type == "TYPE_NORMAL") TYPE_NORMAL else TYPE_HEADER
    }

    @DrawableRes
    private fun getTransportImageResource(transport: String): Int {
        return when (transport) {
            "bike" -> R.drawable.icon_moto
            "car" -> R.drawable.ic_black_truck
            "fly" -> R.drawable.ic_red_airplane_v3
            "road" -> R.drawable.ic_black_slow_truck
            "cf" -> R.drawable.ic_rb_fly_truck
            else -> R.drawable.icon_moto
        }
    }

    /**
     * Clears the group first because the ChipGroup is reused when rows recycle. The shop-type chip
     * always comes first, with its first character title-cased, so "shop" becomes "Shop". It is
     * followed by one chip per non-empty tag. getDimension returns pixels, hence COMPLEX_UNIT_PX
     * for the text size.
     */
    private fun updateTagView(tags: List<String>, viewTags: ChipGroup, context: Context) {
        viewTags.removeAllViews()
        viewTags.addView(GhtkTextView(context).apply {
            text = SharedPrefOrder.getTypeShop(context)
                .replaceFirstChar { it.titlecase() }
            setBackgroundResource(R.drawable.bg_tags_tiktok)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_12))
            setTextColor(Color.WHITE)
        })
        tags.forEach {
            if (it.isNotEmpty()) {
                viewTags.addView(GhtkTextView(context).apply {
                    text = it
                    setBackgroundResource(R.drawable.bg_tags_mp)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_12))
                    setTextColor(ContextCompat.getColor(context, R.color.colorTag))
                })
            }
        }
    }

    /**
     * Builds avatar initials from the last two space-separated words. "ab cd ef" gives "CE", and a
     * single word "ab" gives "A". split never returns an empty list, so "" yields "". Extra spaces
     * produce empty words: "ab cd " becomes ["A", "C", ""], which gives "C".
     */
    fun getSortName(name: String): String {
        val nn = name.split(" ").map { if (it.isNotEmpty()) it.first().toString().uppercase() else "" }

        return if (nn.size > 1) {
            nn[nn.size - 2] + nn[nn.size - 1]
        } else if (nn.isNotEmpty()) {
            nn[nn.size - 1]
        } else {
            ""
        }
    }

    inner class OrderMarketPlaceViewHolder(itemView: View) : BaseViewHolder<OrderMp>(itemView) {
        private var itemBinding: ItemOrderMarketPlaceBinding? = ItemOrderMarketPlaceBinding.bind(itemView.rootView)

        override fun bindView(item: OrderMp, position: Int) {
            // Only OrderMpModel items fill the views; any other OrderMp leaves the row's views as
            // they were.
            if (item is OrderMpModel) {
                val order = item.order
                val clientId = item.clientId
                var info = item.products
                val status = item.status
                val address = item.lastAddress
                if (clientId != null) {
                    // With clientId "123" and products "x", this yields "Mã TikTok: 123 / x".
                    info = "Mã TikTok: $clientId / $info"
                }
                itemBinding?.run {
                    item.nameCustomer?.let {
                        tvNameAvatar.text = getSortName(it)
                        tvNameCustomer.text = it
                    } ?: run {
                        tvNameAvatar.text = ""
                        tvNameCustomer.text = ""
                    }
                    item.transport?.let {
                        imvTypeTransport.setImageResource(getTransportImageResource(it))
                    } ?: imvTypeTransport.setImageDrawable(null)
                    // isShowFullTel picks between the two phone fields.
                    tvPhoneCustomer.text = if (item.isShowFullTel) item.phoneCustomer else item.customerTel
                    tvOrder.text = "ĐH: $order"
                    tvInfoProduct.text = info
                    tvAddress.text = "Địa chỉ: $address"
                    tvStatus.text = "Trạng thái: $status"
                    // Without tags, every chip is removed, including the shop-type chip.
                    item.tags?.let { updateTagView(it, cgTags, itemView.context) } ?: cgTags.removeAllViews()
                    // A fresh LogMpAdapter per bind means the first and last log styling reflects
                    // only this order's logs.
                    val logAdapter = LogMpAdapter(itemView.context)
                    rvLog.adapter = logAdapter
                    logAdapter.refreshList(item.logs)
                    if (item.logs.isNullOrEmpty()) {
                        rvLog.makeGone()
                    } else {
                        rvLog.makeVisible()
                    }
                    // The map image and position marker appear only when mapList holds a non-empty
                    // URL for this order code. The bg_tranparent drawable is passed to GlideHelper
                    // along with it.
                    if (mapList[item.order].isNullOrEmpty()) {
                        imvMap.makeGone()
                        viewPosition.makeGone()
                    } else {
                        imvMap.makeVisible()
                        viewPosition.makeVisible()
                        GlideHelper.loadUrl(mapList[item.order].toString(), imvMap, R.drawable.bg_tranparent)
                    }
                    // Listeners are re-set on every bind and capture this bind's item and
                    // position. If rows move without rebinding, the position sent can be stale.
                    itemView.setOnClickListener {
                        mOrderMarketPlaceListener?.showDetailPackage(item)
                    }
                    // The phone text and phone icon both send SHOW_PHONE_ACTION; the avatar and
                    // name below both send SHOW_INFO_CUSTOMER.
                    tvPhoneCustomer.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_PHONE_ACTION, position, item)
                    }
                    imvPhone.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_PHONE_ACTION, position, item)
                    }
                    rlAvatar.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_INFO_CUSTOMER, position, item)
                    }
                    tvNameCustomer.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_INFO_CUSTOMER, position, item)
                    }
                    viewChats.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_CHAT, position, item)
                    }
                    imvShare.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_SHARE, position, item)
                    }
                    imvCopy.setOnClickListener {
                        mOrderMarketPlaceListener?.showInfoCustomer(SHOW_COPY, position, item)
                    }

                }
            }
        }
    }
}
