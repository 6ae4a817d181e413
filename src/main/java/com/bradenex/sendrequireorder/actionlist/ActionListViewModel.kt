/*
 * Drives a nested menu of actions for one order. A back stack of chosen parent actions sets which
 * child actions actionList emits. onClickAction turns a tapped action into a screen key and pushes
 * it onto the stack when it can have children. The order details loaded by reloadData are shared
 * state: they set the flags on status-dependent entries and fill the warning text shown for
 * flagged ones. setOrderId must run before reloadData, chatCod, receiveReturnOrder and
 * confirmReturn, because each of these sends mOrderId. onClickAction refuses every tap until
 * reloadData has stored details at least once.
 */
package com.bradenex.sendrequireorder.actionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderdetails.IOrderDetailsRepository
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.SingleLiveEvent
import gchat.ghtk.gservice.service.v2.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Built by Hilt with both repositories injected. It implements IActionLocal for menu and back
 * stack state and IActionRemote for network requests, and both share the fields below.
 */
@HiltViewModel
class ActionListViewModel @Inject constructor(
    val repository: IOrderDetailsRepository,
    val requestRepository: IRequestRepository
) : BaseViewModel(), IActionLocal, IActionRemote {
    /**
     * Read only by getPackageChannel. When either this flag or isStartFromC2C is true, a found
     * channel goes to the showPackage callback instead of redirectChannel.
     */
    var isStartFromEz = false
    var isStartFromC2C = false
    var conversationId: String? = null
    /**
     * Starts empty and is set only by setOrderId. Every order request in this class sends this
     * value.
     */
    private var mOrderId = ""
    private var handleAction = 0
    /**
     * The current parent action, which is always the last entry of backStackModelActions once
     * anything has been pushed. While it is null, actionList matches no branch and emits an empty
     * list.
     */
    private var actionRequestModel: ActionRequestModel? = null
    /**
     * Index 0 holds the root action. popBackStackAction and backToRoot never remove that entry, so
     * the stack keeps at least one item after the first push.
     */
    private val backStackModelActions = ArrayList<ActionRequestModel>()
    /**
     * Fires with the current parent whenever the stack changes or details reload, so observers
     * know to collect actionList again.
     */
    private val reloadListAction = MutableLiveData<ActionRequestModel>()
    /**
     * Stays null until the first successful reloadData. While it is null, every status-dependent
     * entry in actionList gets a true last argument, and onClickAction refuses all taps.
     */
    private val packageInfoLiveData = MutableLiveData<PackageDetailsModel?>()
    /**
     * One-shot event that getChannelId posts only when the channel lookup returns non-null data.
     */
    override var channelIdData: SingleLiveEvent<String>
    /**
     * The normalized phone number from the last successful getStandardPhoneNumber call.
     * partnerUserKey is built from it.
     */
    var customerPhoneNumber: String


    /**
     * Both properties are declared without initializers, so they must be assigned here before any
     * member reads them.
     */
    init {
        channelIdData = SingleLiveEvent()
        customerPhoneNumber = ""
    }

    override fun setOrderId(id: String) {
        mOrderId = id
    }
    /**
     * Exposes the top of the back stack without letting callers change it.
     */
    override val parentAction: ActionRequestModel?
        get() = actionRequestModel

    /**
     * Runs two lookups in a row. First it normalizes the phone number, then it fetches the chat
     * channel for the derived buyer key. If the first call fails, customerPhoneNumber keeps its
     * earlier value, so a number from a previous success still drives the second lookup. Every
     * branch sets loading back to false before the coroutine ends.
     */
    override fun getChannelId(phone: String) {
        loading.value = true
        viewModelScope.launch {
            // Calling async and then await straight away runs the request on the IO dispatcher and
            // suspends until it returns. The two lookups therefore never overlap.
            val getPhoneNumberDeferred = async(Dispatchers.IO) { repository.getStandardPhoneNumber(phone) }
            val mResultPhone = getPhoneNumberDeferred.await()
            if (mResultPhone.status === Status.SUCCESS) {
                // Null data becomes an empty string, which skips the channel lookup below.
                customerPhoneNumber = mResultPhone.data?.toString() ?: ""
            } else {
                loading.value = false
            }
            if (customerPhoneNumber.isNotEmpty()) {
                // For example, a normalized number "123" gives the key "buyer_123".
                val buyerKey = partnerUserKey
                val conversationDeferred =
                    async(Dispatchers.IO) { repository.getChannelFromPhoneNumber(buyerKey) }
                val mResult = conversationDeferred.await()
                // Only a non-null channel id is posted, so a lookup with no data leaves observers
                // untouched.
                if (mResult.data != null) {
                    channelIdData.postValue(mResult.data)
                }
                loading.value = false
            } else {
                loading.value = false
            }
        }
    }

    /**
     * Empty whenever customerPhoneNumber is empty. Otherwise it is the number prefixed with
     * "buyer_".
     */
    private val partnerUserKey: String
        get() = if (!StringUtils.isEmpty(customerPhoneNumber)) "buyer_$customerPhoneNumber" else ""


    /**
     * Each read builds a new cold flow that emits exactly one list: the children of the current
     * parent. The fifth constructor argument is fixed at false or is the negation of a check, such
     * as an empty session id or !isEnableEditMoney, so true marks an entry whose check failed.
     * Collect it again after reloadListAction fires to see the new parent or fresh details.
     */
    override val actionList: Flow<List<ActionRequestModel>>
        get() = flow {
            val actions = arrayListOf<ActionRequestModel>()
            when (actionRequestModel?.type) {
                // The root menu has two forms. Marketplace shops get a short list of four entries,
                // and all other shops get the full list.
                ActionRequestType.TYPE_FULL_ACTION -> {
                    // A shop-type flag from shared preferences, read through the application
                    // context. It decides which root list is built.
                    if (SharedPrefOrder.isTypeMarketPlaceShop(
                            GchatApplicationContext.getInstance().applicationContext
                        )
                    ) {
                        actions.add(
                            ActionRequestModel(ActionRequestType.TYPE_URGING_PRODUCT, null, 0, false, false)
                        )
                        actions.add(
                            ActionRequestModel(
                                ActionRequestType.TYPE_APPOINTMENT_PRODUCT, null, 0, false, false
                            )
                        )
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_RETURN_ORDER, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CHAT_TO_STAFF_GHTK, null, 0, false, false))

                    } else {
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_INFO_ORDER, null, 0, false, false))
                        // The last argument is true when the loaded package has no session id, or
                        // when no details are loaded yet.
                        actions.add(
                            ActionRequestModel(
                                ActionRequestType.TYPE_SOS_PICK,
                                null,
                                0,
                                false,
                                packageInfoLiveData.value?.packageModel?.sessionId.isNullOrEmpty()
                            )
                        )
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_INFO, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_URGING_PRODUCT, null, 0, false, false))
                        actions.add(
                            ActionRequestModel(
                                ActionRequestType.TYPE_APPOINTMENT_PRODUCT, null, 0, false, false
                            )
                        )
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CONFIRM_SHIPMENT, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CANCEL_ORDER, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_RE_DELIVERY, null, 0, false, false))
                        // The last argument is false only when details are loaded and
                        // isShowExportOrder passes. Both branches add the entry, so the list keeps
                        // the same length whatever the status.
                        if (packageInfoLiveData.value != null && isShowExportOrder(packageInfoLiveData.value?.packageModel!!)) {
                            actions.add(ActionRequestModel(ActionRequestType.TYPE_RE_EXPORT, null, 0, false, false))
                        } else {
                            actions.add(
                                ActionRequestModel(
                                    ActionRequestType.TYPE_RE_EXPORT,
                                    null,
                                    0,
                                    false,
                                    true
                                )
                            )
                        }
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_RETURN_ORDER, null, 0, false, false))
                        // Same pattern as re-export. The entry is always present and gets a true
                        // last argument unless details are loaded with package status id 5 or 6.
                        if (packageInfoLiveData.value != null && isEnableChangeAndReturnOrder(packageInfoLiveData.value?.packageModel!!)) {
                            actions.add(ActionRequestModel(ActionRequestType.TYPE_CHANGE_ORDER, null, 0, false, false))
                        } else {
                            actions.add(
                                ActionRequestModel(
                                    ActionRequestType.TYPE_CHANGE_ORDER,
                                    null,
                                    0,
                                    false,
                                    true
                                )
                            )
                        }

                        // Uses the same session-id rule as TYPE_SOS_PICK above.
                        actions.add(
                            ActionRequestModel(
                                ActionRequestType.TYPE_SOS_RETURN,
                                null,
                                0,
                                false,
                                packageInfoLiveData.value?.packageModel?.sessionId.isNullOrEmpty()
                            )
                        )
                        // The export-return entry appears only when this shared-preference feature
                        // flag is on. When it appears, its last argument depends on
                        // isEnableExportReturn.
                        if (SharedPrefOrder.isEnableReturnStoreFeature()) {
                            if (packageInfoLiveData.value != null && isEnableExportReturn(
                                    packageInfoLiveData.value?.packageModel!!
                                )
                            ) {
                                actions.add(
                                    ActionRequestModel(
                                        ActionRequestType.TYPE_EXPORT_RETURN_ORDER,
                                        null,
                                        0,
                                        false,
                                        false
                                    )
                                )
                            } else {
                                actions.add(
                                    ActionRequestModel(
                                        ActionRequestType.TYPE_EXPORT_RETURN_ORDER,
                                        null,
                                        0,
                                        false,
                                        true
                                    )
                                )
                            }
                        }
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CONFIRM_RETURN, null, 0, false, false))
                        actions.add(
                            ActionRequestModel(ActionRequestType.TYPE_CONFIRM_NOT_RETURN_ORDER, null, 0, false, false)
                        )
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_COMPLAIN, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_RATE_BC, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_RATE_CUSTOMER, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CHAT_TO_CUSTOMER, null, 0, false, false))
                        actions.add(ActionRequestModel(ActionRequestType.TYPE_CHAT_TO_STAFF_GHTK, null, 0, false, false))
                    }
                }
                // Edit submenu. Only the money entry can get a true last argument, and that
                // depends on the account role checks in isEnableEditMoney rather than on package
                // status.
                ActionRequestType.TYPE_EDIT_INFO -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_ADDRESS_PICK, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_PHONE, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_ADDRESS, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_MONEY, null, 0, false, !isEnableEditMoney))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_ORDER, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_VAT_SERVICE, null, 0, false, false))
                    actions.add(
                        ActionRequestModel(
                            ActionRequestType.TYPE_EDIT_METHOD_RECEIVER,
                            null,
                            0,
                            false,
                            false
                        )
                    )
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EDIT_ADDRESS_RETURN, null, 0, false, false))
                }
                // This submenu and the ones after it are fixed lists whose entries all have false
                // as the last argument.
                ActionRequestType.TYPE_URGING_PRODUCT -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_URGING, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_URGING_DELIVERY, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_URGING_RETURN, null, 0, false, false))
                }

                ActionRequestType.TYPE_APPOINTMENT_PRODUCT -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_APPOINTMENT, null, 0, false, false))
                    actions.add(
                        ActionRequestModel(
                            ActionRequestType.TYPE_APPOINTMENT_DELIVERY, null, 0, false, false
                        )
                    )
                    actions.add(
                        ActionRequestModel(ActionRequestType.TYPE_APPOINTMENT_RETURN, null, 0, false, false)
                    )
                }
                ActionRequestType.TYPE_CHANGE_ORDER -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EX_CHANGE_ORDER, null, 0, false, false))
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_EX_RETURN_PACKAGE, null, 0, false, false))
                }
                ActionRequestType.TYPE_CHAT_TO_STAFF_GHTK -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_CHAT_TO_PICK_COD, null, 0, false, false))
                    actions.add(
                        ActionRequestModel(ActionRequestType.TYPE_CHAT_TO_RETURN_COD, null, 0, false, false)
                    )
                }
                ActionRequestType.TYPE_SOS_PICK -> {
                    actions.add(
                        ActionRequestModel(
                            ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS, null, 0, false, false
                        )
                    )
                    actions.add(
                        ActionRequestModel(ActionRequestType.TYPE_URGING_GET_SOS, null, 0, false, false)
                    )
                    actions.add(
                        ActionRequestModel(ActionRequestType.TYPE_APPOINTMENT_GET_SOS, null, 0, false, false)
                    )
                }
                ActionRequestType.TYPE_SOS_RETURN -> {
                    actions.add(ActionRequestModel(ActionRequestType.TYPE_URGING_RETURN_SOS, null, 0, false, false))
                    actions.add(
                        ActionRequestModel(
                            ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS, null, 0, false, false
                        )
                    )
                }
                else -> {}
            }
            // Emits a single list. Any parent type without a branch, including leaf actions and a
            // null parent, emits an empty list.
            emit(actions)
        }

    /**
     * Called for a tapped entry that onClickAction found disabled. It shows the warning for its
     * type, which must be non-null.
     */
    private fun showMsgHideAction(actionRequestObj: ActionRequestModel) {
        val mActionType = actionRequestObj.type

        showMessage(getContentWarning(mActionType!!))
    }

    /**
     * Returns a fixed text for most types. The appointment, urging and receiver-method types get a
     * text with a status label taken from the loaded details. Where a chosen label is a nullable
     * property with no fallback and details are missing, Kotlin's string template writes the word
     * null into the text. Types without a branch get a generic message.
     */
    private fun getContentWarning(mActionType: ActionRequestType): String {
        var msg: String
        // Starts as an empty string, so the return-type messages use an empty label when
        // packageStatusIdText is null.
        var mStatus: String? = ""
        when (mActionType) {
            ActionRequestType.TYPE_SOS_PICK, ActionRequestType.TYPE_CONFIRM_SHIPMENT -> msg =
                "Khi đơn hàng đang trong phiên lấy Shop có thể gửi yêu cầu này"
            ActionRequestType.TYPE_RE_DELIVERY -> msg =
                "Khi đơn hàng bị delay do sai, thiếu thông tin,... Shop có thể thực hiện yêu cầu này để tiếp tục xử lý đơn hàng"
            ActionRequestType.TYPE_RE_EXPORT -> msg =
                "Khi đơn hàng bị delay, không giao được,... và vẫn trong thời gian lưu kho của Shop, Shop có thể thực hiện yêu cầu xuất giao khách hàng mới cho đơn hàng này"
            ActionRequestType.TYPE_EDIT_MONEY -> msg =
                "Tài khoản vận hành không có quyền sửa tiền đơn hàng. Nếu có thắc mắc, vui lòng liên hệ trực tiếp với CSKH"
            ActionRequestType.TYPE_RETURN_ORDER -> msg =
                "Khi đơn hàng đã gửi cho GHTK và chưa đến tay người nhận, Shop có thể thực hiện yêu cầu này để hủy giao và hoàn hàng về"
            ActionRequestType.TYPE_CHANGE_ORDER -> msg =
                "Đơn hàng sau khi giao có thể sử dụng tính năng này để hỗ trợ nhanh cho yêu cầu đổi hàng của người mua với Shop"
            ActionRequestType.TYPE_CUSTOMER_RETURN_ORDER -> msg =
                "Đơn hàng sau khi giao có thể sử dụng tính năng này để hỗ trợ nhanh cho yêu cầu trả hàng của người mua với Shop"
            ActionRequestType.TYPE_SOS_RETURN -> msg =
                "Khi đơn hàng đang trong phiên trả Shop có thể gửi yêu cầu này"
            ActionRequestType.TYPE_EXPORT_RETURN_ORDER -> msg =
                "Đơn hàng không hoàn lại được cho shop sau 3 ca sẽ thực hiện lưu kho, Shop có thể sử dụng tính năng này để yêu cầu tiếp tục xuất trả lại đơn hàng cho Shop"
            ActionRequestType.TYPE_APPOINTMENT -> {
                // With package status id 12 and a picking status of "1", "2" or "5", the raw
                // tmpPickingStatus code is the label. For example, status 12 with picking "2" puts
                // "2" into the text. Any other case uses packageStatusIdText.
                val isEnablePickApp = packageInfoLiveData.value?.packageModel?.packageStatusId == 12
                if (isEnablePickApp && packageInfoLiveData.value?.packageModel?.tmpPickingStatus in listOf(
                        "1",
                        "2",
                        "5"
                    )
                ) {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpPickingStatus ?: ""
                    msg = "Yêu cầu hẹn lịch lấy hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                } else {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText
                    msg = "Yêu cầu hẹn lịch lấy hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                }
            }
            ActionRequestType.TYPE_URGING -> {
                // Same rule as TYPE_APPOINTMENT, with status id 12 and picking codes "1", "2" and
                // "5" choosing the tmpPickingStatus label.
                val isEnablePickUrging = packageInfoLiveData.value?.packageModel?.packageStatusId == 12
                if (isEnablePickUrging && packageInfoLiveData.value?.packageModel?.tmpPickingStatus in listOf(
                        "1",
                        "2",
                        "5"
                    )
                ) {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpPickingStatus ?: ""
                    msg = "Yêu cầu giục lấy hàng không gửi được vì " +
                            "đơn hàng đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                } else {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText
                    msg = "Yêu cầu giục lấy hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                }
            }

            ActionRequestType.TYPE_APPOINTMENT_DELIVERY -> {
                // With package status id 4 and a delivering status of 1, 2, 3, 5 or 6, the label
                // is tmpDeliveringStatusText, or empty if that is null. Otherwise the label is
                // packageStatusIdText.
                val isEnableDeliveryApp = packageInfoLiveData.value?.packageModel?.packageStatusId == 4
                if (isEnableDeliveryApp && packageInfoLiveData.value?.packageModel?.tmpDeliveringStatus in listOf(
                        1, 2, 3, 5, 6
                    )
                ) {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpDeliveringStatusText ?: ""
                    msg = "Yêu cầu hẹn lịch giao hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                } else {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText
                    msg = "Yêu cầu hẹn lịch giao hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                }
            }
            // Both branches use tmpDeliveringStatusText as the label, so the condition does not
            // change the text that is returned.
            ActionRequestType.TYPE_EDIT_METHOD_RECEIVER -> {
                val isEnableDeliveryApp = packageInfoLiveData.value?.packageModel?.packageStatusId == 4
                if (isEnableDeliveryApp && packageInfoLiveData.value?.packageModel?.tmpDeliveringStatus in listOf(
                        1, 2, 5, 6
                    )
                ) {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpDeliveringStatusText ?: ""
                    msg = "Yêu cầu sửa phương thức nhận hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. " +
                            "Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                } else {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpDeliveringStatusText ?: ""
                    msg = "Yêu cầu sửa phương thức nhận hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                }
            }
            ActionRequestType.TYPE_URGING_DELIVERY -> {
                // Same as the delivery appointment case, but the accepted delivering statuses are
                // 1, 2, 5 and 6, without 3.
                val isEnableDeliveryUrging = packageInfoLiveData.value?.packageModel?.packageStatusId == 4
                if (isEnableDeliveryUrging && packageInfoLiveData.value?.packageModel?.tmpDeliveringStatus in listOf(
                        1, 2, 5, 6
                    )
                ) {
                    mStatus = packageInfoLiveData.value?.packageModel?.tmpDeliveringStatusText ?: ""
                    msg = "Yêu cầu giục giao hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                } else {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText
                    msg = "Yêu cầu giục giao hàng không gửi được vì " +
                            "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                            "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
                }
            }
            ActionRequestType.TYPE_APPOINTMENT_RETURN -> {
                // Replaces the empty default label only when packageStatusIdText exists.
                if (packageInfoLiveData.value?.packageModel?.packageStatusIdText != null) {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText ?: ""
                }
                msg = "Yêu cầu hẹn lịch trả hàng không gửi được vì " +
                        "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                        "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
            }
            ActionRequestType.TYPE_URGING_RETURN -> {
                if (packageInfoLiveData.value?.packageModel?.packageStatusIdText != null) {
                    mStatus = packageInfoLiveData.value?.packageModel?.packageStatusIdText ?: ""
                }
                msg = "Yêu cầu giục trả hàng không gửi được vì " +
                        "đơn hàng hiện đang ở trạng thái $mStatus. Nếu bạn thấy vẫn cần phản hồi để GHTK " +
                        "kiểm tra lại, vui lòng Chat trực tiếp với bộ phận CSKH!"
            }
            else -> msg = "Trạng thái đơn không hợp để sử dụng yêu cầu này !"
        }
        return msg
    }

    /**
     * Makes the model the current parent, pushes it, and notifies with setValue. Because setValue
     * is synchronous, this must be called on the main thread.
     */
    override fun addBackStackAction(model: ActionRequestModel) {
        this.actionRequestModel = model
        backStackModelActions.add(model)
        reloadListAction.value = this.actionRequestModel
    }

    /**
     * Does nothing when only the root remains, and then sends no notification. Otherwise it drops
     * the top entry and makes the new top current.
     */
    override fun popBackStackAction() {
        if (backStackModelActions.size > 1) {
            backStackModelActions.removeAt(backStackModelActions.size - 1)
            actionRequestModel = backStackModelActions[backStackModelActions.size - 1]
            reloadListAction.value = actionRequestModel
        }
    }

    /**
     * When the stack is deeper than one, it collapses to the first entry. It always reloads
     * details afterwards, even at the root, and a successful reload re-posts the current parent.
     */
    override fun backToRoot() {
        if (backStackModelActions.size > 1) {
            actionRequestModel = backStackModelActions[0]
            backStackModelActions.clear()
            backStackModelActions.add(actionRequestModel!!)
            reloadListAction.value = actionRequestModel
        }
        reloadData()
    }

    /**
     * True for package status ids 3, 4, 5, 9 or 10, or when handleAction is 16 or 17. actionList
     * uses it to choose the re-export entry's last argument.
     */
    private fun isShowExportOrder(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 3
                || packageModel.packageStatusId == 4
                || packageModel.packageStatusId == 5
                || packageModel.packageStatusId == 9
                || packageModel.packageStatusId == 10
                || handleAction == 16
                || handleAction == 17
    }

    /**
     * Only package status ids 5 and 6 pass. actionList uses it for the change-order entry.
     */
    private fun isEnableChangeAndReturnOrder(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 5 || packageModel.packageStatusId == 6
    }

    /**
     * Package status ids 5, 6 and 9 pass. actionList uses it for the export-return entry.
     */
    private fun isEnableExportReturn(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 5 || packageModel.packageStatusId == 6 || packageModel.packageStatusId == 9
    }

    private fun isEnableEditMethod(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 4 && (packageModel.tmpDeliveringStatus == 4 || packageModel.tmpDeliveringStatus == 0 || packageModel.tmpDeliveringStatus == 8) || packageModel.packageStatusId == 1 || packageModel.packageStatusId == 2 || packageModel.packageStatusId == 3 || packageModel.packageStatusId == 8 || packageModel.packageStatusId == 10 || packageModel.packageStatusId == 12
    }

    /**
     * False for a cashier account. It is also false for a shop where SharedPrefGChat.isMoShop is
     * true and the active staff role is "operator". Every other account gets true. For example, an
     * operator on that kind of shop gets false, so the edit-money entry gets a true last argument
     * and shows the edit-money warning when tapped.
     */
    private val isEnableEditMoney: Boolean
        private get() = (SharedPrefGChat.getUserGChatObj() == null
                || !SharedPrefGChat.getUserGChatObj().isAccCashier())
                && (!SharedPrefGChat.isMoShop()
                || SharedPrefGChat.getAccountActive().getStaffRole() == null
                || SharedPrefGChat.getAccountActive().getStaffRole() != "operator")

    private fun isEnableRateBC(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 1
    }

    private fun isEnableReturnShop(packageModel: PackageModel): Boolean {
        return packageModel.packageStatusId == 5 || packageModel.packageStatusId == 6 || packageModel.packageStatusId == 9 || packageModel.packageStatusId == 11
    }

    private fun isEnableGetAppointment(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        return packageModel?.packageStatusId == 1 || packageModel?.packageStatusId == 2 || packageModel?.packageStatusId == 8
                || packageModel?.packageStatusId == 12 && packageModel?.tmpPickingStatus in listOf(
            "0",
            "3",
            "6"
        )
    }

    private fun isEnableGetUrging(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        return packageModel?.packageStatusId == 1 || packageModel?.packageStatusId == 2 || packageModel?.packageStatusId == 8
                || packageModel?.packageStatusId == 12 && packageModel?.tmpPickingStatus in listOf(
            "3",
            "6"
        )
    }

    private fun isEnableDeliveryAppointment(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        return packageModel.packageStatusId == 1 || packageModel.packageStatusId == 2 || packageModel.packageStatusId == 3 || packageModel.packageStatusId == 8 || packageModel.packageStatusId == 10 || packageModel.packageStatusId == 12 || packageModel.packageStatusId == 4 && packageModel?.tmpPickingStatus in listOf(
            "0",
            "4",
            "8"
        )
    }

    private fun isEnableDeliveryUrging(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        return packageModel.packageStatusId == 3 || packageModel.packageStatusId == 10 || packageModel?.packageStatusId == 4 && packageModel?.tmpPickingStatus in listOf(
            "4",
            "8"
        )
    }

    private fun isEnableReturnAppointment(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        var isEnableTime = false
        isEnableTime = packageModel.packageStatusId == 9
                || packageModel.packageStatusId == 11
                || packageModel.packageStatusId == 5 && packageModel.returnPartPackage == 1
        return isEnableTime && (packageModel.returnStatus == 0
                || packageModel.returnStatus == 1
                || packageModel.returnStatus == 3)
    }

    private fun isEnableReturnUrging(packageModel: PackageModel?): Boolean {
        if (packageModel == null) return false
        var isEnableTime = false
        isEnableTime = packageModel.packageStatusId == 9
                || packageModel.packageStatusId == 11
                || packageModel.packageStatusId == 5 && packageModel.returnPartPackage == 1
        return isEnableTime && (packageModel.returnStatus == 0
                || packageModel.returnStatus == 1
                || packageModel.returnStatus == 3)
    }

    private fun isEnableConfirmDeliveryPO(currentPackage: PackageModel): Boolean {
        return currentPackage.packageStatusId == 2 ||
                currentPackage.packageStatusId == 8 ||
                currentPackage.packageStatusId == 12 && !(currentPackage?.tmpPickingStatus == "1" ||
                        currentPackage?.tmpPickingStatus == "4")
    }


    /**
     * Read-only view of the parent-change events. Observers should collect actionList again when
     * it fires.
     */
    override fun eventReloadListAction(): LiveData<ActionRequestModel> {
        return reloadListAction
    }

    /**
     * Read-only view of the order details that drive the flags and warnings.
     */
    override fun eventPackageDetails(): LiveData<PackageDetailsModel?> {
        return packageInfoLiveData
    }

    /**
     * Fetches details for mOrderId. On success it posts them when non-null and re-posts the
     * current parent so the list is rebuilt with flags for the new status. On failure it hands the
     * error to processError, using 0 when the code is null and the text "Lỗi !" when the message
     * is null.
     */
    override fun reloadData() {
        viewModelScope.launch {
            val resource = repository.getOrderDetailNew(mOrderId)
            if (resource.status == Status.SUCCESS) {
                if (resource.data != null) {
                    // postValue delivers later, so reading packageInfoLiveData.value right after
                    // this line can still return the old details.
                    packageInfoLiveData.postValue(resource.data as PackageDetailsModel)
                }
                if (actionRequestModel != null) {
                    reloadListAction.postValue(actionRequestModel)
                }
            } else {
                processError(resource.code ?: 0, resource.message ?: "Lỗi !", true, false)
            }
        }
    }

    /**
     * Emits one pair: a screen key and the tapped model. With no details loaded, it shows a
     * message and emits an empty key with a placeholder TYPE_INFO_ORDER model. A disabled model
     * shows its warning and emits an empty key with the model. An enabled model may be pushed and
     * then gets its key. A type with no mapping, such as the parent TYPE_EDIT_INFO, emits an empty
     * key after being pushed.
     */
    override fun onClickAction(model: ActionRequestModel): Flow<Pair<String, ActionRequestModel>> {
        if (packageInfoLiveData.value == null) {
            showMessage("Chưa lấy được thông tin đơn hàng !")
            return flow {
                emit(
                    Pair(
                        "", ActionRequestModel(
                            ActionRequestType.TYPE_INFO_ORDER, null, 0, false, false
                        )
                    )
                )
            }
        }
        var screenName = ""
        // Disabled models are never pushed, so the current parent stays the same.
        if (model.isDisable) showMsgHideAction(model) else {
            // Pushing fires reloadListAction before the pair is emitted. For an enabled
            // TYPE_URGING_PRODUCT, the stack grows, the key stays empty, and a new collection of
            // actionList yields its three urging children.
            if (validAddBackStack(model)) {
                addBackStackAction(model)
            }
            when (model.type) {
                ActionRequestType.TYPE_CONFIRM_SHIPMENT -> screenName = "ACTION_TYPE_CONFIRM_SHIPMENT"
                ActionRequestType.TYPE_RE_DELIVERY -> screenName = "ACTION_TYPE_RE_DELIVERY"
                ActionRequestType.TYPE_RE_EXPORT -> screenName = "ACTION_TYPE_RE_EXPORT"
                ActionRequestType.TYPE_EDIT_MONEY -> screenName = "TYPE_EDIT_MONEY"
                ActionRequestType.TYPE_RETURN_ORDER -> screenName = "ACTION_TYPE_RETURN_ORDER"
                ActionRequestType.TYPE_EXPORT_RETURN_ORDER -> screenName = "TYPE_EXPORT_RETURN_ORDER"
                // These seven types share one key. The emitted pair still carries the model, so
                // its exact type is still available.
                ActionRequestType.TYPE_APPOINTMENT,
                ActionRequestType.TYPE_URGING,
                ActionRequestType.TYPE_APPOINTMENT_DELIVERY,
                ActionRequestType.TYPE_URGING_DELIVERY,
                ActionRequestType.TYPE_APPOINTMENT_RETURN,
                ActionRequestType.TYPE_URGING_RETURN,
                ActionRequestType.TYPE_URGING_COD -> screenName = "ACTION_TYPE_URGING"
                ActionRequestType.TYPE_EDIT_METHOD_RECEIVER -> screenName =
                    "ACTION_TYPE_EDIT_METHOD_RECEIVER"
                ActionRequestType.TYPE_RATE_CUSTOMER -> screenName = "ACTION_TYPE_RATE_CUSTOMER"
                ActionRequestType.TYPE_INFO_ORDER -> screenName = "ACTION_TYPE_INFO_ORDER"
                ActionRequestType.TYPE_CONFIRM_RETURN -> screenName = "TYPE_CONFIRM_RETURN"
                ActionRequestType.TYPE_CHAT_TO_CUSTOMER -> screenName = "TYPE_CHAT_TO_CUSTOMER"
                ActionRequestType.TYPE_CONFIRM_NOT_RETURN_ORDER -> screenName =
                    "TYPE_CONFIRM_NOT_RETURN_ORDER"
                // The three chat-to-COD types share one key.
                ActionRequestType.TYPE_CHAT_TO_PICK_COD,
                ActionRequestType.TYPE_CHAT_TO_DELIVERY_COD,
                ActionRequestType.TYPE_CHAT_TO_RETURN_COD -> screenName = "TYPE_CHAT_TO_RETURN_COD"
                // The standard pick-address edit and its SOS variant open the same key.
                ActionRequestType.TYPE_EDIT_ADDRESS_PICK,
                ActionRequestType.TYPE_EDIT_ADDRESS_GET_WARE_SOS -> screenName =
                    "TYPE_EDIT_ADDRESS_PICK"
                ActionRequestType.TYPE_EDIT_ADDRESS_RETURN -> screenName = "TYPE_EDIT_ADDRESS_RETURN"
                ActionRequestType.TYPE_EDIT_PHONE -> screenName = "TYPE_EDIT_PHONE"
                ActionRequestType.TYPE_EDIT_ORDER -> screenName = "TYPE_EDIT_ORDER"
                ActionRequestType.TYPE_EDIT_ADDRESS -> screenName = "TYPE_EDIT_ADDRESS"
                ActionRequestType.TYPE_CANCEL_ORDER -> screenName = "ACTION_TYPE_CANCEL_ORDER"
                ActionRequestType.TYPE_COMPLAIN -> screenName = "ACTION_TYPE_COMPLAIN"
                ActionRequestType.TYPE_RATE_BC -> screenName = "ACTION_ACTION_TYPE_RATE_BC"
                ActionRequestType.TYPE_VAT_SERVICE -> screenName = "ACTION_TYPE_VAT_SERVICE"
                // Both exchange types map to one key. Neither is pushed, because both are listed
                // in validAddBackStack.
                ActionRequestType.TYPE_EX_CHANGE_ORDER, ActionRequestType.TYPE_EX_RETURN_PACKAGE -> screenName =
                    "ACTION_TYPE_CHANGE_ORDER"

                // The four SOS time types share one key.
                ActionRequestType.TYPE_URGING_GET_SOS,
                ActionRequestType.TYPE_URGING_RETURN_SOS,
                ActionRequestType.TYPE_APPOINTMENT_GET_SOS,
                ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS -> screenName =
                    "ACTION_TIME_SELECTION_SOS"

                else -> {}
            }
        }
        // The key is taken when the flow is built, so each call returns a flow that always emits
        // the same pair.
        return flow {
            emit(Pair(screenName, model))
        }
    }

    /**
     * Types in this list are never pushed, so tapping them leaves the stack and the current parent
     * as they were. Every other type, including leaf actions such as TYPE_URGING, becomes the new
     * parent when tapped.
     */
    private fun validAddBackStack(model: ActionRequestModel) =
        model.type !in listOf(
            ActionRequestType.TYPE_CHAT_TO_PICK_COD,
            ActionRequestType.TYPE_CHAT_TO_DELIVERY_COD,
            ActionRequestType.TYPE_CHAT_TO_RETURN_COD,
            ActionRequestType.TYPE_CONFIRM_NOT_RETURN_ORDER,
            ActionRequestType.TYPE_CHAT_TO_CUSTOMER,
            ActionRequestType.TYPE_RETURN_ORDER,
            ActionRequestType.TYPE_CONFIRM_RETURN,
            ActionRequestType.TYPE_EX_CHANGE_ORDER,
            ActionRequestType.TYPE_EX_RETURN_PACKAGE,
            ActionRequestType.TYPE_RE_EXPORT,
            ActionRequestType.TYPE_INFO_ORDER

        )

    /**
     * Requests a COD chat channel with mOrderId and statusPackage. On success, getPackageChannel
     * decides which callback receives the channel. On failure the error goes to processError with
     * the same defaults as reloadData.
     */
    override fun chatCod(
        order: String,
        statusPackage: String,
        showPackage: (String) -> Unit,
        redirectChannel: (String) -> Unit
    ) {
        viewModelScope.launch {
            val mResult = repository.chatDeliveryCOD(mOrderId, statusPackage)
            if (mResult.status === Status.SUCCESS) {
                getPackageChannel(mResult.data, showPackage, redirectChannel)
            } else {
                processError(mResult.code ?: 0, mResult.message ?: "Lỗi !", true, false)
            }
        }
    }

    /**
     * Sends the receive-return request for mOrderId. The callback runs only on success. On failure
     * the error goes to processError with the same defaults as reloadData.
     */
    override fun receiveReturnOrder(callback: () -> Unit) {
        viewModelScope.launch {
            val mResult = requestRepository.receiveReturnOrder(mOrderId)
            if (mResult.status == Status.SUCCESS) {
                callback.invoke()
            } else {
                processError(mResult.code ?: 0, mResult.message ?: "Lỗi !", true, false)
            }
        }
    }

    /**
     * Same pattern as receiveReturnOrder, but it sends the confirm-return request.
     */
    override fun confirmReturn(callback: () -> Unit) {
        viewModelScope.launch {
            val mResult = requestRepository.confirmReturn(mOrderId)
            if (mResult.status == Status.SUCCESS) {
                callback.invoke()
            } else {
                processError(mResult.code ?: 0, mResult.message ?: "Lỗi !", true, false)
            }
        }
    }


    /**
     * A null or empty channel id calls neither callback. Otherwise exactly one callback gets the
     * id, chosen by the two start flags.
     */
    override fun getPackageChannel(
        channelId: String?,
        showPackage: (String) -> Unit,
        redirectChannel: (String) -> Unit
    ) {
        if (!channelId.isNullOrEmpty()) {
            if (isStartFromC2C || isStartFromEz) {
                showPackage.invoke(channelId)
            } else {
                redirectChannel.invoke(channelId)
            }
        }
    }
    /**
     * The current stack depth, which is 0 before the first push and at least 1 after it.
     */
    override val sizeBackstack: Int
        get() = backStackModelActions.size

    /**
     * Returns a cold flow, so nothing is sent until it is collected. Loading turns on at
     * collection start and off only after the single emit returns to this flow.
     */
    override fun returnShop(): Flow<Resource<Boolean>> {
        return flow {
            setLoading(true)
            val param = RequestParam()
            // An empty delay wait time sends a plain return request, otherwise the delayed return is used
            if (packageInfoLiveData?.value?.packageModel?.delayWaitFbTime != null && packageInfoLiveData?.value?.packageModel?.delayWaitFbTime?.length == 0) {
                // This branch needs delayWaitFbTime to be present and empty. It sends the package
                // alias, the feedback id from TYPE_RETURN_ORDER and the shop id, with fixed
                // content text.
                param.addParam("alias", packageInfoLiveData?.value?.packageModel?.alias)
                param.addParam(
                    "feedback_type_id",
                    ActionRequestType.TYPE_RETURN_ORDER.feedbackId
                )
                param.addParam("shop_id", packageInfoLiveData?.value?.packageModel?.shopId)
                param.addParam("content", "Trả hàng về shop")
                emit(requestRepository.returnShop(param))
            } else {
                // Reached when delayWaitFbTime is null, which includes the case where no details
                // are loaded, or when it is not empty. It sends the package order with
                // solution_type 2.
                param.addParam("package_order", packageInfoLiveData?.value?.packageModel?.order)
                param.addParam("solution_type", 2)
                emit(requestRepository.returnShopDelay(param))
            }
            setLoading(false)
        }
    }


}
