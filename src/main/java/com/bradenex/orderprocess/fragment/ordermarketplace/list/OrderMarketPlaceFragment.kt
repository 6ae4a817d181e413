/*
 * Shows a paged, filterable list of marketplace orders and routes row actions to detail, chat,
 * call, share and copy. View setup registers the refresh controls, adapter, observers and filter
 * buttons, then starts the first load. Every reload goes through loadData, which asks the view
 * model for a page. The list observer replaces or appends rows depending on mIsRefresh, then
 * requests map data for that page's order codes. Filters, search text and package ids live in the
 * view model, so each reload uses the latest selection.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.FragmentOrderListMarketPlaceBinding
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.PopupOptionTel
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceFragment
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.CustomerMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderMp
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.OrderMpModel
import com.bradenex.orderprocess.neworderv3.fragment.filter.customer.CustomerFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.order.OrderFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.time.TimeFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.warehouse.WarehouseFilterBottomSheetDialog
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.reflect.KClass

class OrderMarketPlaceFragment : BaseFragment<OrderMarketPlaceViewModel, FragmentOrderListMarketPlaceBinding>() {

    override var clazz: KClass<OrderMarketPlaceViewModel> = OrderMarketPlaceViewModel::class
    override val idLayout = R.layout.fragment_order_list_market_place

    var onCallback: OnCallback? = null
    private var mAdapter: OrderMarketPlaceAdapter? = null
    /**
     * True while the next list emission should replace the adapter contents; loadData(true) sets
     * it and the list observer clears it once a refreshed page arrives.
     */
    private var mIsRefresh = true
    var isReloadFirst = false //Load lần đầu

    /**
     * Observers are registered before initData starts the first load, so the first page arrives
     * through the same replace path as a pull-to-refresh.
     */
    override fun doViewCreated(view: View) {
        setupAdapter()
        subscribeObserve()
        initListener()
        initData()
    }

    /**
     * Changing the search text resets paging by reloading from the first page.
     */
    fun searchOrder(text: String) {
        viewModel.textSearch = text
        loadData(true)
    }

    /**
     * Repeated calls within the 500 ms delay start only one load, because the flag is checked
     * again inside the posted block. Once a load has started, later calls do nothing.
     */
    fun reloadDataFirst() {
        if (isReloadFirst) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isReloadFirst) {
                isReloadFirst = true
                loadData(true)
            }
        }, 500)
    }

    /**
     * The adapter and row listener are created only when the fragment has an activity; otherwise
     * mAdapter stays null and all adapter calls elsewhere are skipped.
     */
    private fun setupAdapter() {
        binding.srlOrder.setRefreshHeader(GhtkRefreshHeader(context))
        // Pull-to-refresh reloads from the first page, while load-more appends the next page.
        binding.srlOrder.setOnRefreshListener { loadData(true) }
        binding.srlOrder.setOnLoadMoreListener { loadData(false) }
        activity?.let {
            mAdapter = OrderMarketPlaceAdapter(it)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.rvOrder.layoutManager = layoutManager
            binding.rvOrder.adapter = mAdapter
            mAdapter?.setMOrderMarketPlaceListener(object : OrderMarketPlaceAdapter.OrderMarketPlaceListener {
                override fun showDetailPackage(packageOrder: OrderMp) {
                    // Rows that are not OrderMpModel are ignored, and the detail dialog opens only
                    // when the row has a non-null order.
                    if (packageOrder is OrderMpModel) {
                        var customer = CustomerMp(
                            packageOrder.clientId,
                            packageOrder.nameCustomer,
                            packageOrder.lastAddress
                        )
                        val fragment = packageOrder.order?.let {
                            DetailOrderMarketplaceFragment.newInstance(it)
                        }
                        fragment?.let { showDialogFragment(it) }
                    }
                }

            // type selects the action: 55 posts a chat event and logs it, 22 opens the phone
            // popup, 66 shares and 77 copies. Any other value, or a row that is not OrderMpModel,
            // does nothing.
            override fun showInfoCustomer(type: Int, position: Int, packageOrder: OrderMp) {
                if (packageOrder is OrderMpModel) {
                    when (type) {
                        55 -> {
                            // The event carries the order and customer phone with isMkp set and
                            // isShowChat cleared; it is handed to the event bus rather than
                            // opening a screen here.
                            startChannelDetail(EventBusObj().apply {
                                order = packageOrder.order
                                customer_tel = packageOrder.phoneCustomer
                                isShowChat = false
                                isMkp = true
                            })
                            PackageController.instance(context).logShopMkp("chat_request")
                        }
                        22 -> {
                            showPhoneActionPopup(position, packageOrder)
                        }
                        66 -> {
                            shareOrder(packageOrder)
                        }
                        77 -> {
                            copyOrder(packageOrder)
                        }
                    }
                }
            }
          })
        }
    }

    private fun startChannelDetail(channelGChatObj: EventBusObj) {
        EventBusWrapper.post(channelGChatObj)
    }

    /**
     * EXTRA_DATA, when present, is a JSON array of strings that becomes the package id list for
     * the query. The dashboard flag hides the filter bar. The first load runs whether or not
     * arguments exist.
     */
    private fun initData() {
        arguments?.let {
            it.getString(EXTRA_DATA)?.let {
                val arrListString: MutableList<String>? = Gson().fromJson(it,object : TypeToken<List<String>>() {}.type)
                viewModel.listPackageId = arrListString
            }
            val isFromDashboard = it.getBoolean(EXTRA_DATA1, false)
            if (isFromDashboard) {
                binding.clFilter.visibility = View.GONE
            }
            viewModel.isFromDashBoard = isFromDashboard
        }
        loadData(true)
    }

    private fun subscribeObserve() {
        // A refreshed page clears linkMaps, replaces the rows and shows the empty-state text when
        // there are no results. Any other page is appended.
        viewModel.orderInfoMpList.observe(viewLifecycleOwner) { it ->
            binding.srlOrder.setEnableLoadMore(it.isNotEmpty())
            // The second call decides the final state: load-more stays on only when the page is
            // full. For example, with a page size of 20, a page of 20 keeps it on, while 7 or 0
            // turns it off and ends paging.
            binding.srlOrder.setEnableLoadMore(it.size == viewModel.PER_PAGE_DEFAULT)
            if (mIsRefresh) {
                viewModel.linkMaps.clear()
                binding.srlOrder.finishRefresh()
                mAdapter?.refreshList(it)
                // Cleared here so the next page from load-more is appended instead of replacing
                // the list.
                mIsRefresh = false
                binding.tvNoData.isVisible = it.isEmpty()
            } else {
                mAdapter?.addItems(it)
            }
            // Map data is requested for this page's codes, built from each row's order via
            // toString. The result comes back through mapGhtk.
            val orderCodes = ArrayList(it.map { data ->
                return@map data.order.toString()
            })
            if (!orderCodes.isNullOrEmpty()) viewModel.getMapList(orderCodes)
        }
        viewModel.mapGhtk.observe(viewLifecycleOwner) {
            mAdapter?.setMapList(it)
            // The whole list is redrawn because map data can affect any visible row.
            mAdapter?.notifyDataSetChanged()
        }
        viewModel.isShowLoading.observe(viewLifecycleOwner) {
            // A null value is ignored. true starts the layout's load-more state and false ends it.
            if (it != null) {
                if (it) {
                    binding.srlOrder.autoLoadMore()
                } else {
                    binding.srlOrder.finishLoadMore()
                }
            }
        }
    }

    private fun initListener() {
        // Each filter dialog starts from the current selection in the view model. Its callback
        // stores the new selection and reloads from the first page.
        binding.btnFilterTime.setOnClickListener {
            val timeFilterBottomSheetDialog = TimeFilterBottomSheetDialog.newInstance(viewModel.selectTimeModel) { timeFilterSelect: SelectTimeModel ->
                viewModel.selectTimeModel = timeFilterSelect
                loadData(true)
            }
            timeFilterBottomSheetDialog.show(requireActivity().supportFragmentManager, "TimeFilter")
        }
        binding.btnFilterWarehouse.setOnClickListener {
            val warehouseFilterBottomSheetDialog = WarehouseFilterBottomSheetDialog.newInstance(
                    viewModel.listAddressId
                ) { listAddressSelect ->
                    viewModel.listAddressId = listAddressSelect.toMutableList()
                    loadData(true)
                }
            warehouseFilterBottomSheetDialog.show(requireActivity().supportFragmentManager, "WarehouseFilter")
        }
        binding.btnFilterOrder.setOnClickListener {
            val orderStatusFilterDialog = OrderFilterBottomSheetDialog.newInstance(
                    viewModel.listStatusId,
                    viewModel.listTypeId,
                ) { listStatusSelect, listTypeSelect ->
                    viewModel.listStatusId = listStatusSelect.orEmpty().toMutableList()
                    viewModel.listTypeId = listTypeSelect.orEmpty().toMutableList()
                    loadData(true)
                }
            orderStatusFilterDialog.show(requireActivity().supportFragmentManager, "OrderFilter")
        }
        binding.btnFilterCustomer.setOnClickListener {
            val customerFilterBottomSheetDialog = CustomerFilterBottomSheetDialog.newInstance(
                    viewModel.listProvinceId
                ) { listProvinceSelect ->
                    viewModel.listProvinceId = listProvinceSelect.toMutableList()
                    loadData(true)
                }
            customerFilterBottomSheetDialog.show(requireActivity().supportFragmentManager, "CustomerFilter")
        }
    }

    /**
     * Only a refresh sets mIsRefresh. A load-more call leaves it as is, so a load-more made before
     * a refreshed page arrives still replaces the list.
     */
    fun loadData(isRefresh : Boolean) {
        if (isRefresh) {
            mIsRefresh = true
        }
        viewModel.getPackageList(isRefresh)
    }

    /**
     * The popup's state depends on the row. Once the full number has been revealed, a tap goes
     * straight to the call dialog with phoneCustomer. Before that, the option popup is built from
     * customerTel.
     */
    private fun showPhoneActionPopup(position: Int, packageOrder: OrderMpModel) {
        var dialogFragment: DialogFragment? = null
        if (packageOrder.isShowFullTel) {
            dialogFragment = CallPhoneNumberDialogFragment.instance(packageOrder.phoneCustomer)
        } else {
            dialogFragment = PopupOptionTel.newInstance(packageOrder.customerTel)
            dialogFragment.setOnClickOptionTel(object : PopupOptionTel.OnClickOptionTel{
                override fun showFullTel() {
                    // The flag lives on the row model, and notifyItemChanged rebinds only this
                    // position. The next tap on this row then takes the direct-call branch.
                    packageOrder.isShowFullTel = true
                    mAdapter?.notifyItemChanged(position)
                }

                override fun call() {
                    val callPhonePopUp = CallPhoneNumberDialogFragment.instance(packageOrder.phoneCustomer)
                    this@OrderMarketPlaceFragment.showDialogFragment(callPhonePopUp)
                }
            })
        }
        showDialogFragment(dialogFragment)
    }

    private fun copyOrder(packageOrder: OrderMpModel) {
        val strOrder = packageOrder.alias
        // Nothing is copied when the fragment is detached or the alias is null or empty. The toast
        // names the copied alias.
        if (this@OrderMarketPlaceFragment.activity != null && !strOrder.isNullOrEmpty()) {
            val clipboardManager = (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            val clipData = ClipData.newPlainText("Mã đơn hàng", strOrder)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, "Đã copy mã đơn hàng " + strOrder, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The text has one line each for alias, recipient name and phone, address and status. It goes
     * through a system chooser rather than a fixed app.
     */
    private fun shareOrder(packageOrder: OrderMpModel) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        val r = "Mã ĐH: ${packageOrder.alias} \n" +
            "Người nhận: ${packageOrder.nameCustomer}, ${packageOrder.phoneCustomer}\n" +
            "Địa chỉ: ${packageOrder.address}\n" +
            "${packageOrder.status}"

        i.putExtra(Intent.EXTRA_SUBJECT, "GHTK")
        i.putExtra(Intent.EXTRA_TEXT, r)
        startActivity(Intent.createChooser(i, "Chia sẻ qua"))
    }


    /**
     * Contract for a host that supplies it through newInstance. The fragment stores it in
     * onCallback.
     */
    interface OnCallback {
        fun actionSendRequest(packageOrderModel: Package, isShowChat: Boolean)
        fun editOrderDraft(packageOrderModel: Package)
        fun printOrder(packageOrderModel: Package)
        fun onForceUpdateApp()
        fun actionSelectOrder()
        fun countOrder(count: Int)
    }

    companion object {

        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA1 = "extra_data1"

        @JvmStatic
        fun newInstance(jsonListId: String? = null,isFromDashboard : Boolean = false, callback: OnCallback?): OrderMarketPlaceFragment {
            val fragment = OrderMarketPlaceFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DATA, jsonListId)
            bundle.putBoolean(EXTRA_DATA1, isFromDashboard)
            fragment.arguments = bundle
            fragment.onCallback = callback
            return fragment
        }
    }
}
