/*
 * Shows one order's details: the order id and alias arrive as arguments or through
 * reloadPackageChannel, the view model loads the order, its products and its timeline log, and
 * LiveData observers render each into text blocks and lists. The package location is fetched
 * separately through PackageController and shown as a tappable map image. The order observer
 * stores the package in mPackage, and the log observer reads it to fill estimated pick and
 * delivery times, so those times are only redrawn if the order arrived before the log. Setup must
 * follow the order in doViewCreated: adapters first, then arguments, then loading.
 */
package com.example.gchat.internalchat.orderdetailv2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.gchat.R
import com.example.gchat.data.remote.dto.OPMItem
import com.example.gchat.data.remote.dto.PackageDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.FragmentDetailOrderV2Binding
import com.example.gchat.internalchat.orderdetailv2.adapter.ListProductAdapter
import com.example.gchat.internalchat.orderdetailv2.adapter.OnListenerActionProduct
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.orderprocess.fragment.packageTrackingDetail.TimelineOrderData
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import kotlin.reflect.KClass

class OrderDetailFragmentV2 : BaseFragment<OrderDetailViewModel, FragmentDetailOrderV2Binding>() {
    /**
     * Holds the last order from the view model. It is assigned after displayOrder has run, and the
     * log observer reads it to decide whether to redraw the estimate block.
     */
    var mPackage: PackageDTO? = null
    private var productAdapter: ListProductAdapter? = null
    private var logAdapter: LogOrderAdapter? = null
    override var clazz: KClass<OrderDetailViewModel> = OrderDetailViewModel::class

    override val idLayout: Int
        get() = R.layout.fragment_detail_order_v2

    override fun isLockDrawer(): Boolean {
        return false
    }

    override fun doViewCreated(view: View) {
        // Adapters must exist before any observer fires, and the ids from the arguments must be on
        // the view model before loadData reads them.
        setView()
        getArgumentParams(arguments)

        viewModel.loadData()

        // displayOrder runs before mPackage is assigned, so during that call mPackage still holds
        // the previous order, if any.
        viewModel.orderData.observe(viewLifecycleOwner) { orderData ->
            displayOrder(orderData)
            mPackage = orderData
        }

        viewModel.listProduct.observe(viewLifecycleOwner) { products ->
            displayProduct(products)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }

        // For xfast packages this rewrites textContent2 using the view model's timeline entries,
        // replacing what displayOrder may have written with null timelines. A log that arrives
        // while mPackage is still null leaves the estimate block as it was.
        viewModel.listLog.observe(viewLifecycleOwner) {
            displayLog(it)
            mPackage?.let { packageDTO ->
                if (isXfastNow(packageDTO)) {
                    setupEstimateTime(
                        packageDTO,
                        viewModel.estimateTimePick,
                        viewModel.estimateTimeDeliver
                    )
                }
            }
        }

        getPackageLocation()
    }

    private fun getPackageLocation() {
        // The request sends one id, but the code scans the whole response for an entry whose
        // packageOrder equals it. No match or an empty list leaves the map views untouched, while
        // a failure hides them.
        PackageController.instance(context).getPackageLocation(listOf(viewModel.orderId), object :
            GhtkCallback<ArrayList<PackageLocationResponse>?> {
            override fun onFailure(msg: String) {
                updateUILocation(null)
            }

            override fun onSuccess(listPackages: java.util.ArrayList<PackageLocationResponse>?) {
                if (listPackages != null && listPackages.size > 0) {
                    for (packageData in listPackages) {
                        if (!StringUtils.isEmpty(packageData.packageOrder)
                            && packageData.packageOrder == viewModel.orderId
                        ) {
                            updateUILocation(packageData)
                            break
                        }
                    }
                }
            }
        })
    }

