/*
 * Shows one row per livestream customer in an option popup: selection state, phone, ordered
 * products, a built address, channel colour and tag badges, and a nested comment list. A full bind
 * goes from onBindViewHolder to CustomerViewHolder.setData. The payload strings instead redraw
 * only the tag badges, the selection look or the comment list. Callers own dataList and change it
 * through refreshAll, refreshInsert, updateInfoItems and updateSelected, which change models in
 * place and then notify with the matching payload. Clicks leave through the Onclick interface and
 * the function-typed properties; two of these are handed down to the nested comment adapter.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemOptionLivestreamBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.utils.safeSubList
import com.bradenex.ui.iobject.IReportDTO
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils

/**
 * dataList is held by reference, so refreshAll and refreshInsert change the same list object the
 * caller passed in.
 */
class OptionLivestreamAdapter(
    var dataList: MutableList<CustomerLiveStreamModel>,
) : RecyclerView.Adapter<OptionLivestreamAdapter.CustomerViewHolder>() {

    /**
     * These strings are the payloads given to notifyItemChanged. Each one picks a partial redraw
     * in the three-argument onBindViewHolder.
     */
    companion object {
        const val PAYLOAD_BIND_TAG = "PAYLOAD_BIND_TAG"
        const val PAYLOAD_REFRESH = "PAYLOAD_REFRESH"
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    /**
     * One selection callback serves three click targets in the row: llInfo, rcvProduct and
     * infoCustomer.
     */
    var onClick: Onclick? = null

    var onClickCreateOrder: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickPrintTotal: ((CustomerLiveStreamModel, Int) -> Unit)? = null
    /**
     * This and onClickDeleteComment are copied into each nested CommentCustomerOptionAdapter when
     * initAdapter runs. Setting them later only affects rows that are bound or refreshed after the
     * change.
     */
    var onClickPrintComment: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? = null
    /**
     * Called from the tvViewTotal click with the bound position and the model, after
     * model.isExpand has already been set to true.
     */
    var onLoadMoreComments: ((Int, CustomerLiveStreamModel) -> Unit)? = null
    var onClickAddProduct: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickCall: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickDeleteCustomer: ((CustomerLiveStreamModel, Int) -> Unit)? = null
    var onOpenProfile: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickDeleteComment: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? = null

    inner class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is nullable because DataBindingUtil.bind can return null, so every view
         * access below goes through safe calls.
         */
        var binding: ItemOptionLivestreamBinding? = null
        /**
         * model and mPosition are set only by setData. initAdapter and the click listeners read
         * them, so setData must run on a holder before either is used, or the lateinit model
         * throws.
         */
        private lateinit var model: CustomerLiveStreamModel
        private lateinit var productAdapter: CommentCustomerOptionAdapter
        /**
         * This is the position from the last full bind. Payload binds do not call setData, so they
         * leave it unchanged.
         */
        private var mPosition = 0

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: CustomerLiveStreamModel, position: Int) {
            this.model = model
            this.mPosition = position
            RequestOptions()

            // The nested comment list is rebuilt first, from the model that was just stored.
            initAdapter()
            binding?.channelNameTV?.text = model.name
            // This selection look is repeated in bindDataSelect, which the PAYLOAD_SELECTED path
            // uses. Both branches have to stay in step.
            if (model.isSelect) {
                binding?.ivSelected?.setImageResource(R.drawable.ic_select_bg)
                binding?.llInfo?.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.color_F1F1F1)
                )
            } else {
                binding?.ivSelected?.setImageResource(R.drawable.ic_uncheck_livestream)
                binding?.llInfo?.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.colorWhite)
                )
            }

            if (model.hasPhone) {
                binding?.ivCheckPhone?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                )
                binding?.tvPhone?.text = model.phone
                binding?.tvPhone?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            } else {
                binding?.ivCheckPhone?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.color_7A7A7A)
                )
                binding?.tvPhone?.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_666666))
                binding?.tvPhone?.text = "SĐT"
            }

            // Example: one plain item "Áo" with quantity 2 and one combo "Combo A" with
            // comboQuantity 1 give the text "Áo | SL2; Combo A | SL1" and the title "SP(2): ". A
            // single item keeps the plain "SP: " title.
            if (model.mPackage.order.isNullOrEmpty()) {
                binding?.tvProduct?.text = "Chưa có"
                binding?.tvTitleProduct?.text = "SP: "
                binding?.tvProduct?.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_gray_ios))
            } else {
                val stringBuilder = StringBuilder()
                for (orderItem: OrderItemMoshop in model.mPackage.order) {
                    // The separator goes before every entry except the first, so there is no
                    // trailing "; ".
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("; ")
                    }
                    // For a combo, comboName and comboQuantity are shown instead of productName
                    // and quantity.
                    if (orderItem.comboName.isNullOrEmpty()) {
                        stringBuilder.append(orderItem.productName + " | SL" + orderItem.quantity)
                    } else {
                        stringBuilder.append(orderItem.comboName + " | SL" + orderItem.comboQuantity)
                    }
                }

                if (model.mPackage.order.size > 1) {
                    binding?.tvTitleProduct?.text = String.format("SP(%s): ", model.mPackage.order.size)
                } else {
                    binding?.tvTitleProduct?.text = "SP: "
                }
                binding?.tvProduct?.text = stringBuilder.toString()
                binding?.tvProduct?.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorBlack))
            }

            // The address joins these parts in order with ", ": first address, specific, ward or
            // street, district, province. Example: first address "12 A", an empty specific, ward
            // "W", district "D" and province "P" give "12 A, W, D, P".
            val stringBuilderAddress = StringBuilder()
            val customer_first_address: String? = model.mPackage.customerFirstAddress
            val customer_ward: String? = model.mPackage.customer_ward
            // dùng customer_ward, nếu rỗng thì lấy customer_street
            val customer_street: String? = if (customer_ward.isNullOrEmpty()) {
                model.mPackage.customer_street
            } else {
                model.mPackage.customer_ward
            }

            val customer_specific: String? = model.mPackage.customer_specific
            if (!customer_first_address.isNullOrEmpty()) {
                stringBuilderAddress.append(model.mPackage.customerFirstAddress)
            }

            // nếu customer_specific không rỗng và khác "Khác" thì nối thêm vào địa chỉ
            if (!customer_specific.isNullOrEmpty() && !customer_specific.equals(
                    "Khác",
                    true
                )
            ) {
                // The builder is checked for emptiness so that no leading comma appears when the
                // earlier parts were blank.
                if (StringUtils.isEmpty(stringBuilderAddress.toString())) {
                    stringBuilderAddress.append(customer_specific)
                } else {
                    stringBuilderAddress.append(", ")
                    stringBuilderAddress.append(customer_specific)
                }
            }

            // nếu customer_ward hoặc customer_street không rỗng thì nối thêm vào địa chỉ
            if (!StringUtils.isEmpty(customer_street)) {
                if (StringUtils.isEmpty(stringBuilderAddress.toString())) {
                    stringBuilderAddress.append(customer_street)
                } else {
                    stringBuilderAddress.append(", ")
                    stringBuilderAddress.append(customer_street)
                }
            }

            if (!model.mPackage.customer_district.isNullOrEmpty()) {
                if (StringUtils.isEmpty(stringBuilderAddress.toString())) {
                    stringBuilderAddress.append(model.mPackage.customer_district)
                } else {
                    stringBuilderAddress.append(", ")
                    stringBuilderAddress.append(model.mPackage.customer_district)
                }
            }

            if (!model.mPackage.customer_province.isNullOrEmpty()) {
                if (StringUtils.isEmpty(stringBuilderAddress.toString())) {
                    stringBuilderAddress.append(model.mPackage.customer_province)
                } else {
                    stringBuilderAddress.append(", ")
                    stringBuilderAddress.append(model.mPackage.customer_province)
                }
            }

            // A non-empty address turns the icon primary-coloured and the text black. Otherwise
            // the placeholder text is shown in grey.
            if (stringBuilderAddress.isNotEmpty()) {
                binding?.ivCheckAddress?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                )
                binding?.tvAddress?.text = stringBuilderAddress.toString()
                binding?.tvAddress?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            } else {
                binding?.ivCheckAddress?.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.color_7A7A7A)
                )
                binding?.tvAddress?.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_666666))
                binding?.tvAddress?.text = "Địa chỉ"
            }

            // This matches the five-comment cut in initAdapter. With 6 comments and isExpand
            // false, the button shows and the row lists 5. After expansion it stays hidden.
            binding?.tvViewTotal?.visibility = if (model.commentCustomer.size > 5 && !model.isExpand) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The same badge drawing is used for PAYLOAD_BIND_TAG, so a full bind and a tag-only
            // refresh look the same.
            bindDataInfoChannel(model, this)
            initEvent()
        }

        /**
         * Each call builds a new nested adapter instead of updating the old one. The visible
         * comments come from model.isExpand: all comments when expanded, otherwise the first five
         * through safeSubList. It runs from setData and from PAYLOAD_REFRESH.
         */
        fun initAdapter() {
            itemView.context.let {
                RecyclerViewUtils.setupVerticalRecyclerView(it, binding?.rcvProduct)
            }

            val commentLists = if (model.isExpand) {
                model.commentCustomer
            } else {
                model.commentCustomer.safeSubList(0, 5)
            }

            // toMutableList gives the nested adapter its own list, so changes inside it do not
            // reach model.commentCustomer directly.
            productAdapter = CommentCustomerOptionAdapter(model, commentLists.toMutableList(), mPosition, true).apply {
                onClickPrintComment = this@OptionLivestreamAdapter.onClickPrintComment
                onClickDeleteComment = this@OptionLivestreamAdapter.onClickDeleteComment
            }
            binding?.rcvProduct?.adapter = productAdapter
            // Nested scrolling is off so that the inner comment list moves with the outer list
            // instead of scrolling by itself.
            binding?.rcvProduct?.isNestedScrollingEnabled = false
        }

        /**
         * Listeners are set again on every full bind. They read the holder's model and mPosition
         * fields when clicked, so they act on whatever row the holder last bound.
         */
        fun initEvent() {
            binding?.llInfo?.setOnClickListener {
                onClick?.selected(model, mPosition)
            }

            binding?.rcvProduct?.setOnClickListener {
                onClick?.selected(model, mPosition)
            }

            binding?.infoCustomer?.setOnClickListener {
                onClick?.selected(model, mPosition)
            }

            binding?.tvPhone?.setOnClickListener {

            }

            binding?.tvAddress?.setOnClickListener {

            }

            // This sets the expand flag, hides the button at once and tells the caller. It does
            // not rebuild the comment list itself; more comments appear only after a
            // PAYLOAD_REFRESH or a full bind runs initAdapter again.
            binding?.tvViewTotal?.setOnClickListener {
                model.isExpand = true
                binding?.tvViewTotal?.visibility = View.GONE
                onLoadMoreComments?.invoke(mPosition, model)
            }
        }

    }

    interface Onclick {
        fun selected(data: CustomerLiveStreamModel, position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView attaches item
        // views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_option_livestream, parent, false)
        return CustomerViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    override fun onBindViewHolder(
        holder: CustomerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Each payload redraws its own part of the row. With no payload, super falls back to the
        // full onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can arrive together for one bind. Each is handled in order, and any
            // other value is ignored.
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_REFRESH -> {
                        // initAdapter uses the model stored at the last setData, not
                        // dataList[position].
                        holder.initAdapter()
                    }
                    PAYLOAD_BIND_TAG -> {
                        bindDataInfoChannel(dataList[position], holder)
                    }
                    PAYLOAD_SELECTED -> {
                        bindDataSelect(dataList[position], holder)
                    }
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The list is cleared and refilled in place, and then the whole list is notified, so every
     * visible row rebinds fully.
     */
    fun refreshAll(newData: List<CustomerLiveStreamModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }


    fun refreshInsert(newData: List<CustomerLiveStreamModel>) {
        // Example: with 10 rows and 3 new items, rows 10 to 12 are announced as inserted. Existing
        // positions do not change, so stored mPosition values stay valid.
        val position = dataList.size
        dataList.addAll(newData)
        notifyItemRangeInserted(position, newData.size)
    }


    /**
     * Each key of mapInfoData is a channel id. Rows whose channel matches it get their favourite
     * flag, colour, last reports and tags copied from the DTO, and then only their badges are
     * redrawn.
     */
    fun updateInfoItems(mapInfoData: HashMap<String, InfoChannelDTO>) {
        val listChannelToUpdate = mapInfoData.keys
        for (newChannel in listChannelToUpdate) {
            val listToUpdate = dataList.filter {
                it.channel == newChannel
            }.toList()

            // update item
            for (i in listToUpdate) {
                val indexToUpdate = dataList.indexOfFirst { it.channel == i.channel }
                if (indexToUpdate >= 0) {
                    val itemToUpdate = dataList[indexToUpdate]
                    // A null isFavorite is stored as 0, which hides llFavorite in
                    // bindDataInfoChannel.
                    itemToUpdate.isFavorite = mapInfoData[newChannel]?.isFavorite ?: 0
                    mapInfoData[newChannel]?.infoColorChannelData?.let {
                        // A public bad report is folded into isBadReport on the incoming DTO
                        // before the colour object is built, so either flag marks the channel as
                        // bad.
                        it.isBadReport = it.badReportPublic == true || it.isBadReport == true
                        itemToUpdate.color = ColorChannelLSDTO(
                            it.isBadReport,
                            it.isBlue,
                            it.isPurple,
                            it.isRed,
                            it.isGoodReport,
                            it.isSuperRed,
                            it.isYellow
                        )
                    }
                    // Reports are replaced only when the new list is non-empty. Null or empty data
                    // keeps the old reports, and null fields in each entry become "" or 0.
                    if (mapInfoData[newChannel]?.lastReports != null &&
                        mapInfoData[newChannel]?.lastReports?.isNotEmpty() == true
                    ) {
                        val lastReportLivestream = mapInfoData[newChannel]?.lastReports?.map {
                            LastReportOfChannelLSDTO().apply {
                                type = it.type ?: ""
                                id = it.id ?: 0
                                title = it.title ?: ""
                            }
                        }.orEmpty()
                        // The assignment goes through lastReports?.let, so it happens only when
                        // the row already has a non-null list; a null list stays null. The same
                        // rule applies to listTag below.
                        itemToUpdate.lastReports = itemToUpdate.lastReports?.let { lastReportLivestream }
                    }
                    if (mapInfoData[newChannel]?.tagChannelData != null &&
                        mapInfoData[newChannel]?.tagChannelData?.isNotEmpty() == true
                    ) {
                        val listTagUpdate = mapInfoData[newChannel]?.tagChannelData?.map {
                            TagChannelLSDTO().apply {
                                id = it.id ?: 0
                                tagName = it.tagName ?: ""
                            }
                        }.orEmpty()
                        itemToUpdate.listTag = itemToUpdate.listTag?.let { listTagUpdate }
                    }
                    // PAYLOAD_BIND_TAG redraws only the badges and favourite marker, so the
                    // comment list and its scroll state are left alone.
                    notifyItemChanged(indexToUpdate, PAYLOAD_BIND_TAG)
                }
            }
        }
    }

    /**
     * Only notifies rows with a matching channel. The redraw reads isSelect from
     * dataList[position], so the flag has to be set on the models in dataList, not only on the
     * passed list.
     */
    fun updateSelected( list: ArrayList<CustomerLiveStreamModel>) {
        for (i in list) {
            val indexToUpdate = dataList.indexOfFirst { it.channel == i.channel }

            notifyItemChanged(indexToUpdate, PAYLOAD_SELECTED)
        }
    }

    /**
     * Draws the same selected or unselected look as setData; PAYLOAD_SELECTED uses it.
     */
    fun bindDataSelect(channel: CustomerLiveStreamModel, holder: CustomerViewHolder) {
        if (channel.isSelect) {
            holder.binding?.ivSelected?.setImageResource(R.drawable.ic_select_bg)
            holder.binding?.llInfo?.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.color_F1F1F1)
            )
        } else {
            holder.binding?.ivSelected?.setImageResource(R.drawable.ic_uncheck_livestream)
            holder.binding?.llInfo?.setBackgroundColor(
                ContextCompat.getColor(holder.itemView.context, R.color.colorWhite)
            )
        }
    }

    fun bindDataInfoChannel(
        channel: CustomerLiveStreamModel,
        holder: CustomerViewHolder,
    ) {
        // displayTag is hidden before its data is set below.
        holder.binding?.displayTag?.visibility = View.GONE

        // The colour view is redrawn only when the model has colour data.
        channel.color?.let { colorData ->
            holder.binding?.channelColor?.bindColor(colorData)
        }

        // The tag area is given the screen width minus 70 dp, as converted by Utils.dip2px. For
        // example, a 1080 px screen where 70 dp comes to 210 px gives 870.
        val maxWidth = Utils.getScreenW(holder.itemView.context) - Utils.dip2px(holder.itemView.context, 70f)

        holder.binding?.displayTag?.setData(
            null,
            channel.lastReports as List<IReportDTO>,
            channel.listTag,
            maxWidth
        )

        // An isFavorite of 0 hides the favourite marker, and any other value shows it.
        if (channel.isFavorite == 0) {
            holder.binding?.llFavorite?.visibility = View.GONE
        } else {
            holder.binding?.llFavorite?.visibility = View.VISIBLE
        }
    }


}
