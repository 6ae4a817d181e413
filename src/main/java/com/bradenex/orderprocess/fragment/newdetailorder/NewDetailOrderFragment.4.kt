package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.MapDetailOrderFragment
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.ViewPkgResponse
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.google.android.play.core.review.ReviewManager
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackObj

class NewDetailOrderFragment :
    BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    interface OnChatCallBack{
        fun requestOrder(item: Package?, position: Int)
    }

    private var reviewManager: ReviewManager? = null

    private var listenerChat: OnChatCallBack? = null

    fun showRateApp() {
        // The flag is saved before the review flow is requested. The prompt is therefore attempted
        // at most once, even if the request fails.
        if (SharedPrefOrder.isShowReviewApp(context)) return
        SharedPrefOrder.saveShowedReviewApp(context, true)
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // requireActivity throws once the fragment is detached, and this callback can
                // arrive after that.
                if (activity == null) return@addOnCompleteListener
                val flow = reviewManager?.launchReviewFlow(requireActivity(), reviewInfo)
                flow?.addOnCompleteListener {
                    LogUtilsOrder.logFirebaseEvent(
                        "app_show_popup_rating",
                        Bundle(),
                        context
                    )
                }
            }
        }
    }

    fun sendRequest(
        order: String,
        phone: String,
        isShowChat: Boolean,
        mPackage: PackageDTO
    ) {
        // Branch order matters here. For MoShop, from == 2 opens chat detail directly. Next, a
        // registered listener takes over and the dialog closes. Only without either is the chat
        // broadcast sent.
        if (SharedPrefGChat.isMoShop()) {
            if (viewModel.from == 2) {
                showChatDetail(false)
                return
            }
            if (listenerChat != null) {
                listenerChat?.requestOrder(convertPackage(mPackage), 0)
                dismissAllowingStateLoss()
                return
            }
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.VIEW_CHAT_CUSTOMER"

            // Phone and order are filled in only when the package has no tel. An existing tel
            // keeps its own order.
            if (StringUtils.isEmpty(mPackage.customerTel)) {
                mPackage.customerTel = phone
                mPackage.order = order
            }


            // The raw package JSON is forwarded only when the package has no id and the view model
            // holds JSON. Otherwise the converted package is serialised.
            if (StringUtils.isEmpty(mPackage.id) && SharedPrefGChat.isMoShop()
                && !StringUtils.isEmpty(viewModel.jsonPackage)
            ) {
                intent.putExtra("package_json", viewModel.jsonPackage)
            } else {
                intent.putExtra(
                    "package",
                    Gson().toJson(convertPackage(mPackage))
                )
            }
            // When the context is not valid, neither the broadcast nor the dismissal happens. The
            // dialog then stays open.
            if (ContextUtils.isValidContext(context)) {
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                // Dismissal runs 200 ms after the broadcast is sent.
                Handler().postDelayed({ dismissAllowingStateLoss() }, 200)
            }
            return
        }

        // Outside MoShop, a listener also takes precedence over posting to the event bus.
        if (listenerChat != null) {
            listenerChat?.requestOrder(convertPackage(mPackage), 0)
            dismissAllowingStateLoss()
            return
        }

        val channelGChatObj = EventBusObj()
        channelGChatObj.order = order
        channelGChatObj.customer_tel = phone
        channelGChatObj.isShowChat = isShowChat
        startChannelDetail(channelGChatObj)
    }

    private fun startChannelDetail(channelGChatObj: EventBusObj) {
        EventBusWrapper.post(channelGChatObj)

    }

    /**
     * Returns the part after the last dot, e.g. "A.B.123" gives "123". An alias without dots is
     * returned whole, and an empty alias gives "".
     */
    private fun getOrderFromAlias(): String {
        return if (!StringUtils.isEmpty(viewModel.alias)) {
            if (viewModel.alias.contains(".")) {
                viewModel.alias.substring(viewModel.alias.lastIndexOf(".") + 1)
            } else viewModel.alias
        } else ""
    }

    private lateinit var logOrderAdapter: LogOrderAdapter

    private fun initView() {
        binding.listLog.visibility = View.VISIBLE
        binding.imgMapLogo2.visibility = View.VISIBLE
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listLog, true)
        binding.listLog.isNestedScrollingEnabled = true
        // The adapter starts empty and is attached before loadData so loaded logs have a target.
        logOrderAdapter = LogOrderAdapter(emptyList())
        logOrderAdapter.setOnClickImage { position, url, urlList ->
            showDialogFragment(ShowImageLogDialogFragment.newInstance(ArrayList(urlList), url))
        }
        // Stops the parent from intercepting gestures so the log list can scroll inside the sheet.
        // Returning true consumes every event.
        binding.listLog.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }
        binding.listLog.adapter = logOrderAdapter
        viewModel.loadData()
        initMapView()
    }

    fun updateUILocation(item: PackageLocationV2?) {
        if (!ContextUtils.isValidContext(activity)) return
        if (item?.ghtkMap.isNullOrBlank()) {
            // Không hiển thị ảnh bản đồ
            binding.imgMap.visibility = View.GONE
        } else {
            // Hiện thị ảnh bản đồ

            binding.imgMap.visibility = View.VISIBLE

            activity?.let {
                Glide.with(it).load(
                    item?.ghtkMap
                ).apply(
                    RequestOptions().placeholder(R.drawable.placeholder_image).dontAnimate()
                        .error(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(binding.imgMap)
            }


            /// Click xem chi tiết vị trí
            binding.mapView.addOnMapClickListener {
                // MoShop opens the map by order id, other apps by the order object. A null value
                // opens nothing.
                if (SharedPrefGChat.isMoShop()) {
                    val orderId = viewModel.getOrderId()
                    if (orderId != null) {
                        showDialogFragment(
                            MapDetailOrderFragment.newInstance(
                                orderId
                            ) { _, _ -> }
                        )
                    }
                } else {
                    val mOrder = viewModel.mOrder
                    if (mOrder != null) {
                        showDialogFragment(
                            MapDetailOrderFragment.newInstance(
                                mOrder
                            ) { _, _ -> }
                        )
                    }
                }
            }
        }
    }

    private fun showCustomerProfile() {
        // MoShop receives only the phone by broadcast. Elsewhere a Package is built from the
        // current order data for the customer dialog.
        if (SharedPrefGChat.isMoShop()) {
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.OPEN_PROFILE_CUSTOMER"
            intent.putExtra("phone", viewModel.orderData.value?.customerTel)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } else {
            val pkg = Package()
            pkg.order = viewModel.orderData.value?.order
            pkg.customerTel = viewModel.orderData.value?.customerTel
            pkg.customer_fullname = viewModel.orderData.value?.customerFullname
            pkg.customer_first_address = viewModel.orderData.value?.customerFirstAddress
            pkg.customer_last_address = viewModel.orderData.value?.customerLastAddress
            showDialogFragment(DetailsCustomerFragment.newInstance(pkg))
        }
    }

    private fun showChatDetail(isShowChat: Boolean) {
        // A tel containing "***" is masked, so the full number and address are fetched first. The
        // chat broadcast then carries the real number. A null response sends nothing.
        if (viewModel.orderData.value?.customerTel?.contains("***") == true) {
            PhoneUtils.getViewPhonePkg(requireContext(),
                viewModel.orderData.value?.order,
                object : CallbackObj<ViewPkgResponse?>() {
                    override fun onSuccess(res: ViewPkgResponse?) {
                        if (res == null) return
                        viewModel.orderData.value?.customerTel = res.customer_tel
                        viewModel.orderData.value?.customerFirstAddress = res.first_address
                        showShowRequest(isShowChat)
                    }

                    override fun onError(msg: String) {
                        DialogUtils.showErrorPopup(activity, msg)
                    }
                })
        } else {
            showShowRequest(isShowChat)
        }
    }

    private fun showShowRequest(isShowChat: Boolean) {
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        intent.putExtra("phone", viewModel.orderData.value?.customerTel)
        // Order and send_request are added only when the chat is not shown directly.
        if (!isShowChat) {
            intent.putExtra("order", getOrderFromAlias())
            intent.putExtra("send_request", 1)
        }
        intent.putExtra("customer_name", viewModel.orderData.value?.customerFullname)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Returns the number masked for display unless the package allows the full number. Example:
     * "+84912345678" becomes "0912345678", then "091***5678". Numbers of two characters or fewer
     * are returned unchanged.
     */
    fun getSecurityCustomerTelV3(mPackage: PackageDTO, phone: String): String {
        if (mPackage.isShowFullTel) return phone
        val merge: String
        if (phone.length > 2) {
            val formatPhone =
                phone.replace("+", "")
            val countryCode = formatPhone.substring(0, 2)
            // A leading "84" is read as the country code and replaced by a local "0". Any other
            // number gets a "0" prefix unless it already starts with one.
            merge = if (countryCode == "84") {
                val restCode: String = formatPhone.substring(2, formatPhone.length)
                "0$restCode"
            } else {
                val zeroFirst = formatPhone.substring(0, 1)
                if (zeroFirst != "0") "0$formatPhone"
                else formatPhone
            }
        } else {
            merge = phone
        }

        val phoneSecurity: String
        // Hide the three digits before the last four
        if (merge.length >= 10) {
            val phoneFirst =
                merge.substring(0, merge.length - 7)
            val phoneLast =
                merge.substring(merge.length - 4, merge.length)
            phoneSecurity = "$phoneFirst***$phoneLast"
        } else {
            phoneSecurity = merge
        }


        return phoneSecurity
    }

}
