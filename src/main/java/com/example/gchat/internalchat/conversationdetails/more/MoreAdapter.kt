/*
 * Builds a list of chat option buttons on top of FastAdapter with two view types. Items whose type
 * is MoreAction.ADD_ORDER get an AddOrderVH, and all other items get a MoreVH. When tapped, both
 * holders read their item back from the adapter by layout position and ignore it if it is
 * disabled. Otherwise they write an action log and pass the item's MoreAction to the onClick
 * property. After each full bind, each holder posts a call to callback with its position and
 * rendered root width. Callers refresh single rows with the companion's string payloads instead of
 * full rebinds.
 */
package com.example.gchat.internalchat.conversationdetails.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemAddOrderBinding
import com.example.gchat.databinding.ItemMoreBinding
import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.model.remote.local.ActionLogModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The callback receives an adapter position and that row's root width in pixels as a Float, once
 * the row has been laid out after a full bind.
 */
class MoreAdapter(
    val itemWidth: Float? = 0f,
    val callback: (Int,Float) -> Unit
) {
    /**
     * The holder lambdas read this property at click time, so it can be assigned or replaced after
     * construction. While it is null, clicks are logged but go nowhere.
     */
    var onClick: ((MoreAction) -> Unit)? = null
    var adapter: FastAdapter<MoreConfigure>

    init {
        // Each factory inflates its own layout and binds it with DataBindingUtil, and the non-null
        // assertion makes a failed bind throw when the holder is created. The diff treats two
        // items as the same entry whenever their MoreAction types are equal, whatever their other
        // fields.
        adapter = FastAdapter(
            hashMapOf(
                VIEW_TYPE_NORMAL to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                    MoreVH(
                        DataBindingUtil.bind<ItemMoreBinding>(
                            viewGroup.inflaterView(R.layout.item_more)
                        )!!,
                        onClick = { onClick?.invoke(it) },
                        itemWidth = itemWidth ?: 0f,
                        callback = callback
                    )
                },
                VIEW_TYPE_ADD_ORDER to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                    AddOrderVH(
                        DataBindingUtil.bind<InternalItemAddOrderBinding>(
                            viewGroup.inflaterView(R.layout.internal_item_add_order)
                        )!!,
                        onClick = { onClick?.invoke(it) },
                        callback = callback
                    )
                },
            ),
            onItemViewType = { position: MoreConfigure ->
                if (position?.type == MoreAction.ADD_ORDER) VIEW_TYPE_ADD_ORDER else VIEW_TYPE_NORMAL
            },
            compareTheSame = { oldItem: MoreConfigure, newItem: MoreConfigure ->
                oldItem.type == newItem.type
            },
        )
    }

    /**
     * Holder for normal option buttons, each showing an icon, a name, a count badge and disabled
     * styling.
     */
    class MoreVH(
        private val itemBinding: ItemMoreBinding,
        onClick: ((MoreAction) -> Unit)? = null,
        val itemWidth: Float,
        val callback: (Int,Float) -> Unit
    ) : ViewHolder<MoreConfigure>(itemBinding) {

        init {
            itemBinding.root.setOnClickListener {
                // The item is looked up by layoutPosition when the click happens rather than
                // captured at bind time, so a reused row reports the item it currently shows. A
                // disabled item swallows the click, with no log and no callback.
                val vh = (adapter as FastAdapter<MoreConfigure>).getItemFromPosition(layoutPosition)
                if (vh?.disable == true)
                    return@setOnClickListener

                vh?.type?.let { moreAction ->
                    val (elementID,label) = when(moreAction){
                        MoreAction.PRODUCT -> "(chatOptions)_product" to "Click Sản phẩm"
                        MoreAction.LINK -> "(chatOptions)_link_pk" to "Click Link đặt hàng"
                        MoreAction.QUICK_ANSWER -> "(chatOptions)_quick_reply" to "Click chats nhanh "
                        MoreAction.POST -> "(chatOptions)_post" to "Click bài viết"
                        MoreAction.GGOLD -> "(chatOptions)_donate_gold" to "Tặng Gold"
                        MoreAction.LOCATION -> "(chatOptions)_share_location" to "Vị trí"
                        MoreAction.CONTACT -> "(chatOptions)_share_contact" to "Danh bạ"
                        MoreAction.APPOINTMENT -> "(chatOptions)_set_schedule" to "Hẹn lịch"
                        MoreAction.FILE -> "(chatOptions)_attach_file" to "Tệp"
                        MoreAction.POLL -> "(chatOptions)_vote" to "Bình chọn"
                        else -> "" to ""
                    }
                    // Logging is skipped for the empty pair, but the click is still forwarded
                    // below.
                    if (label != "" && elementID != "")
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "chat_details",
                                elementID,
                                "Màn chats details",
                                label
                            ), it)

                    onClick?.invoke(moreAction)
                }
            }
        }

        /**
         * Partial rebind: runs the base implementation first, then applies only the change named
         * by a String payload. Non-String payloads and unknown strings change nothing in this
         * method.
         */
        override fun bindData(data: MoreConfigure, payload: Any) {
            super.bindData(data, payload)
            if (payload is String) {
                when (payload) {
                    // Both record-audio payloads set the microphone icon and text colour directly,
                    // without consulting data.disable.
                    PAYLOAD_UPDATE_ENABLE_RECORD_AUDIO -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_microphone)
                        itemBinding.tvMoreItmName.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                        )
                    }
                    PAYLOAD_UPDATE_DISABLE_RECORD_AUDIO -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_microphone_disable)
                        itemBinding.tvMoreItmName.setTextColor(
                            ContextCompat.getColor(itemView.context, R.color.internal_chat_detail_gray_disable)
                        )
                    }
                    PAYLOAD_UPDATE_DISABLE -> {
                        updateIconDisable(data)
                    }
                    PAYLOAD_UPDATE_ITEM_WIDTH ->{
                        updateItemWidth(data)
                    }
                }
            }
        }

        /**
         * A width of 0f means wrap content. Any other value is truncated to whole pixels, so
         * 120.7f becomes 120.
         */
        private fun updateItemWidth(data:MoreConfigure){
            val w = if(data.itemWidth == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else data.itemWidth.toInt()
            itemBinding.container.layoutParams.width = w
            itemBinding.container.requestLayout()
        }
        /**
         * Full bind: width, icon, name, primary colour and badge are set first. updateIconDisable
         * then overrides the icon and colour for disabled items, so it must stay after them.
         */
        override fun bindData(data: MoreConfigure, position: Int) {
            updateItemWidth(data)
            itemBinding.ivMoreItmIcon.setImageResource(data.icon)
            itemBinding.tvMoreItmName.setText(data.name)

            itemBinding.tvMoreItmName.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, R.color.colorPrimary)
            )

            // The badge is hidden for counts of zero or below, but its text is still set.
            itemBinding.countTv.show(data.count > 0)
            itemBinding.countTv.text = data.count.toString()

            val paddingDp = itemView.resources.getDimensionPixelSize(R.dimen.dp_2)

            // A count of 99 gets the circular background, while 100 and above get the rounded one.
            if(data.count < 100) {
                itemBinding.countTv.setBackgroundResource(R.drawable.circle_green_color_with_white_border)
            }else{
                itemBinding.countTv.setBackgroundResource(R.drawable.round_fill_green_background_with_white_border)
            }

            // Padding is reapplied after the background change because setting a background
            // resource can replace the view's padding with the drawable's own.
            itemBinding.countTv.setPadding(
                paddingDp,
                paddingDp,
                paddingDp,
                paddingDp
            )
            updateIconDisable(data)
            // This is posted so it runs after layout, when root.width holds the measured size
            // instead of 0 on a fresh view.
            itemBinding.root.post{ callback.invoke(position,itemBinding.root.width.toFloat())}
        }

        /**
         * Disabled items get a type-specific greyed icon, with ic_gray_close for types that have
         * none. Enabled items get data.icon back, which matters because holders are reused.
         */
        private fun updateIconDisable(more: MoreConfigure) {
            if (more.disable) {
                when (more.type) {
                    MoreAction.PRODUCT -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.internal_ic_bottom_product_disable)
                    }
                    MoreAction.LINK -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.internal_ic_link_order_bottom_disable)
                    }
                    MoreAction.GGOLD -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_ggold_disable)
                    }
                    MoreAction.APPOINTMENT -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_appointment_disable)
                    }
                    MoreAction.FILE -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_file_disable)
                    }

                    MoreAction.RECORDE -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_microphone_disable)
                    }
                    MoreAction.RECORD_AUDIO -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_internal_chat_detail_microphone_disable)
                    }

                    else -> {
                        itemBinding.ivMoreItmIcon.setImageResource(R.drawable.ic_gray_close)
                    }
                }
            } else {
                itemBinding.ivMoreItmIcon.setImageResource(more.icon)
            }

            // The text turns grey when disabled and primary when enabled, covering both cases on
            // every call.
            itemBinding.tvMoreItmName.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, if(more.disable) R.color.color_gray_ab else R.color.colorPrimary)
            )


        }
    }

    /**
     * Holder for the ADD_ORDER entry, which shows an indicator instead of a count badge.
     */
    class AddOrderVH(
        private val itemBinding: InternalItemAddOrderBinding,
        onClick: ((MoreAction) -> Unit)? = null,
        val callback: (Int,Float) -> Unit
    ) : ViewHolder<MoreConfigure>(itemBinding) {

        init {
            itemBinding.root.setOnClickListener {

                // Uses the same lookup and disabled check as MoreVH, but always logs one fixed
                // element id.
                val vh = (adapter as FastAdapter<MoreConfigure>).getItemFromPosition(layoutPosition)
                if (vh?.disable == true)
                    return@setOnClickListener

                vh?.type?.let { moreAction ->
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "chat_details",
                            "(chatOptions)_creat_pk",
                            "Màn chats details",
                            "Click adding order"
                        ), it
                    )

                    onClick?.invoke(moreAction)
                }
            }
        }

        /**
         * Indicator visibility comes from the companion flag isShowIndicator, which is the same
         * for every AddOrderVH in every MoreAdapter.
         */
        override fun bindData(data: MoreConfigure, position: Int) {
            itemBinding.addOrderIndicator.show(isShowIndicator)

            itemBinding.root.post{ callback.invoke(position,itemBinding.root.width.toFloat())}
        }

        override fun bindData(data: MoreConfigure, payload: Any) {
            if (payload is String) {
                when (payload) {
                    // This payload shows the indicator without setting isShowIndicator, so a later
                    // full bind resets visibility from the flag.
                    PAYLOAD_SHOW_ADD_ORDER_INDICATOR -> {
                        itemBinding.addOrderIndicator.show(true)
                    }
                }
            }

            // The base call runs after the payload handling here, the reverse order from MoreVH.
            super.bindData(data, payload)
        }
    }


    /**
     * The view type ids are what onItemViewType returns to pick a holder. The public payload
     * strings are for callers to pass when notifying single rows.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_ADD_ORDER = 1

        /**
         * Mutable state shared by all adapter instances. It must be set before a full bind of the
         * ADD_ORDER row for that bind to reflect it.
         */
        var isShowIndicator: Boolean = false
        private const val PAYLOAD_SHOW_ADD_ORDER_INDICATOR = "PAYLOAD_SHOW_ADD_ORDER_INDICATOR"
        const val PAYLOAD_UPDATE_ENABLE_RECORD_AUDIO = "PAYLOAD_UPDATE_ENABLE_RECORD_AUDIO"
        const val PAYLOAD_UPDATE_DISABLE_RECORD_AUDIO = "PAYLOAD_UPDATE_DISABLE_RECORD_AUDIO"
        const val PAYLOAD_UPDATE_DISABLE = "PAYLOAD_UPDATE_DISABLE"
        const val PAYLOAD_UPDATE_ITEM_WIDTH = "PAYLOAD_UPDATE_ITEM_WIDTH"
    }
}
