/*
 * Binds a RecyclerView of livestream customers, one row per CustomerLiveStreamModel. Each row
 * shows an avatar, phone, order summary, joined address, print state, tags and favorite mark, plus
 * a nested list of up to five comments unless the row is expanded. The host sets the nullable
 * lambda fields, and the view holder's click listeners forward to them with the row's model and
 * position. Rows are fully bound by setData, or partly rebound through the payload strings in the
 * companion. updateInfoItems changes models in place and then posts PAYLOAD_BIND_TAG. The isExpand
 * and isPrinting flags live on each model, so they survive view recycling and are reread on every
 * bind.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCustomerLivestreamV3Binding
import com.bradenex.gbusiness.utils.PhoneUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CommentCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.utils.safeSubList
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.iobject.IReportDTO
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * dataList is stored as given, not copied, so refreshAll and refreshInsert change the caller's own
 * list in place.
 */
class CustomerLivestreamAdapter(
    var dataList: MutableList<CustomerLiveStreamModel>
) : RecyclerView.Adapter<CustomerLivestreamAdapter.CustomerViewHolder>() {

    /**
     * These strings go to notifyItemChanged as payloads, and the three-argument onBindViewHolder
     * maps each to a partial rebind. In this adapter only updateInfoItems posts one,
     * PAYLOAD_BIND_TAG.
     */
    companion object {
        const val PAYLOAD_BIND_TAG = "PAYLOAD_BIND_TAG"
        const val PAYLOAD_BIND_PRODUCT = "PAYLOAD_BIND_PRODUCT"
        const val PAYLOAD_REFRESH = "PAYLOAD_REFRESH"
    }

    /**
     * Every callback is nullable and called with ?.invoke, so a callback left unset makes its
     * click do nothing apart from the logging.
     */
    var onOpenProfile: ((CustomerLiveStreamModel) -> Unit)? = null
    var onOpenDetail: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickCall: ((CustomerLiveStreamModel) -> Unit)? = null
    var onClickCreateOrder: ((CustomerLiveStreamModel) -> Unit)? = null
    /**
     * The add-product row calls this with the holder's stored position first and the model second.
     */
    var clickAddProduct: ((Int, CustomerLiveStreamModel) -> Unit)? = null
    var onClickDeleteCustomer: ((CustomerLiveStreamModel, Int) -> Unit)? = null
    var onClickPrintTotal: ((CustomerLiveStreamModel, Int) -> Unit)? = null
    var onLoadMoreComments: ((Int, CustomerLiveStreamModel) -> Unit)? = null
    /**
     * The adapter never calls these three comment callbacks itself. initAdapter copies their
     * current values into each nested CommentCustomerAdapter, so they should be set before rows
     * bind. A row bound earlier keeps the old value until it is rebound.
     */
    var onClickAddAddress: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? =
        null
    var onClickPrintComment: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? =
        null
    var onClickDeleteComment: ((CustomerLiveStreamModel, Int, CommentCustomerModel, Int) -> Unit)? =
        null
    var onClickAddProduct: ((Int, CustomerLiveStreamModel) -> Unit)? = null

    /**
     * The class is inner so its click handlers and initAdapter can read the adapter's callback
     * fields directly.
     */
    inner class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCustomerLivestreamV3Binding? = null
        private lateinit var productAdapter: CommentCustomerAdapter
        /**
         * This is the adapter position captured at the last full bind and passed to the callbacks.
         * Payload rebinds do not update it. refreshInsert only appends, so the positions of
         * existing rows do not shift.
         */
        private var mPosition = 0

        /**
         * Set first thing in setData. initAdapter, setPrintStatus and every click handler read it,
         * so calling any of them before setData throws UninitializedPropertyAccessException.
         */
        lateinit var model: CustomerLiveStreamModel

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        /**
         * model and position are stored before the Glide request because the load listener and
         * initAdapter read them. The same row then fills its text fields, print state and tags,
         * and reattaches its listeners last.
         */
        fun setData(model: CustomerLiveStreamModel, mPosition: Int) {
            this.model = model
            this.mPosition = mPosition
            Glide.with(itemView.context)
                .load(model.avatar)
                .thumbnail(0.3f)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(com.bradenex.shopbase.R.drawable.ic_user_2)
                        .placeholder(com.bradenex.shopbase.R.drawable.ic_user_2)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .circleCrop()
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.avatarTv?.visibility = View.VISIBLE
                        binding?.avatarTv?.text =
                            com.example.gchat.internalchat.Utils.getChannelName(this@CustomerViewHolder.model.name)
                        return false
                    }

                    // Hiding the text fallback on success matters for a recycled holder whose
                    // earlier row failed to load. Returning false lets Glide put the drawable into
                    // the target.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding?.avatarTv?.visibility = View.GONE
                        return false
                    }
                })
                .into(binding?.channelAvatarIV!!)

            // A new nested comment adapter is built on every full bind, so the collapse state and
            // callbacks are taken fresh from the current model.
            initAdapter()
            binding?.apply {
                channelNameTV.setText(model.name)
                // hasPhone alone decides the tint and text. With no phone, the icons go grey and
                // the "SĐT" placeholder is shown whatever model.phone holds.
                if (model.hasPhone) {
                    ivCheckPhone.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    ivCall.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    tvPhone.text = PhoneUtils.getValidPhoneNumber2(model.phone)
                    tvPhone.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                } else {
                    ivCheckPhone.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_7A7A7A
                        )
                    )
                    ivCall.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_7A7A7A
                        )
                    )
                    tvPhone.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_666666
                        )
                    )
                    tvPhone.text = "SĐT"
                }

                // Example: an order of [combo "A" with comboQuantity 2, product "B" with quantity
                // 1] gives "A | SL2; B | SL1" and the title "SP(2):". A combo name takes
                // precedence over the product name. A null or empty order clears the text and
                // shows the add-product link.
                val order = model.mPackage?.order
                if (order.isNullOrEmpty()) {
                    tvProduct.text = ""
                    tvTitleProduct.text = "SP:"

                    tvAddProduct.visibility = View.VISIBLE
                } else {
                    // This formatting matches bindDataProductChannel, so a change to one must be
                    // mirrored in the other to keep full and payload binds alike.
                    val strOrder = StringBuilder()
                    for (item in model.mPackage?.order!!) {
                        if (strOrder.isNotEmpty()) strOrder.append("; ")
                        if (!item.comboName.isNullOrEmpty()) strOrder.append(item.comboName + " | SL" + item.comboQuantity)
                        else strOrder.append(item.productName + " | SL" + item.quantity)
                    }
                    if (model.mPackage?.order!!.size > 1) tvTitleProduct.text =
                        String.format("SP(%s):", model.mPackage?.order!!.size)
                    else tvTitleProduct.text = "SP:"

                    tvProduct.text = strOrder.toString()
                    tvAddProduct.visibility = View.GONE
                }

                // The address is joined with ", " in this order: first address, specific part,
                // ward, district, province. Example: "12 Road", specific "Khác", empty ward,
                // street "S", district "D", province "P" gives "12 Road, S, D, P".
                val strAddress = StringBuilder()
                if (!model.mPackage?.customerFirstAddress.isNullOrEmpty()) strAddress.append(
                    model.mPackage?.customerFirstAddress
                )

                // A specific part equal to "Khác" in any letter case is left out of the address.
                if (!model.mPackage?.customer_specific.isNullOrEmpty() && !model.mPackage?.customer_specific.equals(
                        "Khác",
                        ignoreCase = true
                    )
                ) {
                    if (StringUtils.isEmpty(strAddress.toString())) strAddress.append(model.mPackage?.customer_specific)
                    else strAddress.append(", ").append(model.mPackage?.customer_specific)
                }
                // The street is used only when the ward is null or empty. It never appears
                // together with a ward.
                val ward = if (model.mPackage?.customer_ward.isNullOrEmpty()) {
                    model.mPackage?.customer_street
                } else model.mPackage?.customer_ward
                if (!StringUtils.isEmpty(ward)) {
                    if (StringUtils.isEmpty(strAddress.toString())) strAddress.append(
                        ward
                    )
                    else strAddress.append(", ").append(ward)
                }

                if (!model.mPackage?.customer_district.isNullOrEmpty()) {
                    if (StringUtils.isEmpty(strAddress.toString())) strAddress.append(
                        model.mPackage?.customer_district
                    )
                    else strAddress.append(", ").append(model.mPackage?.customer_district)
                }

                if (!model.mPackage?.customer_province.isNullOrEmpty()) {
                    if (StringUtils.isEmpty(strAddress.toString())) strAddress.append(
                        model.mPackage?.customer_province
                    )
                    else strAddress.append(", ").append(model.mPackage?.customer_province)
                }

                // One non-empty part is enough to tint the address icon. With no parts, the "Địa
                // chỉ" placeholder is shown in grey.
                if (strAddress.isNotEmpty()) {
                    ivCheckAddress.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    tvAddress.text = strAddress.toString()
                    tvAddress.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                } else {
                    ivCheckAddress.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_7A7A7A
                        )
                    )
                    tvAddress.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_666666
                        )
                    )
                    tvAddress.text = "Địa chỉ"
                }
                setPrintStatus()
                bindDataInfoChannel(model, this@CustomerViewHolder)
                // The listeners are reattached on every full bind and replace the old ones. They
                // read the holder's model and mPosition fields at click time.
                initEvent()
            }
        }

        /**
         * Each call replaces the nested adapter and rereads isExpand, so it is what makes an
         * expanded row show all its comments. The callbacks are copied in at this moment.
         */
        fun initAdapter() {
            RecyclerViewUtils.setupVerticalRecyclerView(
                itemView.context,
                binding!!.rcvProduct
            )
            // Collapsed items show only the first 5 comments
            val data = if (model.isExpand) {
                model.commentCustomer
            } else {
                model.commentCustomer?.safeSubList(0, 5)
            }
            productAdapter = CommentCustomerAdapter(model, data.toMutableList(), mPosition, false)
            productAdapter.onClickAddAddress = onClickAddAddress
            productAdapter.onClickPrintComment = onClickPrintComment
            productAdapter.onClickDeleteComment = onClickDeleteComment
            binding?.rcvProduct?.adapter = productAdapter
            binding?.rcvProduct?.isNestedScrollingEnabled = false
            // The "view all" link shows only when there are more than five comments and the row is
            // collapsed. Elvis binds tighter than >, so null comments count as 0. Example: 7
            // comments collapsed shows it, and exactly 5 hides it.
            binding?.tvViewTotal?.visibility =
                if (model.commentCustomer?.size ?: 0 > 5) {
                    if (!model.isExpand) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
        }

        /**
         * Reads model.isPrinting, so the spinner state follows the model through recycling. It is
         * called from setData, the PAYLOAD_REFRESH branch and the print click.
         */
        fun setPrintStatus() {
            binding?.apply {
                if (model.isPrinting) {
                    pbLoadingPrint.visibility = View.VISIBLE
                    tvPrintTotal.text = "Đang in"
                    tvPrintTotal.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_A8A4A4
                        )
                    )
                } else {
                    pbLoadingPrint.visibility = View.GONE
                    tvPrintTotal.text = "In tất cả"
                    tvPrintTotal.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.black
                        )
                    )
                }
            }
        }

        /**
         * Both helpers ignore their view argument and forward the current model. The avatar and
         * name rows lead to the profile, while the info and address rows lead to the detail.
         */
        fun showProfile(view: View) {
            onOpenProfile?.invoke(model)
        }

        fun showDetail(view: View) {
            onOpenDetail?.invoke(model)
        }

        /**
         * Each handler forwards to its callback and then passes LogUserUtils an ActionLogModel.
         * All share the same screen key and differ only in the action key.
         */
        fun initEvent() {
            binding?.rlAvatar?.setOnClickListener {
                showProfile(it)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cus_info_avt_order"
                    ), it
                )
            }

            // The name row opens the profile like the avatar but logs its own action key.
            binding?.liShowDetail?.setOnClickListener {
                showProfile(it)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cus_infor_name_order"
                    ), it
                )
            }

            binding?.llShowInfo?.setOnClickListener {
                showDetail(it)
            }

            binding?.llAddress?.setOnClickListener {
                showDetail(it)
            }

            binding?.tvPhone?.setOnClickListener {

            }

            binding?.tvAddress?.setOnClickListener {

            }

            binding?.llAddProduct?.setOnClickListener {
                clickAddProduct?.invoke(mPosition, model)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "add_product_order_enter"
                    ), it
                )
            }

            binding?.rlDelete?.setOnClickListener {
                onClickDeleteCustomer?.invoke(model, mPosition)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cus_delete_all_enter"
                    ), it
                )
            }

            // The call callback fires only when hasPhone is true. The log entry is written either
            // way.
            binding?.rlCall?.setOnClickListener {
                if (model.hasPhone) {
                    onClickCall?.invoke(model)
                }
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "call_enter"
                    ), it,
                )
            }

            binding?.rlCreateOrder?.setOnClickListener {
                onClickCreateOrder?.invoke(model)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "create_pk_enter"
                    ), it,
                )
            }

            // A row with no comments leaves the flag and callback untouched. Otherwise the spinner
            // is shown before the callback runs. Nothing in this adapter clears isPrinting, so the
            // row shows printing until the flag is reset and the row is rebound, for example with
            // PAYLOAD_REFRESH.
            binding?.rlPrintTotal?.setOnClickListener {
                if (!model.commentCustomer.isNullOrEmpty()) {
                    model.isPrinting = true
                    setPrintStatus()
                    onClickPrintTotal?.invoke(model, mPosition)
                }

                // The log is written even when nothing was printed.
                val logModel = ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "print_all_cmt_enter"
                )
                // extraInfo becomes JSON such as {"print_cmt_number":"3"} for a countPrinted of 3.
                // If building it throws, the stack trace is printed and the entry is logged
                // without extraInfo.
                try {
                    val stringObjectMap = HashMap<String, Any?>()
                    stringObjectMap["print_cmt_number"] = model.countPrinted.toString()
                    val jsonObject =
                        JSONObject(stringObjectMap)
                    logModel.extraInfo = jsonObject.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                LogUserUtils.setLog(logModel, it)
            }

            // Only the flag and the link change here. The nested list keeps its first five
            // comments until initAdapter runs again, on a full bind or PAYLOAD_REFRESH.
            binding?.tvViewTotal?.setOnClickListener {
                model.isExpand = true
                binding?.tvViewTotal?.visibility = View.GONE
                onLoadMoreComments?.invoke(mPosition, model)
            }
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching to RecyclerView. The layout must be a
     * data binding layout, since the holder binds it and setData dereferences the binding with !!.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        return CustomerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_customer_livestream_v3, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    /**
     * RecyclerView may merge several payloads for one row, so each is handled in turn and unknown
     * values are skipped. An empty list goes to super, which runs the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: CustomerViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.firstOrNull() != null) {
            payloads.forEach {
                when (it) {
                    // Rebuilds the comment list and print state without reloading the avatar or
                    // rebuilding the address.
                    PAYLOAD_REFRESH -> {
                        holder.initAdapter()
                        holder.setPrintStatus()
                    }

                    PAYLOAD_BIND_TAG -> {
                        bindDataInfoChannel(dataList[position], holder)
                    }

                    PAYLOAD_BIND_PRODUCT -> {
                        bindDataProductChannel(dataList[position], holder)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Clears and refills the list, then redraws every row. Passing dataList itself would empty it
     * before the copy, leaving no rows.
     */
    fun refreshAll(newData: List<CustomerLiveStreamModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Example: with 10 rows, adding 3 inserts at index 10 with a count of 3. An empty newData
     * posts a zero-count insert.
     */
    fun refreshInsert(newData: List<CustomerLiveStreamModel>) {
        val startSize = dataList.size
        dataList.addAll(newData)
        notifyItemRangeInserted(startSize, newData.size)
    }

    /**
     * Every row whose channel equals a key in the map gets that key's favorite, color, reports and
     * tags. Each changed row is then rebound with PAYLOAD_BIND_TAG, which leaves its comments and
     * order as they are.
     */
    fun updateInfoItems(mapInfoData: HashMap<String, InfoChannelDTO>) {
        for (channelId in mapInfoData.keys) {
            // Items in channels share the channel id; the index found below is that exact item's.
            val channels = dataList.filter { it.channel == channelId }
            for (channel in channels) {
                val viewHolderIndex =
                    dataList.indexOfFirst { it === channel }
                if (viewHolderIndex >= 0) {
                    val item = dataList[viewHolderIndex]
                    // A null isFavorite becomes 0, which hides the favorite mark.
                    item.isFavorite = mapInfoData[channelId]?.isFavorite ?: 0
                    // The incoming DTO's isBadReport is overwritten in place before its flags are
                    // copied into the row's ColorChannelLSDTO.
                    mapInfoData[channelId]?.infoColorChannelData?.let { colorChannelData ->
                        // A public bad report also marks the channel as badly reported
                        colorChannelData.isBadReport =
                            colorChannelData.badReportPublic == true || colorChannelData.isBadReport == true
                        // The arguments are positional, so their order must match the
                        // ColorChannelLSDTO constructor.
                        val tempColorLS = ColorChannelLSDTO(
                            colorChannelData?.isBadReport,
                            colorChannelData?.isBlue,
                            colorChannelData?.isPurple,
                            colorChannelData?.isRed,
                            colorChannelData?.isGoodReport,
                            colorChannelData?.isSuperRed,
                            colorChannelData?.isYellow,
                        )
                        item.color = tempColorLS
                    }

                    // Each report's null fields default to "" or 0. An empty list leaves the row's
                    // reports as they were.
                    mapInfoData[channelId]?.lastReports?.let { lastReportList ->
                        if (lastReportList.isNotEmpty()) {
                            val tempLastReport =
                                lastReportList.map {
                                    val report = LastReportOfChannelLSDTO()
                                    report.type = it.type ?: ""
                                    report.id = it.id ?: 0
                                    report.title = it.title ?: ""
                                    report
                                }

                            // The new list replaces the old only when item.lastReports is
                            // non-null. A null field stays null.
                            item.lastReports = item.lastReports?.let { tempLastReport }
                        }
                    }
                    mapInfoData[channelId]?.tagChannelData?.let { tagList ->
                        if (tagList.isNotEmpty()) {

                            // Tags follow the same rule as reports: null fields default, an empty
                            // list changes nothing, and a null listTag stays null.
                            val tempTags = tagList.map {
                                val tag =
                                    TagChannelLSDTO()
                                tag.id = it.id ?: 0
                                tag.tagName = it.tagName ?: ""
                                tag
                            }
                            item.listTag = item.listTag?.let { tempTags }
                        }
                    }

                    notifyItemChanged(viewHolderIndex, PAYLOAD_BIND_TAG)
                }
            }
        }
    }

    /**
     * The tag area is hidden first and then handed the reports, the tags and a width equal to the
     * screen width minus Utils.dip2px of 70. The color view is rebound only when the model has a
     * color.
     */
    fun bindDataInfoChannel(channel: CustomerLiveStreamModel, holder: CustomerViewHolder) {
        with(holder.binding) {
            this?.displayTag?.visibility = View.GONE
            channel.color?.let { this?.channelColor?.bindColor(it) }

            val screenW = Utils.getScreenW(holder.itemView.context) - Utils.dip2px(
                holder.itemView.context,
                70f
            )

            this?.displayTag?.setData(
                null,
                channel.lastReports as List<IReportDTO>,
                channel.listTag,
                screenW
            )

            // A value of 0 hides the favorite row, and any other value shows it.
            if (channel.isFavorite == 0) {
                this?.llFavorite?.visibility = View.GONE
            } else {
                this?.llFavorite?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This is the payload path for the order summary and formats it exactly as setData does. It is
     * not called from within this adapter's own code.
     */
    fun bindDataProductChannel(
        model: CustomerLiveStreamModel,
        holder: CustomerViewHolder
    ) {
        val order = model.mPackage?.order
        with(holder.binding) {
            if (order.isNullOrEmpty()) {
                this?.tvProduct?.text = ""
                this?.tvTitleProduct?.text = "SP:"
                this?.tvAddProduct?.visibility = View.VISIBLE
            } else {
                val strOrder = StringBuilder()
                for (item in model.mPackage?.order!!) {
                    if (strOrder.isNotEmpty()) strOrder.append("; ")
                    if (!item.comboName.isNullOrEmpty()) strOrder.append(item.comboName + " | SL" + item.comboQuantity)
                    else strOrder.append(item.productName + " | SL" + item.quantity)
                }
                if (model.mPackage?.order!!.size > 1) this?.tvTitleProduct?.text =
                    String.format("SP(%s):", model.mPackage?.order!!.size)
                else this?.tvTitleProduct?.text = "SP:"

                this?.tvProduct?.text = strOrder.toString()
                this?.tvAddProduct?.visibility = View.GONE
            }
        }
    }
}