    private fun updateUILocation(item: PackageLocationResponse?) {
        // No view is touched unless ContextUtils accepts the current activity.
        if (!ContextUtils.isValidContext(activity)) {
            return
        }
        if (item != null && !item.ghtkMap.isNullOrBlank()) {
            // The logo view is hidden in both branches. Only the map image is ever shown here, and
            // only when the response carries a non-blank ghtkMap url.
            binding.imgLogoMmap.visibility = View.GONE
            binding.ivMapIGHTK.visibility = View.VISIBLE
            activity?.let {
                Glide.with(it)
                    .load(item.ghtkMap)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.placeholder_image)
                            .dontAnimate()
                            .error(R.drawable.placeholder_image)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(binding.ivMapIGHTK)
            }
            // Tapping the map opens MapDetailsFragment with the same location entry that produced
            // the image.
            binding.ivMapIGHTK.setOnClickListener {
                val mapDetailsFragment: MapDetailsFragment = MapDetailsFragment.newInstance()
                mapDetailsFragment.setpackageLocation(item)
                showDialogFragment(mapDetailsFragment)
            }

        } else {
            binding.ivMapIGHTK.visibility = View.GONE
            binding.imgLogoMmap.visibility = View.GONE
        }
    }


    /**
     * A null list is ignored, so the adapter keeps the rows it already shows.
     */
    private fun displayLog(logis: List<TimelineOrderData>?) {
        logis?.let {
            logAdapter?.setmTimelineOrderDatas(it)
        }
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.mainScrollview.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * The shimmer placeholder and the scroll view are swapped, so exactly one of them is visible
     * as the loading state changes.
     */
    private fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.mainScrollview.visibility = View.GONE
        binding.shimmerLayout.startShimmer()
    }

    /**
     * The adapter always receives the new list. With one product the full list is shown. With two
     * or more, a one-line summary row is shown instead, and tapping it expands to the full list.
     * An empty list changes no visibility.
     */
    private fun displayProduct(products: List<ProductDTO>?) {
        products?.let {
            productAdapter?.updateProductItems(it)
            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    binding.rlProduct.visibility = View.VISIBLE
                    binding.listProduct.visibility = View.GONE
                    binding.rlProduct.setOnClickListener {
                        binding.listProduct.visibility = View.VISIBLE
                        binding.rlProduct.visibility = View.GONE
                    }
                    updateProductText(it)
                } else {
                    binding.rlProduct.visibility = View.GONE
                    binding.listProduct.visibility = View.VISIBLE
                    binding.rlProduct.setOnClickListener(null)
                }
            }
        }
    }

    private fun updateProductText(it: List<ProductDTO>) {
        // post defers the work until tvProduct has been laid out, so its width is the real
        // available width rather than zero.
        binding.tvProduct.post {
            val width = binding.tvProduct.width
            val productBuilder = StringBuilder()
            // Products that don't fit on one line are counted as "+N SP"
            var length = it.size
            // length counts the products not yet appended. Example with products A, B, C where B
            // overflows: after A length is 2, after B it is 1 and the loop breaks, so the text
            // reads "A, B..." with "+1SP". If the last product is the one that overflows, length
            // is raised from 0 to 1 so the ellipsis and counter still show.
            for (product in it) {
                length--
                if (!productBuilder.isBlank()) {
                    productBuilder.append(", ")
                }
                productBuilder.append(product.productName)
                productBuilder.append(" / SL: ")
                productBuilder.append(product.quantity)
                binding.tvProduct1.text = productBuilder.toString()
                // tvProduct1 serves as a measuring view. measure(0, 0) passes UNSPECIFIED specs,
                // which gives the width the accumulated text needs on a single line.
                binding.tvProduct1.measure(0, 0)
                if (width < binding.tvProduct1.measuredWidth) {
                    if (length == 0) length++
                    break
                }
            }
            if (length > 0) {
                binding.tvTotalProduct.visibility = View.VISIBLE
                binding.tvProduct.text = "$productBuilder..."
                binding.tvTotalProduct.text = "+$length" + "SP"
            } else {
                binding.tvTotalProduct.visibility = View.GONE
                binding.tvProduct.text = productBuilder.toString()
            }
        }
    }


    /**
     * Builds textContent in one of two layouts. Property "opm" lists the shop to pay, amounts
     * owed, receivable entries, service fee, expected collection shift and date, note and status.
     * Any other property lists pick details, money, weight, fees, goods value, insurance and
     * address. A null package leaves the text unchanged.
     */
    private fun displayOrder(packageDTO: PackageDTO?) {
        val textContent = StringBuilder()
        packageDTO?.let {
            textContent.append(it.alias)
            textContent.append("\n")
            if (!it.clientId.isNullOrEmpty()) {
                textContent.append("Mã ĐH riêng: " + it.clientId)
                textContent.append("\n")
            }
            if (it.property == "opm") {
                textContent.append("Nộp tiền về shop: " + it.masterShopName)
                textContent.append("\n")
                textContent.append("Khoản phải thu: " + Utils.formatMoney(it.pickMoney ?: 0) + "đ")
                textContent.append("\n")
                if (it.details.isNullOrEmpty()) {
                    textContent.append("Khoản thu: ...\n")
                } else {
                    // getProductOnlyMoney never returns null, so the let body runs whenever
                    // details is non-empty.
                    getProductOnlyMoney(it.details)?.let { it1 ->
                        textContent.append("Khoản thu: \n$it1")
                        textContent.append("\n")
                    }
                }
                if (it.shipMoney != null) {
                    textContent.append("Phí dịch vụ: " + Utils.formatMoney(it.shipMoney) + "đ")
                    textContent.append("\n")
                }
                textContent.append("Dự kiến thu: ")
                // deliverWorkShift must be non-null for opm orders; the !! throws otherwise.
                textContent.append(
                    getShift(it.deliverWorkShift!!) + " " + DateTimeUtils.convertDateStringToDateString3(
                        it.dateToDelayDeliver,
                        "yyyy-MM-dd",
                        "dd-MM-yyyy"
                    )
                )
                textContent.append("\n")
                if (!it.message.isNullOrBlank()) {
                    // Every line-break style in the note becomes a comma, so the note stays on one
                    // line.
                    textContent.append("Ghi chú: " + it.message.replace(Regex("(\r\n|\n\r|\r|\n)"), ", "))
                    textContent.append("\n")
                }
                textContent.append("Trạng thái đơn hàng: ")
                textContent.append(it.packageStatusIdText ?: "")
            } else {
                // The pick-for-shop flag switches the pick line to the full customer address, and
                // it also changes who is shown as paying the ship fee further down.
                val isPickForShop = isPickForShop(it.tags)
                if (isPickForShop) {
                    textContent.append("Lấy hàng về shop: ")
                    textContent.append(getFullDeliverAddress(it))
                    textContent.append("\n")
                } else {
                    textContent.append("Lấy hàng: " + it.pickFullname)
                    textContent.append("\n")
                }

                textContent.append("Thu tiền: ")
                    .append(Utils.formatMoney(it.pickMoney ?: 0))
                    .append(" đ")
                    .append(" | Khối lượng: ").append(it.weight).append(" kg")
                    .append("\n")
                // MoShop sessions show totalFee and other sessions show finalShipFee. Both are
                // appended raw, without formatMoney.
                textContent.append("Phí dịch vụ cuối cùng: ")
                    .append(
                        if (SharedPrefGChat.isMoShop()) {
                            it.totalFee
                        } else {
                            it.finalShipFee
                        }
                    )
                    .append(" đ")
                    .append("\n")
                textContent.append("Phí ship: ")
                    .append(Utils.formatMoney(it.shipFeeOnly ?: 0))
                    .append(" đ")
                    .append(" | ")

                if (isPickForShop) {
                    textContent.append(if (it.isFreeship == true) "Người gửi trả" else "Shop trả")
                } else {
                    textContent.append(if (it.isFreeship == true) "Shop trả" else "Khách trả")
                }

                // Only an includeVat value of exactly 1 adds the VAT note.
                if (it.includeVat == 1) {
                    textContent.append(" (Đã gồm 10% VAT)\n")
                } else {
                    textContent.append("\n")
                }

                textContent.append("Giá trị hàng hoá: ")
                    .append(Utils.formatMoney(it.value ?: 0))
                    .append(" đ")
                    .append(" | Phí BH: ")
                    .append(Utils.formatMoney(it.insurance ?: 0))
                    .append(" đ")
                    .append("\n")
                    .append("Địa chỉ: ").append(it.pickLastAddress)
                    .append("\n")

                // Redelivery and storage fees appear only when they are present and non-zero.
                if (it.reDeliveryFee != null && it.reDeliveryFee != 0) {
                    textContent.append("Phí giao lại: ")
                        .append(Utils.formatMoney(it.reDeliveryFee))
                        .append(" đ").append("\n")
                }

                if (it.storeFee != null && it.storeFee != 0) {
                    textContent.append("Phí lưu kho: ")
                        .append(Utils.formatMoney(it.storeFee))
                        .append(" đ").append("\n")
                }

                // Shop-type sessions read fees and other sessions read feesMoshop; zero or null
                // amounts are skipped. Only the non-shop branch fills textContent2 here, with no
                // timeline entries, so it falls back to the predicted fields or work shifts.
                if (SharedPrefGChat.isShopType()) {
                    it.fees?.forEach { feeItem ->
                        if (feeItem.amount != null && feeItem.amount != 0.0) {
                            textContent.append(feeItem.title + ": ")
                                .append(Utils.formatMoney(feeItem.amount!!))
                                .append(" đ").append("\n")
                        }
                    }
                } else {
                    it.feesMoshop?.forEach { feeItem ->
                        if (feeItem.amount != null && feeItem.amount != 0.0) {
                            textContent.append(feeItem.title + ": ")
                                .append(Utils.formatMoney(feeItem.amount!!))
                                .append(" đ").append("\n")
                        }
                    }

                    setupEstimateTime(it, null, null)
                }
            }
            binding.textContent.text = textContent.toString()
        }
    }

    /**
     * Fills textContent2 with estimated pick and delivery, then note and status. For xfast
     * packages, timeline entries take precedence over predictPickXfast and predictDeliverXfast
     * when a pick entry is given; otherwise the predicted fields are used. Other packages show
     * shift and date lines only when pickWorkShift is set.
     */
    fun setupEstimateTime(
        it: PackageDTO,
        estimateTimePick: TimelineOrderData?,
        estimateTimeDeliver: TimelineOrderData?
    ) {
        val textContentTime = StringBuilder()
        if (isXfastNow(it)) {
            // A cancelled package, or a status matched by
            // isHideEstimatePickAndDeliverOrderXfastNow, suppresses both estimate lines. The note
            // and status below are still written.
            if (!isHideEstimatePickAndDeliverOrderXfastNow(it)) {
                if (estimateTimePick != null) {
                    if (!isHideEstimatePickOrderXfastNow(it)) {
                        textContentTime.append("Lấy hàng dự kiến: ")
                            .append(estimateTimePick.time)
                            .append("\n")
                    }
                    // With timeline data, the delivery line needs its own entry; a pick entry
                    // alone yields no delivery line.
                    if (estimateTimeDeliver != null) {
                        textContentTime.append("Giao hàng dự kiến: ")
                            .append(estimateTimeDeliver.time)
                            .append("\n")
                    }
                } else {
                    if (!isHideEstimatePickOrderXfastNow(it)) {
                        textContentTime.append("Lấy hàng dự kiến: ")
                            .append(it.predictPickXfast)
                            .append("\n")
                    }
                    textContentTime.append("Giao hàng dự kiến: ")
                        .append(it.predictDeliverXfast)
                        .append("\n")
                }
            }
        } else {
            if (!it.pickWorkShift.isNullOrEmpty()) {
                textContentTime.append("Lấy hàng dự kiến: ")
                    .append(getShift(it.pickWorkShift)).append(" ")
                    .append(
                        DateTimeUtils.convertDateStringToDateString3(
                            it.dateToDelayPick,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        )
                    )
                    .append("\n")
                // deliverWorkShift is forced non-null here whenever pickWorkShift is non-empty.
                textContentTime.append("Giao hàng dự kiến: ")
                    .append(getShift(it.deliverWorkShift!!)).append(" ")
                    .append(
                        DateTimeUtils.convertDateStringToDateString3(
                            it.dateToDelayDeliver,
                            "yyyy-MM-dd",
                            "dd-MM-yyyy"
                        )
                    )
                    .append("\n")
            }
        }

        if (it.message?.isNotEmpty() == true) run {
            textContentTime.append("Ghi chú: " + it.message.replace(Regex("(\r\n|\n\r|\r|\n)"), ", "))
                .append("\n")
        }

        // The status falls back to status?.name when packageStatusIdText is null or empty.
        textContentTime.append("Trạng thái đơn hàng: ")
            .append(
                if (it.packageStatusIdText.isNullOrEmpty()) it.status?.name else it.packageStatusIdText)
        binding.textContent2.text = textContentTime.toString()
    }

    /**
     * Returns true when isCancel is the string "1" or packageStatusId is one of the listed ids. A
     * null id matches none of them.
     */
    fun isHideEstimatePickAndDeliverOrderXfastNow(pkg: PackageDTO): Boolean {
        return pkg.isCancel == "1" || (pkg.packageStatusId == 4 || pkg.packageStatusId == 5
                || pkg.packageStatusId == 6 || pkg.packageStatusId == 7 || pkg.packageStatusId == 9
                || pkg.packageStatusId == 11);
    }

    /**
     * Ids in this list hide only the pick estimate; delivery estimates are still shown.
     */
    fun isHideEstimatePickOrderXfastNow(pkg: PackageDTO): Boolean {
        return (pkg.packageStatusId == 3 || pkg.packageStatusId == 12 || pkg.packageStatusId == 10)
    }


    private fun setView() {
        // Nested scrolling is off for the product list so it moves with the enclosing layout
        // instead of scrolling by itself, while the log list keeps it on.
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listProduct, true)
        binding.listProduct.isNestedScrollingEnabled = false
        productAdapter = ListProductAdapter(object : OnListenerActionProduct {
            override fun onItemClick(product: ProductDTO) {
                if (context == null) return
                // MoShop sessions without product management enabled open a view-only
                // SelectProductPopup whose callbacks do nothing. All other cases send a local
                // broadcast carrying the product as JSON under the "product" extra.
                if (SharedPrefGChat.isMoShop() && !SharedPrefOrder.isEnableProductManager(context)) {
                    val record = Product()
                    // A missing productId becomes "0", both here and in the broadcast record.
                    record.setProductId((product.productId ?: 0L).toString())
                    record.setOnlyView(true)
                    val mPopupAddProduct = SelectProductPopup.newInstance(record, object : SelectProductPopup.OnCallbackPopup {
                        override fun onCreated(product: Product) {

                        }

                        override fun onUpdated(product: Product) {

                        }

                        override fun onDismiss(mProduct: Product) {

                        }

                        override fun onLogEvent(eventName: String, bundle: Bundle) {

                        }
                    })
                    showDialogFragment(mPopupAddProduct)
                } else {
                    val intent = Intent()
                    intent.action = "moshop.ghtk.vn.VIEW_PRODUCT"
                    val record = Product()
                    record.id = (product.productId ?: 0L).toString()
                    record.product_id = record.id
                    record.full_name = product.productName ?: ""
                    record.weight = (product.weight ?: 0f).toDouble()
                    record.quantity = product.quantity?.toString() ?: "0"
                    intent.putExtra("product", Gson().toJson(record))
                    LocalBroadcastManager.getInstance(
                        context!!
                    ).sendBroadcast(intent)
                }
            }
        })
        binding.listProduct.adapter = productAdapter

        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listLog, true)
        binding.listLog.isNestedScrollingEnabled = true
        // The log adapter starts empty and is filled by displayLog. Tapping an image opens a
        // dialog with a copy of the image data the adapter passes.
        logAdapter = LogOrderAdapter(emptyList()).apply {
            setOnClickImage { id, type, data ->
                showDialogFragment(
                    ShowImageLogDialogFragment.newInstance(
                        ArrayList(data),
                        type
                    )
                )
            }
        }
        binding.listLog.adapter = logAdapter
    }

    /**
     * Outside shop-type sessions, typeId overrides xfastType: 2, 8 and 9 map to the type strings
     * shown, and other ids keep xfastType. Example: a non-shop package with typeId 8 becomes
     * "xfast_x", which is not "xfast_now", so the result depends only on property being "xfast" or
     * "xfast_now".
     */
    fun isXfastNow(pkg: PackageDTO): Boolean {
        var type = pkg.xfastType ?: ""
        val property = pkg.property ?: ""
        if (!SharedPrefGChat.isShopType()) {
            when (pkg.typeId) {
                2 -> type = "xfast_now"
                8 -> type = "xfast_x"
                9 -> type = "xfast_no_x"
            }
        }
        return type == "xfast_now" || property == "xfast" || property == "xfast_now"
    }

    /**
     * Joins customer address parts into one comma-separated string, and without a province only
     * customerFirstAddress is returned. Street is preferred over ward. Example: first address "12
     * A", ward "W", district "D", province "P", with no hamlet or street, gives "12 A, W, D, P".
     */
    fun getFullDeliverAddress(pkg: PackageDTO): String {
        var fullAddress = pkg.customerFirstAddress ?: ""
        if (!pkg.customerProvince.isNullOrEmpty()) {
            if (!com.bradenex.ui.Utils.StringUtils.isEmpty(fullAddress)) {
                fullAddress = "$fullAddress, "
            }
            if (!pkg.customerHamlet.isNullOrEmpty()) {
                fullAddress += "${pkg.customerHamlet}, "
            }
            if (!pkg.customerStreet.isNullOrEmpty()) {
                fullAddress += "${pkg.customerStreet}, "
            } else if (!pkg.customerWard.isNullOrEmpty()) {
                fullAddress += "${pkg.customerWard}, "
            }
            if (!pkg.customerDistrict.isNullOrEmpty()) {
                fullAddress += "${pkg.customerDistrict}, "
            }
            fullAddress += "${pkg.customerProvince}"
        }
        return fullAddress
    }

    /**
     * Returns true when any tag equals "8"; a null or empty list gives false.
     */
    fun isPickForShop(tags: List<String>?): Boolean {
        if (tags == null || tags.isEmpty()) return false
        for (tag in tags) {
            if (tag == "8") return true
        }
        return false
    }

    /**
     * Shift codes "1" to "3" map to the labels shown. Any other code yields an empty string, which
     * leaves only the date after it.
     */
    fun getShift(shift: String): String {
        return when (shift) {
            "1" -> "Sáng"
            "2" -> "Chiều"
            "3" -> "Tối"
            else -> ""
        }
    }

    /**
     * Renders each entry as a bullet with its note, its date reformatted from yyyy-MM-dd HH:mm:ss
     * to dd-MM-yyyy, and its formatted amount. Entries are separated by newlines, with none after
     * the last. A null or empty list gives "...", so the result is never null despite the nullable
     * type.
     */
    private fun getProductOnlyMoney(productOnlyMoney: List<OPMItem>?): String? {
        val receivableBl = StringBuilder()
        if (productOnlyMoney == null || productOnlyMoney.isEmpty()) {
            receivableBl.append("...")
            return receivableBl.toString()
        }
        val size = productOnlyMoney.size
        for (i in 0 until size) {
            val e = productOnlyMoney[i]
            receivableBl.append(if (i == 0) "" else "\n")
                .append("• ").append(e.note).append("  ")
                .append(DateTimeUtils.convertDateStringToDateString(e.date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")).append(": ")
                .append(Utils.formatMoney(e.value)).append(" đ")
        }
        return receivableBl.toString()
    }

    /**
     * Absent keys leave the view model's current values in place, so newInstance without an alias
     * keeps whatever alias the view model already had.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.getString(ORDER_ID)?.let {
            viewModel.orderId = it
        }
        arguments?.getString(ALIAS)?.let {
            viewModel.alias = it
        }
    }

    companion object {
        /**
         * These are the Bundle keys written by newInstance and read by getArgumentParams.
         */
        const val ORDER_ID = "ORDER_ID"
        const val ALIAS = "ALIAS"

        /**
         * A null orderId puts no key, so the view model keeps its own orderId.
         */
        @JvmStatic
        fun newInstance(
            orderId: String? = ""
        ) = OrderDetailFragmentV2().apply {
            arguments = Bundle().apply {
                orderId?.let { putString(ORDER_ID, it) }
            }
        }

        @JvmStatic
        fun newInstance(
            orderId: String? = "",
            alias: String? = ""
        ) = OrderDetailFragmentV2().apply {
            arguments = Bundle().apply {
                orderId?.let { putString(ORDER_ID, it) }
                alias?.let { putString(ALIAS, it) }
            }
        }
    }

    /**
     * Switches this fragment to another order without recreating it. The existing observers
     * receive the new data, and the location lookup runs again for the new id.
     */
    fun reloadPackageChannel(order: String, alias: String) {
        viewModel.orderId = order
        viewModel.alias = alias
        viewModel.loadData()
        getPackageLocation()
    }

    override fun onStart() {
        super.onStart()
    }
}
