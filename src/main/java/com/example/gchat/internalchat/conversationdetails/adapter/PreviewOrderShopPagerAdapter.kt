/*
 * Displays one page per tracked order, backed by a private list that setOrders replaces.
 * getItemCount reads the size of that list, and onBindViewHolder hands the order at each position
 * to the holder's bind. bind fills the text views from the order's packageDTO, loads a map image
 * and wires two clicks. The two callbacks come from the adapter's constructor and are shared by
 * every holder: an item click passes the whole order, and a map click passes only the order id,
 * which may be null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.getInfoOrder
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemPreviewOrderShopBinding
import com.example.gchat.utils.GlideHelper

import kotlin.math.roundToInt

class PreviewOrderShopPagerAdapter(
    val callback: (order: TrackingPackageDTO) -> Unit,
    val showMap: (orderId: Long?) -> Unit
) : RecyclerView.Adapter<PreviewOrderShopPagerAdapter.ShopOrderPreviewVH>() {

    /**
     * Backing list for all positions. Only setOrders changes its contents, and it keeps the same
     * list instance.
     */
    private var orders = arrayListOf<TrackingPackageDTO>()

    /**
     * The incoming elements are copied into the adapter's own list, so later changes to listOrders
     * do not reach it.
     */
    fun setOrders(listOrders: Collection<TrackingPackageDTO>) {
        orders.clear()
        orders.addAll(listOrders)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOrderPreviewVH {
        return ShopOrderPreviewVH(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_preview_order_shop, parent, false
            ),
            callback = callback,
            showMap = showMap,
        )
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ShopOrderPreviewVH, position: Int) {
        val order = orders[position]
        holder.bind(
            order = order,
        )
    }

    class ShopOrderPreviewVH(
        val binding: ItemPreviewOrderShopBinding,
        val callback: (order: TrackingPackageDTO) -> Unit,
        val showMap: (orderId: Long?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates its own mapper, which is used to convert the order properties shown
         * next to the customer name.
         */
        private val serverDataMapper = ServerDataMapper()

        //region Bind
        fun bind(
            order: TrackingPackageDTO,
        ) {
            binding.apply {
                // A null shop name falls back to "...", but a null packageDTO or order id is
                // written as "null", since Kotlin string templates print null that way.
                orderAliasTv.text =
                    "ĐH ${order.packageDTO?.order} / ${order.packageDTO?.shopName ?: "..."}"

                customerNameTv.bindData(
                    order.packageDTO?.customerFullname,
                    order.properties?.map {
                        serverDataMapper.convertPropertyDto(it)
                    }
                )

                orderStatusTv.text = "Trạng thái: ${order.packageDTO?.packageStatus}"
                // The text starts with a separator and joins the phone and province; a missing
                // value prints as "null".
                customerInforTv.text =
                    ", ${order.packageDTO?.customerTel}, ${order.packageDTO?.customerProvince}"
                pickMoneyTv.text =
                    order.packageDTO?.getInfoOrder(true)

                // The scale factor and the height from the dimension resource are passed to the
                // image loader unchanged.
                val scaleFactor: Float = 1.6666666f
                val destinationHeightTarget =
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_200)

                GlideHelper.loadUrlWithSizeCenterCrop(
                    order.packageDTO?.mapUrl ?: "",
                    mapview,
                    scaleFactor,
                    destinationHeightTarget
                )

                // Listeners are reassigned on every bind, so a recycled holder reports the order
                // it shows now and not an earlier one.
                itemView.setOnClickListener {
                    callback(order)
                }
                mapview.setOnClickListener {
                    showMap(order.packageDTO?.order)
                }
            }
        }
        //endregion Bind
    }
}
