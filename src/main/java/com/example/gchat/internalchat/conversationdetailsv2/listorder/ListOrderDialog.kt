/*
 * Shows a full-screen bottom sheet that lists one customer's orders as paged data and passes row
 * actions on to a callback supplied by the caller. The constructor arguments are copied into the
 * view model before any view is set up. The view model then supplies the paging flow, the order
 * count, the print settings and the comment and address operations. With a zero order count only
 * the empty text appears and no adapter is created; otherwise the adapter receives the paging
 * flow, and its refresh load state hides the shimmer. Printing works through local broadcasts:
 * printComment sends a print request, and the registered receiver answers a pending-print
 * broadcast by opening a dialog that can resend the comments.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import com.example.gchat.R
import com.example.gchat.databinding.DialogListOrderBinding
import com.example.gchat.internalchat.conversationdetailsv2.listorder.adapter.ListOrderAdapterV3
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.gbusiness.utils.toColorChannelLSDTO
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PopupActionMore
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Only the secondary constructor fills the fields below. When the no-argument constructor is used,
 * they keep their defaults: null page, zero orders, empty strings and list, and no callback.
 */
class ListOrderDialog() :
    BaseBottomSheetFragment<ListOrderDialogViewModel, DialogListOrderBinding>() {
    override val idLayout: Int
        get() = R.layout.dialog_list_order
    override var clazz: KClass<ListOrderDialogViewModel> = ListOrderDialogViewModel::class

    /**
     * Nothing happens here; the order count is reported to the caller from onDismiss instead.
     */
    override fun onDismissBottomSheet(view: View) {

    }

    private var pageChannelDTO: PageChannelDTO? = null
    /**
     * Used only as input to initData. Later code reads viewModel.totalOrder, which deletions and
     * refreshes can change.
     */
    private var totalOrder: Int = 0
    private var customerPhoneNumber = ""
    private var listChannelRequest: List<ChannelRequest> = emptyList()
    private var shopCode = ""
    private var showIGHTKInvite = false
    /**
     * Stays null when the order count is zero, because setUpAdapter is then never called. For this
     * reason every use goes through a safe call.
     */
    var mAdapter: ListOrderAdapterV3? = null

    /**
     * customerPhoneNumber and shopCode default to empty strings. All values are held in fields
     * until initData passes them to the view model.
     */
    constructor(
        pageChannelDTO: PageChannelDTO?,
        totalOrder: Int,
        customerPhoneNumber: String = "",
        listChannelRequest: List<ChannelRequest>,
        shopCode: String = "",
        showIGHTKInvite: Boolean,
        callbackAction: ListOrderActionCallback
    ) : this() {
        this.pageChannelDTO = pageChannelDTO
        this.totalOrder = totalOrder
        this.customerPhoneNumber = customerPhoneNumber
        this.listChannelRequest = listChannelRequest
        this.shopCode = shopCode
        this.showIGHTKInvite = showIGHTKInvite
        this.callbackAction = callbackAction
    }

    /**
     * Every relay in this class uses a safe call, so nothing reaches the caller while this is
     * null.
     */
    var callbackAction: ListOrderActionCallback? = null

    /**
     * Only actionCreateOrder, actionSendOrder and actionScrollToFbCmt must be implemented. The
     * other six members default to doing nothing.
     */
    interface ListOrderActionCallback {
        fun actionCreateOrder(orderItem: OrderByCustomerResponse)
        fun actionSendOrder(orderItem: OrderByCustomerResponse)
        fun actionScrollToGhtkIdMessage(orderItem: OrderByCustomerResponse) {

        }

        fun actionShowDetailOrder(orderItem: OrderByCustomerResponse) {

        }

        fun actionUpdateTotalOrderCount(totalOrder: Int) {

        }

        fun actionMoveToPost(orderItem: OrderByCustomerResponse, indexCmt: Int) {

        }

        /**
         * indexCmt selects a comment in orderItem.post.comments. position is the adapter row and
         * is used when a single comment is removed from that row.
         */
        fun actionShowMorePopup(orderItem: OrderByCustomerResponse, indexCmt: Int, position: Int) {

        }
        fun actionScrollToFbCmt(orderItem: OrderByCustomerResponse)
        /**
         * Called with the post id after a comment deletion succeeds.
         */
        fun actionRemoveDealDone(postId: String) {

        }
    }

    /**
     * The order matters. setupView reads viewModel.totalOrder, so initData must run first.
     * observer collects mAdapter's load state through a safe call, so it must run after setupView
     * has created the adapter, or that collection ends at once.
     */
    override fun doViewCreated(view: View) {
        initData()
        registerBroadcast()
        setupView()
        listener()
        observer()
    }

    private fun initData() {
        viewModel.initData(
            pageChannelDTO = pageChannelDTO,
            totalOrder = totalOrder,
            customerPhoneNumber = customerPhoneNumber,
            listChannelRequest = listChannelRequest,
            shopCode = shopCode
        )
    }

    private fun setupView() {
        // With orders, the shimmer stays up until the adapter's refresh load state leaves Loading. The list
        // stays hidden until the order count decides which view to show.
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.shimmer.startShimmer()

        binding.refreshLayout.visibility = View.GONE
        // A zero count hides the shimmer at once. No adapter or refresh header is set up, so
        // pull-to-refresh never becomes visible.
        if (viewModel.totalOrder == 0) {
            hideShimmer()
            binding.tvEmpty.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        } else {
            setTotalOrderHeader()
            binding.refreshLayout.visibility = View.VISIBLE
            // Only pull-to-refresh stays enabled; further pages come from the paging data the
            // adapter receives.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
            setUpAdapter()
        }
    }

    private fun setUpAdapter() {
        // Wraps the caller's callback. Some actions are logged first, some close the sheet before
        // or after they are relayed, and the more-actions popup is handled entirely here.
        mAdapter = ListOrderAdapterV3(showIGHTKInvite, object : ListOrderActionCallback {
            override fun actionScrollToGhtkIdMessage(orderItem: OrderByCustomerResponse) {
                // The sheet closes before the relay, so the caller acts with the sheet already
                // dismissing.
                dismissAllowingStateLoss()
                callbackAction?.actionScrollToGhtkIdMessage(orderItem)
            }

            override fun actionSendOrder(orderItem: OrderByCustomerResponse) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        source = "cmt_fb_in_chats",
                        screenName = "Màn bình luận",
                        action = "list_pkg_send_pk_mess"
                    ), view
                )
                dismissAllowingStateLoss()
                callbackAction?.actionSendOrder(orderItem)
            }

            override fun actionShowDetailOrder(orderItem: OrderByCustomerResponse) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        source = "cmt_fb_in_chats",
                        screenName = "Màn bình luận",
                        action = "list_pkg_open_pk_enter"
                    ), view
                )
                callbackAction?.actionShowDetailOrder(orderItem)
            }

            override fun actionCreateOrder(orderItem: OrderByCustomerResponse) {
                // The sheet stays open here. The flag set below makes onResume reload the list and
                // the count when the user comes back.
                callbackAction?.actionCreateOrder(orderItem)
                LogUserUtils.setLog(
                    ActionLogModel(
                        source = "cmt_fb_in_chats",
                        screenName = "Màn bình luận",
                        action = "list_pkg_create_enter"
                    ), view
                )
                isBackFromCreateOrder = true
            }

            override fun actionScrollToFbCmt(orderItem: OrderByCustomerResponse) {
                callbackAction?.actionScrollToFbCmt(orderItem)
            }

            override fun actionMoveToPost(orderItem: OrderByCustomerResponse, indexCmt: Int) {
                callbackAction?.actionMoveToPost(orderItem, indexCmt)
                // Unlike the send and scroll actions, this one relays first and then dismisses.
                dismiss()
            }

            override fun actionShowMorePopup(
                orderItem: OrderByCustomerResponse,
                indexCmt: Int,
                position: Int
            ) {
                // These values are read once, when the popup opens. cmtSize in particular is the
                // comment count before any deletion, and the delete branch uses it to decide
                // whether the whole row goes away.
                val cmtSize = orderItem.post?.comments?.size
                val content = orderItem.post?.comments?.get(indexCmt)?.content
                val postId = orderItem.post?.id
                val cmtId = orderItem.post?.comments?.get(indexCmt)?.mid
                LogUserUtils.setLog(
                    ActionLogModel(
                        source = "cmt_fb_in_chats",
                        screenName = "Màn bình luận",
                        action = "list_pkg_more_action"
                    ), view
                )
                val popupActionMore = PopupActionMore.instance()
                popupActionMore.setFrom("ORDER")
                popupActionMore.listener = object : PopupActionMore.SetOnClickListener {
                    override fun callback(id: String) {
                        // The popup reports its choice as a string, which is compared with each
                        // TYPE entry's toString. Any id that matches no entry only dismisses the
                        // popup.
                        if (id == PopupActionMore.TYPE.ADD_ADDRESS.toString()) {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    source = "cmt_fb_in_chats",
                                    screenName = "Màn bình luận",
                                    action = "list_pkg_add_address"
                                ), popupActionMore.view
                            )
                            // Address parsing runs only when both the comment text and the post id
                            // exist. On completion a refresh broadcast is sent to other local
                            // receivers.
                            if (content != null && postId != null) {
                                viewModel.parseAddress(content, postId) {
                                    LocalBroadcastManager.getInstance(requireContext())
                                        .sendBroadcast(
                                            Intent(
                                                "moshop.ghtk.vn.CALL_BACK_REFRESH"
                                            )
                                        )
                                }
                            }
                        } else if (id == PopupActionMore.TYPE.MOVE_TO_POST.toString()) {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    source = "cmt_fb_in_chats",
                                    screenName = "Màn bình luận",
                                    action = "list_pkg_back_post"
                                ), popupActionMore.view
                            )
                            callbackAction?.actionMoveToPost(orderItem, indexCmt)
                            dismiss()
                        } else if (id == PopupActionMore.TYPE.PRINT.toString()) {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    source = "cmt_fb_in_chats",
                                    screenName = "Màn bình luận",
                                    action = "list_pkg_print_cmt"
                                ), popupActionMore.view
                            )
                            // The print settings must load first, because printComment reads
                            // viewModel.mPrintSettingModel. currentOrder and currentPostId are
                            // stored so that printComment can read the phone number and the
                            // receiver can later open the pending-printer dialog for this post. If
                            // indexCmt is out of range, getOrNull gives null and an empty comment
                            // list is printed.
                            viewModel.getPrintSetting(postId = postId) {
                                val item = orderItem.mapToListCmtDTO().getOrNull(indexCmt)
                                currentOrder = orderItem
                                currentPostId = postId
                                printComment(
                                    listOf(item).filterNotNull(),
                                    isBluetoothConnect = SharedPrefGChat.getIsLastSuccessBluetooth()
                                )
                            }

                        } else if (id == PopupActionMore.TYPE.DELETE.toString()) {
                            LogUserUtils.setLog(
                                ActionLogModel(
                                    source = "cmt_fb_in_chats",
                                    screenName = "Màn bình luận",
                                    action = "list_pkg_delete_cmt"
                                ), popupActionMore.view
                            )
                            // The deletion runs only from the right-hand action of this
                            // confirmation. The left-hand action does nothing.
                            DialogUtils.showConfirmPopup(
                                popupActionMore.activity,
                                String.format(
                                    popupActionMore.getString(com.bradenex.gbusiness.R.string.delete_comment),
                                    "ĐH đã chốt"
                                ),
                                "Thông báo",
                                "",
                                "",
                                true,
                                object : PopupNotification.OnActionListener {
                                    override fun onClickRightAction() {
                                        // Any missing id or a missing count skips the deletion
                                        // silently.
                                        if (cmtId != null && postId != null && cmtSize != null) {
                                            viewModel.deleteComment(cmtId, postId) {
                                                // If the deleted comment was the row's only one
                                                // (cmtSize captured as 1), the order itself is gone.
                                                // The list is then reloaded after 1000 ms and the
                                                // header is updated once the count is fetched again.
                                                // With, for example, cmtSize 3, only that comment is
                                                // removed from the row at position.
                                                if (cmtSize == 1) {
                                                    lifecycleScope.launch {
                                                        delay(1000)
                                                        mAdapter?.refresh()
                                                        viewModel.getTotalNewOrderMoshop {
                                                            setTotalOrderHeader()
                                                        }
                                                    }
                                                } else {
                                                    mAdapter?.deleteCmt(position, indexCmt)
                                                }
                                                LocalBroadcastManager.getInstance(requireContext())
                                                    .sendBroadcast(
                                                        Intent(
                                                            "moshop.ghtk.vn.CALL_BACK_REFRESH"
                                                        )
                                                    )
                                                callbackAction?.actionRemoveDealDone(postId)
                                            }

                                        }
                                    }

                                    override fun onClickLeftAction() {
                                    }
                                })
                        }
                        // Runs right after any branch starts its work. Asynchronous work such as
                        // parsing, printing or the confirmation dialog continues after the popup
                        // closes.
                        popupActionMore.dismiss()
                    }
                }
                popupActionMore.show(
                    childFragmentManager,
                    PopupActionMore.javaClass.simpleName
                )
            }
        })
        binding.rvListOrder.adapter = mAdapter
        binding.rvListOrder.isNestedScrollingEnabled = false
    }

    private fun listener() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // showRefresh(true) calls autoRefresh on the layout. The indicator is stopped again when
        // the next PagingData arrives in observer.
        binding.refreshLayout.setOnRefreshListener {
            showRefresh(true)
            mAdapter?.refresh()
        }
    }

    private fun observer() {

        lifecycleScope.launch {
            // Each new PagingData stops the refresh indicator. collectLatest cancels a submitData
            // call that is still suspended when a newer PagingData arrives.
            viewModel.getListOrderFlow().collectLatest {
                showRefresh(false)
                mAdapter?.submitData(it)
            }
        }

        // Only a true value triggers a reload, 1000 ms later; false is ignored.
        viewModel.observeRefreshListOrder().observe(viewLifecycleOwner) {
            if (it) {
                lifecycleScope.launch {
                    delay(1000)
                    mAdapter?.refresh()
                }
            }
        }

        lifecycleScope.launch {
            mAdapter?.loadStateFlow?.collectLatest { loadState ->
                val isRefreshing = loadState.refresh is LoadState.Loading
                if (!isRefreshing) {
                    hideShimmer()
                }
            }
        }
    }

    /**
     * Hides both the layout and the animation. setupView calls this directly for the empty case,
     * and the load-state collector calls it otherwise.
     */
    internal fun hideShimmer() {
        binding.layoutShimmer.visibility = View.GONE
        binding.shimmer.hideShimmer()
    }

    /**
     * true starts the layout's refresh animation and false finishes it. Neither call loads data by
     * itself.
     */
    internal fun showRefresh(isShow: Boolean) {
        if (isShow) {
            binding.refreshLayout.autoRefresh()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Registered for two actions, but it handles only the show-popup-print action. The
     * print-success broadcast reaches it and is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT") {
                try {
                    // Cancels anything pending on postDelayPrinted and posts runnablePrinted again
                    // 6000 ms (1000 * 6) from now. printComment does the same.
                    postDelayPrinted.removeCallbacksAndMessages(null)
                    postDelayPrinted.postDelayed(runnablePrinted, 1000 * 6.toLong())

                    intent.getIntExtra("exam", 0)
                    val isIpTest =
                        intent.getBooleanExtra(
                            "is_ip_test",
                            false
                        )

                    // A test print for an IP printer produces no pending dialog.
                    if (isIpTest) {
                        return
                    }
                    val commentPrintsString =
                        intent.getStringExtra("data")
                            ?: return
                    // The data extra is a JSON array of packages. A parse failure throws into the
                    // catch below, and an empty array returns.
                    val listPostPrints: MutableList<CreatePackageObj> = Gson().fromJson(
                        commentPrintsString,
                        object : TypeToken<List<CreatePackageObj>>() {}.type
                    )
                    if (listPostPrints.isNullOrEmpty()) {
                        return
                    }
                    // A LinkedHashMap keeps the packages in the order they were received. Each
                    // package becomes a selected channel entry with its customer name, phone and
                    // optional color, mapped to its comments.
                    val linkedHashMap = LinkedHashMap<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                    for (item in listPostPrints) {
                        val list = mutableListOf<CommentDTO>()
                        list.addAll(item.comment)
                        val dto = ChannelInLiveStreamDTO().apply {
                            name = item.customer_fullname
                            phone = item.customer_tel
                            selected = true
                            item.colorObject?.let {
                                color = item.colorObject.toColorChannelLSDTO()
                            }
                        }
                        linkedHashMap[dto] = list
                    }
                    var pendingPrinterDialog = PendingPrinterDialog.instanceDialog
                    // A new dialog opens only when none is showing, so repeated broadcasts do not
                    // stack dialogs.
                    if (pendingPrinterDialog == null || !pendingPrinterDialog.isShowing) {

                        // currentPostId is set only by the print action in the more-actions popup.
                        // Before that action runs, it is null, and no dialog is created or shown.
                        pendingPrinterDialog = currentPostId?.let {
                            PendingPrinterDialog.newInstance(
                                map = linkedHashMap,
                                postId = it
                            ) { _, isBluetoothConnect ->
                                LocalBroadcastManager.getInstance(context)
                                    .sendBroadcast(Intent().apply {
                                        action = "moshop.ghtk.vn.CLEAR_PENDING_PRINTER"
                                    })
                                // Comments from every package are flattened in order and printed
                                // again with the printer type the dialog reports. Before that, a
                                // clear-pending broadcast is sent.
                                val listCmtPrintFinal = mutableListOf<CommentDTO?>()
                                for (i in listPostPrints) {
                                    listCmtPrintFinal.addAll(i.comment)
                                }
                                printComment(
                                    commentPrints = listCmtPrintFinal,
                                    isBluetoothConnect = isBluetoothConnect
                                )
                            }
                        }

                        pendingPrinterDialog?.show(
                            childFragmentManager,
                            PendingPrinterDialog.javaClass.name
                        )
                    }

                } catch (e: Exception) {
                    // Any failure while handling the broadcast, such as malformed JSON, is only
                    // printed to the log.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * One receiver serves both actions. It is registered only when a context is available and is
     * unregistered in onDestroyView.
     */
    private fun registerBroadcast() {
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_SUCCESS")
            )
        }
    }

    private fun showConfigPrinter(examPrint: Int) {
        // Returns without showing anything when the context is not valid. Input in the printer
        // dialog is enabled only when examPrint is 0.
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        val dialog = PopupConfigPrinter.instance(object : PopupConfigPrinter.OnListenerConnection {
            override fun onError() {


            }

            override fun onSuccess() {


            }

        })
        dialog.setEnableInput(examPrint == 0)
        dialog.setFromLivestream(true)
        activity?.let {
            dialog.show(it.supportFragmentManager, "")
        }
    }

    /**
     * Set by the print action and read by printComment for the phone extra.
     */
    private var currentOrder: OrderByCustomerResponse? = null
    private var postDelayPrinted = Handler(Looper.getMainLooper())
    private var runnablePrinted = Runnable {
    }
    private var currentPostId: String? = null
    private var isBackFromCreateOrder = false
    /**
     * Builds one local broadcast with the print request. Name, color and address come from
     * pageChannelDTO. The page name and avatar come from the stored social pages, matched by the
     * pid of the view model's first channel request. Phone comes from currentOrder, and print
     * fields and size come from the loaded settings.
     */
    internal fun printComment(
        commentPrints: List<CommentDTO?>,
        isBluetoothConnect: Boolean
    ) {
        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        val pagesString = SharedPrefGChat.getUserSocialPagesV3()
        val pagesList: List<PageDTO> = Gson().fromJson(
            pagesString,
            object : TypeToken<List<PageDTO>>() {}.type
        )
        val pageDTO =
            pagesList.firstOrNull { item -> item.pid == viewModel.listChannelRequest?.get(0)?.pid }


        // When no print settings are loaded, the print fields become an empty JSON list and the
        // size defaults to "80".
        val printFields = viewModel.mPrintSettingModel?.printFields ?: mutableListOf()
        intent.apply {
            putExtra("name", pageChannelDTO?.name)
            putExtra("phone", currentOrder?.customerTel)
            putExtra("color", Gson().toJson(pageChannelDTO?.colorComment))
            putExtra("page", pageDTO?.name)
            putExtra("avatar", pageDTO?.avatar)
            putExtra("address", pageChannelDTO?.addresses)
            putExtra("print_fields", Gson().toJson(printFields))
        }
        val printSize = viewModel.mPrintSettingModel?.printSize ?: "80"
        intent.apply { putExtra("print_size", printSize) }
        intent.putExtra(
            "select_printer_type",
            if (isBluetoothConnect) SettingsConstant.PrinterType.TYPE_BLUETOOTH.value else SettingsConstant.PrinterType.TYPE_IP.value
        )
        intent.putExtra("listComment", Gson().toJson(commentPrints))

        context?.let {
            // Without a context the broadcast is not sent, but the delayed runnable below is still
            // reposted.
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        postDelayPrinted.removeCallbacksAndMessages(null)
        postDelayPrinted.postDelayed(runnablePrinted, 1000 * 6.toLong())
    }

    internal fun setTotalOrderHeader() {
        // Reads the view model's current count, so callers update the header only after the count
        // has been fetched again. For example, 5 gives "Danh sách 5 ĐH".
        binding.tvTitle.text = "Danh sách " + "${viewModel.totalOrder} ĐH"
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the view model's count, which reflects any reloads done while the sheet was open
        // rather than the value passed in.
        callbackAction?.actionUpdateTotalOrderCount(viewModel.totalOrder)
    }

    override fun onDestroyView() {
        context?.let {
            // Unregistering comes before super, while a context is still available, so no print
            // broadcast reaches a destroyed view.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so the reload runs once per create-order action.
        // After 1000 ms the list is reloaded, and the header is updated once the count is fetched
        // again.
        if (isBackFromCreateOrder) {
            isBackFromCreateOrder = false
            lifecycleScope.launch {
                delay(1000)
                mAdapter?.refresh()
                viewModel.getTotalNewOrderMoshop {
                    setTotalOrderHeader()
                }
            }
        }
    }
}
