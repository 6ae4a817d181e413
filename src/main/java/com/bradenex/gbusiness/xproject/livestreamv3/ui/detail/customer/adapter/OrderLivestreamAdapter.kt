/*
 * Shows a scrolling list of livestream orders, one card per OrderLiveStreamModel, with the
 * customer, order id, status, delivery address, COD amount, products, note and a channel section
 * of color, reports, tags and favorite mark. The adapter reads and writes the dataList it was
 * given: refreshAll replaces its contents, refreshInsert appends, updateItems patches one order's
 * package and rebinds the whole card, and updateInfoItems merges per-channel info and rebinds only
 * the channel section. That partial rebind travels as the PAYLOAD_BIND_TAG payload, which the
 * three-argument onBindViewHolder sends to bindDataInfoChannelTag alone. Taps are reported through
 * OnClickListener with the model and the position captured at bind time.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCreateOrderLivestreamV3Binding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop as OrderPackageItemMoshop
import com.bradenex.ui.iobject.IColorDTO
import com.bradenex.ui.iobject.IReportDTO
import com.bradenex.utils.StringUtils
import com.google.gson.Gson

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The list passed in is cleared and appended to in place, so a caller holding the same list
 * reference sees every change the adapter makes.
 */
class OrderLivestreamAdapter(
    var dataList: MutableList<OrderLiveStreamModel>,
    var context: Context,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<OrderLivestreamAdapter.OrderViewHolder>() {

    companion object {
        /**
         * Payload for notifyItemChanged that keeps the card's current views without a full rebind.
         */
        const val PAYLOAD_REFRESH = "PAYLOAD_REFRESH"
        /**
         * Payload that rebinds only the color, report, tag and favorite views; updateInfoItems
         * sends it.
         */
        const val PAYLOAD_BIND_TAG = "PAYLOAD_BIND_TAG"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val viewExpand =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_create_order_livestream_v3, parent, false)
        return OrderViewHolder(viewExpand)
    }

    /**
     * Only the first payload is looked at, so when several changes are coalesced, later payloads
     * are ignored, and a non-null payload that matches neither constant does nothing.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.firstOrNull() != null) {
            when (payloads.firstOrNull()) {
                PAYLOAD_REFRESH -> {
                    // nothing to rebind
                }
                PAYLOAD_BIND_TAG -> {
                    bindDataInfoChannelTag(dataList[position], holder)
                }
            }
        } else {
            // An empty payload list means a full bind, which the base class routes to the
            // two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.setData(dataList[position], context, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class OrderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Every view access goes through ?. on this binding, so if bind() yields null, each bind
         * step quietly does nothing.
         */
        var binding: ItemCreateOrderLivestreamV3Binding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(
             model: OrderLiveStreamModel,
             context: Context,
             position: Int
        ) {
            // Full binding lives in the outer adapter method, so it can reach dataList and
            // listener.
            bindDataInfoChannel(model, this, context, position)
        }


    }

    /**
     * The list is replaced in place and every row is redrawn.
     */
    fun refreshAll(newData: List<OrderLiveStreamModel>) {
        this.dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Range insertion starts at the old size; for example, 10 rows plus 5 new gives an insertion
     * at 10 with count 5, which animates only the new rows.
     */
    fun refreshInsert(newData: List<OrderLiveStreamModel>) {
        val old = dataList.size
        dataList.addAll(newData)
        notifyItemRangeInserted(old, newData.size)
    }

    /**
     * The row is matched on both channel and orderID, because one channel can own several orders;
     * with no match the index is -1 and nothing changes or is notified.
     */
    fun updateItems(channel: String, postPkgId: String, packageItemObj: PackageItemMoshop) {
        dataList.firstOrNull { it.channel == channel && it.orderID == postPkgId }
            .let { item ->
                val index = dataList.indexOfFirst { it.channel == channel && it.orderID == postPkgId }
                if (index >= 0) {
                    // A Gson serialize and deserialize round trip converts between the two
                    // PackageItemMoshop classes, copying only the fields whose JSON names match in
                    // both.
                    item?.mPackage = Gson().fromJson(
                        Gson().toJson(packageItemObj),
                        OrderPackageItemMoshop::class.java
                    )
                    item?.address = packageItemObj.fullAddress
                    item?.name = packageItemObj.customerFullname
                    item?.phone = packageItemObj.customerTel
                    // No payload here, so the whole card is rebound with the new address, name,
                    // phone and package.
                    notifyItemChanged(index)
                }
            }
    }

    /**
     * For each channel in the map, every row of that channel is updated, not just the first, since
     * each order of a channel shows the same channel info.
     */
    fun updateInfoItems(mapInfoData: HashMap<String, InfoChannelDTO>) {
        mapInfoData.keys.forEach {channelName ->
            dataList.mapIndexedNotNull { index, item ->
                if (item.channel == channelName) Pair(index, item) else null
            }
                .map { (index, itemInput) ->
                    val item =
                        dataList.indexOfFirst { it.channel == itemInput.channel && it.orderID == itemInput.orderID }
                    // The lookup only gates the write; the changes go to the index taken from the
                    // paired item, which comes from the same list.
                    if (item >= 0) {
                        dataList[index].apply {
                            val infoItem = mapInfoData[channelName]
                            // A missing info entry resets the favorite flag to 0, which hides the
                            // favorite row.
                            this.isFavorite = infoItem?.isFavorite ?: 0

                            infoItem?.infoColorChannelData?.let {
                                // The incoming DTO is changed so that its bad-report flag is true
                                // when either the public or the own flag is true, with null
                                // counting as false.
                                it.isBadReport = (it.badReportPublic ?: false) || (it.isBadReport ?: false)
                                this.color = ColorChannelLSDTO(
                                    isBadReport = it.isBadReport ,
                                    isBlue = it.isBlue ,
                                    isPurple =it.isPurple ,
                                    isRed = it.isRed ,
                                    isGoodReport = it.isGoodReport,
                                    isSuperred = it.isSuperRed ,
                                    isYellow = it.isYellow ,
                                )
                            }
                             // A null or empty report list leaves the row's previous lastReports
                             // in place instead of clearing them; null fields become "" or 0.
                             infoItem?.lastReports?.takeIf { it.isNotEmpty() }?.map {
                                LastReportOfChannelLSDTO().apply {
                                    type = it.type ?: ""
                                    id = it.id?.toInt() ?: 0
                                    title = it.title ?: ""
                                }
                            }?.let {
                                this.lastReports = it
                            }

                             // Tags follow the same rule: an empty or missing list keeps the old
                             // tags.
                             infoItem?.tagChannelData?.takeIf { it.isNotEmpty() }?.map {
                                TagChannelLSDTO().apply {
                                    id = it.id ?: 0
                                    tagName = it.tagName ?: ""
                                }
                            }?.let {
                                this.listTag = it
                            }
                           }
                        // The partial payload redraws only the channel section and leaves the rest
                        // of the card as bound.
                        notifyItemChanged(index, PAYLOAD_BIND_TAG)
                    }
                }
        }

    }

    /**
     * Joins the channels of rows fromIndex (inclusive) to toIndex (exclusive) with commas; for
     * channels a, b, c and range 0..3 the result is "a,b,c". If fromIndex > toIndex or toIndex
     * exceeds the size, the result is an empty string, and duplicate channels are repeated.
     */
    fun getParamChannelsID(fromIndex: Int, toIndex: Int): String {
        val str = StringBuilder()
        str.append("")
        if (fromIndex <= toIndex && toIndex <= dataList.size) {
            dataList.subList(fromIndex, toIndex).forEachIndexed { index, user ->
                if (index < toIndex - fromIndex - 1) {
                    str.append(user.channel)
                    str.append(",")
                } else {
                    str.append(user.channel)
                }
            }
        }
        return str.toString()
    }

    /**
     * itemClick fires for a tap on the card, showDetail for a tap on the avatar or the name.
     */
    interface OnClickListener {
        fun itemClick(itemOrder: OrderLiveStreamModel, position : Int)
        fun showDetail(itemOrder: OrderLiveStreamModel, position : Int)
    }

    /**
     * Full bind of one card; it also sets click listeners, so it must run on every full rebind to
     * refresh the captured model and position.
     */
    fun bindDataInfoChannel
                (model: OrderLiveStreamModel, itemViewModelHolder: OrderViewHolder, context: Context, position: Int) {
        itemViewModelHolder.binding?.channelNameTV?.text = model.name
        val urlAvatar = model.avatar
        // An avatar URL that is not blank loads through Glide; otherwise a text preview made from
        // the name is shown in place of the image.
        if (urlAvatar.isNotBlank()) {
            itemViewModelHolder.binding?.avatarTv?.visibility = View.GONE
            itemViewModelHolder.binding?.channelAvatarIV?.visibility = View.VISIBLE
            itemViewModelHolder.binding?.channelAvatarIV?.let {
                GlideHelper.loadAvatar(urlAvatar, it)
            }
        } else {
            itemViewModelHolder.binding?.avatarTv?.visibility = View.VISIBLE
            itemViewModelHolder.binding?.channelAvatarIV?.visibility = View.GONE
            itemViewModelHolder.binding?.avatarTv?.text = Utils.genPreviewName(model.name, false)
        }

        // The phone label is only logged when tapped; it starts no call or chat here.
        if (!StringUtils.isEmpty(model.phone)) {
            itemViewModelHolder.binding?.tvPhone?.visibility = View.VISIBLE
            itemViewModelHolder.binding?.tvPhone?.text = model.phone
            itemViewModelHolder.binding?.tvPhone?.setOnClickListener {
                LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "cus_chat_order"),it)
            }
        } else {
            itemViewModelHolder.binding?.tvPhone?.visibility = View.GONE
        }

        // A null time is passed as an empty string rather than null.
        itemViewModelHolder.binding?.tvLastMessageTime?.text = DateTimeUtils.getTimeLive(model.time ?: "")

        // The address check icon is tinted with the primary color when the order has an address
        // and gray otherwise; the phone icon below follows the same rule.
        if (model.hasAddress) {
            itemViewModelHolder.binding?.checkAddressIV?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            itemViewModelHolder.binding?.checkAddressIV?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.color_7A7A7A
                )
            )
        }

        if (model.hasPhone) {
            itemViewModelHolder.binding?.checkPhoneIV?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            itemViewModelHolder.binding?.checkPhoneIV?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.color_7A7A7A
                )
            )
        }

        // The channel section is drawn from dataList[position], the same object as model on the
        // normal bind path.
        bindDataInfoChannelTag(dataList[position], itemViewModelHolder)

        // Only a package whose transport equals "road" exactly, case-sensitive, gets the truck
        // icon; a missing package or any other value shows the plane icon.
        val isRoad = (model.mPackage != null && model.mPackage?.transport != null && model.mPackage?.transport.equals(
            "road"
        ))
        if (isRoad) {
            itemViewModelHolder.binding?.imgVehicle?.setImageResource(R.drawable.ic_green_truck)
        } else {
            itemViewModelHolder.binding?.imgVehicle?.setImageResource(R.drawable.ic_plane_red)
        }

        // Without an order id, the label depends on batchStatus: "pending" gets one message and
        // every other value gets another.
        if (!StringUtils.isEmpty(model.orderID)) {
            itemViewModelHolder.binding?.tvOrderId?.text = "ĐH ${model.orderID}"
        } else {
            if ("pending" == model.batchStatus) {
                itemViewModelHolder.binding?.tvOrderId?.text = "Đơn hàng đang được xử lý"
            } else {
                itemViewModelHolder.binding?.tvOrderId?.text = "ĐH chưa cập nhật, để xử lý bạn vui lòng đẩy lại đơn hàng"
            }
        }
        itemViewModelHolder.binding?.txtStatus?.text = "Trạng thái: ${model.statusText}"

        val address = java.lang.StringBuilder()
        if (address.isNotEmpty()) {
            address.append(", ")
        }
        // Each part gets a ", " before it only if text is already present and the part itself is
        // non-empty; for example, first address "12 A", empty specific and street "B" gives "12 A,
        // B".
        address.append(model.mPackage?.customerFirstAddress ?: "")
        if (address.isNotEmpty() && !model.mPackage?.customer_specific.isNullOrEmpty()) {
            address.append(", ")
        }
        address.append(model.mPackage?.customer_specific ?: "")
        if (address.isNotEmpty() && !model.mPackage?.customer_street.isNullOrEmpty()) {
            address.append(", ")
        }
        address.append(model.mPackage?.customer_street ?: "")
        if (address.isNotEmpty() && !model.mPackage?.customer_ward.isNullOrEmpty()) {
            address.append(", ")
        }
        address.append(model.mPackage?.customer_ward ?: "")
        if (address.isNotEmpty() && !model.mPackage?.customer_district.isNullOrEmpty()) {
            address.append(", ")
        }
        address.append(model.mPackage?.customer_district ?: "")

        if (address.isNotEmpty() && !model.mPackage?.customer_province.isNullOrEmpty()) {
            address.append(", ")
        }
        address.append(model.mPackage?.customer_province ?: "")

        itemViewModelHolder.binding?.txtAddress?.text = "Địa chỉ: $address"

        var orderText = ""

        var txtMoney = "Tiền CoD: ${Utils.formatMoneyOrder(model.mPackage?.pickMoney)} đ"

        // Two or more products give "SP(n): name1, name2"; exactly one gives its name; none or no
        // package leaves orderText empty, so the line ends in " / ".
        if ((model.mPackage?.order?.size ?: 0) > 1) {
            val orderName = StringBuilder()
            model.mPackage?.order?.forEach {
                if (orderName.isNotEmpty()) {
                    orderName.append(", ")
                }
                orderName.append(it.productName)
            }
            model.mPackage?.order?.let {
                orderText = "SP(${it.size}): $orderName"
            }
        } else if (model.mPackage?.order?.size == 1) {
            orderText = "SP: ${model.mPackage?.order?.get(0)?.productName}"
        }

        itemViewModelHolder.binding?.txtCodProduct?.text = "$txtMoney / $orderText"

        // The note is shown only when non-empty, with line breaks turned into spaces so it stays
        // on one line.
        if (model.mPackage != null
            && model.mPackage?.message != null && (model.mPackage?.message!!.length > 0)
        ) {
            itemViewModelHolder.binding?.txtNote?.visibility = View.VISIBLE
            itemViewModelHolder.binding?.txtNote?.text = "Ghi chú: ${
                model.mPackage?.message?.replace(
                    "\n",
                    " "
                )
            }"
        } else {
            itemViewModelHolder.binding?.txtNote?.visibility = View.GONE
        }

        // The listeners capture model and position at the time of this bind.
        itemViewModelHolder.itemView.setOnClickListener {
            listener.itemClick(model, position)
        }

        // The avatar and the name both open the detail view, but only the avatar tap also writes
        // an action log.
        itemViewModelHolder.binding?.rlAvatar?.setOnClickListener {
            listener.showDetail(model, position)
            LogUserUtils.setLog(ActionLogModel("lives_detail", "","Màn chi tiết lives","edit_pk_enter"),it)
        }

        itemViewModelHolder.binding?.channelNameTV?.setOnClickListener {
            listener.showDetail(model, position)
        }
    }

    /**
     * Draws the channel section; both the full bind and the PAYLOAD_BIND_TAG partial bind call it,
     * so it must work on its own.
     */
    fun bindDataInfoChannelTag
        (order: OrderLiveStreamModel, itemViewModelHolder: OrderViewHolder) {
        itemViewModelHolder.binding?.displayTag?.visibility = View.GONE
        if (order.color != null) {
            // A null color skips bindColor, so the view keeps whatever colors it already shows.
            itemViewModelHolder.binding?.channelColor?.bindColor(order.color as IColorDTO)
        }

        // The tag display gets the screen width minus Utils.dip2px of 70f as its available width,
        // computed from the root view's context.
        val itemWidth = Utils.getScreenW(itemViewModelHolder.binding?.root?.context) - Utils.dip2px(itemViewModelHolder.binding?.root?.context, 70f)
        itemViewModelHolder.binding?.displayTag?.setData(null,order.lastReports as List<IReportDTO>, order.listTag, itemWidth)

        // The favorite row shows for any non-zero value, not just 1.
        if (order.isFavorite == 0) {
            itemViewModelHolder.binding?.llFavorite?.visibility = View.GONE
        } else {
            itemViewModelHolder.binding?.llFavorite?.visibility = View.VISIBLE
        }
    }

}
