/*
 * Shows one chat channel tied either to a package order or to a support session, embedded in a
 * host screen that it talks to through onPackageChannelEventListener. doViewCreated copies the
 * fragment arguments into MiniChatViewModel, then builds the RecyclerView, the MessageAdapter and
 * the LiveData observers. initData decides how the channel is resolved. When the conversation
 * arrives, its observer configures the adapter, subscribes the socket through the host and loads
 * the messages. The adapter hands ViewActionRequest or ViewActionSessionRequest views back to this
 * fragment, which keeps them in fields so that image-picker results can be routed to them later in
 * onActivityResult. Socket events that the host forwards are passed to the view model, which
 * reports list changes back through changeLocalListMessage.
 */
package com.example.gchat.internalchat.minichat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.R
import com.example.gchat.data.viewmodel.MiniChatViewModel
import com.example.gchat.internalchat.actionpackage.ViewActionRequest
import com.example.gchat.internalchat.actionpackage.ViewActionSessionRequest
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.SpecialContent
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.sendRequest.ShowCrashPackageImageDialogFragment
import com.example.gchat.internalchat.soschat.BaseMiniChatFragment
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateNewPackageChangeOrderFragment
import com.bradenex.orderprocess.fragment.CreateNewPackageReturnOrderFragment
import com.bradenex.orderprocess.fragment.ReDeliverPackageFragment
import com.bradenex.orderprocess.fragment.ReExportPackageFragment
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021Dialog
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlin.reflect.KClass

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

import timber.log.Timber

/**
 * Relies on members that are not declared here, such as binding, messageAdapter, scrollListener,
 * uiScope, job and onPackageChannelEventListener, so they come from BaseMiniChatFragment or its
 * supertypes.
 */
class PackageChatFragment : BaseMiniChatFragment<MiniChatViewModel>() {
    /**
     * Set in onSetupActionRequest when the adapter reports a package request view. It receives the
     * results of image picks made with request codes 123 and 1122. confirmTicket reads its
     * currentPakage, which is null until the adapter has called setupActionRequest.
     */
    var actionRequest: ViewActionRequest? = null
    /**
     * The session counterpart of actionRequest, set in onSetupActionRequestSession. It receives
     * the results of image picks made with request codes 124 and 1133.
     */
    var actionRequestSessionRequest: ViewActionSessionRequest? = null
    var userInfo: UserDTO? = null

    override val idLayout: Int
        get() = R.layout.layout_mini_chat_fragment

    override var clazz: KClass<MiniChatViewModel> = MiniChatViewModel::class

