/*
 * Shows a livestream's customers in two tabs: customers still dealing, with their comments and
 * print, product and order actions, and orders already dealt. Data flows from
 * CustomerLiveStreamViewModel through LiveData observers set in initObserver. Adapter callbacks
 * either call view model methods or send local broadcasts that open order screens. A receiver
 * registered in onCreate and unregistered in onDestroy applies order changes and print results
 * from other screens to viewModel.customerList and viewModel.orderLive. Rows being printed carry
 * isPrinting flags, and a main-looper Handler later runs runnablePrinted to clear any flags left
 * behind; each new schedule cancels the previous one.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentCustomerDetailBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.PrintType
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.isDraft
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.isEcom
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter.CustomerLivestreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter.OrderLivestreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter.TypeFilterFragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.SelectProductDialog
import com.bradenex.gbusiness.xproject.messenger.dialog.PopupCallPhone
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.LiveStreamInfoRequest
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson

import kotlin.reflect.KClass

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class CustomerLiveStreamFragment :
    BaseFragment<CustomerLiveStreamViewModel, FragmentCustomerDetailBinding>() {
    /**
     * Set by the host. It receives the active tab as "DEALING" or "DEALED", whether options are
     * shown (true only on the dealing tab), and whether selection is enabled (false while the
     * customer list is empty).
     */
    var callback: CallbackFilter? = null
    /**
     * Overrides the base class member that names the view model class; idLayout below supplies the
     * layout resource in the same way.
     */
    override var clazz: KClass<CustomerLiveStreamViewModel> =
        CustomerLiveStreamViewModel::class

    override val idLayout: Int
        get() = R.layout.fragment_customer_detail
    /**
     * Load-more listeners for the customer list and the order list. Both are lateinit and assigned
     * in initAdapter, and the loadMore observers call setLoaded on them, so initAdapter has to run
     * before initObserver.
     */
    private lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll
    private lateinit var mRecyclerViewLoadMoreScrollOrder: RecyclerViewLoadMoreScroll
    /**
     * Assigned directly by newInstance rather than through the arguments Bundle, so it is not
     * among the saved arguments.
     */
    var liveItem : DetailLiveStreamDTO?= null
    var editOrderPosition: Int = -1
    /**
     * False after an empty customer list arrives and true otherwise. Each customerLiveData
     * emission passes it to callback.callBackEnableSelect.
     */
    var enalbalClick: Boolean = true
    private lateinit var customerAdapter: CustomerLivestreamAdapter
    private lateinit var orderAdapter: OrderLivestreamAdapter
    /**
     * Holds the dealing-filter dialog. A new instance is created on every click of
     * llFilterDealing.
     */
    var typeFilter: TypeFilterFragment? = null
    /**
     * Bound to the main looper, so runnablePrinted runs on the UI thread, where adapter
     * notifications are allowed. Every caller runs removeCallbacksAndMessages(null) before
     * postDelayed, so at most one clear is pending, and its delay is either 5000 or 10000 ms
     * depending on the caller.
     */
    var postDelayPrinted: Handler = Handler(Looper.getMainLooper())

    // Clears printing flags that are still set on customers or their comments.
    var runnablePrinted: Runnable = Runnable {
        // Any exception thrown while walking the list is printed and swallowed. The rows not yet
        // reached keep their flags until the next scheduled run.
        try {
            // Indexes in viewModel.customerList are used as adapter positions, which relies on the
            // list and the adapter rows being in the same order. For example, if customer 3 is not
            // flagged but one of its comments has isPrinting set, both are cleared and only row 3
            // is rebound.
            viewModel.customerList.forEachIndexed { index, item ->
                if (item.isPrinting || item.commentCustomer.any { it.isPrinting }) {
                    item.isPrinting = false
                    item.commentCustomer.forEach {
                        it.isPrinting = false
                    }
                    // The payload is handed to the adapter's payload-aware bind for that row, so
                    // the adapter can refresh the printing state without a full rebind.
                    customerAdapter.notifyItemChanged(index, "PAYLOAD_REFRESH")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Implemented by the host to follow tab changes and selection state in this fragment.
     */
    interface CallbackFilter {
        fun typeFilter(type: String)
        fun viewOptions(isView: Boolean)
        fun callBackSelectFilter(data: String)
        fun callBackEnableSelect(enable : Boolean)
    }

    companion object {
        /**
         * The three strings go into the arguments Bundle and are read back in doViewCreated.
         * detailDTO is kept only on the instance.
         */
        fun newInstance(
            postId: String,
            dataDealing: String,
            dataDealed: String,
            detailDTO : DetailLiveStreamDTO?
        ): CustomerLiveStreamFragment {
            val fragment = CustomerLiveStreamFragment()
            val args = Bundle().apply {
                putString("postId", postId);
                putString("dataDealing", dataDealing);
                putString("dataDealed", dataDealed);
            }
            fragment.arguments = args
            fragment.liveItem = detailDTO
            return fragment
        }
    }

    /**
     * One receiver is registered for six actions and stays registered until onDestroy.
     * broadcastReceiver is declared further down, but as a property initializer it is assigned
     * during construction, before onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_BLUETOOTH")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.UPDATE_ORDER_LIVESTREAM")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.UPDATE_DRAFT_ORDER_LIVESTREAM")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("moshop.ghtk.vn.DELETE_ORDER_LIVESTREAM")

        )
    }

    // Handles order updates and print results sent from other screens.
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // This action is handled here only when the parent's current tab is 1. On any
                // other tab it falls through to the final else, whose tab check returns early, so
                // the broadcast is ignored.
                if (intent.action == "moshop.ghtk.vn.UPDATE_ORDER_LIVESTREAM" && (parentFragment as DetailLiveStreamV3Fragment).getCurrentTabPosition() == 1) {
                    val channel = intent.getStringExtra("channelId")
                    // The no-argument Handler uses the current thread's looper, and local
                    // broadcasts are delivered on the main thread. After 2000 ms the filter and
                    // package counts are refetched, and customer rows whose channel equals
                    // channelId are removed. The size check guards the index taken from
                    // customerList before it is applied to the adapter's dataList.
                    Handler().postDelayed({
                        viewModel.getFilter(viewModel.postId)
                        viewModel.getPackageCount()
                        if (channel != null) {
                            viewModel.customerList.forEachIndexed { index, item ->
                                if (item.channel == channel) {
                                    if (customerAdapter.dataList.size > index) {
                                        customerAdapter.dataList.removeAt(index)
                                        customerAdapter.notifyItemRemoved(index)
                                    }
                                }
                            }
                        }
                    }, 2000)
                } else if (intent.action == "moshop.ghtk.vn.UPDATE_DRAFT_ORDER_LIVESTREAM") {
                    // The draft package arrives as JSON under "packageOrder". An empty or missing
                    // string gives a null package, and then nothing changes.
                    val channel = intent.getStringExtra("channelId")
                    val infoOrderModelJson = intent.getStringExtra("packageOrder")
                    val packageOrder = if (!StringUtils.isEmpty(infoOrderModelJson)) Gson().fromJson(
                        infoOrderModelJson, PackageItemMoshop::class.java
                    ) else null
                    if (packageOrder != null && channel != null) {
                        // Every customer with the matching channel takes the package's customerTel
                        // as its phone and stores the package. The row then gets a full rebind
                        // with no payload.
                        viewModel.customerList.forEachIndexed { index, item ->
                            if (item.channel == channel) {
                                item.phone = packageOrder.customerTel
                                item.mPackage = packageOrder
                                customerAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                } else if (intent.action == "moshop.ghtk.vn.DELETE_ORDER_LIVESTREAM") {
                    // The draft id from the extra is compared as a string with each order's
                    // mPackage.pkg_draft_id. A matching order is removed and the dealt count is
                    // recomputed from the list size; for example, three orders minus one shows
                    // "2", and zero shows blank.
                    val pkg_draft_id = intent.getStringExtra("pkgDraftId")
                    viewModel.orderLive.forEachIndexed { index, item ->
                        if (item.mPackage?.pkg_draft_id?.toString() == pkg_draft_id) {
                            viewModel.orderLive.removeAt(index)
                            orderAdapter.notifyItemRemoved(index)
                            if (viewModel.orderLive.size > 0){
                                binding.tvFilterDealed.text = viewModel.orderLive.size.toString()
                            }else{
                                binding.tvFilterDealed.text = ""
                            }
                        }
                    }
                } else {
                    // Covers the three print callbacks, plus the order-update action when the tab
                    // is not 1. They are skipped unless the parent is on tab 1 or there is no
                    // parent. The "channel" extra must hold a CreatePackageObj as JSON; if it is
                    // missing, the receiver returns.
                    if (parentFragment != null && (parentFragment as DetailLiveStreamV3Fragment).getCurrentTabPosition() != 1) return
                    val channelObject = intent.getStringExtra("channel") ?: return
                    val channel = Gson().fromJson(channelObject, CreatePackageObj::class.java)

                    // The customer is identified only by the channel of the first comment in the
                    // payload.
                    if (channel.comment != null && channel.comment.isNotEmpty()) {
                        viewModel.customerList.forEachIndexed { index, item ->
                            if (item.channel == channel.comment[0].channel) {
                                // Successful print results. With more than one comment, the whole
                                // customer's printed count is updated through setCountPrintTotal.
                                // With exactly one, setCountPrintComment is called for the comment
                                // whose id matches. The analytics event name depends on whether
                                // the page's socialType is "facebook_personal".
                                if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK" || intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_BLUETOOTH") {
                                    if (channel.comment.size > 1) {
                                        if ((parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.socialType == "facebook_personal") {
                                            Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_all_BL_fb_ca_nhan", Bundle(), context)
                                        } else {
                                            Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_all_BL", Bundle(), context)
                                        }
                                        viewModel.setCountPrintTotal(
                                            index, item.channel, channel.comment
                                        )
                                    } else if (channel.comment.size == 1) {
                                        Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_1_BL", Bundle(), context)
                                        item.commentCustomer.forEachIndexed { i, commentModel ->
                                            if (commentModel.id == channel.comment[0].id) {
                                                viewModel.setCountPrintComment(
                                                    index,
                                                    i,
                                                    item.channel,
                                                    channel.comment[0].id
                                                )
                                            }
                                        }
                                    }
                                    // Restarts the 5000 ms wait before runnablePrinted clears the
                                    // remaining flags.
                                    postDelayPrinted.removeCallbacksAndMessages(null)
                                    postDelayPrinted.postDelayed(
                                        runnablePrinted,
                                        5000
                                    )
                                } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT") {
                                    if (channel.comment.size > 1) {
                                        if ((parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.socialType == "facebook_personal") {
                                            Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_all_BL_loi_fb_ca_nhan", Bundle(), context)
                                        } else {
                                            Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_all_BL_loi", Bundle(), context)
                                        }
                                    } else {
                                        Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_in_1_BL_loi", Bundle(), context)
                                    }
                                    item.isPrinting = false
                                    item.commentCustomer.forEach {
                                        it.isPrinting = false
                                    }
                                    customerAdapter.notifyItemChanged(index, "PAYLOAD_REFRESH")

                                }
                            } else {
                                // Runs for any of the three print actions. Every other customer
                                // still marked as printing is cleared too, so one callback also
                                // resets stale flags on unrelated rows.
                                if (item.isPrinting) {
                                    item.isPrinting = false
                                    item.commentCustomer.forEach {
                                        it.isPrinting = false
                                    }
                                    customerAdapter.notifyItemChanged(index, "PAYLOAD_REFRESH")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * initAdapter runs first because the observers registered in initObserver use both adapters.
     * Then the saved filters are restored, postId is set, the dealing tab (position 0) is
     * selected, and the filter and package counts are requested.
     */
    override fun doViewCreated(view: View) {
        initAdapter()
        initEvent()
        initObserver()
        // initData is called only when both filter strings are present in the arguments.
        if (arguments?.getString("dataDealing") != null && arguments?.getString("dataDealed") != null) {
            viewModel.initData(
                arguments?.getString("dataDealing")!!,
                arguments?.getString("dataDealed")!!
            )
        }
        binding.viewModel = viewModel
        arguments?.getString("postId")?.let {
            viewModel.postId = it
        }
        viewModel.getDetailSettingLiveStream()
        viewModel.setFilterPositionPhase2(0, true)
        callback?.typeFilter("DEALING")
        viewModel.getFilter(viewModel.postId)
        viewModel.getPackageCount()
    }

    /**
     * Swaps the shimmer placeholder with the customer list only; the order list's visibility is
     * left to setupRcvTab.
     */
    fun showShimmer(show : Boolean){
        if (show){
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
            binding.rvCustomerLiveStream.visibility = View.GONE

        }else{
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
            binding.rvCustomerLiveStream.visibility = View.VISIBLE
        }
    }

    /**
     * Both lists use a vertical layout manager, which the LinearLayoutManager casts below depend
     * on. Each list gets a load-more listener with a visible threshold of 6 that asks the view
     * model for the next page.
     */
    private fun initAdapter() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvCustomerLiveStream)
        customerAdapter = CustomerLivestreamAdapter(mutableListOf())
        setCallbackAdapter()
        binding.rvCustomerLiveStream.adapter = customerAdapter
        mRecyclerViewLoadMoreScroll =
            RecyclerViewLoadMoreScroll(binding.rvCustomerLiveStream.layoutManager as LinearLayoutManager)
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getMoreCustomers()
        }
        binding.rvCustomerLiveStream.addOnScrollListener(mRecyclerViewLoadMoreScroll)

        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvOrderLiveStream)
        // The order adapter takes a Context, so it is built only when context is available.
        context?.let {
            orderAdapter = OrderLivestreamAdapter(
                mutableListOf(),it,object : OrderLivestreamAdapter.OnClickListener{
                    // Chooses what a tapped order opens. An ecommerce order opens
                    // NewDetailOrderFragment as a dialog. A draft order sends a "new_order"
                    // broadcast with type 2 and the serialised package. Any other order sends type
                    // 1 with a PageChannelDTO built from the order's channel, phone, name, avatar
                    // and postId.
                    override fun itemClick(itemOrder: OrderLiveStreamModel, position: Int) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "order_info_enter"
                            ), view
                        )
                        if (itemOrder.isEcom()) {
                            showDialogFragment(
                                NewDetailOrderFragment.newInstance(
                                    "", itemOrder.orderID, "", -1,true
                                ) as DialogFragment)
                        } else if (itemOrder.isDraft()) {
                            val intent = Intent("new_order")
                            intent.putExtra("type", 2)
                            intent.putExtra("postId", viewModel.postId)
                            intent.putExtra("channelId", itemOrder.channel)
                            // The package is changed in place before it is serialised: a missing
                            // draftId becomes "-1".
                            itemOrder.mPackage?.setPkg_draft_id(itemOrder.draftId ?: "-1")
                            intent.putExtra(
                                "package", Gson().toJson(
                                    itemOrder.mPackage
                                )
                            )
                            context?.let {
                                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                            }

                        } else {
                            val intent = Intent("new_order")
                            val pageChanel = PageChannelDTO()
                            pageChanel.channel = itemOrder.channel
                            pageChanel.phone = itemOrder.phone
                            pageChanel.name = itemOrder.name
                            pageChanel.avatar = itemOrder.avatar
                            pageChanel.post_pkg_id = itemOrder.postId
                            intent.putExtra("type", 1)
                            intent.putExtra("postId", viewModel.postId)
                            intent.putExtra("channelId", itemOrder.channel)
                            intent.putExtra("pageChannel", Gson().toJson(pageChanel))
                            // The product list is attached only when autoFillProduct is on, the
                            // product list is not empty and autoDetectProduct is also on.
                            viewModel.settingConfig?.let {
                                val list = it
                                if (list.autoFillProduct && list.products.isNotEmpty()) {
                                    if (list.autoDetectProduct) {
                                        intent.putExtra(
                                            "product_livestream",
                                            Gson().toJson(list.products)
                                        )
                                    }
                                }
                            }
                            context?.let {
                                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                            }
                        }
                    }

                    // Looks up the channel before showing order details; ShowOrderDetailAction is
                    // passed along with the lookup.
                    override fun showDetail(itemOrder: OrderLiveStreamModel, position: Int) {
                        viewModel.getChannelInfo(itemOrder.channel, ShowOrderDetailAction(itemOrder, this@CustomerLiveStreamFragment))
                    }

                }
            )
        }
        binding.rvOrderLiveStream.adapter = orderAdapter
        mRecyclerViewLoadMoreScrollOrder =
            RecyclerViewLoadMoreScroll(binding.rvOrderLiveStream.layoutManager as LinearLayoutManager)
        mRecyclerViewLoadMoreScrollOrder.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScrollOrder.setOnLoadMoreListener {
            viewModel.getMoreOrders()
        }
        binding.rvOrderLiveStream.addOnScrollListener(mRecyclerViewLoadMoreScrollOrder)
    }

    /**
     * Connects row actions to view model calls, confirmation popups and broadcasts. Several of
     * these store a position on the view model, and the matching observer in initObserver reads it
     * and then resets it to -1.
     */
    private fun setCallbackAdapter() {
        // Opening a profile and opening chat details both start with getChannelInfo for the row's
        // channel. They differ only in the action object passed with it.
        customerAdapter.onOpenProfile = {
            viewModel.getChannelInfo(it.channel, ShowCustomerDetailAction(it, this))
        }
        // Like onClickAddProduct below, this records the row in addProductPos before requesting
        // products. The fistPageOfProductModels observer uses that position to choose the channel
        // for SelectProductDialog.
        customerAdapter.clickAddProduct = { position, model ->
            viewModel.addProductPos = position
            viewModel.getListProduct(model)
        }
        customerAdapter.onOpenDetail = {
            viewModel.getChannelInfo(it.channel, ShowChatDetailAction(it, this))
        }

        // Opens the call popup for the row's phone number, with CallPhoneListener attached for the
        // popup's back action.
        customerAdapter.onClickCall = {
            Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_goi_dien", Bundle(), context)
            val dialog = PopupCallPhone.instance().setPhone(it.phone)
                .setIsLivestream(true)
                .set0nListenerBack(
                    CallPhoneListener(
                        this,
                        it
                    )
                )
            showDialogFragment(dialog as DialogFragment)
        }
        // Asks for confirmation using a message built from the customer's name and
        // viewModel.typeFilter. When deleteChannelStatus reports the result, the
        // deleteChannelStatus observer removes the row at viewModel.deleteCustomerPos.
        customerAdapter.onClickDeleteCustomer = { it, i ->
            DialogUtils.showConfirmPopup(
                activity,
                String.format(
                    getString(R.string.delete_customer),
                    it.name, viewModel.typeFilter
                ),
                "Thông báo",
                "",
                "",
                true,
                DeleteChannelListener(
                    this,
                    it,
                    i
                )
            )
        }
        // Confirms before deleting a single comment. The result arrives through
        // successRemoveComment, whose observer rebinds the customer row when both stored positions
        // are valid.
        customerAdapter.onClickDeleteComment = { customerModel, i, commentModel, i1 ->
            DialogUtils.showConfirmPopup(
                activity,
                String.format(getString(R.string.delete_comment), viewModel.typeFilter),
                "Thông báo",
                "",
                "",
                true,
                DeleteCommentActionListener(
                    customerModel,
                    this,
                    commentModel,
                    i,
                    i1
                )
            )
        }

        // Prints a single comment of one customer by wrapping that customer in a one-item list.
        // Any leftover printing flags are cleared after 10000 ms.
        customerAdapter.onClickPrintComment = { it, i, commentModel, i1 ->
            val printList = mutableListOf<CustomerLiveStreamModel>()
            printList.add(it)
            viewModel.printComments(printList, commentModel)
            postDelayPrinted.removeCallbacksAndMessages(null)
            postDelayPrinted.postDelayed(runnablePrinted, 10000)
        }

        // Sends the comment text and the customer's channel to be parsed as an address. The
        // updateAddressPos observer then rebinds the row.
        customerAdapter.onClickAddAddress = { it, i, commentModel, i1 ->
            viewModel.parseAddress(
                commentModel.content, it.channel, i
            )
        }

        // Builds a new package for the order screen. For each product id listed on the customer's
        // comments, the product with the same product_id in the parent's setting config becomes
        // one order item. For example, comments naming products A, B and A, with only A
        // configured, give two items for A and none for B.
        customerAdapter.onClickCreateOrder = {
            val intent = Intent().apply {
                action = "CREATE_ORDER_LIVE_STREAM"
                var liveStreamInfoRequest =
                    LiveStreamInfoRequest().apply {
                        setChannel(it.channel)
                        setPostId(viewModel.postId)
                    }
                val list =
                    (parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.products
                        ?: mutableListOf()
                val packageItemMoshop =
                    com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop()
                packageItemMoshop.customerTel = it.phone
                packageItemMoshop.setLiveStreamInfoRequest(liveStreamInfoRequest)
                packageItemMoshop.customerFullname = it.name
                it.commentCustomer.forEach { comment ->
                    comment.listProduct?.forEach {
                        val p = list.find { item ->
                            item.product_id == it.productId
                        }
                        p?.let { product ->
                            packageItemMoshop.order.add(
                                OrderItemMoshop().apply {
                                    productName = product.productName
                                    product_id = product.product_id
                                    weight = product.weight
                                    money = product.price
                                }
                            )
                        }
                    }
                }
                putExtra("package", Gson().toJson(packageItemMoshop))
                putExtra("channelId", it.channel)
                putExtra("postId", viewModel.postId)
                putExtra("from", "livestreamV3_customer")
                // Carries the page's socialType string, or "" when it is unknown, rather than a
                // boolean.
                putExtra(
                    "isPersonalFacebook",
                    (parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.socialType
                        ?: ""
                )
                (parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.let { configSetting->
                    if (configSetting.autoFillProduct && configSetting.products.isNotEmpty()) {
                        if (configSetting.autoDetectProduct) {
                            putExtra(
                                "product_livestream",
                                Gson().toJson(configSetting.products)
                            )
                        }
                    }
                }
            }
            requireContext().let { it1 ->
                LocalBroadcastManager.getInstance(it1).sendBroadcast(intent)
            }
        }

        // Print-all takes two paths. A customer with more than 5 comments (for example 6) triggers
        // getListCommentsPost with the print flag instead of printing at once. With 5 or fewer,
        // the customer is printed directly, and a null comment selects no single comment.
        customerAdapter.onClickPrintTotal = { it, i ->
            if (it.commentCustomer.size > 5) {
                viewModel.getListCommentsPost(i, it.channel, true)
            } else {
                val printList = mutableListOf<CustomerLiveStreamModel>()
                printList.add(it)
                viewModel.printComments(printList, null)
            }
            postDelayPrinted.removeCallbacksAndMessages(null)
            postDelayPrinted.postDelayed(runnablePrinted, 10000)
        }
        // Logs analytics, split by whether the page is a personal Facebook page, and a user
        // action, then records the row and requests products as clickAddProduct does.
        customerAdapter.onClickAddProduct = { it, item ->
            if ((parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.socialType == "facebook_personal") {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_them_SP_fb_ca_nhan", Bundle(), context)
            } else {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_them_SP", Bundle(), context)
            }
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "lives_set_enter"
                ), view
            )
            viewModel.addProductPos = it
            viewModel.getListProduct(item)
        }
        // Requests more comments for one customer with the print flag false, so this load only
        // fetches.
        customerAdapter.onLoadMoreComments = { position, it ->
            viewModel.getListCommentsPost(position, it.channel, false)
        }
    }

    /**
     * Sets up pull-to-refresh, the dealing-filter dialog, switching between the two tabs and the
     * three quick filters. Each quick filter also logs its current count.
     */
    private fun initEvent() {
        binding.srlRefresh.setRefreshHeader(GhtkRefreshHeader(context))
        // A refresh reloads the first customer page together with the filter counts and the
        // package count. The customer or order observer then ends the refresh animation.
        binding.srlRefresh.setOnRefreshListener {
            viewModel.getFirstCustomers(false)
            viewModel.getFilter(viewModel.postId)
            viewModel.getPackageCount()
        }
        binding.llFilterDealing.setOnClickListener {
            typeFilter = TypeFilterFragment.newInstance(
                viewModel.postId, "DEALING", Gson().toJson(viewModel.listDataDealing_2)
            );
            typeFilter?.callback = FilterCallBack(this)
            typeFilter?.show(childFragmentManager, "TypeFilterFragment")
        }
        // Tab 1 shows dealt orders and tab 0 shows dealing customers. The view model, the host
        // callback and the visible list are all updated together.
        binding.llDealed.setOnClickListener {
            viewModel.setFilterPositionPhase2(1, false)
            callback?.typeFilter("DEALED")
            setupRcvTab(1)
        }
        binding.llDealing.setOnClickListener {
            viewModel.setFilterPositionPhase2(0, false)
            callback?.typeFilter("DEALING")
            setupRcvTab(0)
        }
        // The log's extraInfo is a JSON object holding the current count, for example
        // {"cus_offer_number":"12"}. If filterModelLiveData has no value yet, the count is an
        // empty string. The next two filters follow the same pattern with their own keys.
        binding.tvDeal.setOnClickListener { view ->
            viewModel.setFilterPosition(0)
            var logLive = ActionLogModel(
                "lives_detail", "", "Màn chi tiết lives", "cus_offer_filter"
            )
            try {
                var map = hashMapOf<String, String>()
                map["cus_offer_number"] = viewModel.filterModelLiveData.value?.countDeal ?: ""
                logLive.extraInfo = JSONObject(map).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                logLive, view
            )
        }

        binding.tvPrinted.setOnClickListener { view ->
            viewModel.setFilterPosition(1)
            var logLive = ActionLogModel(
                "lives_detail", "", "Màn chi tiết lives", "cus_printed_filter"
            )
            try {
                var map = hashMapOf<String, String>()
                map["cus_printed_number"] = viewModel.filterModelLiveData.value?.countPrinted ?: ""
                logLive.extraInfo = JSONObject(map).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                logLive, view
            )
        }

        binding.tvHasPhone.setOnClickListener { view ->
            viewModel.setFilterPosition(2)
            var logLive = ActionLogModel(
                "lives_detail", "", "Màn chi tiết lives", "phone_filter"
            )
            try {
                var map = hashMapOf<String, String>()
                map["cus_phone_number"] = viewModel.filterModelLiveData.value?.countHasPhone ?: ""
                logLive.extraInfo = JSONObject(map).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                logLive, view
            )
        }

        // Tapping the fragment's root view only records a user action log.
        binding.root.setOnClickListener { view ->
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cus_chat_livestream"
                ), view
            )
        }

    }

    /**
     * Any position other than 0 is treated as the dealt-orders tab.
     */
    fun setupRcvTab(positionTab: Int) {
        if (positionTab == 0) {
            binding.rvCustomerLiveStream.visibility = View.VISIBLE
            binding.rvOrderLiveStream.visibility = View.GONE
            callback?.viewOptions(true)
        } else {
            binding.rvCustomerLiveStream.visibility = View.GONE
            binding.rvOrderLiveStream.visibility = View.VISIBLE
            callback?.viewOptions(false)
        }
    }

    private fun initObserver() {
        // True means a page has finished loading, so the listener is re-armed for the next
        // load-more.
        viewModel.loadMore.observe(viewLifecycleOwner) {
            if (it) {
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }
        // The count arrives as a string. Values of zero or less show a blank label, so "0" shows
        // nothing and "7" shows "7".
        viewModel.countOrder.observe(viewLifecycleOwner) {
            if (it.toInt() > 0)
                binding.tvFilterDealed.text = it
            else{
                binding.tvFilterDealed.text = ""
            }
        }

        // Every new customer list ends the refresh, toggles the empty label, replaces all rows and
        // hides the shimmer. It also schedules a flag clear in 5000 ms.
        viewModel.customerLiveData.observe(viewLifecycleOwner) {
            binding.srlRefresh.finishRefresh()
            if (it.isEmpty()) {
                enalbalClick = false
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                enalbalClick = true
                binding.tvEmpty.visibility = View.GONE
            }
            callback?.callBackEnableSelect(enalbalClick)
            customerAdapter.refreshAll(it)
            showShimmer(false)
            postDelayPrinted.removeCallbacksAndMessages(null)
            postDelayPrinted.postDelayed(runnablePrinted, 5000)
        }

        viewModel.loadMoreOrder.observe(viewLifecycleOwner) {
            if (it) {
                mRecyclerViewLoadMoreScrollOrder.setLoaded()
            }
        }

        // Joins the names of the selected filters with ", " and shows the smallest count among
        // them; the counter starts at 999. For example, selected A with count 4 and B with count 2
        // show "A, B" and "2". With nothing selected, the text is empty and the count shows "999".
        viewModel.listDataDealing.observe(viewLifecycleOwner) {
            val string = StringBuilder()
            var int = 999
            for (item in it) {
                if (item.isSelect) {
                    if (string.isNotEmpty()) string.append(", ")
                    string.append(item.name)
                    if (int > item.count) int = item.count
                }
            }
            binding.tvFilterDealing.text = string.toString()
            if (int > 0)
                binding.tvCountDealing.text = int.toString()
            else
                binding.tvCountDealing.text = ""
        }

        // Same refresh and empty-label handling as the customer list, applied to the order
        // adapter.
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            binding.srlRefresh.finishRefresh()
            if (it.isEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
            } else {
                binding.tvEmpty.visibility = View.GONE
            }
            orderAdapter.refreshAll(it)
        }

        // The channel details go to whichever adapter matches the current phase-2 filter. The
        // shimmer is hidden only on the dealing side.
        viewModel.infoChannelsLiveData.observe(viewLifecycleOwner) {
                it.data?.let { it1 ->
                    if (viewModel.typeFilterPhase2 == "DEALING") {
                        showShimmer(false)
                        customerAdapter.updateInfoItems(it1)
                    } else {
                        orderAdapter.updateInfoItems(it1)
                    }
                }
        }

        viewModel.showShimmer.observe(viewLifecycleOwner) {
            showShimmer(it)
        }

        viewModel.listComment.observe(viewLifecycleOwner) {
            printComments(it)
        }

        viewModel.listPrintTotal.observe(viewLifecycleOwner) {
            printComments(it)
        }
        // Rebinds the customer whose address was parsed and asks the parent to reload its comment
        // data.
        viewModel.updateAddressPos.observe(viewLifecycleOwner) {
            customerAdapter.notifyItemChanged(it)
            (parentFragment as DetailLiveStreamV3Fragment).refreshDataComment()
        }

        // Copies the counts from the fetched filter data into the view model's filter counts.
        viewModel.filterData.observe(viewLifecycleOwner) {
            it.data?.let { it1 -> viewModel.updateCountFilter(it1) }
        }

        // The parent reloads comments and the filter counts are refetched whatever the result. A
        // row is removed only on success with a stored position of 0 or more, after which the
        // position is reset to -1. The full notifyDataSetChanged also corrects the positions of
        // the rows after the removed one.
        viewModel.deleteChannelStatus.observe(viewLifecycleOwner) {
            (parentFragment as DetailLiveStreamV3Fragment).refreshDataComment()
            if (it && viewModel.deleteCustomerPos >= 0) {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_xoa_KH", Bundle(), context)
                customerAdapter.dataList.removeAt(viewModel.deleteCustomerPos)
                customerAdapter.notifyDataSetChanged()
                if (customerAdapter.dataList.isEmpty()) binding.tvEmpty.visibility = View.VISIBLE
                else binding.tvEmpty.visibility = View.GONE
                viewModel.deleteCustomerPos = -1
            } else {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_xoa_KH_loi", Bundle(), context)
            }
            viewModel.getFilter(viewModel.postId)
        }

        // On success with both positions valid, the customer row is rebound with a payload rather
        // than removed, and both positions are reset. Otherwise an error event is logged and the
        // positions are kept.
        viewModel.successRemoveComment.observe(viewLifecycleOwner) {
            (parentFragment as DetailLiveStreamV3Fragment).refreshDataComment()
            if (it && viewModel.deleteCustomerPos >= 0 && viewModel.deleteCommentPos >= 0) {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_xoa_1_BL", Bundle(), context)
                customerAdapter.notifyItemChanged(
                    viewModel.deleteCustomerPos,
                    "PAYLOAD_REFRESH"
                )
                viewModel.deleteCustomerPos = -1
                viewModel.deleteCommentPos = -1
            } else {
                Utils.logFirebaseEvent("lives_v3_list_KH_da_chot_xoa_1_BL_loi", Bundle(), context)
            }
        }
        // Both print positions are reset even when no row was rebound, so a later result never
        // rebinds a stale row.
        viewModel.countCommentPrinted.observe(viewLifecycleOwner) {
            if (viewModel.printTotalPos >= 0) {
                customerAdapter.notifyItemChanged(
                    viewModel.printTotalPos,
                    "PAYLOAD_REFRESH"
                )
            }
            viewModel.printTotalPos = -1
            viewModel.printCommentPos = -1
        }

        viewModel.countTotalPrinted.observe(viewLifecycleOwner) {
            if (viewModel.printTotalPos >= 0) {
                customerAdapter.notifyItemChanged(
                    viewModel.printTotalPos,
                    "PAYLOAD_REFRESH"
                )
            }
            viewModel.printTotalPos = -1
        }
        viewModel.positionViewTotal.observe(viewLifecycleOwner) {
            customerAdapter.notifyItemChanged(it, "PAYLOAD_REFRESH")
        }
        // The value is an adapter position. The customer there is printed whole, with no single
        // comment, and its row is refreshed.
        viewModel.positionViewTotalPrinting.observe(viewLifecycleOwner) {
            val list = mutableListOf<CustomerLiveStreamModel>()
            list.add(customerAdapter.dataList[it])
            viewModel.printComments(list, null)
            customerAdapter.notifyItemChanged(it, "PAYLOAD_REFRESH")
        }
        // The dialog opens only when a row has been recorded in addProductPos. The channel is read
        // from viewModel.customerList at that position, and the product page and the view model's
        // current package are passed to the dialog as JSON.
        viewModel.fistPageOfProductModels.observe(viewLifecycleOwner) {
            if (viewModel.addProductPos >= 0) {
                val listIsSelect =
                    Gson().toJson(it)
                val packageItem =
                    Gson().toJson(viewModel.packageItemMoshop)
                val dialogFragment =
                    SelectProductDialog.newInstance(
                        listIsSelect, packageItem,
                        viewModel.customerList[viewModel.addProductPos].channel,
                        viewModel.postId
                    )
                dialogFragment.callback = SelectProductCallback(this)
                showDialogFragment(dialogFragment)
            }
        }
        // A non-negative value rebinds the row stored in addProductPos with the product payload.
        viewModel.positionCallbackProduct.observe(viewLifecycleOwner) {
            if (it >= 0) {
                customerAdapter.notifyItemChanged(viewModel.addProductPos, "PAYLOAD_BIND_PRODUCT")
            }
        }
    }

    /**
     * Ignores null and passes the map of customers to their comments to the two-argument
     * printComments, along with this fragment.
     */
    private fun printComments(data: Map<CustomerLiveStreamModel, List<CommentDTO>>?) {
        data?.let {
            printComments(this, it)
        }
    }

    /**
     * True when the list contains the ALL print type or the given subject itself. For example, a
     * list holding only ALL matches every subject.
     */
    private fun checkSelected(subject: String, listPrint: List<String>): Boolean {
        return listPrint.contains(PrintType.ALL.value) || listPrint.contains(subject)
    }

    fun refreshDataFilter(listDealing: String, listDealed: String) {
        viewModel.initData(listDealing, listDealed)
    }

    /**
     * The customer list, filter counts and package count are always reloaded. Orders are reloaded
     * only when isCallApiOrder is true.
     */
    fun refreshData(isCallApiOrder : Boolean = false) {
        if (isCallApiOrder) {
            viewModel.getOrders()
            viewModel.getPackageCount()
        }
        viewModel.getFirstCustomers(false)
        viewModel.getFilter(viewModel.postId)
        viewModel.getPackageCount()
    }
    /**
     * Drops the pending flag clear. Any flags still set stay until the next schedule, for example
     * after the next customer list arrives.
     */
    override fun onStop() {
        super.onStop()
        postDelayPrinted.removeCallbacksAndMessages(null)
    }

    /**
     * Unregisters the receiver registered in onCreate, which covers all six actions. This happens
     * before super.onDestroy while a context is still available.
     */
    override fun onDestroy() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
        super.onDestroy()
    }
}
