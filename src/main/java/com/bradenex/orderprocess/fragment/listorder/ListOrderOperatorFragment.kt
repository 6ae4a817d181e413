/*
 * Shows a pull-to-refresh, paged list of packages for one handling mode given as an integer
 * argument, and routes taps on items to detail sheets, confirm dialogs or local broadcasts.
 * newInstance packs the arguments into a Bundle. doViewCreated copies them into the view model and
 * the handleAction field, sets the description, tabs and adapter, wires the listeners, then starts
 * a refresh. The refresh and load-more listeners only ask the view model. The observer on
 * listOrderLivedata then puts the result into the adapter and stops the matching spinner. The
 * handleAction field is shared state: tabs rewrite it, and it is copied into the adapter and into
 * chat requests.
 */
package com.bradenex.orderprocess.fragment.listorder

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.ListOrderCommonFragmentBinding
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.orderprocess.fragment.policy.returnorder.PolicyReturnOrder
import com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck.SearchOrderSaveWarehouseFragment
import com.bradenex.orderprocess.utils.MapperUtils
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

class ListOrderOperatorFragment : BaseFragment<ListOrderOperatorViewModel, ListOrderCommonFragmentBinding>() {
    override var clazz: KClass<ListOrderOperatorViewModel> = ListOrderOperatorViewModel::class
    override val idLayout: Int =
        com.bradenex.orderprocess.R.layout.list_order_common_fragment
    /**
     * Set only in initData, before setupAdapter copies it into the adapter; a later change would
     * not reach the adapter because the copy is not repeated.
     */
    var isManagerMoney = false
    /**
     * Null until setupAdapter runs at the end of initView. The observers and tab listeners
     * dereference it with !!, so they rely on initView having finished before any data or tab
     * change arrives.
     */
    private var adapter: OrderOperatorAdapter? = null

    /**
     * Order matters: initData fills handleAction and isManagerMoney, which initView and
     * setupAdapter read, and setupEvents attaches the refresh listener before autoRefresh, so the
     * automatic refresh at the end reaches viewModel.refreshData.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        setupEvents()
        binding.smartRefresh.autoRefresh()
    }

    private fun setupEvents() {
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
        }
        // These listeners only ask the view model for data; the spinners are stopped later by
        // finishRefresh and hideLoadmore from the listOrderLivedata observer.
        binding.smartRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // The search dialog gets the current handleAction; its callback calls onRefresh, which
        // fires the refresh listener above and so reloads the list.
        binding.btnSearch.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = SearchOrderSaveWarehouseFragment.newInstance(handleAction)
                dialog.setOnCallback({ onRefresh() })
                showDialogFragment(dialog)
            }
        })

        // The filter dialog gets viewModel.orderIds and viewModel.filterRequestParams. Applying a
        // filter reloads through the view model and shows a progress dialog, which finishRefresh
        // dismisses when the observer reaches a reload or notify branch.
        binding.filterBtn.setOnClickListener {
            showDialogFragment(FilterOrderFragment
                .newInstance(viewModel.orderIds)
                .setRequestParam(viewModel.filterRequestParams)
                .setOnFilterCallback(object : FilterOrderFragment.OnFilterCallback {
                    override fun onFilter() {
                        viewModel.filterHandleActionNotDeliverReload()
                        showProgressDialog()
                    }
                })
            )
        }
    }

    /**
     * Each argument is copied only if its key is present, so a Bundle without a key leaves the
     * view model's own value in place. When KEY_IS_SELECT_B2C is missing, the B2C flag falls back
     * to the stored shop info. newInstance writes every key except KEY_TITLE, which it writes only
     * for a non-empty title.
     */
    private fun initData() {
        arguments?.let { bundle ->
            if (bundle.containsKey(KEY_IS_SELECT_B2C)) viewModel.isSelectB2C = bundle.getBoolean(KEY_IS_SELECT_B2C) else viewModel.isSelectB2C =
                SharedPrefOrder.getShopInfo(context).isB2CShop()
            
            // The same value goes to the view model and to the fragment field that initView
            // switches on.
            if (bundle.containsKey(KEY_HANDLE_ACTION)) {
                viewModel.handleAction = bundle.getInt(KEY_HANDLE_ACTION)
                handleAction = bundle.getInt(KEY_HANDLE_ACTION)
            }
            if (bundle.containsKey(KEY_PACKAGE_IDS)) {
                // The !! throws if the key holds a null list; newInstance defaults to an empty
                // list, so fragments built there always pass a non-null one.
                val list = bundle.getStringArrayList(KEY_PACKAGE_IDS)
                viewModel.packageIds = list!!
            }
            if (bundle.containsKey(KEY_IS_SELECT_B2C)) {
                viewModel.isSelectB2C = bundle.getBoolean(KEY_IS_SELECT_B2C)
            }
            if (bundle.containsKey(KEY_CREATEED)) {
                val created = bundle.getString(KEY_CREATEED, "")
                viewModel.created = created
            }
            // Without this key mTitle keeps the view model's value, and the title observer shows
            // that.
            if (bundle.containsKey(KEY_TITLE)) {
                viewModel.mTitle.value = bundle.getString(KEY_TITLE, "")
            }
            if (bundle.containsKey(KEY_BILL_ID)) {
                val billId = bundle.getString(KEY_BILL_ID, "")
                viewModel.bill_id = billId
            }
            if (bundle.containsKey(KEY_FROM_TIME)) {
                val fromTime = bundle.getString(KEY_FROM_TIME, "")
                viewModel.fromTime = fromTime
            }
            if (bundle.containsKey(KEY_TO_TIME)) {
                val toTime = bundle.getString(KEY_TO_TIME, "")
                viewModel.toTime = toTime
            }
            if (bundle.containsKey(KEY_TYPE_MONEY)) {
                val typeMoney = bundle.getString(KEY_TYPE_MONEY, "")
                viewModel.typeMoney = typeMoney
            }
            // This flag goes to the view model and, when true, also to the public isManagerMoney
            // field that the adapter takes.
            if (bundle.containsKey(KEY_IS_MANAGER_MONEY)) viewModel.isManagerMoney =
                bundle.getBoolean(
                    KEY_IS_MANAGER_MONEY
                )
            // getBoolean returns false for an absent key, so a missing key leaves the field false.
            if (bundle.getBoolean(KEY_IS_MANAGER_MONEY)) isManagerMoney = true
            
        }
        // Runs after every argument is copied, so setupData sees the final values.
        viewModel.setupData()
    }


