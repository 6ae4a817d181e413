/*
 * Shows a full-screen dialog with the details of one marketplace order package, which the view
 * model loads from a string argument passed in through newInstance. On view creation the fragment
 * builds four vertical lists, subscribes to the view model's LiveData, sets click handlers and
 * only then starts the load. When a detail arrives, the observer fills the title, a one-row chat
 * list, the products, the logs and a multi-line summary text. The action list lets the user post a
 * chat event on the event bus or share the order as plain text through the system chooser, and the
 * map image appears only when a map URL is emitted.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.FragmentDetailOrderMarketPlaceBinding
import com.bradenex.orderprocess.fragment.ordermarketplace.list.LogMpAdapter
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.ChatInfoMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PackageOrderDetailMp
import com.bradenex.orderprocess.utils.GlideHelper
import com.bradenex.orderprocess.utils.makeVisible
import gchat.ghtk.gservice.utils.Utils
import kotlin.reflect.KClass

class DetailOrderMarketplaceFragment :
    BaseDialogFragment<DetailOrderMarketplaceViewModel, FragmentDetailOrderMarketPlaceBinding>() {
    override var clazz: KClass<DetailOrderMarketplaceViewModel> = DetailOrderMarketplaceViewModel::class
    override val idLayout: Int = R.layout.fragment_detail_order_market_place
    override fun setWidth(): Float = 1f
    override fun setHeight(): Float = 1f
    /**
     * Order matters here: adapters must exist before observers call refreshList on them, because
     * each call goes through a nullable adapter and is silently skipped when it is null, and
     * initData runs last so the load starts only after the observers are attached.
     */
    override fun doViewCreated(view: View) {
        setupAdapter()
        subscribeObserve()
        initListener()
        initData()
        PackageController.instance(context).logShopMkp("package_detail")
    }


    /**
     * These stay null until setupAdapter runs with an attached activity, so every use goes through
     * ?. and a missing adapter just means no list update.
     */
    private var mActionMarketPlaceAdapter: ActionMarketPlaceAdapter? = null
    private var mChatMarketPlaceAdapter: ChatMarketPlaceAdapter? = null
    private var mProductMarketPlaceAdapter: ProductMarketPlaceAdapter? = null

    private var mLogAdapter: LogMpAdapter? = null

    private fun setupAdapter() {
        // If activity is null, none of the adapters or layout managers are created and all four
        // lists stay empty.
        activity?.let { context ->
            mChatMarketPlaceAdapter = ChatMarketPlaceAdapter(context)
            mProductMarketPlaceAdapter = ProductMarketPlaceAdapter(context)
            mActionMarketPlaceAdapter = ActionMarketPlaceAdapter(context)
            // The item key picks the behaviour: "CHATS" posts a chat event and "SHARE" opens the
            // share sheet, while any other key or a null item does nothing. Both branches do
            // nothing while packageOrderDetail has no value yet.
            mActionMarketPlaceAdapter?.setOnItemClickListener { actionMp, _ ->
                when (actionMp?.key) {
                    "CHATS" -> {
                        viewModel.packageOrderDetail.value?.let {
                            // The event carries the order code and customer phone with isMkp true
                            // and isShowChat false, and whichever subscriber receives EventBusObj
                            // on the bus does the actual navigation.
                            val channelObj = EventBusObj().apply {
                                order = it.order
                                customer_tel = it.customerTel
                                isShowChat = false
                                isMkp = true
                            }
                            startChannelDetail(channelObj)
                            // The fragment's own context is named explicitly because the lambda
                            // parameter called context refers to the activity.
                            PackageController.instance(this@DetailOrderMarketplaceFragment.context).logShopMkp("chat_request")
                        }
                    }
                    "SHARE" -> {
                        viewModel.packageOrderDetail.value?.let {
                            shareOrder(it)
                        }
                    }
                }
            }
            mLogAdapter = LogMpAdapter(context)
            binding.rvChats.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvChats.adapter = mChatMarketPlaceAdapter

            binding.rvProduct.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvProduct.adapter = mProductMarketPlaceAdapter

            binding.rvLog.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvLog.adapter = mLogAdapter
            binding.rvAction.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rvAction.adapter = mActionMarketPlaceAdapter
        }
    }

    private fun subscribeObserve() {
        // Runs for every emitted detail and rebuilds each section from it, so the views show only
        // the latest value.
        viewModel.packageOrderDetail.observe(this) { packageOrderDetail ->
            binding.tvTitle.text = "ĐH ${packageOrderDetail.order}"

            // The chat list always holds exactly one row: client id as name, customer full name as
            // role and last address as from.
            val listItem = mutableListOf<ChatInfoMp>()
            listItem.add(
                ChatInfoMp(
                    name = packageOrderDetail.clientId,
                    role = packageOrderDetail.customerFullname,
                    from = packageOrderDetail.customerLastAddress,
                )
            )
            mChatMarketPlaceAdapter?.refreshList(listItem)

            val stringBuilder = StringBuilder()
            val products = packageOrderDetail.productList
            // A null product list leaves the adapter unchanged. An empty list is still passed to
            // the adapter, but the product header is not made visible for it.
            if (products != null) {
                if (products.isNotEmpty()) {
                    binding.tvProduct.makeVisible()
                }
                mProductMarketPlaceAdapter?.refreshList(products)
            }

            packageOrderDetail.logs?.let {
                mLogAdapter?.refreshList(it)
            }

            // Summary lines are appended in a fixed order, each preceded by a newline, so the text
            // starts with a line break. For example, with pickMoney set, weight 2 and message "x",
            // the result is "\nKhối lượng : 2 kg\nGhi chú: x". The pick and delivery lines depend
            // on the delay dates being non-null but print pickDate and deliverDate.
            packageOrderDetail.let {
                it.pickMoney?.let { pickMoney ->
                    Utils.formatMoney(pickMoney.toInt())
                    val orderWeight = it.weight
                    stringBuilder.append("\n")
                    stringBuilder.append("Khối lượng : $orderWeight kg")
                }
                it.customerLastAddress?.let { to ->
                    val last = packageOrderDetail.detailAddressSecurity
                    stringBuilder.append("\n")
                    stringBuilder.append("Địa chỉ: $to")
                }
                if (packageOrderDetail.dateToDelayPick != null) {
                    val txtStartingTime = packageOrderDetail.pickDate
                    stringBuilder.append("\n")
                    stringBuilder.append("Lấy hàng dự kiến: $txtStartingTime")
                }
                if (packageOrderDetail.dateToDelayDeliver != null) {
                    val deliverDate = packageOrderDetail.deliverDate
                    stringBuilder.append("\n")
                    stringBuilder.append("Giao hàng dự kiến: $deliverDate")
                }
                if (packageOrderDetail.message != null) {
                    it.message?.let { notes ->
                        stringBuilder.append("\n")
                        stringBuilder.append("Ghi chú: $notes")
                    }
                }
                if (packageOrderDetail.packageStatusIdText != null) {
                    it.packageStatusIdText?.let { orderStatus ->
                        stringBuilder.append("\n")
                        stringBuilder.append("Trạng thái: $orderStatus")
                    }
                }
            }.also {
                // Runs after the let block, so the text view receives the finished builder.
                binding.tvContent.text = stringBuilder
            }
        }
        // The action list comes from initAction and updates independently of the detail.
        viewModel.listAction.observe(this) {
            mActionMarketPlaceAdapter?.refreshList(it)
        }
        // The map image and position marker become visible only once a URL is emitted, and
        // bg_tranparent is passed to GlideHelper along with the URL.
        viewModel.mapUrl.observe(this) {
            binding.imvMap.makeVisible()
            binding.viewPosition.makeVisible()
            GlideHelper.loadUrl(
                it,
                binding.imvMap,
                R.drawable.bg_tranparent
            )
        }
    }

    private fun initListener() {
        // Closing dismisses the whole dialog.
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.imvMap.setOnClickListener {
            viewModel.packageLocation
        }
    }

    private fun initData() {
        viewModel.initAction()
        // initAction always runs, but the detail is requested only when an EXTRA_DATA string is
        // present, so without it the screen shows actions but no order.
        arguments?.getString(EXTRA_DATA)?.let {
            viewModel.getPackageDetail(it)
        }
    }

    /**
     * Posts the event instead of navigating directly, which leaves opening the chat screen to the
     * bus subscriber.
     */
    private fun startChannelDetail(channelGChatObj: EventBusObj) {
        EventBusWrapper.post(channelGChatObj)
    }

    private fun shareOrder(packageOrder: PackageOrderDetailMp) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // String templates insert a null field as the literal text "null", for example "Mã ĐH:
        // null" when alias is missing.
        val shareBody = "Mã ĐH: ${packageOrder.alias} " +
                "\nNgười nhận: ${packageOrder.customerFullname}" +
                ", ${packageOrder.customerTel}" +
                "\nĐịa chỉ: ${packageOrder.customerFirstAddress}, ${packageOrder.customerLastAddress}" +
                "\nLH dự kiến: ${packageOrder.pickDate}" +
                "\nGH dự kiến: ${packageOrder.deliverDate}" +
                " \n${packageOrder.packageStatusIdText}"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // createChooser makes the system picker appear even when the user has a default app for
        // sharing text.
        startActivity(Intent.createChooser(sharingIntent, "Chia sẻ qua"))
    }

    companion object {
        fun newInstance(packageOrder: String): DetailOrderMarketplaceFragment {
            val detailOrderMarketplaceFragment = DetailOrderMarketplaceFragment()
            val bundle = Bundle()
            // initData reads this value back under the same key to request the package detail.
            bundle.putString(EXTRA_DATA, packageOrder)
            detailOrderMarketplaceFragment.arguments = bundle
            return detailOrderMarketplaceFragment
        }

        const val EXTRA_DATA1 = "EXTRA_DATA1"
        const val EXTRA_DATA2 = "EXTRA_DATA2"
        const val EXTRA_DATA = "EXTRA_DATA"
    }
}
