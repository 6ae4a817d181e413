/*
 * Renders a fixed list of orders as RecyclerView rows: the inner VH holder fills each row from an
 * OrderModel, and the adapter wires the row's buttons and the row itself to a caller-supplied
 * OnPackageOrderSelected listener. Every click handler first logs an ActionLogModel through
 * LogUserUtils and then passes that row's model to the listener. The showIGHTKInvite flag, fixed
 * at construction, turns the send button gray and stops it from forwarding orders. The listener
 * must be set with setOnPackageOrderSelected, or clicks will only log.
 */
package com.example.gchat.internalchat.conversationdetails.listorder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemListOrderV2Binding
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.StringUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class ListOrderAdapterV2(
    private val mOrderItemObjs: List<OrderModel>,
    private val showIGHTKInvite: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnPackageOrderSelected is called; every handler reaches it through a safe
     * call, so with no listener a click only logs.
     */
    private var mOnPackageOrderSelected: ListOrderAdapterV2.OnPackageOrderSelected? = null

    /**
     * Callbacks for the send and create buttons and for a tap anywhere on the row; each receives
     * the model of the row that was bound.
     */
    interface OnPackageOrderSelected {
        fun sendOrder(item: OrderModel)
        fun createOrder(item: OrderModel)
        fun onOrderSelected(orderModel: OrderModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_order_v2,
                parent,
                false
            )
        )
    }

    /**
     * Each bind replaces the row's click listeners, so a recycled view reports the model at its
     * new position rather than the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mOrderItemObjs[position]
        if (holder is VH) {
            holder.bindData(model)
            // Hides the divider only on the last row: with 3 orders, position 2 gets GONE while
            // positions 0 and 1 stay VISIBLE.
            holder.binding?.line?.visibility =
                if (position == mOrderItemObjs.size - 1) View.GONE else View.VISIBLE
            // When showIGHTKInvite is true, the send button gets a gray background and gray text,
            // matching the click handler below, which then skips sendOrder.
            holder.binding?.sendOrder?.setBackgroundResource(
                if (!showIGHTKInvite) R.drawable.bg_border_radius_2dp_green else R.drawable.bg_border_radius_2dp_gray
            )
            holder.binding?.root?.context?.let {
                holder.binding?.tvSendOrder?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (!showIGHTKInvite) R.color.colorPrimary else R.color.tag_gray
                    )
                )
            }

            holder.binding?.sendOrder?.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "chat_details",
                        "send_pk",
                        "Màn chats details",
                        "Gửi ĐH"
                    ), it
                )
                // The tap is logged even when the flag blocks forwarding the order.
                if (!showIGHTKInvite) {
                    this.mOnPackageOrderSelected?.sendOrder(model)
                }
            }

            holder.binding?.createOrder?.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "chat_details",
                        "expand_create_pk_enter",
                        "Màn chats details",
                        "Click vào tạo đơn tại Yêu cầu đặt hàng"
                    ), it
                )
                this.mOnPackageOrderSelected?.createOrder(model)
            }

        }
        // Set outside the VH check, so it applies to every holder; isPurchaseRequestOrder selects
        // both the logged action name and its label.
        holder.itemView.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    if (model.isPurchaseRequestOrder) "to_order_request_enter" else "popup_pk_detail_enter",
                    "Màn chats details",
                    if (model.isPurchaseRequestOrder) "Click đi đến Yêu cầu đặt hàng" else "Click đi đến chi tiết đơn hàng"
                ), it
            )
            this.mOnPackageOrderSelected?.onOrderSelected(model)
        }
    }

    override fun getItemCount(): Int {
        return mOrderItemObjs.size
    }

    fun setOnPackageOrderSelected(onPackageOrderSelected: OnPackageOrderSelected?) {
        mOnPackageOrderSelected = onPackageOrderSelected
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var binding: ItemListOrderV2Binding? = null
        /**
         * Does nothing if binding is null. The send and create buttons never show together:
         * isPurchaseRequestOrder decides which one is visible.
         */
        fun bindData(item: OrderModel) {
            binding?.let {
                it.sendOrder.isVisible =
                    !item.isPurchaseRequestOrder
                it.tvAlias.text = "ĐH ${item.order}"
                it.createOrder.isVisible =
                    item.isPurchaseRequestOrder
                it.tvName.text = "Tên: ${getOrderInfo(item)}"
                // Purchase requests show total, under a label chosen by isCustomerAcknowledged;
                // other orders show pickMoney, with null treated as 0.
                val getMoney = if (item.isPurchaseRequestOrder) {
                    if (item.isCustomerAcknowledged) {
                        "Tổng tiền: ${Utils.formatMoney(item.total)}đ"
                    } else
                        "Tiền dự kiến: ${Utils.formatMoney(item.total)}đ"
                } else {
                    "Tiền CoD: ${Utils.formatMoney(item.pickMoney ?: 0)}đ"
                }
                it.tvContent.text = "$getMoney / SP: ${getProductList(item)}"
                it.tvStatus.text = "Trạng thái: ${item.status}"
            }

        }


        /**
         * Joins the non-blank name, phone and province with ", " and leaves no stray separators: a
         * blank name, tel 0901 and province HN give "0901, HN", and all blank gives an empty
         * string.
         */
        private fun getOrderInfo(item: OrderModel): String {
            val sb = StringBuilder()
            if (!item.customerFullname.isNullOrBlank()) {
                sb.append(item.customerFullname)
            }
            if (!item.customerTel.isNullOrBlank()) {
                if (sb.isNotBlank())
                    sb.append(", ")
                sb.append(item.customerTel)
            }
            if (!item.customer_province.isNullOrBlank()) {
                if (sb.isNotBlank())
                    sb.append(", ")
                sb.append(item.customer_province)
            }
            return sb.toString()
        }

        /**
         * Lists product names in list order, separated by ", "; an empty product list yields an
         * empty string.
         */
        fun getProductList(data: OrderModel): String {
            val sbExtra = StringBuilder()
            val size = data.listProducts.size
            for (i in 0 until size) {
                if (!StringUtils.isEmpty(sbExtra.toString())) {
                    sbExtra.append(", ")
                }
                sbExtra.append(data.listProducts[i].productName)
            }
            return sbExtra.toString()
        }

        /**
         * Runs after the binding property's null initializer because it is declared later; moving
         * it above that property would let the initializer reset binding to null.
         */
        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
