/*
 * Shows a pull-to-refresh, pageable list of orders from OrderManagerViewModel, with filters for
 * time, warehouse, order status and type, and province, and routes each row action to a dialog, a
 * local broadcast, the clipboard, a share sheet or the host's OnCallback. Each filter dialog
 * writes its result into the view model and then calls reloadData. The view model answers through
 * updateDataLivedata, and subscribeObserver passes the new list to PackageV4Adapter and stops the
 * refresh or load-more animation. setupViews has to run setupAdapter before subscribeObserver,
 * because the observers use packageAdapterV2 with !!. onCallback is only assigned in newInstance,
 * so when it is null every ?. call to the host is skipped.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder

import com.bradenex.shopbase.base.BaseFragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.common.PackagesListPref
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.OrderManagerFragmentBinding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.guarantee.GuaranteedPurchaseDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.ordermanager.CopyPackageDialogFragment
import com.bradenex.orderprocess.fragment.ordermanager.adapter.PackageV4Adapter
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.orderprocess.neworderv3.fragment.filter.customer.CustomerFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.order.OrderFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.time.TimeFilterBottomSheetDialog
import com.bradenex.orderprocess.neworderv3.fragment.filter.warehouse.WarehouseFilterBottomSheetDialog
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.PackageOrderV4
import com.bradenex.orderprocess.utils.getTextShowDateFull
import com.bradenex.orderprocess.utils.getTextShowDateShort
import com.bradenex.sendrequireorder.createbbs.detailorderbbs.NewDetailSessionBBSFragment
import com.bradenex.sendrequireorder.createordernew.CreateOrderStandardActivity
import com.bradenex.sendrequireorder.pillar.utils.getSubInfo
import com.bradenex.shoplogs.constant.ButtonConstant
import com.bradenex.shoplogs.constant.ScreenConstant
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.ViewUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.service.CallbackObj
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref

/**
 * Hilt generates Hilt_OrderManagerFragment as the superclass, based on the class named in the
 * annotation. The inherited members dataBinding, showDialogFragment, showProgressDialog and
 * showErrorMessage come through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderManagerFragment :
    Hilt_OrderManagerFragment<OrderManagerFragmentBinding, OrderManagerViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the filter selections and search text kept in
     * the view model survive configuration changes.
     */
    override val mViewModel: OrderManagerViewModel by viewModels()
    /**
     * Set once by reloadDataFirst, so the automatic first refresh happens at most once per
     * fragment instance.
     */
    var isReloadFirst = false
    var onCallback: OnCallback? = null
    /**
     * Null until setupAdapter runs; the observers and callbacks below dereference it with !!.
     */
    var packageAdapterV2: PackageV4Adapter? = null

    /**
     * Bound to the main looper, so runnableLoadList touches the adapter on the UI thread; it is
     * also the queue reloadList debounces on.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Gives the adapter the view model's current lookup maps (blocked addresses, order objects,
     * last chat messages, links), then redraws every row because any row may depend on them.
     */
    var runnableLoadList: Runnable = Runnable {
        packageAdapterV2?.apply {
            setmListBlockedAddress(mViewModel.listBlockedAddress)
            setmOrderObjHashMap(mViewModel.orderObjHashMap)
            setLastMessageChattingHashMap(mViewModel.lastMessageChattingHashMap)
            setLinkMaps(mViewModel.linkMaps)
            lastMessengeObjHashMap = mViewModel.lastMessengeObjHashMap
            notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: OnCallback): OrderManagerFragment {
            val args = Bundle()
            val fragment = OrderManagerFragment()
            fragment.arguments = args
            fragment.onCallback = callback
            return fragment
        }
    }

    private fun initView() {
        ViewUtils.setupUI(view, activity)
    }

    private fun initListener() {
        // All four filter buttons follow the same order: log the START action, open a bottom sheet
        // seeded with the current filter, and on confirm store the new value, log the END action
        // with the choice as JSON, then reload.
        dataBinding.btnFilterTime.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_FILTER_TIME_START,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                TimeFilterBottomSheetDialog.newInstance(mViewModel.selectTimeModel) { newSelectTime ->
                    mViewModel.selectTimeModel = newSelectTime
                    mViewModel.setLog(
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        ButtonConstant.ACTION_FILTER_TIME_END,
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        Gson().toJson(hashMapOf<String, String>().apply {
                            put("time", Gson().toJson(newSelectTime))
                        })
                    )
                    reloadData()
                }.show(requireActivity().supportFragmentManager, "TimeFilter")
            }
        })


        dataBinding.btnFilterWarehouse.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_FILTER_WAREHOUSE_START,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                WarehouseFilterBottomSheetDialog.newInstance(mViewModel.listPickAddressId) {
                    // toMutableList copies the dialog's result into a new list owned by the view
                    // model.
                    mViewModel.listPickAddressId = it.toMutableList()
                    mViewModel.setLog(
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        ButtonConstant.ACTION_FILTER_WAREHOUSE_END,
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        Gson().toJson(hashMapOf<String, String>().apply {
                            put("warehouse", Gson().toJson(it))
                        })
                    )
                    reloadData()
                }.show(requireActivity().supportFragmentManager, "WarehouseFilter")
            }
        })

        dataBinding.btnFilterOrder.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_FILTER_ORDER_START,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                OrderFilterBottomSheetDialog.newInstance(
                    mViewModel.listStatusId, mViewModel.listTypeId
                ) { statusList, typeList ->
                    mViewModel.listStatusId = statusList.orEmpty().toMutableList()
                    mViewModel.listTypeId = typeList.orEmpty().toMutableList()
                    mViewModel.setLog(
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        ButtonConstant.ACTION_FILTER_ORDER_END,
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        Gson().toJson(hashMapOf<String, String>().apply {
                            put("status", Gson().toJson(statusList))
                            put("type", Gson().toJson(typeList))
                        })
                    )
                    reloadData()
                }.show(requireActivity().supportFragmentManager, "OrderFilter")
            }
        })

        dataBinding.btnFilterCustomer.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_FILTER_CUSTOMER_START,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
                CustomerFilterBottomSheetDialog.newInstance(mViewModel.listProvinceId) {
                    mViewModel.listProvinceId = it.toMutableList()
                    mViewModel.setLog(
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        ButtonConstant.ACTION_FILTER_CUSTOMER_END,
                        ScreenConstant.FT_TRACING_LIST_ORDER,
                        Gson().toJson(hashMapOf<String, String>().apply {
                            put("province", Gson().toJson(it))
                        })
                    )
                    reloadData()
                }.show(requireActivity().supportFragmentManager, "CustomerFilter")
            }
        })

    }

    private fun setupAdapter() {
        dataBinding.textNoData.visibility = View.GONE
        // The adapter starts with the view model's current packages; later updates replace them
        // through setData in subscribeObserver.
        packageAdapterV2 = PackageV4Adapter(mViewModel.getListPackage())
        dataBinding.listOrders.adapter = packageAdapterV2
        dataBinding.smartRefresh.setRefreshHeader(GhtkRefreshHeader(context))
        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.listOrders)

        dataBinding.smartRefresh.setOnRefreshListener {
            val lasttime = SharedPref.getLastTimeOpenApp(context)
            // more than a day since the app was last opened: reset the time filter to the last 7 days
            if (System.currentTimeMillis() > lasttime + 24 * 60 * 60 * 1000) {
                // Both display labels and both bounds come from the same GhtkTime.getLast7Days()
                // to getTodayTime() range.
                mViewModel.selectTimeModel = SelectTimeModel(
                    getTextShowDateShort(
                        GhtkTime.getLast7Days(),
                        GhtkTime.getTodayTime()
                    ),
                    "7 ngày trước",
                    getTextShowDateFull(
                        GhtkTime.getLast7Days(),
                        GhtkTime.getTodayTime()
                    ), GhtkTime.getLast7Days(), GhtkTime.getTodayTime()
                )
            }

            // Calls the view model directly, which is the same path as reloadData; the result
            // arrives as RELOAD_DATA_FINISH or RELOAD_DATA_ERROR.
            mViewModel.reloadData()
        }
        dataBinding.smartRefresh.setOnLoadMoreListener {
            // Asks for the next page; the result arrives as LOAD_MORE_FINISH or LOAD_MORE_ERROR.
            mViewModel.loadDataV2(true)
        }

        // Gives the adapter a reference to this fragment.
        packageAdapterV2!!.holderFragment = this@OrderManagerFragment
        packageAdapterV2!!.onCallback = object : PackageV4Adapter.OnCallback {
            override fun onShowChatKH(channelId: String) {
                val intent = Intent()
                // The chat screen is opened through a local broadcast with this action and the
                // channel id, not directly. context!! throws if the fragment is detached.
                intent.action = "chat_cod_session"
                intent.putExtra("channel_id", channelId)
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
            }

            override fun onShowChat(user_key: String) {
                // The progress dialog is shown before the asynchronous call and hidden in both
                // onSuccess and onError.
                showProgressDialog(true)
                PackageController.instance(context)
                    .createNewConversationFromUser(user_key, object : CallbackObj<String?>() {
                        override fun onSuccess(channel_id: String?) {
                            showProgressDialog(false)
                            val intent = Intent()
                            intent.action = "chat_cod_session"
                            intent.putExtra("channel_id", channel_id)
                            // The result can arrive after the fragment has detached; in that case
                            // context is null and no broadcast is sent.
                            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                        }

                        override fun onError(message: String) {
                            showProgressDialog(false)
                            showErrorMessage(
                                "Thông báo", message,
                                DialogMessageGchatAction()
                            )
                        }
                    })
            }

            override fun onAction(action: Int, item: Package) {
                doHandleEvent(action, item)
            }

            override fun onClickItem(position: Int, item: Package) {
                // Only a draft that is not an ecom order goes to the host for editing; every other
                // package opens the detail dialog.
                if (item.is_draft && !item.is_ecom) {
                    onCallback?.editOrderDraft(item)
                } else
                    showPackageDetail(item, position)
            }

            override fun showDetailsSession(position: Int, pkg: Package) {
                // Nothing happens when extraBBS is null.
                pkg.extraBBS?.apply {
                    if (pkg.isSessionDraft()) { // mở lại session đang tạo
                        showProgressDialog(true)
                        // Each emission is a pair: second holds the session model and first holds
                        // an error message. Collection runs in the view lifecycle scope, so it
                        // stops when the view is destroyed.
                        mViewModel.showSessionDraft(sessionId.toString())
                            .onEach {
                                it.second?.let { model ->
                                    val intent = Intent().apply {
                                        // The activity receives type 1 together with the session
                                        // model serialised by Gson.
                                        putExtra("KEY_TYPE", 1)
                                        putExtra("KEY_SESSION_DETAILS", Gson().toJson(it.second))
                                        setClass(
                                            requireContext(),
                                            CreateOrderStandardActivity::class.java
                                        )
                                    }
                                    startActivity(intent)
                                } ?: run {
                                    // With no model, the message in first is shown, or an empty
                                    // string when it is null.
                                    showErrorMessage(
                                        "Thông báo",
                                        it.first ?: "",
                                        null
                                    )
                                }
                                showProgressDialog(false)
                            }
                            .launchIn(viewLifecycleOwner.lifecycleScope)
                    } else {
                        // A session that is not a draft opens a read-only detail dialog by session
                        // id.
                        showDialogFragment(NewDetailSessionBBSFragment.newInstance(sessionId.toString()))
                    }
                }
            }

            override fun showImageLog(image: String) {
                // The log viewer gets a one-image list, with that same image as the initial one.
                showDialogFragment(ShowImageLogDialogFragment.newInstance(arrayListOf(image), image))
            }
        }
    }

    fun subscribeObserver() {
        mViewModel.listOrderLivedata.observe(viewLifecycleOwner) {
        }
        mViewModel.updateDataLivedata.observe(viewLifecycleOwner) {
            // Maps each load status to adapter and refresh-layout updates. A status not listed
            // here changes nothing.
            when (it.status) {
                StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH -> {
                    packageAdapterV2!!.setData(it.listData)
                    // setData hands over the full list, but only the new range is announced. For
                    // example, indexStart 20 and sizeUpdated 10 insert rows 20 to 29 without
                    // redrawing rows 0 to 19.
                    packageAdapterV2!!.notifyItemRangeInserted(it.indexStart, it.sizeUpdated)
                    updateNotifyData(it.listData)
                    dataBinding.smartRefresh.finishLoadMore()
                }
                StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR -> {
                    // On a failed page the adapter data is left as is; only the empty-state text
                    // and the load-more spinner are updated.
                    updateNotifyData(it.listData)
                    dataBinding.smartRefresh.finishLoadMore()
                }
                StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_FINISH -> {
                    packageAdapterV2!!.setData(it.listData)
                    packageAdapterV2!!.notifyDataSetChanged()
                    updateNotifyData(it.listData)
                    dataBinding.smartRefresh.finishRefresh()
                }
                StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR -> {
                    updateNotifyData(it.listData)
                    // No setData here: the rows are redrawn from whatever list the adapter already
                    // holds.
                    packageAdapterV2!!.notifyDataSetChanged()
                    dataBinding.smartRefresh.finishRefresh()
                }
                StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED -> {
                    // Map-only updates go through the one-second debounce instead of an immediate
                    // redraw.
                    reloadList()
                }
                else -> {
                }
            }
        }
        mViewModel.enableLoadmoreLiveData.observe(viewLifecycleOwner) {
            // Lets the view model turn paging off, for example once there are no more pages, so
            // the load-more footer stops triggering.
            enableLoadmore(it)
        }
    }

    fun updateNotifyData(listData: ArrayList<PackageOrderV4>) {
        // The "no data" text is shown only for an empty list; setupAdapter hides it when the
        // screen starts.
        if (listData.isEmpty())
            dataBinding.textNoData.visibility = View.VISIBLE
        else
            dataBinding.textNoData.visibility = View.GONE
    }

    fun enableLoadmore(enable: Boolean) {
        dataBinding.smartRefresh.setEnableLoadMore(enable)
    }

    fun reloadList() {
        // Removing the pending run before posting collapses bursts. Notifications at 0, 400 and
        // 900 ms give a single redraw at 1900 ms.
        mHandler.removeCallbacks(runnableLoadList)
        mHandler.postDelayed(runnableLoadList, 1000)
    }

    fun showPackageDetail(mPackage: Package, position: Int) {
        // A draft passes its id in the second argument with an empty first argument; other
        // packages pass id and alias.
        val dialogDetailOrderFragment: NewDetailOrderFragment = if (mPackage.is_draft) {
            NewDetailOrderFragment.newInstance(
                "",
                mPackage.id,
                "",
                -1,
                position,
                mPackage.isSelect
            )
        } else {
            NewDetailOrderFragment.newInstance(
                mPackage.id,
                mPackage.alias,
                "",
                -1,
                position,
                mPackage.isSelect
            )
        }
        dialogDetailOrderFragment.setCallBackV2(object : NewDetailOrderFragment.onCallbackSelect {
            override fun onActionChooseBill(item: Package?, position: Int) {
                // The selection toggles on the captured mPackage, not on the item given to the
                // callback. PackagesListPref removes by alias and adds the whole package, then the
                // row is redrawn and the host is told.
                if (mPackage.isSelect) {
                    mPackage.isSelect = false
                    PackagesListPref.remove(mPackage.alias)
                } else {
                    mPackage.isSelect = true
                    PackagesListPref.add(mPackage)
                }
                packageAdapterV2!!.notifyItemChanged(position)
                onCallback?.actionSelectOrder()
            }

        })
        showDialogFragment(dialogDetailOrderFragment)
    }

    /**
     * The action codes come from the adapter's onAction; any code not matched here does nothing.
     */
    private fun doHandleEvent(action: Int, pkg: Package?) {
        when (action) {
            1102 -> {
                showDialogFragment(DetailsCustomerFragment.newInstance(pkg))
            }
            1 -> { //gửi yêu cầu
                if (pkg != null) {
                    // isShowChat is always false from this screen. The log below is written even
                    // when pkg is null.
                    onCallback?.actionSendRequest(pkg, false)
                } else {
                    showErrorMessage(
                        "Thông báo",
                        "Không có thông tin đơn hàng !",
                        DialogMessageGchatAction()
                    )
                }
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_SEND_REQUEST,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
            }
            4 -> { //in đơn
                // pkg is passed to the host unchanged, even when it is null.
                onCallback?.printOrder(pkg)
            }
            7 -> { //Tạo bản sao đơn
                // The copy dialog takes a list and is given a one-element list holding this
                // package.
                val copyPackageDialogFragment =
                    CopyPackageDialogFragment.getInstance()
                val listPackage: ArrayList<Package?> = ArrayList<Package?>()
                listPackage.add(pkg)
                copyPackageDialogFragment.setPackageData(listPackage)
                showDialogFragment(copyPackageDialogFragment)
            }
            18 -> { //Xem đơn trả hoàn gốc
                // pkg!! throws for a null package. Code 18 opens the order linked by oldPkgId and
                // oldPkgAlias, while 19 uses old_package_id and old_package_alias.
                NewDetailOrderFragment.newInstance(
                    pkg!!.oldPkgId,
                    pkg.oldPkgAlias,
                    "",
                    -1
                ).apply { showDialogFragment(this) }
            }
            19 -> { //Xem đơn gốc
                NewDetailOrderFragment.newInstance(
                    pkg!!.old_package_id,
                    pkg.old_package_alias,
                    "",
                    -1
                ).apply { showDialogFragment(this) }
            }
            1112 -> {//copy mã đơn hàng
                // Copies only when attached to an activity and the alias is not empty. The
                // clipboard gets the alias, and the toast shows the same alias.
                if (activity != null && !StringUtils.isEmpty(pkg?.alias)) {
                    val clipboard: ClipboardManager =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is a fixed text; the clip content is the alias.
                    val clip: ClipData = ClipData.newPlainText("Mã đơn hàng", pkg?.alias)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        context,
                        "Đã copy mã đơn hàng ${pkg?.alias}", Toast.LENGTH_SHORT
                    ).show()
                }
                // The copy action is logged even when nothing was copied.
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_COPY,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
            }
            1113 -> {// share đơn hàng
                val intent: Intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                // Kotlin string templates print null values as the text "null", so a package with
                // missing fields still builds a full message.
                val shareBody: String =
                    "Mã ĐH: ${pkg?.alias}" +
                            "\nNgười nhận: ${pkg?.customer_fullname}, ${pkg?.customer_tel}" +
                            "\nĐịa chỉ: ${pkg?.customer_first_address}, ${pkg?.customer_last_address}" +
                            "\nThu của khách: ${pkg?.pick_money}" +
                            "\nLH dự kiến: ${pkg?.prediction_pick}" +
                            "\nGH dự kiến: ${pkg?.prediction_deliver}" +
                            "\n${pkg?.getPackageStatus()}"
                val shareSubject = "ShipFast"
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // createChooser makes the system show the app picker each time, with the given
                // title.
                startActivity(Intent.createChooser(intent, "Chia sẻ đơn hàng qua"))
                mViewModel.setLog(
                    ScreenConstant.FT_TRACING_LIST_ORDER,
                    ButtonConstant.ACTION_SHARE,
                    ScreenConstant.FT_TRACING_LIST_ORDER
                )
            }
            1114 -> { // Thông tin thu mua đảm bảo
                showDialogFragment(GuaranteedPurchaseDialogFragment.newInstance())
            }
            1115 -> { // thanh toán qua ví điện tử

                // The payment is logged before the wallet screen opens. A null pkg puts null
                // strings into ORDER_DATA and DESCRIPTION_DATA.
                mViewModel.setLogPay()
                val descriptionData = pkg?.getSubInfo()
                val data = Bundle()
                // CLASS_NAME tells WalletFrameActivity which payment flow to show, here
                // BILL_ORDER_PAYMENT.
                data.putSerializable(
                    ParameterField.CLASS_NAME,
                    ParameterField.CLASSNAME.BILL_ORDER_PAYMENT
                )
                data.putString("ORDER_DATA", pkg?.order)
                data.putString("DESCRIPTION_DATA", descriptionData)
                val intent: Intent = Intent(activity, WalletFrameActivity::class.java)
                intent.putExtras(data)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun setupViews(view: View) {
        // The order matters: setupAdapter creates packageAdapterV2 before subscribeObserver
        // registers observers that use it with !!.
        initView()
        setupAdapter()
        initListener()
        subscribeObserver()
    }

    fun reloadDataFirst() {
        // Calls made before the delayed check runs each post their own check, but only the first
        // one to run sets the flag and refreshes.
        if (isReloadFirst) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isReloadFirst) {
                isReloadFirst = true
                // The flag is set even when the fragment is not visible, so in that case the
                // automatic refresh is skipped for good.
                if (isVisible) {
                    // autoRefresh shows the header and triggers the refresh listener from
                    // setupAdapter, which is the same path as a manual pull.
                    dataBinding?.smartRefresh?.autoRefresh()
                }
            }
        }, 500)
    }

    fun reloadData() {
        mViewModel.reloadData()
    }

    fun searchOrder(text: String) {
        // The search text is combined with the current filters in the next reload.
        mViewModel.textSearch = text
        reloadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.order_manager_fragment
    }

    /**
     * Implemented by the host that creates this fragment through newInstance. This fragment calls
     * actionSelectOrder, actionSendRequest, editOrderDraft and printOrder.
     */
    interface OnCallback {
        fun actionSelectOrder()
        fun actionSendRequest(item: Package?, isShowChat: Boolean)
        fun countOrder(count: Int)
        fun editOrderDraft(mPackage: Package?)
        fun onForceUpdateApp()
        fun printOrder(pkg: Package?)
    }
}
