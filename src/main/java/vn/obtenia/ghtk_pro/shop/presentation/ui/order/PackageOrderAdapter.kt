/*
 * Renders a list of PackageOrder rows in a RecyclerView and forwards row taps to a listener.
 * onCreateViewHolder inflates item_order, and onBindViewHolder hands the item at that position to
 * the inner view holder. The holder fills the customer, order, price, address and status text, the
 * tag chips, a nested log list and an optional map image. Its click handlers call
 * mPackageOrderListener with one of the companion action codes. The caller sets the listener and
 * fills mapList, which is only read while a row is being bound.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.ui.views.GhtkTextView
import com.google.android.material.chip.ChipGroup
import java.util.HashMap
import java.util.Locale
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.ItemOrderBinding
import vn.obtenia.ghtk_pro.shop.domain.models.PackageOrder

class PackageOrderAdapter(context: Context) :
    BaseAdapter<PackageOrder, BaseViewHolder<PackageOrder>>(context) {
    /**
     * When this is null, each click handler's ?. call does nothing.
     */
    var mPackageOrderListener: PackageOrderListener? = null
    /**
     * Keys are compared with item.order and values are image URLs; a missing or empty entry hides
     * the map views. Changes appear only after the row is bound again.
     */
    var mapList = HashMap<String, String>()

    interface PackageOrderListener {
        fun showDetailPackage(order: PackageOrder)
        // action is one of the companion codes; position is the value passed to bindView, not
        // re-read when the click happens.
        fun showInfoCustomer(action: Int, position: Int, order: PackageOrder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PackageOrder> {
        return PackageOrderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_order,
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PackageOrderViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PackageOrder>, position: Int) {
        (holder as PackageOrderViewHolder).bindView(mItems[position], position)
    }


    inner class PackageOrderViewHolder(itemView: View) :
        BaseViewHolder<PackageOrder>(itemView) {
        private lateinit var mBinding: ItemOrderBinding

        override fun bindView(item: PackageOrder, position: Int) {
            // The binding is fetched again on every bind; !! throws if itemView was not inflated
            // from a data-binding layout.
            mBinding = DataBindingUtil.bind(itemView)!!
            val order = item.order
            val status = item.status
            val lastAddress = item.lastAddress
            val nameCustomer = item.nameCustomer
            // When the name is null, both the avatar initials and the name text are cleared.
            if (nameCustomer != null) {
                mBinding.tvNameAvatar.text = getSortName(nameCustomer)
                mBinding.tvNameCustomer.text = nameCustomer
            } else {
                mBinding.tvNameAvatar.text = ""
                mBinding.tvNameCustomer.text = ""
            }
            val transport = item.transport
            if (transport != null) {
                mBinding.imvTypeTransport.setImageResource(
                    getTransportImageResource(
                        transport
                    )
                )
            }
            // isShowFullTel selects phoneCustomer; otherwise customerTel is shown.
            mBinding.tvPhoneCustomer.text =
                if (item.isShowFullTel) item.phoneCustomer else item.customerTel
            mBinding.tvOrder.text = "ĐH: $order"
            mBinding.tvPrice.text = item.price
            mBinding.tvAddress.text = "Địa chỉ: $lastAddress"
            mBinding.tvStatus.text = "Trạng thái: $status"
            val tags = item.tags
            // Both branches clear the chip group (updateTagView clears it first), so chips from a
            // recycled row never carry over.
            if (tags != null) {
                updateTagView(tags, mBinding.cgTags, itemView.context)
            } else {
                mBinding.cgTags.removeAllViews()
            }
            // A new log adapter is created on every bind, and refreshList is called even for null
            // or empty logs before visibility is decided.
            val adapter = LogOrderAdapter(itemView.context)
            mBinding.rvLog.adapter = adapter

            adapter.refreshList(item.logs)
            if (item.logs.isNullOrEmpty()) {
                mBinding.rvLog.makeGone()
            } else {
                mBinding.rvLog.makeVisible()
            }
            if (mapList[item.order].isNullOrEmpty()) {
                mBinding.imvMap.makeGone()
                mBinding.viewPosition.makeGone()
            } else {
                mBinding.imvMap.makeVisible()
                mBinding.viewPosition.makeVisible()
                // Only reached when the entry is non-empty, so the URL is never blank here.
                val url = mapList[item.order].toString()
                GlideHelper.loadUrl(url, mBinding.imvMap, R.drawable.bg_tranparent)
            }
            mBinding.llContent.setOnClickListener {
                mPackageOrderListener?.showDetailPackage(
                    item
                )
            }
            // The phone text and the phone icon send the same SHOW_PHONE_ACTION code.
            mBinding.tvPhoneCustomer.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_PHONE_ACTION,
                    position,
                    item
                )
            }
            mBinding.imvPhone.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_PHONE_ACTION,
                    position,
                    item
                )
            }
            // The avatar and the name text both send SHOW_INFO_CUSTOMER.
            mBinding.rlAvatar.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_INFO_CUSTOMER,
                    position,
                    item
                )
            }
            mBinding.tvNameCustomer.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_INFO_CUSTOMER,
                    position,
                    item
                )
            }
            // Chat, share and copy each send their own code.
            mBinding.tvChats.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_CHAT,
                    position,
                    item
                )
            }
            mBinding.imvShare.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_SHARE,
                    position,
                    item
                )
            }
            mBinding.imvCopy.setOnClickListener {
                mPackageOrderListener?.showInfoCustomer(
                    SHOW_COPY,
                    position,
                    item
                )
            }
        }
    }

    /**
     * Only the exact string "car" gives the truck icon; any other value, such as "bike", falls
     * back to icon_moto.
     */
    private fun getTransportImageResource(transport: String): Int =
        when (transport) {
            "car" -> {
                R.drawable.ic_black_truck
            }
            else -> {
                R.drawable.icon_moto
            }
        }

    // Avatar initials: upper-cased first letters of the last two words of the name
    private fun getSortName(name: String): String {
        // Splitting on single spaces keeps empty words, which map to "". For example, "nguyen van
        // an" gives N, V, A and then "VA", "an" gives "A", "a  b" gives A, "", B and then "B", and
        // "" gives "".
        val temp = name.split(" ").map { str ->
            if (str.isNotEmpty()) {
                str.first().toString().uppercase(Locale.ROOT)
            } else {
                ""
            }
        }
        var result = ""
        if (temp.size > 1) {
            result = temp[temp.size - 2] + temp[temp.size - 1]
        } else if (temp.isNotEmpty()) {
            result = temp[temp.size - 1]
        }
        return result
    }

    /**
     * The first chip is always the shop type from SharedPrefOrder with its first character
     * title-cased, shown in white on bg_tags_tiktok. It is followed by one chip per non-empty tag,
     * so ["x", "", "y"] yields three chips.
     */
    private fun updateTagView(tags: List<String>, viewTags: ChipGroup, context: Context) {
        viewTags.removeAllViews()
        val tag = GhtkTextView(context)
        tag.text = SharedPrefOrder.getTypeShop(context).replaceFirstChar { it.titlecase() }
        tag.setBackgroundResource(R.drawable.bg_tags_tiktok)
        // getDimension returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
        // second time.
        tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_12))
        tag.setTextColor(Color.WHITE)
        viewTags.addView(tag)
        tags.forEach {
            if (it.isNotEmpty()) {
                val tagItem = GhtkTextView(context)
                tagItem.text = it
                tagItem.setBackgroundResource(R.drawable.bg_tags_mp)
                tagItem.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.dp_12)
                )
                tagItem.setTextColor(ContextCompat.getColor(context, R.color.colorTag))
                viewTags.addView(tagItem)
            }
        }
    }

    /**
     * These codes are passed as the first argument of showInfoCustomer. The listener tells the
     * tapped control apart by this value.
     */
    companion object {
        const val SHOW_PHONE_ACTION = 11
        const val SHOW_MAP_ACTION = 22
        const val SHOW_INFO_CUSTOMER = 33
        const val SHOW_CHAT = 44
        const val SHOW_SHARE = 55
        const val SHOW_COPY = 66
    }
}