    /**
     * The cast throws ClassCastException if the list's layout manager is not a
     * LinearLayoutManager.
     */
    fun findFirstVisibleItemPosition(): Int {
        return (binding.messagesRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Only redraws the row at indexMessage through notifyItemChanged. curdRelocation passes it as
     * the index callback to the view model.
     */
    fun removeMessage(indexMessage: Int) {
        messageAdapter?.notifyItemChanged(indexMessage)
    }

    fun checkIsBottomScreen(oldId: String?) {
        (binding.messagesRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Cancels the inherited job after the base teardown, so work launched on that job stops with
     * the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        job.cancel()
    }

    /**
     * Arguments must be copied into the view model before setupGchatBusiness, because the
     * observers read viewModel.ticketType and viewModel.feedbackId. With no arguments bundle, the
     * view model keeps its own defaults.
     */
    override fun doViewCreated(view: View) {
        arguments?.let {
            getArgumentParams(it)
        }
        setupGchatBusiness()
    }

    /**
     * The string keys are guarded by ?.let, so a missing key leaves the view model's current value
     * in place. getInt returns 0 for a missing key, so sessionType, handleAction, packageType and
     * pageIndex are always overwritten.
     */
    private fun getArgumentParams(arguments: Bundle) {
        arguments.run {
            // Neither newInstance factory below puts CHANNEL_ID, so conversationId is only set
            // here by a caller that builds its own bundle.
            getString(CHANNEL_ID)?.let { viewModel.conversationId = it }
            getString(ORDER_ID)?.let { viewModel.orderId = it }
            getString(SESSION_ID)?.let { viewModel.sessionId = it }
            // For example, the second newInstance called with sessionType = null never puts
            // SESSION_TYPE, so sessionType becomes 0 here and not null.
            getInt(SESSION_TYPE).let { viewModel.sessionType = it }
            getString(CUSTOMER_PHONE_NUMBER)?.let { viewModel.customerPhoneNumber = it }
            getInt(HANDLE_ACTION).let { viewModel.handleAction = it }
            getString(ISSUE_ID)?.let { viewModel.issueId = it }
            getString(SESSION_WORK_SHIP)?.let { viewModel.sessionWorkShip = it }
            getString(SHOP_ID)?.let { viewModel.shopId = it }
            getInt(PACKAGE_TYPE).let { viewModel.packageType = it }
            // getBoolean falls back to false, so isStartFromEz is always overwritten.
            getBoolean(START_FROM_EZ).let { viewModel.isStartFromEz = it }
            // This is assigned directly, unlike the guarded strings above, so a missing key resets
            // userId to null, and feedbackId and ticketType (which hold no null) to "".
            viewModel.userId = getString(USER_ID)
            getInt(PAGE_INDEX).let { viewModel.pageIndex = it }
            viewModel.feedbackId = getString(FEEDBACK_ID, "")
            viewModel.ticketType = getString(TICKET_TYPE, "")
        }
    }

    /**
     * setupView creates the scroll listener, and the adapter must exist before the observers run.
     * The observers set flags on messageAdapter through safe calls, so a null adapter would skip
     * those flags without any error.
     */
    private fun setupGchatBusiness() {
        setupView()
        setupMessageAdapter()
        observeMessages()
    }

    /**
     * Picks one source for the channel, in priority order: a non-empty orderId, then a non-empty
     * sessionId, then a shopId or userId. If none of them is set, nothing is requested. For
     * example, with orderId "" and sessionId "S1", the session lookup runs, and if it fails an
     * error dialog appears whose action takes the user back.
     */
    override fun initData() {

        if (!viewModel.orderId.isNullOrEmpty()) {
            viewModel.getChannelFromOrder()
        } else {
            if (!viewModel.sessionId.isNullOrEmpty()) {
                viewModel.getChannelFromSessionId { message ->
                    showErrorMessage(
                        msg = message,
                        errorAction = DialogMessageGchatAction {
                            onPackageChannelEventListener?.back()
                        }
                    )
                }
            } else {
                if (!viewModel.shopId.isNullOrEmpty() || !viewModel.userId.isNullOrEmpty()) {
                    viewModel.getPartnerInfo()
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call, replacing the previous one together with its rows.
     * reloadPackageChannel relies on this to clear the old channel's messages.
     */
    private fun setupMessageAdapter() {
        messageAdapter = MessageAdapter(false)
        messageAdapter?.setRequestPackageActionListener(object :
            MessageAdapter.RequestPackageActionListener {
            // Passes the conversation currently held in the LiveData, which is null if the channel
            // has not loaded yet.
            override fun setupActionRequest(actionRequest: ViewActionRequest) {
                onSetupActionRequest(actionRequest, viewModel.conversation.value?.data)
            }

            override fun setupActionRequestSession(actionRequestSession: ViewActionSessionRequest) {
                // Changes the LiveData's conversation object in place: it copies the session
                // fields from the view model, using 0 or "" when they are null, before the session
                // view receives it.
                val conver = viewModel.conversation.value?.data
                conver?.let {
                    it.sessionType = viewModel.sessionType ?: 0
                }
                conver?.let {
                    it.sessionId = viewModel.sessionId ?: ""
                }
                conver?.let {
                    it.sessionWorkShift = viewModel.sessionWorkShip ?: ""
                }
                onSetupActionRequestSession(actionRequestSession, conver)
            }

            // selectedTypeAction is used as the adapter position to redraw once confirmation
            // finishes. For ticket types 250 and 247, confirmTicket with code 1 runs only from the
            // create form's callback. Any other type goes through the plain confirm dialog.
            override fun confirmTicket(
                itemTicketDTO: TicketDesDTO?,
                selectedTypeAction: Int
            ) {
                itemTicketDTO?.let {
                    // 250: change-order ticket, 247: return-order ticket
                    when (itemTicketDTO.type) {
                        250 -> {
                            showDialogFragment(
                                CreateNewPackageChangeOrderFragment.newInstance(actionRequest?.currentPakage) {
                                    viewModel.confirmTicket(1, itemTicketDTO) {
                                        messageAdapter?.notifyItemChanged(selectedTypeAction)
                                    }
                                }
                            )
                        }
                        247 -> {
                            showDialogFragment(
                                CreateNewPackageReturnOrderFragment.newInstance(actionRequest?.currentPakage) {
                                    viewModel.confirmTicket(1, itemTicketDTO) {
                                        messageAdapter?.notifyItemChanged(selectedTypeAction)
                                    }
                                }
                            )
                        }
                        else -> {
                            confirmTicketOrder(it, 1, selectedTypeAction)
                        }
                    }

                }
            }

            // Cancelling uses typeConfirm 3, which picks the cancel wording in confirmTicketOrder.
            override fun cancelTicket(itemTicketDTO: TicketDesDTO?, selectedTypeAction: Int) {
                itemTicketDTO?.let {
                    confirmTicketOrder(it, 3, selectedTypeAction)
                }
            }
        })
        messageAdapter?.setItemActionListener(object :
            MessageAdapter.IFActionListener {
            override fun showMessageAction(v: View, position: Int, isMyMessage: Boolean) {
            }

            override fun showMessageWithLinkAction(
                v: View,
                position: Int,
                isMyMessage: Boolean
            ) {
            }

            override fun showProfile() {
            }

            // Dispatches on the special content's type. Any type other than the four handled here
            // is ignored.
            override fun doSelectLink(
                view: View,
                isMyMessage: Boolean,
                dataSpecialContent: SpecialContent
            ) {
                when (dataSpecialContent.type) {
                    "link" -> {
                        val link =
                            if (!dataSpecialContent.value.startsWith("http://") && !dataSpecialContent.value.startsWith(
                                    "https://"
                                )
                            ) {
                                // prepend "http://" scheme
                                "http://${dataSpecialContent.value}"
                            } else {
                                // dataSpecialContent.value already contains scheme
                                dataSpecialContent.value
                            }
                        if (link.contains("share_link")) {
                            val urlSplit = link.split("/")
                            urlSplit[urlSplit.size - 1].let {
                                onPackageChannelEventListener?.joinToGroup(it)
                            }
                        } else {
                            // The link opens in another app only while the activity is valid and
                            // some app resolves the intent. Otherwise the tap has no effect.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            if (ContextUtils.isValidContext(activity) && intent.resolveActivity(
                                    activity!!.packageManager
                                ) != null
                            ) {
                                startActivity(intent)
                            }
                        }
                    }
                    "mention" -> {
                        // A mention is only logged.
                        Timber.e(dataSpecialContent.value)
                    }
                    "order" -> {
                        // Only the last dot-separated part is used. For example, "S1.234" gives
                        // "234". Internal-type users search for it; others get the detail dialog
                        // with an empty package id.
                        dataSpecialContent.value.split(".").let {
                            it[it.size - 1].let {
                                if (SharedPrefGChat.isInternalType() ) {
                                        onPackageChannelEventListener?.onDoSearch(
                                        it
                                    )
                                } else {
                                    onPackageChannelEventListener?.showDialogDetailLinkOrder(
                                        it,
                                        ""
                                    )
                                }
                            }
                        }
                    }
                    "short_order" -> {
                        // Unlike "order", the whole value is used as the code.
                        dataSpecialContent.value.let {
                            if (SharedPrefGChat.isInternalType()) {
                                onPackageChannelEventListener?.onDoSearch(
                                    it
                                )
                            } else {
                                onPackageChannelEventListener?.showDialogDetailLinkOrder(
                                    it,
                                    ""
                                )
                            }
                        }
                    }
                }
            }

            override fun ActionGetData(
                typePackage: String,
                dataPackage: Any,
                messageId: String,
                positionOfViewHolder: Int
            ) {
            }

            // Hands the order code to the host, which searches for it.
            override fun doCreateNewTicket(order: String) {
                onPackageChannelEventListener?.onSearchOrderByCode(order)
            }

        })
        // Starts with an empty list, so the adapter has data before it is attached and before the
        // first load.
        messageAdapter?.data = ArrayList<TextMessage>()
        binding.messagesRv.adapter = messageAdapter
    }

    /**
     * typeConfirm 1 shows the confirm wording, 3 shows the cancel wording, and any other value
     * shows an empty message. The view model call runs only when the user accepts, and its
     * completion redraws the row at selectedTypeAction.
     */
    private fun confirmTicketOrder(itemTicketDTO: TicketDesDTO, typeConfirm: Int, selectedTypeAction: Int) {
        showConfirmDialog(
            msg = when (typeConfirm) {
                1 -> {
                    "Xác nhận yêu cầu ${itemTicketDTO.typeName} ?"
                }
                3 -> {
                    "Xác nhận hủy yêu cầu ${itemTicketDTO.typeName} ?"
                }
                else -> ""
            },
            action = DialogMessageGchatAction {
                viewModel.confirmTicket(typeConfirm, itemTicketDTO) {
                    messageAdapter?.notifyItemChanged(selectedTypeAction)
                }
            }
        )
    }

    /**
     * Replaces any earlier session view reference, starts the view with the conversation, this
     * fragment and handleAction, and registers the callbacks. Image picks made from here use
     * request code 124 or 1133, so onActivityResult sends their results back to this same object.
     */
    private fun onSetupActionRequestSession(
        actionRequestSession: ViewActionSessionRequest?,
        conver: Conversation?
    ) {
        actionRequestSessionRequest = actionRequestSession
        actionRequestSessionRequest?.startView(conver, this, viewModel.handleAction)
        actionRequestSessionRequest?.setOnEventCallAPISendRequest(
            object :
                ViewActionSessionRequest.OnEventCallAPISendRequest {
                // The interface method carries no message, so it delegates with null, which
                // selects the default success text.
                override fun onFinnish() = onFinnish(null)

                fun onFinnish(msg: String?) {
                    dismissProgressDialog()
                    showPopupMessage(
                        null, if (msg.isNullOrEmpty()) "Gửi yêu cầu thành công!" else msg
                    )

                    // Resets the request view only after the popup has been shown.
                    actionRequestSessionRequest?.resetViewRequest()
                }

                override fun onError(msg: String) {
                    showErrorMessage(msg = msg)
                    dismissProgressDialog()
                }

                // The current selection is pre-checked through origin. Up to 4 items, videos
                // included, can be chosen, and the result comes back under code 124.
                override fun selectImage(listSelected: ArrayList<Image>) {
                    ImagePicker.create(this@PackageChatFragment)
                        .origin(listSelected)
                        .folderMode(false)
                        .includeVideo(true)
                        .limit(4)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(124)
                }

                override fun showImage(path: String) {
                    val dialog = ShowCrashPackageImageDialogFragment.instance(path)
                    showDialogFragment(dialog)
                }

                // Fetches the support channel, then opens it through showPackageChannel using its
                // conversation id.
                override fun chatCSHK() {
                    viewModel.getChannelCskh { showPackageChannel(it.conversationID) }
                }

                // Asks for camera permission through a flow collected in the view lifecycle scope,
                // so collection stops with the view. Each emission opens the camera picker with
                // code 1133, and the result goes to the session view.
                fun onPillar(listPackages: List<Package>) {
                    requireActivity().requestPermissionsIfNeeded(
                        permission = PermissionUtil.permissionCamera.toTypedArray(),
                        rationaleTitle = "Thông báo",
                        rationalMessage = "Cấp quyền truy cập CAMERA cho ứng dụng",
                        settingRedirectTile = "Thông báo",
                        settingRedirectMessage = "Cấp quyền truy cập CAMERA cho ứng dụng"
                    )
                        .onEach {
                            ImagePicker.create(this@PackageChatFragment)
                                .showCamera(true)
                                .start(1133)
                        }
                        .launchIn(viewLifecycleOwner.lifecycleScope)
                }

                // showRate is set before leaving, so onResume shows the rating prompt when the
                // user comes back to this screen.
                override fun chatDeliveryCOD(ss_id: String, ss_type: String) {
                    viewModel.showRate = true
                    viewModel.chatSessionToCOD(
                        ss_id,
                        ss_type,
                        { showPackageChannel(it) },
                        { showErrorMessage(msg = it) }
                    )
                }

                override fun changeUI() {
                }

                override fun onBindDataOrder(jsonObject: JSONObject) {
                }

                override fun onBackAction() {
                }

                override fun startCall() {
                }


            }
        )
    }

    /**
     * The flag is cleared before the prompt is shown, so one return shows it only once.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.showRate) {
            viewModel.showRate = false
            showRateDialog()
        }

    }

    /**
     * Gson writes the JSON text "null" when there is no conversation data. ORDER_COD is added only
     * when an order is given.
     */
    fun showPackageChannel(channelParentId: String?, order: String? = null) {
        val intent = Intent(context, ExternalChatDetailsActivity::class.java)
        intent.putExtra("conversation_id", channelParentId)
        intent.putExtra("package_channel", Gson().toJson(viewModel.conversation.value?.data))
        order?.let {
            intent.putExtra("ORDER_COD", it)
        }
        startActivity(intent)
    }

    /**
     * Null ids become "". MoShop users get the host's dialog (order number first, then package
     * id); others get NewDetailOrderFragment shown as a child fragment.
     */
    fun showDetailsOrder(pkg_id: String?, orderNumber: String?) {
        if (SharedPrefGChat.isMoShop()) {
            onPackageChannelEventListener?.showDialogDetailLinkOrder(
                orderNumber ?: "",
                pkg_id ?: ""
            )
        } else {
            val detailOrderFragment =
                NewDetailOrderFragment.newInstance(
                    pkg_id ?: "",
                    orderNumber ?: "",
                    "",
                    -1
                )
            detailOrderFragment.show(childFragmentManager, "")
        }
    }

    /**
     * The adapter is rebuilt before the fetch so the old channel's rows are cleared; the
     * conversation observer then wires up the new channel.
     */
    fun reloadPackageChannel(order: String) {
        viewModel.orderId = order
        setupMessageAdapter()
        viewModel.getChannelFromOrder()
    }

    // region socket events forwarded by the package screen (RequestPackageFragmentV2)

    fun handleMessage(mess: TextMessage?) {
        // Null messages are ignored. The view model decides the change type and reports it back
        // through changeLocalListMessage.
        mess ?: return
        viewModel.handleMessage(mess, { type: String, message: TextMessage -> changeLocalListMessage(type, message) })
    }

    fun handleNewMessage(fullInfoMessage: TextMessage?) {
        // Same flow as handleMessage, for a newly arrived message.
        fullInfoMessage ?: return
        viewModel.handleNewMessage(fullInfoMessage) { type, message -> changeLocalListMessage(type, message) }
    }

    fun handleReactMessage(data: JSONObject?) {
        // Same flow for a reaction payload.
        data ?: return
        viewModel.handleReactMessage(data) { type, message -> changeLocalListMessage(type, message) }
    }

    /**
     * A message changed by an event (eventName is the local change type), or the row at position.
     */
    fun updateListMessage(mess: TextMessage?, position: Int?, eventName: String?) {
        // A message takes precedence over the position. A null eventName falls back to
        // "item_change", and if both arguments are null nothing happens.
        if (mess != null) changeLocalListMessage(eventName ?: "item_change", mess)
        else position?.let { messageAdapter?.notifyItemChanged(it) }
    }

    fun curdRelocation(data: JSONObject?, typeReLocation: String?) {
        // A null typeReLocation is passed as "". The view model reports changes either as an index
        // to redraw or as a local list change.
        data ?: return
        viewModel.curdRelocation(data, typeReLocation ?: "", null,
            { index: Int -> removeMessage(index) },
            { type: String, message: TextMessage -> changeLocalListMessage(type, message) })
    }

    /**
     * The current user removed from the channel leaves the chat.
     */
    fun handleRemoveUser(data: JSONObject?) {
        // The view model receives a callback that calls back(), and that callback is what makes
        // this chat leave.
        data ?: return
        viewModel.handleRemoveUser(data, { onPackageChannelEventListener?.back() })
    }

    fun updateUserSeen(msgId: String, userSeen: UserSeenV3) {
        // Does nothing when the adapter has no data or the message id is not found.
        val data = messageAdapter?.data ?: return
        val index = data.indexOfFirst { it.id == msgId }
        if (index < 0) return
        // Any earlier entry for the same user is removed before appending, so each user appears
        // once, at the end. For example, [A, B] updated with B gives [A, B'], while [A, B] updated
        // with A gives [B, A'].
        val seen = data[index].userSeenV3s ?: ArrayList()
        seen.removeAll { it.id == userSeen.id }
        seen.add(userSeen)
        data[index].userSeenV3s = seen
        messageAdapter?.notifyItemChanged(index)
    }

    // endregion

    fun redirectToAnotherChannel(
        conversation_id: String?,
        message_id: String? = null,
        order: String? = ""
    ) {
        // Sends a local broadcast with the target channel, message and order, then always goes
        // back. Without a context the broadcast is skipped, but back() still runs.
        val intent = Intent("gcall.ghtk.vn.RELOAD_CONVERSATION")
        intent.putExtra("conversation_id", conversation_id)
        intent.putExtra("message_id", message_id)
        intent.putExtra("order", order)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
        onPackageChannelEventListener?.back()
    }

    /**
     * The package-load listener is registered before startView, so the first package loaded
     * reaches currentPackage and the host.
     */
    private fun onSetupActionRequest(
        actionRequestRaw: ViewActionRequest?,
        conversation: Conversation?
    ) {
        actionRequest = actionRequestRaw
        actionRequest?.setOnLoadPackageListener {
            viewModel.currentPackage = it
            onPackageChannelEventListener?.updatePackage(it)
        }
        actionRequest?.run {
            // Starts the view for the order id together with handleAction, then shows the proof
            // value for issueId.
            startView(viewModel.orderId, this@PackageChatFragment, viewModel.handleAction)
            showProveValueOrder(viewModel.issueId)
            setOnEventCallAPISendRequest(object : ViewActionRequest.OnEventCallAPISendRequest {
                // The request reports only a success, with no message of its own.
                override fun onFinnish() = onFinnish(null, true)

                // The rating broadcast fires only when the right button is tapped on a successful
                // send. All rows are redrawn when a conversation was given.
                fun onFinnish(msg: String?, success: Boolean) {
                    dismissProgressDialog()
                    DialogUtils.showSuccessPopup(
                        this@PackageChatFragment,
                        if (msg.isNullOrEmpty()) "Gửi yêu cầu thành công!" else msg,
                        object : PopupNotification.OnActionListener {
                            override fun onClickLeftAction() {
                            }

                            override fun onClickRightAction() {
                                if (success) {
                                    showRateDialog()
                                }
                            }
                        }
                    )
                    uiScope.launch {
                        conversation?.let {
                            messageAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Always shows the fixed success text, then sends the rating broadcast straight
                // away, without waiting for a tap.
                fun onFinnishNoShowPopup(msg: String?) {
                    dismissProgressDialog()
                    showPopupMessage(
                        null, "Gửi yêu cầu thành công!"
                    )
                    showRateDialog()
                    uiScope.launch {
                        conversation?.let {
                            messageAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                // B2C apps and B2C shops take the issue to the support channel through
                // getChannelCskh; other users take the C2C issue route. In both cases
                // showCSKHHaveIssue opens the chat with the content and images.
                fun onFinnishSendIssue(content: String?, path: ArrayList<Image>) {
                    val shopInfo = SharedPrefOrder.getShopInfo(this@PackageChatFragment.context)
                    if (SharedPrefGChat.isAppB2C() || shopInfo?.isB2CShop == true) {
                        viewModel.getChannelCskh {
                            showCSKHHaveIssue(it.conversationID, content, path)
                        }
                    } else {
                        viewModel.chatCSKHIssueC2C(
                            { showCSKHHaveIssue(it, content, path) },
                            { showErrorMessage(msg = it) }
                        )
                    }

                    activity?.finish()
                }

                // Shows the error, then dismisses the progress dialog.
                override fun onError(msg: String) {
                    showErrorMessage(msg = msg)
                    dismissProgressDialog()
                }

                override fun onBindDataOrder(jsonObject: JSONObject) {
                }

                override fun startCall() {
                }

                // Same picker setup as the session view, but the result comes back under code 123
                // and goes to actionRequest.
                override fun selectImage(listSelected: ArrayList<Image>) {
                    ImagePicker.create(this@PackageChatFragment)
                        .origin(listSelected)
                        .folderMode(false)
                        .includeVideo(true)
                        .limit(4)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(123)
                }

                override fun showImage(path: String) {
                    val dialog = ShowCrashPackageImageDialogFragment.instance(path)
                    showDialogFragment(dialog)
                }

                override fun chatCSHK() {
                    viewModel.getChannelCskh { showPackageChannel(it.conversationID) }
                }

                // Opens the order details for the package's id and order, passing nulls on when
                // the package is null.
                fun showInfoOrder(`package`: Package?) {
                    return showDetailsOrder(
                        `package`?.id,
                        `package`?.order
                    )
                }

                // The complaint carries the feedback and ticket type this screen was opened with.
                override fun actionComplain(`package`: Package) =
                    actionComplain(`package`, viewModel.feedbackId, viewModel.ticketType)

                // Opens the review dialog in REPORT mode, carrying the ticket type and feedback
                // id. Its callbacks take no action.
                fun actionComplain(
                    `package`: Package,
                    feedbackId: String?,
                    ticketType: String?,
                ) {
                    val dialog =
                        RateServiceFragment2021Dialog.instance(
                            `package`,
                            object : RateServiceFragment2021Dialog.OnCallbackFragmentReview {
                                override fun onCallBack() {
                                }

                                override fun onRateFinnish(rate: Int) {
                                }
                            }
                        )
                    dialog.setTicketType(ticketType)
                    dialog.setFeedbackId(feedbackId)
                    dialog.setmTypeRate(RateServiceFragment2021Dialog.TYPE_RATE.REPORT)
                    this@PackageChatFragment.showDialogFragment(dialog)
                }

                fun actionRateBC(`package`: Package?) {
                }

                override fun actionRateCustomer(`package`: Package) {
                }

                // Like the session variant, but the order is forwarded as ORDER_COD when the
                // channel opens.
                override fun chatDeliveryCOD(order: String, package_status_id: String) {
                    viewModel.showRate = true
                    viewModel.chatDeliveryCOD(
                        order,
                        package_status_id,
                        { showPackageChannel(it, order) },
                        { showErrorMessage(msg = it) }
                    )
                }

                // When the re-delivery form asks for a reload, ACTION_RELOAD is posted on the
                // event bus.
                override fun reDelivery(`package`: Package) {
                    val fragment = ReDeliverPackageFragment()
                        .setOldPackage(`package`)
                        .setOnNeedReloadCallback {
                            EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
                        }
                    showDialogFragment(fragment)
                }

                // Asks for confirmation before posting the reload event.
                override fun returnOrder(`package`: Package) {
                    showPopupConfirmReturnOrder(`package`)
                }

                override fun reExport(`package`: Package) {
                    val fragment = ReExportPackageFragment()
                        .setOldPackage(`package`)
                        .setOnNeedReloadCallback {
                            EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
                        }
                    fragment.isDelayByShop = true
                    showDialogFragment(fragment)
                }

                // Type 1 opens the change-order form; any other type opens the return-order form.
                // Both are given empty callbacks.
                override fun changeReturnOrder(type: Int, `package`: Package) {
                    if (type == 1) {
                        val fragment = CreateNewPackageChangeOrderFragment.newInstance(`package`){}
                        showDialogFragment(fragment)
                    } else {
                        val fragment = CreateNewPackageReturnOrderFragment.newInstance(`package`){}
                        showDialogFragment(fragment)
                    }
                }

                // Writes the customer's name, phone and province into the conversation object
                // captured when this callback was set up. It does not re-read the LiveData.
                override fun updateOrder(`package`: Package) {
                    conversation?.let {
                        it.packageDescObj.customerObj.fullname = `package`.customer_fullname
                        it.packageDescObj.customerObj.setTel(`package`.customer_tel)
                        it.packageDescObj.customerObj.province = `package`.customer_province
                    }
                }

                override fun changeUI() {
                }

                override fun onBackAction() {
                }
            })
        }
    }

    /**
     * Sends the MS_RATE_APP local broadcast. requireActivity throws if the fragment is detached.
     */
    fun showRateDialog() {
        val intent = Intent()
        intent.action = "MS_RATE_APP"
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcast(intent)
    }

    /**
     * Accepting only posts ACTION_RELOAD on the event bus.
     */
    fun showPopupConfirmReturnOrder(`package`: Package) {
        val msg = "Bạn có chắc chắn muốn trả đơn hàng ${`package`.order} về shop?"
        val action = DialogMessageGchatAction { EventBusWrapper.post(EventBusObj.ACTION_RELOAD) }
        showConfirmDialog(msg = msg, action = action)
    }

    /**
     * Both load-more callbacks call setLoaded, so the listener accepts the next page request
     * whether the load succeeded or failed.
     */
    override fun setupView() {
        RecyclerUtils.setupVerticalRecyclerView(
            true,
            context,
            binding.messagesRv,
            true
        )
        scrollListener =
            RecyclerViewLoadMoreScroll(binding.messagesRv.layoutManager as LinearLayoutManager)
        scrollListener!!.setOnLoadMoreListener {
            viewModel.loadMore(
                sortType = viewModel.desc,
                fromSearch = viewModel.isFromSearch,
                { _, _ -> scrollListener?.setLoaded() },
                { _, _ -> scrollListener?.setLoaded() }

            )

        }
        scrollListener!!.setOnScrollEvent(RecyclerViewLoadMoreScroll.OnScrollEvent { _, _ -> })
        binding.messagesRv.addOnScrollListener(scrollListener!!)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // On success the loading state is reset and load-more is re-enabled. The list is
                // refreshed before and again after the view model merges the new data.
                Status.SUCCESS -> {
                    scrollListener?.setLoaded()
                    dismissProgressDialog()
                    it.data?.let { data ->
                        viewModel.enableLoadMore(
                            isLoadMore = true,
                            sortType = viewModel.desc
                        )
                        updateListMess()
                        uiScope.launch {
                            messageAdapter?.notifyDataSetChanged()
                        }
                        viewModel.updateMessageData(data) { _, _ ->
                            messageAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.LOADING -> {
                    showLoading()
                }
                // A failed message load shows an error dialog whose action takes the user back.
                Status.ERROR -> {
                    hideLoading()
                    showErrorMessage(
                        msg = it.message,
                        errorAction = DialogMessageGchatAction {
                            onPackageChannelEventListener?.back()
                        }
                    )
                }
                else -> {
                }
            }
        })

        // A successful conversation decides which request UI the adapter shows, subscribes the
        // socket, loads the data and updates the host's header.
        viewModel.conversation.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        when {
                            (data.type == "package") -> {
                                messageAdapter?.showRequest = true
                                messageAdapter?.ticketType = viewModel.ticketType
                            }
                            else -> {
                                viewModel.sessionId?.let {
                                    data.sessionId = it
                                }
                                viewModel.sessionType?.let {
                                    data.sessionType = it
                                }
                                messageAdapter?.showRequestSession = true
                            }
                        }
                        messageAdapter?.feedbackId = viewModel.feedbackId
                        // The conversation id from the server replaces the one read from the
                        // arguments before the socket subscription and the data load use it.
                        viewModel.conversationId = data.conversationID
                        onPackageChannelEventListener?.subscribeSocketByChannel(data.conversationID)
                        viewModel.getConversationData()
                        viewModel.isStartFromC2C = true
                        onPackageChannelEventListener?.updateBottomView(false)
                        onPackageChannelEventListener?.updateChannelInfo(
                            data,
                            viewModel.pageIndex,
                            viewModel.customerPhoneNumber,
                            infoMessage = this
                        )
                    }

                }
                // Even without a channel, the adapter is told to show the request UI: the order
                // one when there is no sessionId, otherwise the session one. A full redraw follows
                // so that UI appears.
                Status.ERROR -> {
                    hideLoading()
                    if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
                        messageAdapter?.feedbackId = viewModel.feedbackId
                        messageAdapter?.showRequest = true
                        viewModel.isStartFromC2C = true
                    }
                    showErrorMessage(
                        msg = it.message,
                        errorAction = DialogMessageGchatAction {
                            onPackageChannelEventListener?.back()
                        }
                    )
                    if (viewModel.sessionId.isNullOrEmpty()) {
                        messageAdapter?.showRequest = true
                    } else {
                        messageAdapter?.showRequestSession = true
                    }
                    messageAdapter?.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the support chat with the issue text and picked images as extras, then leaves this
     * screen.
     */
    fun showCSKHHaveIssue(channelParentId: String?, msg: String?, path: java.util.ArrayList<Image>?) {
        val intent =
            Intent(context, ExternalChatDetailsActivity::class.java)
        intent.putExtra("conversation_id", channelParentId)
        intent.putExtra(
            "EXTRA_MSG_ISSUE",
            msg
        )
        intent.putParcelableArrayListExtra(
            "EXTRA_LIST_PATH_ISSUE",
            path
        )
        intent.putExtra("package_channel", Gson().toJson(viewModel.conversation.value?.data))
        startActivity(intent)
        onPackageChannelEventListener?.back()
    }

    /**
     * Non-OK results are ignored, as are a null intent and a null image list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 123/124: request images, 1133/1122: confirm-shipment images
        when (requestCode) {
            123 -> {
                data?.let {
                    val listPathImageData =
                        ImagePicker.getImages(it) ?: return
                    actionRequest?.setImageDataList(listPathImageData)
                }
            }
            124 -> {
                data?.let {
                    val listPathImageData =
                        ImagePicker.getImages(it) ?: return
                    actionRequestSessionRequest?.setImageDataList(listPathImageData)
                }
            }
            1133 -> {
                data?.let {
                    val imageForConfirmShipmentSession: MutableList<Image> =
                        ImagePicker.getImages(data) ?: return
                    actionRequestSessionRequest?.setImageForConfirmShipment(
                        imageForConfirmShipmentSession
                    )
                }

            }
            1122 -> {
                data?.let {
                    val imageForConfirmShipment: MutableList<Image> =
                        ImagePicker.getImages(data) ?: return
                    actionRequest?.setImageForConfirmShipment(
                        imageForConfirmShipment
                    )
                }
            }
        }
    }

    override fun isLockDrawer(): Boolean {
        return false
    }

    override fun setFragmentTarget(): Boolean {
        return true
    }

    /**
     * Keys shared by the newInstance factories and getArgumentParams.
     */
    companion object {
        private const val CHANNEL_ID = "CHANNEL_ID"
        private const val ORDER_ID = "ORDER_ID"
        private const val SESSION_TYPE = "SESSION_TYPE"
        private const val SESSION_ID = "SESSION_ID"
        private const val HANDLE_ACTION = "HANDLE_ACTION"
        private const val ISSUE_ID = "ISSUE_ID"
        private const val SESSION_WORK_SHIP = "SESSION_WORK_SHIP"
        private const val CUSTOMER_PHONE_NUMBER = "CUSTOMER_PHONE_NUMBER"
        private const val PACKAGE_TYPE = "PACKAGE_TYPE"
        private const val START_FROM_EZ = "START_FROM_EZ"
        private const val SHOP_ID = "SHOP_ID"
        private const val USER_ID = "USER_ID"
        private const val PAGE_INDEX = "PAGE_INDEX"
        private const val FEEDBACK_ID = "FEEDBACK_ID"
        private const val TICKET_TYPE = "TICKET_TYPE"

        /**
         * Null arguments are simply not stored. The default orderId "" is stored, but initData
         * treats it the same as a missing order id.
         */
        @JvmStatic
        fun newInstance(
            orderId: String? = "",
            type: Int? = -1,
            startFromEz: Boolean? = false
        ) = PackageChatFragment().apply {
            val args = Bundle()
            orderId?.let { args.putString(ORDER_ID, it) }
            type?.let { args.putInt(PACKAGE_TYPE, it) }
            startFromEz?.let { args.putBoolean(START_FROM_EZ, it) }
            arguments = args
        }

        /**
         * A null sessionType, handleAction or pageIndex leaves its key out of the bundle, so
         * getArgumentParams reads 0 for it.
         */
        @JvmStatic
        fun newInstance(
            orderId: String? = "",
            sessionId: String? = "",
            sessionType: Int?,
            handleAction: Int?,
            issue_id: String?,
            sessionWorkShift: String?,
            pageIndex: Int?,
            feedbackId: String?,
            ticketType: String?
        ): PackageChatFragment {
            val fragment = PackageChatFragment()
            val args = Bundle()
            sessionId?.let { args.putString(SESSION_ID, it) }
            orderId?.let { args.putString(ORDER_ID, it) }
            sessionType?.let { args.putInt(SESSION_TYPE, it) }
            handleAction?.let { args.putInt(HANDLE_ACTION, it) }
            issue_id?.let { args.putString(ISSUE_ID, it) }
            sessionWorkShift?.let { args.putString(SESSION_WORK_SHIP, it) }
            pageIndex?.let { args.putInt(PAGE_INDEX, it) }
            feedbackId?.let { args.putString(FEEDBACK_ID, it) }
            ticketType?.let { args.putString(TICKET_TYPE, it) }
            fragment.arguments = args
            return fragment
        }

    }
}
