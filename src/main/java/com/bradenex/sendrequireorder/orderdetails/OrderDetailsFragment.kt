/*
 * Shows the details of one order. setupViews prepares the lists, copies the order id and alias
 * from the arguments into the view model, starts loading, and then observes the view model's
 * order, products, loading flag, log timeline and location flow. displayOrder builds the main text
 * block from a PackageDTO, with one layout for OPM orders and another for regular ones.
 * setupEstimateTime fills a second text block with the estimated pick and deliver times, the note
 * and the status. mPackage holds the last order seen, so the log observer can redraw the xfast
 * estimates once the log-based times exist.
 */
package com.bradenex.sendrequireorder.orderdetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectProductPopup
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.mapdetails.MapDetailsFragment
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.OrderDetailsFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.dto.OPMItem
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.sendrequireorder.dto.ProductDTO
import com.bradenex.sendrequireorder.model.TimelineOrderData
import com.bradenex.sendrequireorder.orderdetails.adapter.ListProductAdapter
import com.bradenex.sendrequireorder.orderdetails.adapter.LogOrderAdapter
import com.bradenex.sendrequireorder.orderdetails.adapter.OnListenerActionProduct
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hilt generates Hilt_OrderDetailsFragment on top of BaseFragment, and the view model comes from
 * viewModels(), so it is scoped to this fragment and outlives configuration changes.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment<OrderDetailsFragmentBinding, OrderDetailsViewModel>() {

    override val mViewModel: OrderDetailsViewModel by viewModels()

    /**
     * Both adapters are created in setView and stay null until setupViews runs, so the display
     * methods reach them through ?. and do nothing while they are null.
     */
    private var productAdapter: ListProductAdapter? = null
    private var logAdapter: LogOrderAdapter? = null
    /**
     * This is the latest order emitted by orderData, and only the listLog observer reads it; it
     * stays null until the first order arrives.
     */
    var mPackage: PackageDTO? = null

    override fun getLayoutId() = R.layout.order_details_fragment


    companion object {
        /**
         * These argument keys are written by newInstance and read back in getArgumentParams.
         */
        const val ALIAS = "ALIAS"
        const val ORDER_ID = "ORDER_ID"

        /**
         * Creates the fragment; null arguments are not stored in the bundle.
         */
        @JvmStatic
        fun newInstance(orderId: String? = "", alias: String? = ""): OrderDetailsFragment {
            val orderDetailsFragment = OrderDetailsFragment()
            val args = Bundle()
            if (orderId != null) {
                args.putString(ORDER_ID, orderId)
            }
            if (alias != null) {
                args.putString(ALIAS, alias)
            }
            orderDetailsFragment.arguments = args
            return orderDetailsFragment
        }
    }

    /**
     * setView runs first because the observers below feed the adapters it creates.
     * getArgumentParams runs before loadData so the view model already holds the id and alias when
     * loading starts.
     */
    override fun setupViews(view: View) {
        setView()
        getArgumentParams(arguments)
        mViewModel.loadData()

        mViewModel.orderData.observe(viewLifecycleOwner) {
            // displayOrder runs before mPackage is replaced, so during that call mPackage still
            // holds the previous order.
            displayOrder(it)
            mPackage = it
        }
        mViewModel.listProduct.observe(viewLifecycleOwner, this::displayProduct)
        mViewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) showShimmer() else hideShimmer()
        }


        mViewModel.listLog.observe(viewLifecycleOwner) {
            displayLog(it)
            // If logs arrive before any order, mPackage is null and nothing is redrawn here. The
            // next order emission then draws estimates without log times, and only for non-shop
            // apps.
            mPackage?.let {
                if (isXfastNow(it)) setupEstimateTime(it, mViewModel.estimateTimePick, mViewModel.estimateTimeDeliver)
            }

        }
        // This collection runs in the view lifecycle's scope and ends with the fragment's view;
        // updateUILocation checks the activity before touching views.
        mViewModel.getPackageLocation().onEach {
            updateUILocation(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * The location is ignored once the activity is no longer valid. A null item or a blank map URL
     * hides the map image. Otherwise Glide loads the URL, shows the placeholder both while loading
     * and on error, and caches the decoded resource on disk. The click listener is replaced on
     * every emission, so it always opens MapDetailsFragment with the newest item.
     */
    private fun updateUILocation(item: PackageLocationResponse?) {
        if (!ContextUtils.isValidContext(activity)){
            return
        }
        if (item == null || item.ghtkMap.isNullOrBlank()) {
            dataBinding.ivMapIGHTK.visibility = View.GONE
            return
        } else {
            dataBinding.ivMapIGHTK.visibility = View.VISIBLE
            activity?.let {
                Glide.with(it).load(item.ghtkMap)
                    .apply(
                        RequestOptions().placeholder(R.drawable.placeholder_image)
                            .dontAnimate().error(R.drawable.placeholder_image).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .into(dataBinding.ivMapIGHTK)
            }
            dataBinding.ivMapIGHTK.setOnClickListener {
                val fragment = MapDetailsFragment.newInstance()
                fragment.setpackageLocation(item)
                showDialogFragment(fragment)
            }
        }
    }

    /**
     * A null list leaves the timeline as it was.
     */
    private fun displayLog(logs: List<TimelineOrderData?>?) {
        if (logs != null && logAdapter != null)
            logAdapter?.setmTimelineOrderDatas(logs)
    }

    /**
     * hideShimmer and showShimmer are exact inverses: exactly one of the shimmer placeholder and
     * the real scroll view is visible at a time.
     */
    private fun hideShimmer() {
        dataBinding.shimmerLayout.stopShimmer()
        dataBinding.mainScrollview.visibility = View.VISIBLE
        dataBinding.shimmerLayout.visibility = View.GONE
    }

    private fun showShimmer() {
        dataBinding.shimmerLayout.visibility = View.VISIBLE
        dataBinding.mainScrollview.visibility = View.GONE
        dataBinding.shimmerLayout.startShimmer()
    }

    /**
     * A null list changes nothing. An empty list clears the adapter but keeps the previous
     * visibility. With two or more products, a collapsed summary row is shown, and tapping it
     * expands the full list for good. With one product, the list is shown directly.
     */
    private fun displayProduct(t: List<ProductDTO>?) {
        if (t == null) return
        productAdapter?.updateProductItems(t)
        if (t.isNotEmpty()) {
            if (t.size > 1) {
                dataBinding.rlProduct.visibility = View.VISIBLE
                dataBinding.listProduct.visibility = View.GONE

                dataBinding.rlProduct.setOnClickListener {
                    dataBinding.listProduct.visibility = View.VISIBLE
                    dataBinding.rlProduct.visibility = View.GONE
                }
                updateProductText(t)
            }else {
                dataBinding.rlProduct.visibility = View.GONE
                dataBinding.listProduct.visibility = View.VISIBLE
                // The summary listener is cleared so that a tap handler left from an earlier
                // multi-product list cannot fire.
                dataBinding.rlProduct.setOnClickListener(null)
            }
        }
    }

    /**
     * The work is posted so tvProduct has been laid out and its width is known. Entries are added
     * one at a time to tvProduct1, which is measured without bounds, and the loop stops at the
     * first overflow. remainingProducts is decremented before each append. For example, with three
     * products overflowing on the second, remainingProducts is 1, the text ends in "..." and the
     * badge reads "+1SP". If the overflow happens on the last product, the count is bumped from 0
     * to 1, so the ellipsis still shows.
     */
    private fun updateProductText(products: List<ProductDTO>) {
        dataBinding.tvProduct.post {
            val maxWidth = dataBinding.tvProduct.width
            val sb = StringBuilder()
            var remainingProducts = products.size
            for (product in products) {
                remainingProducts--
                if (!sb.isBlank())
                    sb.append(", ")
                sb.append(product.productName).append(" / SL: ").append(product.quantity)
                dataBinding.tvProduct1.text = sb.toString()
                dataBinding.tvProduct1.measure(0,0)
                if (dataBinding.tvProduct1.measuredWidth > maxWidth) {
                    if (remainingProducts == 0) remainingProducts++
                    break
                }
            }

            if (remainingProducts > 0) {
                dataBinding.tvProduct.text = "$sb..."
                dataBinding.tvTotalProduct.text = "+" + remainingProducts + "SP"
                dataBinding.tvTotalProduct.visibility = View.VISIBLE
            } else {
                dataBinding.tvTotalProduct.visibility = View.GONE
                dataBinding.tvProduct.text = sb.toString()
            }
        }
    }

    /**
     * A null order returns before any view is touched, so the previous text stays. An order counts
     * as OPM only when property is exactly "opm".
     */
    private fun displayOrder(it: PackageDTO?) {
        val textArr = StringBuilder()
        if (it == null) return
        textArr.append(it.alias).append("\n")

        if (!it.clientId.isNullOrEmpty()) {
            textArr.append("Mã ĐH riêng: ").append(it.clientId).append("\n")
        }
        //hiển thị riêng đơn hàng OPM
        val isOpm = it.property != null && it.property == "opm"
        if (isOpm) {
            textArr.append("Nộp tiền về shop: ").append(it.masterShopName).append("\n")
            // A null pickMoney is shown as 0.
            textArr.append("Khoản phải thu: ").append(Utils.formatMoney(it.pickMoney ?: 0L)).append("đ").append("\n")
            if (it.details.isNullOrEmpty()) {
                textArr.append("Khoản thu: ...").append("\n")
            } else {
                textArr.append("Khoản thu: ").append("\n").append(getProductOnlyMoney(it.details)).append("\n")
            }
            it.shipMoney?.let {
                textArr.append("Phí dịch vụ: ").append(Utils.formatMoney(it)).append("đ").append("\n")
            }
            // For OPM orders deliverWorkShift must be non-null, or !! throws. The shift code
            // becomes its label and the date is converted from yyyy-MM-dd to dd-MM-yyyy.
            textArr.append("Dự kiến thu: ").append(getShift(it.deliverWorkShift!!)).append(" ").append(
                DateTimeUtils.convertDateStringToDateString3(
                    it.dateToDelayDeliver,
                    "yyyy-MM-dd",
                    "dd-MM-yyyy"
                )
            ).append("\n")
            if (!it.message.isNullOrBlank()) {
                var note = it.message
                // Every line break form is collapsed to ", " so the note stays on one line. "\r\n"
                // comes first in the alternation, so a CRLF yields a single separator rather than
                // two.
                note = note?.replace("(\r\n|\n\r|\r|\n)".toRegex(), ", ")
                textArr.append("Ghi chú: ").append(note).append("\n")
            }
            textArr.append("Trạng thái đơn hàng: ").append(it.packageStatusIdText ?: "")
        } else {
            // When the tags contain 8, the pickup line uses the full customer address, and the
            // payer labels and the address field below are swapped.
            val isPickForShop = isPickForShop(it.tags)
            if (isPickForShop) {
                textArr.append("Lấy hàng về shop: ").append(getFullDeliverAddress(it)).append("\n")
            } else {
                textArr.append("Lấy hàng: ").append(it.pickFullname).append("\n")
            }
            // The final service fee uses totalFee for mo-shop users and finalShipFee, turned into
            // a string, for everyone else.
            textArr.append("Thu tiền: ").append(Utils.formatMoney(it.pickMoney ?: 0L)).append(" đ | Khối lượng: ")
                .append(it.weight).append(" kg").append("\n").append("Phí dịch vụ cuối cùng: ").append(
                    Utils.formatMoney(if (SharedPrefGChat.isMoShop()) it.totalFee else "${it.finalShipFee}")
                ).append(" đ").append("\n")
                .append("Phí ship: ").append(Utils.formatMoney(it.shipFeeOnly ?: 0)).append(" đ | ").append(
                    if (isPickForShop) {
                        if (it.isFreeship == 1) "Người gửi trả" else "Shop trả"
                    } else {
                        if (it.isFreeship == 1) "Shop trả" else "Khách trả"
                    }
                )
            // The VAT suffix stays on the same line as the ship fee, and the newline follows in
            // both branches.
            if (it.includeVat == 1) {
                textArr.append(" (Đã gồm 10% VAT)").append("\n")
            } else {
                textArr.append("\n")
            }
            textArr.append("Giá trị hàng hoá: ").append(Utils.formatMoney(it.value ?: 0L)).append(" đ | Phí BH: ")
                .append(Utils.formatMoney(it.insurance ?: 0)).append(" đ").append("\n").append("Địa chỉ: ").append(
                    (if (isPickForShop) it.pickLastAddress else it.customerLastAddress)
                ).append("\n")
            // The re-delivery fee and storage fee lines appear only when the value is non-null and
            // non-zero.
            if (it.reDeliveryFee != null && it.reDeliveryFee != 0) {
                textArr.append("Phí giao lại: ").append(Utils.formatMoney(it.reDeliveryFee ?: 0)).append(" đ")
                    .append("\n")
            }
            if (it.storeFee != null && it.storeFee != 0) {
                textArr.append("Phí lưu kho: ").append(Utils.formatMoney(it.storeFee ?: 0)).append(" đ").append(
                    "\n"
                )
            }
            //hiển thị chi tiết chi phí riêng cho App Shop
            if (SharedPrefGChat.isShopType()) {
                if (it.fees != null) {
                    for (feeObj in it.fees) if (feeObj.amount != 0.0) {
                        textArr.append(feeObj.title + ": ").append(Utils.formatMoney(feeObj.amount!!)).append(" đ").append(
                            "\n"
                        )
                    }
                }
            } else {
                if (it.feesMoshop != null) {
                    for (feeObj in it.feesMoshop) if (feeObj.amount != 0.0) {
                        textArr.append(feeObj.title + ": ").append(Utils.formatMoney(feeObj.amount!!)).append(" đ").append(
                            "\n"
                        )
                    }
                }
                // For non-shop apps the second block is drawn without log times, so xfast orders
                // fall back to the predicted fields. Shop-type apps get this block only from the
                // listLog observer, and only for xfast orders.
                setupEstimateTime(it, null, null)
            }
        }
        dataBinding.textContent.setText(textArr.toString())
    }
    /**
     * For xfast orders the block is left empty of times when
     * isHideEstimatePickAndDeliverOrderXfastNow holds, and the pick line is dropped when
     * isHideEstimatePickOrderXfastNow holds. Log-based times are used when estimateTimePick
     * exists; otherwise the predicted xfast fields are used. For other orders, times appear only
     * when pickWorkShift is non-empty, which also requires a non-null deliverWorkShift. The note
     * and the status are always appended, and the status falls back to the status enum's name.
     */
    fun setupEstimateTime(order: PackageDTO, estimateTimePick: TimelineOrderData?, estimateTimeDeliver: TimelineOrderData?) {
        val textArr = StringBuilder()
        val isXfast = isXfastNow(order)
        if (isXfast) {
            if (!isHideEstimatePickAndDeliverOrderXfastNow(order)) {
                if (estimateTimePick != null) {
                    if(!isHideEstimatePickOrderXfastNow(order)) textArr.append("Lấy hàng dự kiến: ").append(estimateTimePick.time).append("\n")
                    if (estimateTimeDeliver != null) textArr.append("Giao hàng dự kiến: ").append(estimateTimeDeliver.time).append("\n")
                } else {
                    if(!isHideEstimatePickOrderXfastNow(order)) textArr.append("Lấy hàng dự kiến: ").append(order.predictPickXfast).append("\n")
                    textArr.append("Giao hàng dự kiến: ").append(order.predictDeliverXfast).append("\n")
                }
            }
        } else {
            if (!order.pickWorkShift.isNullOrEmpty()) {
                val textPickEstimate = getShift(order.pickWorkShift ?: "") + " " + DateTimeUtils.convertDateStringToDateString3(
                    order.dateToDelayPick,
                    "yyyy-MM-dd",
                    "dd-MM-yyyy"
                )
                val textDeliverEstimate = getShift(order.deliverWorkShift!!) + " " + DateTimeUtils.convertDateStringToDateString3(
                    order.dateToDelayDeliver,
                    "yyyy-MM-dd",
                    "dd-MM-yyyy"
                )
                textArr.append("Lấy hàng dự kiến: ").append(textPickEstimate).append("\nGiao hàng dự kiến: ").append(
                    textDeliverEstimate
                ).append("\n")
            }
        }
        if (!order.message.isNullOrEmpty()) {
            val note = order.message?.replace("(\r\n|\n\r|\r|\n)".toRegex(), ", ")
            textArr.append("Ghi chú: ").append(note).append("\n")
        }
        textArr.append("Trạng thái đơn hàng: ").append(
            if (order.packageStatusIdText.isNullOrEmpty()) order.status?.name else order.packageStatusIdText
        )
        dataBinding.textContent2.setText(textArr.toString())
    }

    /**
     * isCancel is compared as the string "1", and the status ids are checked against a fixed list.
     */
    fun isHideEstimatePickAndDeliverOrderXfastNow(pkg: PackageDTO) = if (pkg.isCancel == "1" || listOf(4,5,6,7,9,11).contains(pkg.packageStatusId)) true else false
    fun isHideEstimatePickOrderXfastNow(pkg: PackageDTO) = if (listOf(3,10,12).contains(pkg.packageStatusId)) true else false
    /**
     * For non-shop apps, typeId 2, 8 or 9 overrides xfastType. Only "xfast_now" counts, so typeId
     * 8 with an empty property gives "xfast_x" and returns false. A property of "xfast" or
     * "xfast_now" returns true whatever the type.
     */
    fun isXfastNow(pkg: PackageDTO): Boolean {
        var xfastType = pkg.xfastType?:""
        val property = pkg.property?:""
        if (!SharedPrefGChat.isShopType()){
            when(pkg.typeId){
                2 -> {
                    xfastType = "xfast_now"
                }
                8 -> {
                    xfastType = "xfast_x"
                }
                9 -> {
                    xfastType = "xfast_no_x"
                }

            }
        }

        return if (xfastType == "xfast_now" || property == "xfast" || property == "xfast_now") true else false
    }

    /**
     * Without a province, only the first address line is returned. With one, the parts are joined
     * as first line, hamlet, then street (or ward when there is no street), then district and
     * province. For example, "12 A" with ward "W", district "D" and province "P" gives "12 A, W,
     * D, P".
     */
    fun getFullDeliverAddress(order: PackageDTO): String {
        var fullAddress = order.customerFirstAddress ?: ""
        if (!order.customerProvince.isNullOrEmpty()) {
            if (!StringUtils.isEmpty(fullAddress)) fullAddress = "$fullAddress, "
            if (!order.customerHamlet.isNullOrEmpty()) fullAddress = fullAddress + order.customerHamlet + ", "
            if (!order.customerStreet.isNullOrEmpty()) fullAddress =
                fullAddress + order.customerStreet + ", " else if (!order.customerWard.isNullOrEmpty()) fullAddress =
                fullAddress + order.customerWard + ", "
            if (!order.customerDistrict.isNullOrEmpty()) fullAddress = fullAddress + order.customerDistrict + ", "
            fullAddress = fullAddress + order.customerProvince
            return fullAddress
        }
        return fullAddress
    }

    /**
     * Returns true as soon as any tag equals 8. Null, empty or tag lists without an 8 give false.
     */
    fun isPickForShop(tags: List<Int>?): Boolean {
        if (tags.isNullOrEmpty()) {
            return false
        } else {
            for (tag in tags) {
                if (tag == 8) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shift codes "1", "2" and "3" map to display labels, and any other code maps to an empty
     * string.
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
     * Each item becomes a bullet line with its note, its date converted from yyyy-MM-dd HH:mm:ss
     * to dd-MM-yyyy, and its formatted value. A newline is added only before items after the
     * first. An empty or null list yields "...".
     */
    private fun getProductOnlyMoney(productOnlyMoney: List<OPMItem>?): String {
        val productOnlyMoneyText: StringBuilder = StringBuilder()
        if (!productOnlyMoney.isNullOrEmpty()) {
            var i = 0
            val size = productOnlyMoney.size
            while (i < size) {
                val it = productOnlyMoney[i]
                productOnlyMoneyText.append(if (i == 0) "" else "\n").append("• ").append(it.note)
                .append("  ")
                    .append(
                        DateTimeUtils.convertDateStringToDateString(
                            it.date,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd-MM-yyyy"
                        )
                    )
                    .append(": ")
                    .append(Utils.formatMoney(it.value))
                    .append(" đ")
                i++
            }
        } else {
            productOnlyMoneyText.append("...")
        }
        return productOnlyMoneyText.toString()
    }

    /**
     * A missing key leaves the view model's current value in place.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        if (arguments != null) {
            val orderId = arguments.getString(ORDER_ID)
            if (orderId != null) {
                mViewModel.orderId = orderId
            }
            val alias = arguments.getString(ALIAS)
            if (alias != null) {
                mViewModel.alias = alias
            }
        }
    }

    private fun setView() {
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), dataBinding.listProduct, true)
        // Nested scrolling is off for the product list so it scrolls with mainScrollview, while
        // the log list keeps its own nested scrolling below.
        dataBinding.listProduct.setNestedScrollingEnabled(false)
        productAdapter = ListProductAdapter(object : OnListenerActionProduct {
            override fun onItemClick(item: ProductDTO) {
                // The listener may fire after the fragment has detached, so a null context ends
                // the call.
                if (context == null)
                    return
                // A mo-shop user without the product manager enabled gets a view-only popup whose
                // callbacks do nothing. Everyone else causes a local broadcast carrying the
                // product as JSON.
                if (SharedPrefGChat.isMoShop() && !SharedPrefOrder.isEnableProductManager(context)) {
                    val product = Product()
                    // A null product id becomes "0".
                    product.product_id = item?.productId?.toString()?:0.toString()
                    product.setOnlyView(true)
                    val selectProductPopup = SelectProductPopup.newInstance(product, object : SelectProductPopup.OnCallbackPopup{
                        override fun onUpdated(mProduct: Product) {
                        }

                        override fun onCreated(mProduct: Product) {
                        }

                        override fun onDismiss(mProduct: Product) {
                        }

                        override fun onLogEvent(eventName: String, logData: Bundle) {
                        }

                    })
                    showDialogFragment(selectProductPopup)
                }else {
                    val update_product = Intent()
                    update_product.action = "moshop.ghtk.vn.VIEW_PRODUCT"
                    val product = Product()
                    product.id = item?.productId?.toString()?:"0"
                    product.product_id = product.id
                    product.full_name = item?.productName?:""
                    product.weight = (item?.weight?:0F).toDouble()
                    product.quantity = item?.quantity?.toString()?:"0"
                    update_product.putExtra("product", Gson().toJson(product))
                    // context was checked for null at the start of this callback.
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(update_product)
                }
            }
        })
        dataBinding.listProduct.setAdapter(productAdapter)
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), dataBinding.listLog, true)
        dataBinding.listLog.setNestedScrollingEnabled(true)
        logAdapter = LogOrderAdapter(emptyList())
        // Tapping a log image opens the image viewer with a copy of the image list and the tapped
        // path.
        logAdapter?.setOnClickImage { view, filePath, listImages ->
           val fragment = ShowImageLogDialogFragment.newInstance(ArrayList(listImages), filePath)
            showDialogFragment(fragment)
        }
        dataBinding.listLog.setAdapter(logAdapter)
    }

    /**
     * The fragment is reloaded in place for another order. The observers from setupViews stay
     * attached, so the new data takes the same path.
     */
    fun reloadPackageChannel(order:String, alias:String) {
        mViewModel.orderId = order
        mViewModel.alias = alias
        mViewModel.loadData()
    }

}