    /**
     * Copy of the handling mode argument. initView rewrites it for the value 15 and whenever a tab
     * is chosen. It is copied to the adapter and into ConversionModel.mHandleAction in
     * sendRequest.
     */
    private var handleAction = 0

    private fun initView() {
        binding.listOrder.postDelayed({
            binding.listOrder.itemAnimator =
                DefaultItemAnimator()
        }, 120)
        binding.smartRefresh.setRefreshHeader(GhtkRefreshHeader(requireContext()))
        // The segmented control is hidden by default; only the branch for 15 below shows it.
        binding.segmented.setTintColor(Color.parseColor("#00904A"))
        binding.segmented.setVisibility(View.GONE)
        // Each listed value shows its own HTML description; other values leave the description and
        // search button as the layout defines them. Only 26 and 27 also show the search button.
        when (handleAction) {
            16 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_order_save_warehoure)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            17 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_order_delay_wrong_info_wait_shop_check)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            12 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_wait_return)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            20 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_export_next)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            19 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_order_inventory)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            13 -> {
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_order_returning)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            26 -> {
                binding.btnSearch.setVisibility(View.VISIBLE)
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_delivery_fail)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            27 -> {
                binding.btnSearch.setVisibility(View.VISIBLE)
                binding.txtDescription.setText(
                    Html.fromHtml(
                        getString(com.bradenex.orderprocess.R.string.desc_list_return_fail)
                    )
                )
                binding.txtDescription.setVisibility(View.VISIBLE)
            }
            // An argument of 15 starts on the first tab and switches handleAction to 24. The
            // filter check below then hides the filter button, and the adapter is created with 24.
            // Choosing the third tab later sets it back to 15.
            15 -> {
                // Segmented tabs switch between exchange, export and returning lists
                viewModel.type = "exchange_packages"
                viewModel.pkgKey = "packageExchange"
                viewModel.ObjectKey = "packageExchange"
                handleAction = 24
                binding.segmented.setVisibility(View.VISIBLE)
                // Checked before the listeners are attached, so this call fires none of them and
                // does not refresh before the adapter exists.
                binding.button1.setChecked(true)
                // Each tab sets type, pkgKey and ObjectKey on the view model and pushes the new
                // handleAction into the adapter. finishRefresh then closes any running refresh and
                // progress dialog, and onRefresh reloads the list for that tab.
                binding.button1.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        viewModel.type = "exchange_packages"
                        viewModel.pkgKey = "packageExchange"
                        viewModel.ObjectKey = "packageExchange"
                        handleAction = 24
                        adapter!!.handleAction = handleAction
                        finishRefresh()
                        onRefresh()
                    }
                }
                binding.button2.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        viewModel.type = "package_export"
                        viewModel.pkgKey = "packageExport"
                        viewModel.ObjectKey = "packageExport"
                        handleAction = 20
                        adapter!!.handleAction = handleAction
                        finishRefresh()
                        onRefresh()
                    }
                }
                binding.button3.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        viewModel.type = "returning"
                        viewModel.pkgKey = "ticketPackages"
                        viewModel.ObjectKey = "ticketReportData"
                        handleAction = 15
                        adapter!!.handleAction = handleAction
                        finishRefresh()
                        onRefresh()
                    }
                }
            }
        }
        // Reads the value after the when, so an argument of 15, already turned into 24, hides the
        // button.
        if (handleAction == 16 || handleAction == 12) {
            binding.filterBtn.setVisibility(View.VISIBLE)
        } else {
            binding.filterBtn.setVisibility(View.GONE)
        }
        // Runs last so the adapter is created with the final handleAction.
        setupAdapter()
    }

    /**
     * A tap on an item opens its package detail. A tap on an item's action goes to doHandleEvent
     * with the code the adapter reports. The adapter also gets this fragment through
     * holderFragment.
     */
    private fun setupAdapter() {
        RecyclerUtils.setupVerticalRecyclerView(context, binding.listOrder)
        adapter = OrderOperatorAdapter(requireContext())
        adapter!!.isManagerMoney = isManagerMoney
        adapter!!.handleAction = handleAction
        adapter!!.setOnSelectItemCallBack(object : OrderOperatorAdapter.CallbackAdapter {
            override fun onClickItem(pkg: Package, position: Int) {
                showPackageDetail(pkg)
            }

            override fun onClickActionItem(action: Int, pkg: Package, position: Int) {
                doHandleEvent(action, pkg)
            }
        })
        adapter!!.holderFragment = this
        binding.listOrder.adapter = adapter
    }

    /**
     * Each load status decides whether the adapter list is replaced and which spinner stops; every
     * handled branch updates the empty-list label, and other statuses are ignored.
     */
    override fun subscribeObserver() {
        viewModel.listOrderLivedata.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH -> {
                    adapter!!.mItems = data.listData
                    // Only the appended range is redrawn: with indexStart 20 and sizeUpdated 10,
                    // positions 20 to 29 are inserted. This matches the list only when
                    // data.listData holds the earlier items followed by the new ones.
                    adapter!!.notifyItemRangeInserted(data.indexStart, data.sizeUpdated)
                    updateNotifyData(data.listData)
                    hideLoadmore()
                }
                StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR -> {
                    // A failed load more leaves the adapter list as it was; only the empty label
                    // and the spinner change.
                    updateNotifyData(data.listData)
                    hideLoadmore()
                }
                StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_FINISH -> {
                    adapter!!.mItems = data.listData
                    adapter!!.notifyDataSetChanged()
                    updateNotifyData(data.listData)
                    finishRefresh()
                }
                StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR -> {
                    // A failed reload keeps the adapter's old items but redraws the list in full.
                    updateNotifyData(data.listData)
                    adapter!!.notifyDataSetChanged()
                    finishRefresh()
                }
                // Replaces the list and stops both spinners, whichever one was running.
                StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED -> {
                    updateNotifyData(data.listData)
                    adapter!!.mItems = data.listData
                    adapter!!.notifyDataSetChanged()
                    finishRefresh()
                    hideLoadmore()
                }
                else -> {}
            }
        }
        // The view model decides whether load more is enabled.
        viewModel.loadmoreLiveData.observe(viewLifecycleOwner) { b -> enableLoadmore(b) }
        viewModel.messageErrorPopupCSKH.observe(viewLifecycleOwner) { error -> DialogUtils.showPopupChatCSKH(error, context) }
        viewModel.mTitle.observe(viewLifecycleOwner) { t -> binding.textTitle.text = t }
    }

    /**
     * Shows the empty-list label only when the list has no entries; null entries still count.
     */
    fun updateNotifyData(data: List<Package?>) {
        if (data.isEmpty()) {
            binding.fragmentOrderListTxtEmptyList.setVisibility(View.VISIBLE)
        } else {
            binding.fragmentOrderListTxtEmptyList.setVisibility(View.GONE)
        }
    }


    fun enableLoadmore(isEnableLoadmore: Boolean) {
        binding.smartRefresh.setEnableLoadMore(isEnableLoadmore)
    }

    fun onRefresh() {
        binding.smartRefresh.autoRefresh()
    }

    fun hideLoadmore() {
        binding.smartRefresh.finishLoadMore(true)
    }

    /**
     * Also dismisses the progress dialog shown by the filter callback, which is how that dialog
     * closes once a reload result arrives.
     */
    fun finishRefresh() {
        dismissProgressDialog()
        binding.smartRefresh.finishRefresh(true)
    }

    /**
     * Codes 1 and 103 check for a null package and show an error with the class name. Every other
     * handled code dereferences pkg with !!, so a null package throws. Unknown codes do nothing.
     */
    private fun doHandleEvent(action: Int, pkg: Package?) {
        when (action) {
            1 -> {
                if (pkg != null)
                    // Passes the current handleAction, not the tapped code, so sendRequest takes
                    // the channel lookup only when handleAction is 142.
                    sendRequest(handleAction, pkg)
                else
                    showErrorMessage(
                        """
                        Không có thông tin đơn hàng
                        ${javaClass.name}
                        """.trimIndent()
                    )
            }

            103 -> {
                if (pkg != null)
                    sendRequest(handleAction, pkg)
                else
                    showErrorMessage(
                        """
                        Không có thông tin đơn hàng
                        ${javaClass.name}
                        """.trimIndent()
                    )
            }

            // 142 always goes to the channel lookup in sendRequest; 143 goes to the
            // ConversionModel path there.
            142 -> {
                sendRequest(142, pkg!!)
            }

            143 -> {
                sendRequest(143, pkg!!)
            }

            // 19 and 18 both open the detail sheet for the earlier package, but read it from
            // different fields: old_package_id and old_package_alias here, oldPkgId and
            // oldPkgAlias for 18.
            19 -> {
                val bottomSheet = NewDetailOrderFragment.newInstance(
                    pkg!!.old_package_id,
                    pkg.old_package_alias,
                    "", -1
                )
                bottomSheet.show(childFragmentManager, "")
            }

            18 -> {
                val detailOrderFragment = NewDetailOrderFragment.newInstance(
                    pkg!!.oldPkgId,
                    pkg.oldPkgAlias,
                    "", -1
                )
                detailOrderFragment.show(childFragmentManager, "")
            }

            // The broadcast action depends on SharedPrefGChat.isMoShop(). Either way the package
            // is first mapped with MapperUtils and sent as JSON with its order and id, and the
            // type extra carries FillPkgType.GIAO_KH_MOI. Nothing is sent when the fragment has no
            // context.
            402 -> {
                val intent = Intent(if (SharedPrefGChat.isMoShop()) "OPEN_CREATE_NO_CHECK_DATA_ORDER" else "CREATE_ODER")
                val pkgMoShop = MapperUtils.covertToPackageGiaoKHMoi(pkg!!)
                intent.putExtra("type", FillPkgType.GIAO_KH_MOI.value)
                intent.putExtra("package", Gson().toJson(pkgMoShop))
                intent.putExtra("orderId", pkgMoShop.pkgOrder)
                intent.putExtra("pkgId", pkgMoShop.id)
                context?.let { ctx ->
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
                }
            }

            // Both branches ask for confirmation and call viewModel.returnOrder only from the
            // right button; the left button just dismisses. The flag only chooses the policy
            // dialog or the plain confirm popup.
            403 -> {
                if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                    val policyReturnOrder = PolicyReturnOrder()
                    policyReturnOrder.setContent(getString(com.bradenex.orderprocess.R.string.policy_return_order), true)
                    policyReturnOrder.setOnClickButtonLeft { dialogFragment -> dialogFragment.dismiss() }
                    policyReturnOrder.setOnClickButtonRight { dialogFragment ->
                        viewModel.returnOrder(pkg!!)
                        dialogFragment.dismiss()
                    }
                    showDialogFragment(policyReturnOrder)
                } else {
                    val popupFragment = PopupDefaultIOS()
                    popupFragment.setmTitle("Thông báo")
                    popupFragment.setContent("Bạn chắc chắn muốn hoàn hàng về shop?")
                    popupFragment.setOnClickButtonLeft("Đóng") { dialogFragment -> dialogFragment.dismiss() }
                    popupFragment.setOnClickButtonRight("Xác nhận") { dialogFragment ->
                        viewModel.returnOrder(pkg!!)
                        dialogFragment.dismiss()
                    }
                    showDialogFragment(popupFragment)
                }
            }

            // The order code is shown in the prompt; confirming calls reReturnOrder with the same
            // package.
            404 -> {
                val popupDefaultIOS = PopupDefaultIOS()
                popupDefaultIOS.setmTitle("Thông báo")
                popupDefaultIOS.setContent("Bạn có chắc chắn muốn gửi yêu cầu xuất trả lại cho đơn hàng " + pkg!!.order + " ?")
                popupDefaultIOS.setOnClickButtonLeft("Đóng") { dialogFragment -> dialogFragment.dismiss() }
                popupDefaultIOS.setOnClickButtonRight("Xác nhận") { dialogFragment ->
                    viewModel.reReturnOrder(pkg)
                    dialogFragment.dismiss()
                }
                showDialogFragment(popupDefaultIOS)
            }

            // Same confirm pattern as 404 but calls dontReturnOrder; dismissal here uses ?. on the
            // dialog.
            405 -> {
                val dontReturnDialogFragment = PopupDefaultIOS()
                dontReturnDialogFragment.setmTitle("Thông báo")
                dontReturnDialogFragment.setContent("Bạn chắc chắn không muốn nhận đơn hàng " + pkg!!.order + " nữa?")
                dontReturnDialogFragment.setOnClickButtonLeft("Đóng") { dialogFragment -> dialogFragment?.dismiss() }
                dontReturnDialogFragment.setOnClickButtonRight("Xác nhận") { dialogFragment ->
                    viewModel.dontReturnOrder(pkg)
                    dialogFragment?.dismiss()
                }
                showDialogFragment(dontReturnDialogFragment)
            }

            else -> {}
        }
    }


    /**
     * Opens the detail sheet for the tapped package itself, by id and alias.
     */
    fun showPackageDetail(pkg: Package) {
        val bottomSheet = NewDetailOrderFragment.newInstance(pkg.id, pkg.alias, "", -1)
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Action 142 fetches the chat channel for the order before opening chat. Any other action
     * opens the request screen at once. Its ConversionModel carries the fragment's handleAction,
     * not the action argument, and the id of pkg.issuePackageRefund.
     */
    fun sendRequest(action: Int, pkg: Package) {
        if (action == 142) {
            getChannelFromPackageOrder(pkg)
        } else {
            val channelInfo = ConversionModel()
            channelInfo.type = "package"
            channelInfo.mHandleAction = handleAction
            channelInfo.isStartFromC2C = true
            channelInfo.issue_id = pkg.issuePackageRefund.id
            startChannelDetail(pkg, channelInfo)
        }
    }

    /**
     * Sends the phone, the order code and the ConversionModel as JSON in a local broadcast with
     * action show_request_order, so the screen opens only if a receiver is registered for it.
     * requireContext throws if the fragment is detached.
     */
    fun startChannelDetail(pkg: Package, conversionModel: ConversionModel) {
        val intent = Intent()
        intent.action = "show_request_order"
        val bundle = Bundle()
        bundle.putString("phone", pkg.customer_tel)
        bundle.putString("order", pkg.order)
        bundle.putString("channel_info", Gson().toJson(conversionModel))
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }


    /**
     * Shows a progress dialog and asks the chat service for the channel of this order, with mode
     * shop and type package. The call runs through the worker thread manager. Both outcomes
     * dismiss the dialog first.
     */
    private fun getChannelFromPackageOrder(pkg: Package) {
        showProgressDialog()
        val requestParam = RequestParam()
        requestParam.addParam("order", pkg.order)
        requestParam.addParam("mode", "shop")
        requestParam.addParam("type", "package")
        val callChannel = ServiceBuilderV2.getServiceGChat().getChannelByOrder(requestParam.getBody())
        GchatApplicationContext.getInstance().workerThreadManager.doOnWorkerThreadWithCallback(
            callChannel, object : OnCompleted<EComRequestResult> {
                override fun onFinish(result: EComRequestResult) {
                    dismissProgressDialog()
                    if (result.success) {
                        // The data object is kept as raw JSON for the chat screen and is parsed
                        // into ConversionModel only to read channel_id.
                        val data = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject)
                        val jsonConversation: String = data.toString()
                        val conversationModel = Gson().fromJson<ConversionModel>(jsonConversation, ConversionModel::class.java)

                        showChatCSKH(conversationModel.channel_id, jsonConversation, pkg)
                    } else {
                        // A failed result shows the server's message; onError below shows the
                        // error message it receives.
                        showErrorMessage(result.msg)
                    }
                }

                override fun onError(message: String) {
                    dismissProgressDialog()
                    showErrorMessage(message)
                }
            })
    }

    /**
     * package_channel is added only when the JSON is non-empty. The action and the key for the
     * channel id depend on isMoShop: channel_chat_id there, channel_id otherwise. ORDER_COD always
     * carries the order code.
     */
    fun showChatCSKH(channel_id: String?, jsonConversation: String?, pkg: Package) {
        val intent = Intent()
        if (!TextUtils.isEmpty(jsonConversation)) {
            intent.putExtra("package_channel", jsonConversation)
        }
        if (SharedPrefGChat.isMoShop()) {
            intent.action = "gcall.ghtk.vn.SHOW_CHAT_DETAILS"
            intent.putExtra("channel_chat_id", channel_id)
        } else {
            intent.action = "SHOW_CHAT_CSKH"
            intent.putExtra("channel_id", channel_id)
        }
        intent.putExtra("ORDER_COD", pkg.order)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * newInstance writes every argument except an empty title, so initData's containsKey checks
     * hold for all other keys. The KEY_ constants below must match on the writing and reading
     * sides.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            isSelectB2C: Boolean = false,
            handleAction: Int = 0,
            packageIds: ArrayList<String?> = arrayListOf(),
            created: String = "",
            title: String = "",
            bill_id: String = "",
            fromTime: String = "",
            toTime: String = "",
            typeMoney: String = "",
            isManagerMoney: Boolean = false
        ): ListOrderOperatorFragment {
            val fragment = ListOrderOperatorFragment()
            val args = Bundle()
            args.putBoolean(KEY_IS_SELECT_B2C, isSelectB2C)
            args.putInt(KEY_HANDLE_ACTION, handleAction)
            args.putStringArrayList(KEY_PACKAGE_IDS, packageIds)
            args.putString(KEY_CREATEED, created)
            if (title.isNotEmpty())
                args.putString(KEY_TITLE, title)
            args.putString(KEY_BILL_ID, bill_id)
            args.putString(KEY_FROM_TIME, fromTime)
            args.putString(KEY_TO_TIME, toTime)
            args.putString(KEY_TYPE_MONEY, typeMoney)
            args.putBoolean(KEY_IS_MANAGER_MONEY, isManagerMoney)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_IS_SELECT_B2C = "KEY_IS_SELECT_B2C"
        private const val KEY_HANDLE_ACTION = "KEY_HANDLE_ACTION"
        private const val KEY_PACKAGE_IDS = "KEY_PACKAGE_IDS"
        private const val KEY_CREATEED = "KEY_CREATEED"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_BILL_ID = "KEY_BILL_ID"
        private const val KEY_FROM_TIME = "KEY_FROM_TIME"
        private const val KEY_TO_TIME = "KEY_TO_TIME"
        private const val KEY_TYPE_MONEY = "KEY_TYPE_MONEY"
        private const val KEY_IS_MANAGER_MONEY = "KEY_IS_MANAGER_MONEY"
    }
}
