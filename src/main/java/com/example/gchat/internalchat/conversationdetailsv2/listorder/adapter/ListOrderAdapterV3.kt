/*
 * Shows a paged list of customer orders, where a display type derived from each order's server
 * status decides the row's layout and what its clicks do. onBindViewHolder maps the status to that
 * type, lets VH.bindData fill texts and visibility, and then wires the buttons and clickable areas
 * to the ListOrderDialog callback. Rows of type 5 list the post's comments. Each comment has a
 * more-options button that reports the item, the comment index and the row position, which
 * deleteCmt later takes to drop that comment and redraw the row. The showIGHTKInvite flag is fixed
 * at construction and, when true, greys out and disables send-order on every row.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemListOrderCmtFbBinding
import com.example.gchat.databinding.ItemListOrderV3Binding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetailsv2.listorder.ListOrderDialog
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.bradenex.utils.StringUtils
import java.text.SimpleDateFormat

class ListOrderAdapterV3(
    private val showIGHTKInvite: Boolean,
    private val callbackAction: ListOrderDialog.ListOrderActionCallback
) : PagingDataAdapter<OrderByCustomerResponse, ListOrderAdapterV3.VH>(DiffUtilCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_order_v3, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null item, as paging returns for a placeholder, leaves the row as it was last bound.
        val data = getItem(position) ?: return

        // Maps the server status value to a display type from 1 to 8, which decides layout and
        // click handling. Any unlisted value, including a null status, becomes 8.
        val number = when (data.status?.statusValue) {
            null -> 8
            322 -> 1
            320 -> 2
            311, 312, 313, 315 -> 3
            31 -> 4
            330 -> 5
            30 -> 6
            321 -> 7
            else -> 8
        }

        // Texts and visibility are set first; the listeners below are set again on each bind, so a
        // recycled row never keeps the click targets of its previous order.
        holder.bindData(data, number, position)

        holder.binding?.apply {
            // When showIGHTKInvite is true the button is drawn grey and its click below does
            // nothing, though it stays visible.
            sendOrder.setBackgroundResource(
                if (!showIGHTKInvite) R.drawable.bg_border_radius_2dp_green
                else R.drawable.bg_border_radius_2dp_gray
            )

            root.context?.let {
                tvSendOrder.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (!showIGHTKInvite) R.color.colorPrimary else R.color.tag_gray
                    )
                )
            }

            sendOrder.setOnClickListener {
                if (!showIGHTKInvite) {
                    callbackAction.actionSendOrder(data)
                }
            }

            createOrder.setOnClickListener { callbackAction.actionCreateOrder(data) }

            // These five areas share one listener: type 5 opens the post with -1 as the second
            // argument, type 8 opens the order detail, and every other type ignores the click.
            arrayOf(
                layoutAlias,
                layoutTvName,
                layoutCmtFb,
                tvMoney,
                tvStatus
            ).forEach {
                it.setOnClickListener {
                    if (number == 5) {
                        callbackAction.actionMoveToPost(data, -1)
                    }
                    if (number == 8) {
                        callbackAction.actionShowDetailOrder(data)
                    }
                }
            }
        }

        // Only type 8 reacts to a tap on the rest of the row.
        holder.itemView.setOnClickListener {
            if (number == 8) {
                callbackAction.actionShowDetailOrder(data)
            }
        }
    }

    /**
     * Removes comment indexCmt from the item at position and rebinds that row so the comment views
     * are rebuilt. Any failure, such as an index out of range or a missing comment list, is
     * swallowed and leaves the list unchanged.
     */
    fun deleteCmt(position: Int, indexCmt: Int) {
        try {
            val item = this.snapshot().get(position)
            item?.post?.comments?.removeAt(indexCmt)
            notifyItemChanged(position)
        } catch (_: Exception) {

        }
    }


    /**
     * Both checks use equals, so an order whose fields change is treated as a different item
     * rather than as the same item with new content.
     */
    object DiffUtilCallBack : DiffUtil.ItemCallback<OrderByCustomerResponse>() {
        override fun areItemsTheSame(
            oldItem: OrderByCustomerResponse,
            newItem: OrderByCustomerResponse
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OrderByCustomerResponse,
            newItem: OrderByCustomerResponse
        ) = oldItem == newItem

    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every view access in this adapter goes through a safe call.
         */
        val binding = DataBindingUtil.bind<ItemListOrderV3Binding>(itemView)

        fun bindData(item: OrderByCustomerResponse, typeNumber: Int, position: Int) {
            binding?.apply {
                // Without a package number, types 4, 5 and 6 get a longer label, and all other
                // types get the bare prefix.
                tvAlias.text = if (item.pkgOrder != null) "ĐH ${item.pkgOrder}"
                else {
                    if (listOf(4, 5, 6).contains(typeNumber)) "ĐH đang chốt"
                    else "ĐH"
                }

                if (typeNumber == 5) {
                    tvStatus.isVisible = false
                    tvName.text = "“${item.post?.content ?: "Bài viết chưa có nội dung"}"
                    tvDot.isVisible = true
                    tvMoney.isVisible = false
                    layoutCmtFb.isVisible = true
                    if (item.products.isEmpty()) tvProducts.isVisible = false
                    else {
                        tvProducts.isVisible = true
                        tvProducts.text = "SP : ${getProductList(item)}"
                    }

                    // A recycled holder still holds the previous order's comment rows, so they are
                    // cleared first to keep comments from piling up.
                    cmtFb.removeAllViews()

                    // Each comment layout is inflated straight into cmtFb. Its index is what
                    // actionShowMorePopup reports and what deleteCmt later removes.
                    item.post?.comments?.forEachIndexed { index, comment ->
                        val itemCommentBinding = ItemListOrderCmtFbBinding.inflate(
                            LayoutInflater.from(layoutCmtFb.context),
                            cmtFb,
                            true
                        )

                        itemCommentBinding.tvCmtFb.text = comment.getCommentText()
                        itemCommentBinding.tvTimeStamp.text = getDateTimeString(comment.sendAt)

                        itemCommentBinding.ibMoreOption.setOnClickListener {
                            callbackAction.actionShowMorePopup(item, index, position)
                        }

                    }
                } else {
                    tvDot.isVisible = false
                    tvStatus.isVisible = true
                    tvStatus.text = "Trạng thái: ${item.status?.statusText ?: null}"
                    tvName.text = "Tên: ${getNameField(item)}"
                    tvMoney.isVisible = true
                    tvMoney.text = getMoneyField(typeNumber, item)

                    layoutCmtFb.isVisible = false

                }

                // Type 8 always takes the else branch above, so tvStatus starts with the
                // 12-character "Trạng thái: " label. The span colours exactly that label black and
                // leaves the status text green.
                val itemUnPub = typeNumber == 8
                if (itemUnPub) {
                    createOrder.isVisible = false
                    tvStatus.setTextColor(Color.parseColor("#00904A"))
                    val spannable: Spannable = SpannableString(tvStatus.text)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        12,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvStatus.setText(spannable, TextView.BufferType.SPANNABLE)

                } else {
                    createOrder.isVisible = true
                    tvStatus.setTextColor(Color.BLACK)
                }
                // send-order and create-order are never shown together: type 8 gets only
                // send-order, and every other type gets only create-order.
                sendOrder.isVisible = itemUnPub

            }
        }

        /**
         * Only the label differs by type. A null codMoney shows as 0, and the product names follow
         * after " / SP: ".
         */
        private fun getMoneyField(
            typeNumber: Int?,
            item: OrderByCustomerResponse
        ): String {
            val price = if (typeNumber == 8) {
                "Tiền CoD: ${Utils.formatMoney(item.codMoney ?: 0L)}đ / SP: ${getProductList(item)}"
            } else {
                "Tiền dự kiến: ${Utils.formatMoney(item.codMoney ?: 0L)}đ / SP: ${getProductList(item)}"
            }
            return price
        }

    }

    // Joins the non-blank customer name, phone and address with ", "
    private fun getNameField(item: OrderByCustomerResponse): String {
        val name = StringBuilder()
        if (!item.customerName.isNullOrBlank()) {
            name.append(item.customerName)
        }
        if (!item.customerTel.isNullOrBlank()) {
            if (!name.isBlank()) name.append(", ")
            name.append(item.customerTel)
        }
        if (!item.customerAddress.isNullOrBlank()) {
            if (!name.isBlank()) name.append(", ")
            name.append(item.customerAddress)
        }
        return name.toString()
    }


    /**
     * Joins product names with ", ", so names A and B give "A, B". The separator is added only
     * once the text is non-empty, and no products give an empty string.
     */
    private fun getProductList(item: OrderByCustomerResponse): String {
        val product = StringBuilder()
        item.products.indices.forEach { i ->
            if (!StringUtils.isEmpty(product.toString())) {
                product.append(", ")
            }
            product.append(item.products[i].productName)
        }
        return product.toString()
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" timestamp and rewrites it as "HH:mm dd/MM". A null or
     * unparsable value yields an empty string.
     */
    private fun getDateTimeString(time: String?): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateTimeFormat = SimpleDateFormat("HH:mm dd/MM")
        var dateTime = ""
        try {
            dateTime = simpleDateTimeFormat.format(simpleDateFormat.parse(time))
        } catch (_: Exception) {
        }
        return dateTime

    }

}
