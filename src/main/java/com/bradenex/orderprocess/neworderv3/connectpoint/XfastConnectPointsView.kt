/*
 * Displays a pick-address section and a RecyclerView of delivery points for a multi-point order,
 * and keeps the totals strip (pick money, order count, ship fee, service fee, distance, promotion)
 * in step with them. The host sets the pick model, delivery points and callback, then calls
 * updateData, which creates the coroutine scopes, appends an empty trailing point, binds the
 * adapter, loads product tags and starts pricing. Pricing runs in two stages: checkPackageConnect
 * sends the addressable points to the connect-point check and stores the answer in mSession and on
 * each point, and callApiFeeShip then prices only the points whose check code is 0 and writes
 * per-package fees back. Adapter callbacks and bottom sheets edit the points in place and re-enter
 * this pricing path, and most background tasks use their own Main-thread scope that is cancelled
 * and recreated on each call, so a newer request replaces an older one.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bradenex.base.DialogFactory
import com.bradenex.base.PopupNotification
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.InsuranceFeeDialogFragment
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.common.ProhibitionData
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.databinding.XfastConnectPointViewBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.connectpoint.product.DialogXfastLinkPointProduct
import com.bradenex.orderprocess.neworderv3.connectpoint.product.PointAnchor
import com.bradenex.orderprocess.neworderv3.customview.PickWareHouseViewCallback
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforFragment
import com.bradenex.orderprocess.neworderv3.fragment.shift.PopupPickTime
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.base.DialogFactory.showDialogFragment
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.orderprocess.view.PickerDialogV2
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.Utils
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.apache.commons.lang3.math.NumberUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import android.util.Log
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CheckConnectPointRaw
import com.bradenex.orderprocess.neworderv3.connectpoint.model.DeliverAddressItem
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PickAddress
import gchat.ghtk.gservice.service.v2.Resource
import java.util.HashMap
import kotlinx.coroutines.CancellableContinuation
import com.bradenex.orderprocess.neworderv3.connectpoint.viewholder.DeliverVH
import com.bradenex.orderprocess.`object`.Customer

/**
 * The JvmOverloads constructor lets the view be inflated from XML or built in code; everything it
 * shows comes from the inflated binding, and the init block wires the list adapter and the
 * pick-section listeners before any data is set.
 */
class XfastConnectPointsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the layout's root is added as a child of this FrameLayout at
     * construction time and the binding's views are usable right away.
     */
    private val binding = XfastConnectPointViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Holds a copy of the delivery shift options; it stays null until setListDeliveryShiftTime
     * receives a non-empty list, and both the default shift for new points and the shift picker
     * read from it.
     */
    private var listDeliveryShiftTime: List<ShiftTime>? = null
    /**
     * General scope for customer selection, phone colour lookups and the product dialog; it is
     * created only in updateData, so calls such as mJob?.launch do nothing before updateData has
     * run.
     */
    var mJob: CoroutineScope? = null
    /**
     * mJobFeeShip, mJobCheckConnectPoint and mJobListProduct each hold one request; their methods
     * cancel the previous scope and create a new one before launching, so only the latest request
     * of each kind can write its result.
     */
    var mJobFeeShip: CoroutineScope? = null
    var mJobCheckConnectPoint: CoroutineScope? = null
    var mJobListProduct: CoroutineScope? = null
    /**
     * Geocoding scope, created in updateData and reused rather than replaced per call, so several
     * address lookups can be in flight at once and each one triggers its own refresh and fee
     * check.
     */
    var mJobGetLatLng: CoroutineScope? = null
    /**
     * Used by focusAddPoint; replacing it on each call means only the most recent delayed
     * auto-focus request takes effect.
     */
    var mJobReloadData: CoroutineScope? = null
    /**
     * Debounce scope for list refreshes; notifyDataSetChanged cancels it and starts a new 100 ms
     * timer, so bursts of refresh requests collapse into one.
     */
    var mJobNotification: CoroutineScope? = null
    /**
     * Delayed keyboard request; replaced on each onShowKeyboard call so only the last edit text
     * asked for gets the keyboard.
     */
    var mJobShowKB: CoroutineScope? = null
    /**
     * Timer that clears every point's isAutoFocus flag one second after the latest refresh.
     */
    var mJobCancelAutofocus: CoroutineScope? = null
    /**
     * Counter behind createIdPoint; point ids are its decimal string, and release resets it so ids
     * start again from "1".
     */
    private var idPointLast = 0
    /**
     * The list of delivery points this view edits in place; updateData hands it to the adapter,
     * and after adds, removals or field changes the view calls one of its notify methods so the
     * list reflects them.
     */
    private var deliveryPoints: MutableList<PointXfastModel> = mutableListOf()
    /**
     * Cache of product tags; getListTagProduct returns early once it is non-empty, so tags are
     * fetched at most once while the cache holds them.
     */
    private var tagProducts: MutableList<TagProductModel> = arrayListOf()
    /**
     * Batch id sent with both the connect-point check and the fee request; setBatchId and
     * reloadData only replace it with a non-null value.
     */
    var mBatchId: String = ""
    /**
     * Policy tag ids appended to each priced point's tag list, but only for points that have a
     * product set.
     */
    var tagPolicyIds = mutableListOf<Int>()
    /**
     * Repository used for every remote call; getRepository creates and caches one on first use
     * unless the host assigned one beforehand.
     */
    var controller: XfastRepositoryImpl? = null
    /**
     * When set, its id, date and work shift are copied into the pick address of the fee request.
     */
    var mPickTimeSelected: ShiftTime? = null
    private var pickModel: PickModel? = null
    /**
     * Dialogs and bottom sheets are shown only while this fragment is still reachable; once it has
     * been collected they are skipped without any message.
     */
    var mFragment: WeakReference<Fragment>? = null
    private var xfastViewCallback: XfastViewCallback? = null
    /**
     * Result of the last successful connect-point check; it is cleared at the start of each check,
     * and while it is null callApiFeeShip returns at once and getFeeShip(false) runs the check
     * first.
     */
    var mSession: CheckConnectPointModel? = null
    /**
     * When true, onUpdateBtn is forwarded to the host's onUpdateBtn instead of onChangeDelivers,
     * and detaching the view does not call release.
     */
    var isFromNewOrder = false
    var mAdapter: PointXfastAdapter? = null
    val pickAddressModel: PickModel?
        get(): PickModel? {
            return pickModel
        }
    val listDeliverTimes: List<ShiftTime>?
        get(): List<ShiftTime>? {
            return listDeliveryShiftTime
        }

    init {
        setupUI()
        setUpEvents()
    }

    fun setValidPickAddress(isValid: Boolean) {
        binding.viewPick.pickWareHouseViewLinkPoint.setValidLocation(isValid)
    }

    /**
     * An empty list is ignored so the current options stay; otherwise every point that has an
     * address model gets a fresh default shift, replacing any shift chosen earlier, and the list
     * is refreshed.
     */
    fun setListDeliveryShiftTime(list: List<ShiftTime>) {
        if (list.isEmpty()) return
        listDeliveryShiftTime = list.toList()
        deliveryPoints.forEach { point ->
            point.addresPointModel?.deliveryShift = getInitDeliveryShiftTime()
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new ShiftTime built by a Gson round trip of the first option, so points never
     * share or mutate the stored option, then takes id and text from that option's first time
     * slot. Example: first option with times [A, B] gives a copy whose id and text are A's; with
     * no times both become null.
     */
    fun getInitDeliveryShiftTime(): ShiftTime? {
        if (listDeliveryShiftTime == null) return null
        val defaultShift = listDeliveryShiftTime!!.toList().firstOrNull() ?: return null
        return Gson().fromJson(Gson().toJson(defaultShift), ShiftTime::class.java)?.apply {
            id = this.times?.getOrNull(0)?.id
            text = this.times?.getOrNull(0)?.text
        }
    }

    /**
     * The customer is read from deliveryPoints at position, so an out-of-range position or a point
     * without an address model opens nothing; the edit result comes back through
     * EditAddressDeliverySheet, and dismissing the sheet hides the keyboard.
     */
    private fun showBottomSheetEditAddressDelivery(point: PointXfastModel, position: Int) {
        val customer = deliveryPoints.getOrNull(position)?.addresPointModel?.getCustomer() ?: return
        val bottomSheet = AddressInforFragment.newInstance(
            "TYPE_DELIVERY_ADDRESS",
            customer,
            EditAddressDeliverySheet(
                point,
                this@XfastConnectPointsView,
                position
            )
        )
        bottomSheet.setOnDismissDialog {
            xfastViewCallback?.hideKeybroad()
        }
        mFragment?.get()?.let {
            showDialogFragment(it, bottomSheet)
        }
    }


    /**
     * Ignores positions at or past the adapter's data size; a non-null payload lets the view
     * holder apply a partial update instead of a full rebind.
     */
    internal fun updateItem(position: Int, payload: Any? = null) {
        mAdapter?.run {
            if (data.size > position) {
                if (payload != null) {
                    notifyItemChanged(position, payload)
                } else {
                    notifyItemChanged(position)
                }
            }
        }
    }


    /**
     * Debounced refresh: each call cancels the pending one, so when several calls arrive within
     * 100 ms only the last one's isUpdateOnlyData flag is applied.
     */
    private fun notifyDataSetChanged(isUpdateOnlyData: Boolean = false) {
        mJobNotification?.cancel()
        mJobNotification = CoroutineScope(Job() + Dispatchers.Main)
        mJobNotification?.launch {
            XfastConnectPointsViewNotifyDataSetChanged1(isUpdateOnlyData, this@XfastConnectPointsView)(this)
        }
    }

    fun setPickModel(pickModel: PickModel) {
        this.pickModel = pickModel
        initPickData()
    }

    /**
     * Renders the stored hub and post office into the picker; the title here shows tel and name as
     * given, while setTitlePickView lowercases the name.
     */
    private fun initPickData() {
        pickModel?.selectedHub?.let {
            binding.viewPick.textTitleLinkPoint.text = "${it.tel} / ${it.name}"
            binding.viewPick.pickWareHouseViewLinkPoint.setHub(it)
        }
        pickModel?.selectedPostName?.let {
            binding.viewPick.pickWareHouseViewLinkPoint.setPostOfficeName(it)
        }
        setTextCollapse()
    }

    private fun setupUI() {
        setupRv()
    }

    /**
     * Builds the adapter whose callback object routes every row action back into this view's
     * dialogs, validation and fee requests.
     */
    private fun setupRv() {
        mAdapter = PointXfastAdapter(
            callback = object : XfastAdapterCallback.ICallback {
                override fun removeDeliveryPoint(
                    point: PointXfastModel, position: Int, view: View
                ) {
                    // Removal happens only when the popup's right button is pressed;
                    // XfastConnectPointsViewSetupRvRemoveDeliveryPoint1 holds that logic and logs
                    // both buttons.
                    showPopupConfirm(
                        "Thông báo",
                        "Bạn có chắc muốn xóa dữ liệu khách hàng này không?",
                        textLeft = "Đóng",
                        textRight = "Đồng ý",
                        onActionListener = XfastConnectPointsViewSetupRvRemoveDeliveryPoint1(
                            view,
                            this@XfastConnectPointsView,
                            point,
                            position
                        )
                    )
                }

                // The new address model copies weight and payer from the point just above; for
                // position 0 the model keeps its own defaults, and 0.0 and true are used only when
                // the previous point exists but has no address model. Example: selecting at
                // position 2 when point 1 weighs 1.5 starts the new model at 1.5.
                override fun selectCustomer(point: PointXfastModel, suggest: SuggestDTO, position: Int) {
                    // Copy weight and payer from the previous point, if there is one
                    val addressModel = AddresPointModel().apply {
                        deliveryPoints.getOrNull(position - 1)?.let { previousPoint ->
                            val previousAddress = previousPoint.addresPointModel
                            weight = previousAddress?.weight ?: 0.0
                            isFreeShip = previousAddress?.isFreeShip ?: true
                        }
                    }
                    addressModel.apply {
                        tel = suggest.customerTel
                        fullName = suggest.customerFullname
                    }
                    // The address parsing and pricing continue in mJob while the keyboard is
                    // hidden immediately, without waiting for them.
                    mJob?.launch {
                        selectCustomerTask(suggest, addressModel, this@XfastConnectPointsView, point, position)
                    }
                    xfastViewCallback?.hideKeybroad()
                }

                override fun choosePersonPayShip(point: PointXfastModel, position: Int) {
                    // If the point has no address model the elvis return inside the argument list
                    // leaves the callback before the sheet is created, so nothing is shown.
                    val sheet = ChosePersonPayShipBottomSheet.newInstance(
                        point.addresPointModel?.isFreeShip ?: return,
                        XfastConnectPointsViewSetupRvChoosePersonPayShipSheet1(
                            point,
                            this@XfastConnectPointsView,
                            position
                        )
                    )
                    mFragment?.get()?.let {
                        showDialogFragment(it, sheet)
                    }
                }

                override fun selectWeight(position: Int, pointModel: AddresPointModel) {
                    showPopupSelectWeightXfastCP(pointModel, position)
                }

                override fun showEditDeliveryAddress(point: PointXfastModel, position: Int) {
                    showBottomSheetEditAddressDelivery(point, position)
                }

                override fun onUnFocusEdtPhone(textPhone: String, point: PointXfastModel, position: Int) {
                    getPhoneReport(textPhone, point, position)
                }

                override fun updateUniqueCode(code: String) {
                    xfastViewCallback?.updateClinetId(code)
                }

                // Only a changed amount triggers pricing, and with isCheckConnect false an
                // existing session is reused so only the fee request is sent.
                override fun onUnFocusChangedPickMoney(isChanged: Boolean, point: PointXfastModel, position: Int) {
                    if (isChanged) {
                        getFeeShip(false)
                    }
                }

                override fun showPickShiftTimeDelivery(view: View, pointXfastModel: PointXfastModel, position: Int) {
                    // The option list is deep-copied through Gson so the popup cannot alter the
                    // stored options; when listDeliveryShiftTime is null the copy is null and no
                    // popup opens.
                    val deliverShiftTimes = Gson().fromJson<MutableList<ShiftTime>>(
                        Gson().toJson(listDeliveryShiftTime), object : TypeToken<MutableList<ShiftTime>>() {}.type
                    )
                    if (deliverShiftTimes != null) {
                        // The popup starts on the point's current shift, or on the first option
                        // when the point has none yet.
                        val deliverShiftTime =
                            pointXfastModel.addresPointModel?.deliveryShift ?: deliverShiftTimes.getOrNull(0)
                        if (deliverShiftTime != null) {
                            PopupPickTime.newInstance(
                                PopupPickTime.TYPE_TRANSPORT.XFAST,
                                mFragment,
                                PopupPickTime.TYPE_PICK_TIME.DELIVER,
                                deliverShiftTime,
                                deliverShiftTimes,
                                view
                            ) {
                                LogUserUtils.setLogV2(
                                    ActionLogModel(
                                        logEventName = "create_order_xfast_link_point",
                                        logEventVersion = "4.8.2",
                                        logEventContext = "Xác nhận chọn ca hẹn giao",
                                        logActionResult = "2",
                                        isUpdateSDK = false,
                                        isTakePhoto = false
                                    ), view
                                )
                                // The chosen shift is stored on the point and only that row is
                                // rebound; shifts do not trigger a new fee request.
                                pointXfastModel.addresPointModel?.deliveryShift = it
                                updateItem(position)
                            }.show()

                        }
                    }
                }

                override fun checkConditionAddCustomer(
                    pointXfastModel: PointXfastModel, position: Int, editText: AutoCompleteTextView?
                ) {
                    // The first point with an invalid address or connect-point state blocks adding
                    // a customer: all rows collapse and an error naming its 1-based number is
                    // shown, e.g. index 1 is reported as #2; the popup is skipped when the point
                    // has no error text.
                    checkPointError()?.run {
                        collapseAll()
                        val msg = second.addresPointModel?.msgErrorAddress()
                        if (!msg.isNullOrEmpty()) {
                            val txtMess = "Vui lòng nhập đầy đủ thông tin đơn hàng #${first + 1}:\n${msg}"
                            showPopupError(txtMess)
                        }
                    } ?: run {
                        // With no invalid point, rows collapse and the add-customer field's
                        // suggestion dropdown opens.
                        collapseAllItemAndFocusEdtAddCustomer(editText)
                    }
                }

                override fun expandCustomer(pointXfastModel: PointXfastModel, position: Int) {
                    // Expanding a customer always collapses the pick section first.
                    collapsePickAddress(true)
                    val errorPoint = checkPointError()
                    // Validation blocks the expand only when the tapped point already has a valid
                    // customer; the return inside run is a non-local return that leaves
                    // expandCustomer.
                    if (pointXfastModel.addresPointModel?.isValidCustomer == true) {
                        errorPoint?.run {
                            collapseAll()
                            val msg = second.addresPointModel?.msgErrorAddress()
                            if (!msg.isNullOrEmpty()) {
                                val txtMess = "Vui lòng nhập đầy đủ thông tin đơn hàng #${first + 1}\n${msg}"
                                showPopupError(txtMess)
                            }
                            return
                        }
                    }
                    // Only one row stays expanded: all points collapse, the tapped one opens, and
                    // focusAddPoint may then put focus into it.
                    deliveryPoints.forEach {
                        it.isCollapsed = true
                    }
                    pointXfastModel.isCollapsed = false
                    notifyDataSetChanged()
                    focusAddPoint(position)
                }

                override fun collapseCustomer(pointXfastModel: PointXfastModel, position: Int) {
                    pointXfastModel.isCollapsed = true
                    updateItem(position)
                }

                override fun showMessageLimitPickMoney(position: Int) {
                    // The limit in the message is read from UtilsCreateOrder's normal maximum
                    // money value, formatted for display.
                    val msg =
                        "GHTK chưa hỗ trợ giao hàng đơn có số tiền CoD và giá trị hàng hoá lớn hơn ${
                            Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(false))
                        }đ. Mong quý khách thông cảm!"
                    showPopupError(msg)
                }

                override fun onTagProductSelect() {
                    // A tag change reprices, reusing the current session when one exists, and
                    // tells the host the delivery list changed.
                    getFeeShip(false)
                    xfastViewCallback?.onChangeDelivers()

                }

                override fun onTagKhacClick(tagProductModel: TagProductModel?, position: Int, pointAnchor: PointAnchor) {
                    showPopupChoseProduct(tagProductModel, position, pointAnchor)
                }

                override fun onUpdateBtn() {
                    if (isFromNewOrder) {
                        xfastViewCallback?.onUpdateBtn()
                    } else {
                        xfastViewCallback?.onChangeDelivers()
                    }
                }

                override fun onShowKeyboard(edittext: EditText, position: Int) {
                    // The keyboard request is delayed 300 ms in a replaced scope, so rapid focus
                    // changes end with the keyboard on the last requested field.
                    mJobShowKB?.cancel()
                    mJobShowKB = CoroutineScope(Job() + Dispatchers.Main)
                    mJobShowKB?.launch {
                        XfastConnectPointsViewSetupRvOnShowKeyboard1(this@XfastConnectPointsView, edittext)(this)
                    }
                }
            })
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.listPointXfast, false)
        // With no item animator, notifyItemChanged calls redraw rows without change animations.
        binding.listPointXfast.itemAnimator = null
        binding.listPointXfast.adapter = mAdapter
    }

    /**
     * Opens the product dialog prefilled with the point's earlier choice and waits for the
     * selection inside mJob; nothing happens without a point at position, a live fragment or mJob.
     */
    private fun showPopupChoseProduct(tagProductModel: TagProductModel?, position: Int, pointAnchor: PointAnchor) {
        val addresPointModel = deliveryPoints.getOrNull(position)?.addresPointModel ?: return
        val isSelectedProductBefore = addresPointModel.product?.productSelectedName.isNullOrEmpty().not()

        val fragment = mFragment?.get() ?: return
        val lplScope = mJob ?: return
        lplScope.launch {
            val choseProduct = fragment.choseProduct(
                if (isSelectedProductBefore) {
                    ProductXfastPoint(
                        productId = addresPointModel.product?.productId,
                        fullname = addresPointModel.product?.productSelectedName,
                        isSelected = true
                    )
                } else {
                    null
                }, pointAnchor
            )
            // The tapped tag model replaces the point's product before the chosen values are
            // copied in; if that tag model is null, the following safe calls do nothing and the
            // point ends with no product.
            addresPointModel.product = tagProductModel
            choseProduct.productId?.let {
                // A product id is copied only when it parses to a non-zero number; productCode
                // below is copied as is, even when null.
                if (Utils.parseInt(it) != 0) {
                    addresPointModel.product?.productId = it
                }
            }
            choseProduct.fullname?.let {
                addresPointModel.product?.name = it
                addresPointModel.product?.productSelectedName = it
            }
            addresPointModel.product?.productCode = choseProduct.productCode
            notifyDataSetChanged()
            xfastViewCallback?.onChangeDelivers()
        }
    }

    /**
     * Suspends until the dialog's callback delivers a choice, resuming at most once while the
     * coroutine is active; if the surrounding scope is cancelled first, the dialog is dismissed
     * with state loss allowed.
     */
    suspend fun Fragment.choseProduct(
        selectedProduct: ProductXfastPoint?, anchor: PointAnchor
    ) = suspendCancellableCoroutine<ProductXfastPoint> { continuation ->
        val dialog = DialogXfastLinkPointProduct.newInstance(selectedProduct, anchor) { choseProduct ->
            if (continuation.isActive) {
                continuation.resume(choseProduct)
            }
        }
        DialogFactory.showDialogFragment(this@choseProduct, dialog)
        continuation.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * If a row that was open held an address model, the keyboard is hidden and rows are refreshed
     * with the no-focus payload; in every case all rows end collapsed and the dropdown is shown.
     */
    private fun collapseAllItemAndFocusEdtAddCustomer(editText: AutoCompleteTextView?) {
        var addNewCustomer = false
        deliveryPoints.forEach {
            if (!it.isCollapsed && it.addresPointModel != null) {
                addNewCustomer = true
            }
            it.isCollapsed = true
        }
        if (addNewCustomer) {
            xfastViewCallback?.hideKeybroad()
            val newCustomer = deliveryPoints.last()
            notifyDataSetChanged(true)
        }
        editText?.showDropDown()
    }

    /**
     * Each call restarts the one-second timer; the flags are cleared without a notify, so the
     * change takes effect at the next bind.
     */
    internal fun cancelAutoFocus() {
        mJobCancelAutofocus?.cancel()
        mJobCancelAutofocus = CoroutineScope(Job() + Dispatchers.Main)
        mJobCancelAutofocus?.launch {
            delay(1000)
            deliveryPoints.forEach {
                it.isAutoFocus = false
            }
        }
    }

    /**
     * The account type picks the lookup endpoint; both variants return early for an empty or
     * invalid phone and store their result on the point.
     */
    internal fun getPhoneReport(
        textPhone: String,
        point: PointXfastModel,
        position: Int
    ) {
        if (SharedPrefGChat.isMoShop()) {
            getPhoneColor(textPhone, point, position)
        } else {
            getPhoneColorAppShop(textPhone, point, position)
        }
    }

    private fun getPhoneColor(
        textPhone: String,
        point: PointXfastModel,
        position: Int
    ) {
        if (StringUtils.isEmpty(textPhone) || !PhoneUtils.isValidPhoneNumber(textPhone)) {
            return
        }
        // The response is stored as a JSON string in colorMoshop without a refresh, so rows show
        // it on their next bind.
        mJob?.launch {
            val response = getRepository().getPhoneColorMoshop(
                RequestParam().apply {
                    put("phone", PhoneUtils.getValidPhoneNumber(textPhone))
                    put("source", "TAO_DON")
                }
            )
            if (response.status == Status.SUCCESS) {
                response.data?.let {
                    point.addresPointModel?.colorMoshop = Gson().toJson(it)
                }
            }
        }
    }

    private fun getPhoneColorAppShop(
        textPhone: String,
        point: PointXfastModel,
        position: Int
    ) {
        if (StringUtils.isEmpty(textPhone) || !PhoneUtils.isValidPhoneNumber(textPhone)) {
            return
        }
        mJob?.launch {
            // Sends a one-element list holding the normalised phone, with a limit of 10, and
            // stores the returned data object directly in colorAppshop.
            val response = getRepository().getPhoneColorAppShop(
                RequestParam().apply {
                    addParam("customer_tels", arrayListOf(PhoneUtils.getValidPhoneNumber(textPhone)))
                    addParam("limit", 10)
                }
            )
            if (response.status == Status.SUCCESS) {
                response.data?.let {
                    point.addresPointModel?.colorAppshop = it
                }
            }
        }
    }

    fun collapseAll() {
        deliveryPoints.forEach {
            it.isCollapsed = true
        }
        notifyDataSetChanged()
    }

    /**
     * true shows the one-line summary and hides the full picker; the arrow rotation is derived
     * from the resulting summary visibility, 0 when collapsed and 90 when expanded.
     */
    fun collapsePickAddress(isCollapse: Boolean) {
        binding.viewPick.apply {
            tvPointFullPickAddressLinkPoint.visibility = if (isCollapse) View.VISIBLE else View.GONE
            pickWareHouseViewLinkPoint.visibility = if (isCollapse) View.GONE else View.VISIBLE
            ivExpandPickPointLinkPoint.rotation =
                if (tvPointFullPickAddressLinkPoint.visibility == View.VISIBLE) 0f else 90f
        }
    }

    private fun setUpEvents() {
        binding.viewPick.apply {
            viewInfoCustomerLinkPoint.setOnClickListener {
                LogUserUtils.setLogV2(
                    ActionLogModel(
                        logEventName = "create_order_xfast_link_point",
                        logEventVersion = "2.0",
                        logEventContext = "Xem thông tin shop",
                        logActionResult = "2",
                        isUpdateSDK = false,
                        isTakePhoto = false
                    ), viewInfoCustomerLinkPoint
                )
                // The argument is the negation of the current collapsed state, so each tap toggles
                // the pick section while also collapsing every delivery row.
                collapsePickAddress(!(tvPointFullPickAddressLinkPoint.visibility == View.VISIBLE))
                collapseAll()
            }
            viewInfoLinkPoint.setOnClickListener {
                collapsePickAddress(!(tvPointFullPickAddressLinkPoint.visibility == View.VISIBLE))
                collapseAll()
            }
            // The picker's requests for hub list, map editing, post office and pick time are
            // forwarded unchanged to the host callback.
            pickWareHouseViewLinkPoint.setCallback(object : PickWareHouseViewCallback {
                override fun onShowListHub(point: Point?) {
                    xfastViewCallback?.onShowListHub(point)
                }

                override fun onShowEditHubMap() {
                    xfastViewCallback?.onShowEditHubMap()
                }

                override fun onShowPostOffice() {
                    xfastViewCallback?.onShowPostOffice()
                }

                override fun onShowPickTime() {
                    xfastViewCallback?.onShowPickTime()
                }
            })
        }

        binding.totalFeeExplain.setOnClickListener {
            mFragment?.get()?.let {
                showDialogFragment(it, InsuranceFeeDialogFragment.instance(-1))
            }
        }

        binding.imgTotalShipFeeInfo.setOnClickListener { clickedView ->
            LogUserUtils.setLogV2(
                ActionLogModel(
                    logEventName = "create_order_xfast_link_point",
                    logEventVersion = "6.0",
                    logEventContext = "Tổng phí ship",
                    logActionResult = "2",
                    isUpdateSDK = false,
                    isTakePhoto = false
                ), clickedView
            )
            mFragment?.get()?.let {
                showDialogFragment(it, ExplainFeeShipXfastLinkPointDialog.newInstance())

            }
        }

        binding.imgTotalCodInfo.setOnClickListener { clickedView ->
            LogUserUtils.setLogV2(
                ActionLogModel(
                    logEventName = "create_order_xfast_link_point",
                    logEventVersion = "6.1",
                    logEventContext = "Tổng tiền CoD",
                    logActionResult = "2",
                    isUpdateSDK = false,
                    isTakePhoto = false
                ), clickedView
            )
            mFragment?.get()?.let {
                showDialogFragment(it, ExplainXfastLinkPointDialog.newInstance("COD"))

            }
        }

        // Ticking the checkbox updates the pick model's hub flag and the collapsed summary text.
        binding.viewPick.pickWareHouseViewLinkPoint.onCheckBoxChange = {
            pickModel?.isSelectHub = it
            setTextCollapse()
        }
    }


    /**
     * Only replaces the list reference; nothing is shown or priced until updateData runs.
     */
    fun setDeliveryPoints(points: MutableList<PointXfastModel>) {
        deliveryPoints = points
    }

    /**
     * Must follow setPickModel, because getFeeShip(true) at the end dereferences pickModel with
     * !!. The order matters: the trailing empty point is added before the list goes to the
     * adapter, and totals show pick money alone until pricing answers.
     */
    fun updateData() {
        mJob = CoroutineScope(Job() + Dispatchers.Main)
        mJobFeeShip = CoroutineScope(Job() + Dispatchers.Main)
        mJobCheckConnectPoint = CoroutineScope(Job() + Dispatchers.Main)
        mJobListProduct = CoroutineScope(Job() + Dispatchers.Main)
        mJobGetLatLng = CoroutineScope(Job() + Dispatchers.Main)
        mAdapter?.run {
            checkListDelivery()
            data = deliveryPoints
            // Only the first point gets a phone lookup and geocoding here, with -1 passed as its
            // position.
            deliveryPoints.firstOrNull()?.addresPointModel?.run {
                getPhoneReport(tel, deliveryPoints.first(), -1)
                getLatLngAddressPoint(this)
            }
            updateTotalFee(FeeShipModel(getPickMoney()))
            notifyDataSetChanged()
            getListTagProduct()
            getFeeShip(true)
        }
    }

    /**
     * Geocodes only when the model passes isValidCallApiLatLng; on success the coordinates are
     * stored and a full check plus fee is rerun, because the connect-point request sends each
     * point's lat and lng.
     */
    internal fun getLatLngAddressPoint(addresPointModel: AddresPointModel) {
        if (addresPointModel.isValidCallApiLatLng()) {
            mJobGetLatLng?.launch {
                val response = getRepository().searchLatLong(RequestParam().apply {
                    put("address", addresPointModel.getFullAddress())
                    put("customer_tel", addresPointModel.tel)
                })
                if (response.status == Status.SUCCESS) {
                    response.data?.let {
                        addresPointModel.deliveryLat = it.lat
                        addresPointModel.deliveryLng = it.lng
                        notifyDataSetChanged()
                        getFeeShip(true)
                    }
                }
            }

        }

    }

    /**
     * Ensures the list holds at least one point without an address model, adding one with a new id
     * when none exists. Example: [A(addr), B(addr)] gains a third point; [A(addr), B(null)] is
     * left unchanged.
     */
    internal fun checkListDelivery() {
        var isAdded = false
        deliveryPoints.forEach {
            if (it.addresPointModel == null) {
                isAdded = true
            }
        }
        if (!isAdded) {
            deliveryPoints.add(PointXfastModel(createIdPoint()))
        }
    }

    private fun isEnableRemoveCustomer(): Boolean {
        return deliveryPoints.size > 2
    }


    /**
     * Returns the first point, with its index, whose address model fails either the full-address
     * or the connect-point check; points without a model are skipped, and null means all pass.
     */
    fun checkPointError(): Pair<Int, PointXfastModel>? {
        deliveryPoints.forEachIndexed { index, pointXfastModel ->
            pointXfastModel.addresPointModel?.run {
                if (!isValidFullAddress() || !isValidConnectPoint()) {
                    return Pair(index, pointXfastModel)
                }
            }
        }
        return null
    }

    /**
     * Mutates the passed model: until a customer counts as filled, fixed distance, order-count and
     * fee values from the code replace the response's. The service-fee label shows only for a
     * positive amount, and the struck-through original fee only when it exceeds the current fee.
     */
    fun updateTotalFee(data: FeeShipModel) {
        if (!isValidFillCustomer()) {
            data.totalDistance = 1.0
            data.totalPkg = 1
            data.totalOnlyShipFee = 11000
        }
        binding.textTotalPickMoney.text = "${data.totalPickMoney.formatMoney()} đ"
        binding.textTotalOrder.text = "${data.totalPkg} ĐH"
        binding.totalFee.text = "${data.totalOnlyShipFee.formatMoney()} đ"
        if (data.totalFeeService > 0) {
            binding.totalFeeExplain.visibility = View.VISIBLE
        } else {
            binding.totalFeeExplain.visibility = View.GONE
        }
        binding.totalFeeExplain.text = "+${data.totalFeeService.formatMoney()} đ(?)"
        binding.textTotalDistance.text = "${data.totalDistance} km"
        if (!data.promotionEventMsg.isNullOrEmpty()) {
            binding.rlPromotionXFastPoint.visibility = View.VISIBLE
            binding.tvDesPromotionXFastPoint.text = data.promotionEventMsg
        } else {
            binding.rlPromotionXFastPoint.visibility = View.GONE
        }
        if (data.originalTotalOnlyShipFee > data.totalOnlyShipFee) {
            binding.originalTotalOnlyShipFee.paintFlags =
                binding.originalTotalOnlyShipFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.originalTotalOnlyShipFee.visibility = View.VISIBLE
            binding.originalTotalOnlyShipFee.text =
                "${data.originalTotalOnlyShipFee.formatMoney()} đ"
        } else {
            binding.originalTotalOnlyShipFee.visibility = View.GONE
        }
    }

    /**
     * More than two points counts as filled without checking them; otherwise any point passing
     * isValidAddressV2 is enough. Example: two points, neither valid, returns false.
     */
    private fun isValidFillCustomer(): Boolean {
        if (deliveryPoints.size > 2) {
            return true
        }
        deliveryPoints.forEach {
            val isValidFillCustomer = it.addresPointModel?.isValidAddressV2()
            if (isValidFillCustomer == true) {
                return true
            }
        }
        return false
    }


    /**
     * With no pick model the hub is shown in the picker but not stored, and the location is marked
     * invalid because isValidHub is never reached.
     */
    fun setPickAddressModel(hub: Hub) {
        this.pickModel?.selectedHub = hub
        binding.viewPick.pickWareHouseViewLinkPoint.setHub(hub)
        binding.viewPick.pickWareHouseViewLinkPoint.setValidLocation(this.pickModel?.isValidHub() == true)
        setTitlePickView()
        setTextCollapse()
    }

    private fun setTitlePickView() {
        pickModel?.selectedHub?.run {
            binding.viewPick.textTitleLinkPoint.text =
                "$tel" + " / " + "${name.lowercase()}"
        }
    }

    /**
     * Applies the address only when the first point already has a model, and refreshes the whole
     * list at once, bypassing the debounce.
     */
    fun setFirstCustomerDeliveryAddress(customerDeliveryAddress: Hub) {
        deliveryPoints.firstOrNull()?.let {
            it.addresPointModel?.setAddress(customerDeliveryAddress)
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun setPostOfficeId(id: String) {
        pickModel?.selectedPostId = id
    }

    fun setBatchId(id: String?) {
        id?.run {
            mBatchId = id
        }
    }

    /**
     * true always reruns the connect-point check, which then calls the fee request; false reuses
     * mSession when present. Both paths require pickModel to be set.
     */
    fun getFeeShip(isCheckConnect: Boolean) {
        if (isCheckConnect) {
            checkPackageConnect(
                pickPoint = pickModel!!,
                deliverPointAddress = deliveryPoints
            )
        } else {
            if (mSession == null) {
                checkPackageConnect(
                    pickPoint = pickModel!!,
                    deliverPointAddress = deliveryPoints
                )
            } else {
                callApiFeeShip()
            }
        }
    }

    /**
     * A null batch id leaves everything unchanged, and pricing is restarted only once a pick model
     * exists.
     */
    fun reloadData(batchId: String?) {
        batchId?.run {
            this@XfastConnectPointsView.mBatchId = this
            if (pickModel != null) {
                getFeeShip(true)
            }
        }
    }

    fun setTextCollapse() {
        val pickAddressText = binding.viewPick.pickWareHouseViewLinkPoint.getPickAddressText()
        binding.viewPick.tvPointFullPickAddressLinkPoint.setText(pickAddressText)
    }

    fun setPostOfficeName(name: String) {
        pickModel?.selectedPostName = name
        binding.viewPick.pickWareHouseViewLinkPoint.setPostOfficeName(name)
        setTextCollapse()
    }

    fun setCallback(xfastViewCallback: XfastViewCallback) {
        this.xfastViewCallback = xfastViewCallback
    }


    /**
     * Weight picker limited to 0.1 to 50.0, prefilled with two decimals in Locale.US so the
     * decimal separator is a point. The choice is parsed, NumberUtils falls back to 0.1 when
     * parsing fails, and the express prohibition config may replace it. Example: "2.5" with a
     * config returning -1.0 stays 2.5.
     */
    fun showPopupSelectWeightXfastCP(data: AddresPointModel, position: Int) {
        val weightNormal: Array<String> = getArrayWeight()
        val v = PickerDialogV2("Chọn khối lượng (kg)", weightNormal)
        v.setFrom(2)
        v.setMinMax(0.1, 50.0)
        v.setXfastPoint(true)
        v.setmWeight(String.format(Locale.US, "%.2f", data.weight))
        v.setmOnchooseClickListener { value ->
            data.weight = Utils.parseDouble(value)
            val inputWeight = NumberUtils.toDouble(value, 0.1)
            val result: ProhibitionData? = UtilsCreateOrder.getProhibitionConfigForExpress()
            if (result != null) {
                val weightCorrect = result.checkAvailableWeight(inputWeight)
                if (weightCorrect != -1.0) {
                    data.weight = weightCorrect
                }
            }
            v.dissmisDialog()
            xfastViewCallback?.hideKeybroad()
            xfastViewCallback?.onChangeDelivers()
            updateItem(position)
            // Weight is part of the connect-point request, so a full check, not only a fee
            // request, runs after it changes.
            getFeeShip(true)
        }
        v.mOnDestroyClickListener = object : PickerDialogV2.OnDestroyClickListener {
            override fun onDismiss() {
                xfastViewCallback?.hideKeybroad()
            }
        }
        mFragment?.get()?.let {
            showDialogFragment(it, v)
        }
    }

    fun getArrayWeight(): Array<String> {
        return UtilsCreateOrder.initWeightNormal(this.context)
    }


    /**
     * Created once and cached in controller, so every later call reuses the same repository and
     * BaseControllerV2.
     */
    fun getRepository(): XfastRepositoryImpl {
        return controller ?: run {
            val controller = BaseControllerV2(context)
            val repoZoneImpl = XfastRepositoryImpl(controller)
            this.controller = repoZoneImpl
            return repoZoneImpl
        }

    }

    /**
     * Prices the current session; without one it returns before cancelling anything. Points are
     * keyed by id in deliveryPointsValid so response packages can be matched back to their address
     * models.
     */
    fun callApiFeeShip() {
        if (mSession == null) return
        mJobFeeShip?.cancel()
        mJobFeeShip = CoroutineScope(Job() + Dispatchers.Main)
        mJobFeeShip?.launch {
            val request = FeeShipRaw().apply {
                package_type = "xfast_link_point"
                batch_id = mBatchId
            }
            val deliveryPointsValid: HashMap<String, AddresPointModel> = hashMapOf()
            val pointXfasts = arrayListOf<FeeShipRaw.PointXfast>()
            var countPointValid = 0
            var countDeliveryPoints = 0
            deliveryPoints.apply {
                while (countDeliveryPoints < size) {
                    val point = get(countDeliveryPoints)
                    point.addresPointModel?.run {
                        // Only points whose connect-point check returned code 0 are priced; points
                        // without a check result are skipped.
                        this.checkConnectPoint?.code?.let { codeCheckPoint ->
                            if (codeCheckPoint == 0) {
                                countPointValid++
                                deliveryPointsValid[point.id] = this
                                val deliver = FeeShipRaw.PointXfast().apply {
                                    id = point.id
                                    customerProvinceId = deliveryProvinceId
                                    customerDistrictId = deliveryDistrictId
                                    customerWardId = deliveryWardId
                                    customerStreetId = deliveryStreetId
                                    // When the hamlet id is empty the specific-location id is sent
                                    // in its place.
                                    customerHamletId =
                                        if (deliveryHamletId.isEmpty()) deliverySpecificId else deliveryHamletId
                                    customerFirstAddress = deliveryFirstAddress
                                    weight = this@run.weight
                                    transport = "road"
                                    value = Utils.parseLong(pickMoney)
                                    // Tags are the product id unless it is 0, followed by every
                                    // policy id; points without a product send no tag list.
                                    point.addresPointModel?.product?.let { product ->
                                        tags = if (product.id == 0) arrayListOf()
                                        else arrayListOf(product.id)
                                        tags = tags?.plus(tagPolicyIds)
                                    }
                                }
                                pointXfasts.add(deliver)
                            }
                        }
                    }
                    countDeliveryPoints++
                }
            }

            // The pick address comes from the selected hub with the cod pick option, plus the pick
            // time slot when one is chosen.
            pickModel?.selectedHub?.run {
                val pick = FeeShipRaw.PickAddress().apply {
                    provinceId = province_id
                    districtId = district_id
                    wardId = ward_id
                    streetId = street_id
                    hamletId = hamlet_id
                    firstAddress = address
                    pickOption = "cod"
                    mPickTimeSelected?.run {
                        pickTimeSlot = id
                        pickDate = this.date
                        pickWorkShift = this.workShift
                    }
                }
                request.pickAddress = pick
            }
            // Without any connected point, the fee is still estimated from the first point
            if (countPointValid == 0) {
                deliveryPoints.firstOrNull()?.addresPointModel?.let { pointModel ->
                    deliveryPointsValid[deliveryPoints.first().id] = pointModel
                    pointXfasts.add(FeeShipRaw.PointXfast().apply {
                        id = deliveryPoints.first().id
                        customerProvinceId = pointModel.deliveryProvinceId
                        customerDistrictId = pointModel.deliveryDistrictId
                        customerWardId = pointModel.deliveryWardId
                        customerStreetId = pointModel.deliveryStreetId
                        customerHamletId = if (pointModel.deliveryHamletId.isEmpty()) {
                            pointModel.deliverySpecificId
                        } else {
                            pointModel.deliveryHamletId
                        }
                        customerFirstAddress = pointModel.deliveryFirstAddress
                        weight = pointModel.weight
                        transport = "road"
                        value = Utils.parseLong(pointModel.pickMoney)
                        pointModel.product?.let { product ->
                            tags = if (product.id == 0) arrayListOf()
                            else arrayListOf(product.id)
                            tags = tags?.plus(tagPolicyIds)
                        }
                    })
                }
            }
            request.pkg_data = pointXfasts
            if (SharedPrefGChat.isMoShop()) {
                request.apiVer = "v2"
            }
            val response = getRepository().getFeeShipXfast(request)
            if (response.status == Status.SUCCESS && response.data != null) {
                response.data?.let { data ->
                    data.totalPickMoney = getPickMoney()
                    // Each returned package is matched by id; its product's fee text becomes the
                    // sum of its extra-fee amounts, or "0" when there are none. Example: amounts
                    // 5000 and 2000 give "7000".
                    for (pkItem in data.listPackage) {
                        if (deliveryPointsValid.containsKey(pkItem.id)) {
                            deliveryPointsValid[pkItem.id]?.shipFeeObj = pkItem
                            deliveryPointsValid[pkItem.id]?.product?.run {
                                feeText = if (pkItem.extFee.isEmpty()) "0"
                                else "${pkItem.extFee.sumOf { it.amount }}"
                            }
                        }
                    }
                    mSession?.run {
                        // Total distance is taken from the connect-point session, not from the fee
                        // response.
                        data.totalDistance = totalDistance
                    }
                    updateTotalFee(data)
                }
            } else {
                // On failure only the locally summed pick money is shown, with the other totals
                // from FeeShipModel's defaults or the placeholders.
                updateTotalFee(FeeShipModel(getPickMoney()))
            }
            notifyDataSetChanged(true)
        }
    }

    /**
     * Cancels a check still running before starting the new one; a fee request started by an
     * earlier check keeps its own scope.
     */
    private fun checkPackageConnect(pickPoint: PickModel, deliverPointAddress: MutableList<PointXfastModel>) {
        mJobCheckConnectPoint?.cancel()
        mJobCheckConnectPoint = CoroutineScope(Job() + Dispatchers.Main)
        mJobCheckConnectPoint?.launch {
            XfastConnectPointsViewCheckPackageConnect1(pickPoint, this@XfastConnectPointsView, deliverPointAddress)(this)
        }
    }

    /**
     * Requests the first page of up to 20 active product tags sorted by product id ascending, then
     * copies them into both the cache and the adapter's tag list.
     */
    fun getListTagProduct() {
        if (tagProducts.isNotEmpty()) return
        mJobListProduct?.cancel()
        mJobListProduct = CoroutineScope(Job() + Dispatchers.Main)
        mJobListProduct?.launch {
            val response = getRepository().getListTagProduct(RequestParam().apply {
                put("page", "0")
                put("page_size", 20)
                put("search_product_type", "PRODUCT_TAG")
                put("status", "ACTIVE")
                put("sorts", "PRODUCT_ID")
                put("sort_types", "ASC")
            })
            if (response.status == Status.SUCCESS) {
                response.data?.let {
                    tagProducts.clear()
                    tagProducts.addAll(it)
                    mAdapter?.mTagProducts?.clear()
                    mAdapter?.mTagProducts?.addAll(tagProducts)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * mJob and mJobGetLatLng are recreated only by updateData, so after release any work launched
     * in them is cancelled before it runs; the other scopes are recreated on their next call.
     */
    fun release() {
        mJob?.cancel()
        mJobFeeShip?.cancel()
        mJobCheckConnectPoint?.cancel()
        mJobListProduct?.cancel()
        mJobGetLatLng?.cancel()
        mJobReloadData?.cancel()
        mJobNotification?.cancel()
        mJobShowKB?.cancel()
        idPointLast = 0
    }


    private fun showPopupError(message: String?) {
        mFragment?.get()?.let {
            if (message != null) {
                DialogUtils.showErrorPopup(it.requireContext(), message)
            }
        }
    }

    private fun showPopupConfirm(
        title: String,
        message: String?,
        textLeft: String,
        textRight: String,
        onActionListener: PopupNotification.OnActionListener
    ) {
        mFragment?.get()?.let {
            if (message != null) {
                DialogUtils.showConfirmPopup(
                    it.requireContext(),
                    message,
                    title,
                    textLeft,
                    textRight,
                    true,
                    onActionListener
                )

            }
        }
    }

    /**
     * Pre-increments the counter, so the first id after construction or release is "1".
     */
    fun createIdPoint(): String {
        idPointLast += 1
        return idPointLast.toString()
    }

    /**
     * In the new-order flow the view is not released on detach, so its owner has to call release
     * itself.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isFromNewOrder.not()) {
            release()
        }
    }

    /**
     * Sums the parsed pick money of every point that has an address model. Example: "100000" and
     * "50000" give 150000.
     */
    fun getPickMoney(): Long {
        var pickMoney = 0L
        deliveryPoints.forEach {
            it.addresPointModel?.let { address ->
                pickMoney +=
                    Utils.parseLong(address.pickMoney)
            }
        }
        return pickMoney
    }

    /**
     * After 300 ms, and only for the latest request, the row is flagged for auto-focus when its
     * name is empty or its phone is invalid; the flag is cleared again by cancelAutoFocus after
     * the next refresh.
     */
    fun focusAddPoint(position: Int) {
        mJobReloadData?.cancel()
        mJobReloadData = CoroutineScope(Job() + Dispatchers.Main)
        mJobReloadData?.launch {
            delay(300)
            mAdapter?.run {
                if (data.size > position) {
                    getItemData(position)?.run {
                        val pointModel = addresPointModel
                        if (pointModel != null && (pointModel.fullName.isEmpty() || !pointModel.tel.isValidPhoneNumber())) {
                            isAutoFocus = true
                            updateItem(position)
                        }
                    }
                }
            }
        }
    }

    fun showViewPickTime() {
        binding.viewPick.pickWareHouseViewLinkPoint.showViewPickTime()
    }

    fun setDisplayPickTimeText(timeFormatted: String) {
        binding.viewPick.pickWareHouseViewLinkPoint.setPickTimeDisplayText(timeFormatted)
    }

    /**
     * Connect-point check run in the check scope; on success it stores the session and starts the
     * fee request, so the two requests always run in that order.
     */
    internal class XfastConnectPointsViewCheckPackageConnect1(
        private val pickPoint: PickModel,
        private val connectPointsView: XfastConnectPointsView,
        private val deliverPointAddress: List<PointXfastModel>
    ) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // With no hub, or a hub lacking the ids the check needs, only the pick-money total is
            // shown and no request is sent.
            if (pickPoint.selectedHub == null || !pickPoint.selectedHub!!.isValidCheckConnect) {
                connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
                return
            }

            //check xem có điểm nào là điểm collab không
            var dataValid = 0

            deliverPointAddress.forEach { point ->
                if (point.addresPointModel?.isValidCheckConnectPoint() == true) {
                    dataValid++
                }
            }
            // The old session and totals are cleared before the request, so the fee stage cannot
            // use a stale session while the check is pending; with no checkable point the method
            // stops here and the session stays null.
            connectPointsView.mSession = null
            connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
            if (dataValid == 0) {
                return
            }

            // Maps each sent point's id to its address model so results in the response can be
            // written back to the right point.
            val listPoint = hashMapOf<Any?, AddresPointModel>()
            val checkConnectPointModel = CheckConnectPointRaw()

            checkConnectPointModel.pickAddress = PickAddress().apply {
                // The shop id comes from the active MoShop account or from the stored shop info,
                // depending on the account type; hub coordinates are strings and become null when
                // they do not parse as numbers.
                shopId = if (SharedPrefGChat.isMoShop()) {
                    SharedPrefGChat.getAccountActive().shop.g_id
                } else {
                    SharedPrefOrder.getShopInfo(connectPointsView.context).id
                }
                pickDistrictId = pickPoint.selectedHub?.district_id
                pickProvinceId = pickPoint.selectedHub?.province_id
                pickStreetId = pickPoint.selectedHub?.street_id
                pickWardId = pickPoint.selectedHub?.ward_id
                pickHamletId = pickPoint.selectedHub?.hamlet_id
                pickLat = pickPoint.selectedHub?.lat?.toDoubleOrNull()
                pickLng = pickPoint.selectedHub?.lng?.toDoubleOrNull()
            }

            // Points that fail isValidCheckConnectPoint map to null and are dropped, so only
            // checkable points are sent.
            val deliverListAddress = deliverPointAddress.map { point ->
                if (point.addresPointModel?.isValidCheckConnectPoint() == true) {
                    listPoint[point.id] = point.addresPointModel!!

                    DeliverAddressItem().apply {
                        id = point.id
                        customerFirstAddress = point.addresPointModel?.deliveryFirstAddress
                        customerProvinceId = point.addresPointModel!!.deliveryProvinceId
                        customerDistrictId = point.addresPointModel!!.deliveryDistrictId
                        customerStreetId = point.addresPointModel!!.deliveryStreetId
                        customerWardId = point.addresPointModel!!.deliveryWardId
                        customerHamletId = point.addresPointModel!!.deliveryHamletId
                        customerLng = point.addresPointModel!!.deliveryLng
                        customerLat = point.addresPointModel!!.deliveryLat
                        weight = point.addresPointModel!!.weight
                    }
                } else {
                    null
                }
            }.filterNotNull()

            checkConnectPointModel.deliverAddress = deliverListAddress
            checkConnectPointModel.batchId = connectPointsView.mBatchId

            val listPointXfast = connectPointsView.deliveryPoints.map { point ->
                point.addresPointModel?.let { addr ->
                    FeeShipRaw.PointXfast().apply {
                        id = point.id
                        value = Utils.parseLong(addr.pickMoney)
                        tags =
                            arrayListOf()
                    }
                }
            }

            connectPointsView.getRepository().CheckConnectPoint(checkConnectPointModel)
                .let { result ->
                    handleResult(listPoint, result)
                }
        }

        private fun handleResult(
            listPoint: HashMap<Any?, AddresPointModel>,
            result: Resource<CheckConnectPointModel>
        ) {
            // On success each returned detail is attached to its point by id; points missing from
            // the response keep their earlier result. The session then records the batch id and
            // pricing continues in callApiFeeShip.
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { checkConnect ->
                        checkConnect.packageDetail.forEach { checkPoint ->
                            if (listPoint.containsKey(checkPoint.id)) {
                                listPoint[checkPoint.id]?.let { addressModel ->
                                    addressModel.checkConnectPoint = checkPoint
                                }
                            }
                        }

                        connectPointsView.mSession = checkConnect
                        connectPointsView.mSession?.batchID = connectPointsView.mBatchId
                        connectPointsView.callApiFeeShip()
                    }
                }

                else -> {
                    //Hien thi gia tien neu co
                    connectPointsView.updateTotalFee(FeeShipModel(connectPointsView.getPickMoney()))
                    Log.d("test", "updateFeeShip: error")
                }
            }
            // The host is notified after success and failure alike.
            connectPointsView.xfastViewCallback?.onChangeDelivers()
        }
    }

    internal class XfastConnectPointsViewChoseProduct21(
        private val cancellableContinuation: CancellableContinuation<ProductXfastPoint?>
    ) :
        (ProductXfastPoint) -> Unit {
        override fun invoke(it: ProductXfastPoint) {
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(it)
            }
        }
    }

    internal class XfastConnectPointsViewChoseProduct221(
        private val dialog: DialogXfastLinkPointProduct
    ) :
        (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            dialog.dismissAllowingStateLoss()
        }
    }

    internal class XfastConnectPointsViewNotifyDataSetChanged1(
        private val isUpdateOnlyData: Boolean,
        private val connectPointsView: XfastConnectPointsView,
    ) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The 100 ms delay is the debounce window; a newer call cancels this coroutine while
            // it waits.
            delay(100L)
            if (isUpdateOnlyData) {
                // The index counts every point so it matches the adapter position, but only points
                // with an address model receive the no-focus payload.
                var index = 0
                connectPointsView.deliveryPoints?.forEach { point ->
                    if (point.addresPointModel != null) {
                        connectPointsView.updateItem(index, DeliverVH.PAYLOADS.UPDATE_NOFOCUS)
                    }
                    index++
                }
                Log.d("22112211", "UPDATE_NOFOCUS: ")
            } else {
                connectPointsView.mAdapter?.notifyDataSetChanged()
            }
            connectPointsView.cancelAutoFocus()
            Log.d("22112211", "notifyDataSetChanged: ")
        }
    }

    /**
     * Fills the point from the suggestion, adds a new empty row, and then prices it. Coordinates
     * from the suggestion are used directly outside MoShop; otherwise the address is parsed first.
     */
    private suspend fun selectCustomerTask(
        suggest: SuggestDTO,
        address : AddresPointModel,
        view: XfastConnectPointsView,
        point: PointXfastModel,
        position: Int
    ) {

        // The Customer built here is only the request for parseAddress; for shop accounts with no
        // last address, the suggestion's full address is sent instead.
        val customer = Customer()
        customer.add = suggest.customerFirstAddress
        customer.add_first = suggest.customerFirstAddress
        customer.add_last = suggest.customerLastAddress
        customer.tel = suggest.customerTel

        if (suggest.customerLastAddress.isEmpty() && SharedPrefGChat.isShopType() && suggest.mCustomer != null) {
            customer.add = suggest.mCustomer.fullAddress
        }

        // When the suggestion carries a stored customer, its ids, names and corner coordinates are
        // copied first, so the row is usable before parsing answers.
        suggest.mCustomer?.run {
            address.deliveryFirstAddress = this.add
            address.apply {
                deliveryProvinceId = this@run.prv_id
                deliveryProvince = this@run.prv
                deliveryDistrictId = this@run.dsc_id
                deliveryDistrict = this@run.dsc
                deliveryStreetId = this@run.str_id
                deliveryStreet = this@run.str
                deliveryWardId = this@run.wrd_id
                deliveryWard = this@run.wrd
                deliveryHamletId = this@run.hml_id
                deliveryHamlet = this@run.hml
                deliveryCornerId = this@run.corner_id
                deliveryCorner = this@run.corner
                deliveryLat = this@run.corner_lat
                deliveryLng = this@run.corner_lng
            }
        }
        address.deliveryShift = view.getInitDeliveryShiftTime()
        point.addresPointModel = address

        view.deliveryPoints.forEach {
            it.isCollapsed = true
        }

        point.isCollapsed = false
        // The point now has an address model, so checkListDelivery appends a new empty point after
        // it.
        view.checkListDelivery()
        view.notifyDataSetChanged()
        point.addresPointModel?.let { it1 -> view.getLatLngAddressPoint(it1) }

        view.xfastViewCallback?.onChangeDelivers()
        view.getPhoneReport(suggest.customerTel, point, position)
        // Outside MoShop, coordinates already known from the suggestion skip the address lookup
        if (!SharedPrefGChat.isMoShop() && address.deliveryLat != 0.0 &&address.deliveryLng!= 0.0){
            view.getFeeShip(true)
            view.focusAddPoint(position)
            return
        }
        // A successful parse overwrites the address fields and coordinates, but keeps the
        // suggestion's first address line; on failure the earlier values stay and pricing still
        // runs.
        val result = view.getRepository().parseAddress(customer)
        if (result.status == Status.SUCCESS) {
            result.data?.let { it ->
                address.deliveryFirstAddress = suggest.customerFirstAddress
                address.apply {
                    deliveryProvinceId = it.prv_id
                    deliveryProvince = it.prv
                    deliveryDistrictId = it.dsc_id
                    deliveryDistrict = it.dsc
                    deliveryStreetId = it.str_id
                    deliveryStreet = it.str
                    deliveryWardId = it.wrd_id
                    deliveryWard = it.wrd
                    deliveryHamletId = it.hml_id
                    deliveryHamlet = it.hml
                    deliveryCornerId = it.corner_id
                    deliveryCorner = it.corner
                    deliveryLat = it.lat
                    deliveryLng = it.lng
                }
            }

            point.addresPointModel = address
            view.notifyDataSetChanged()
            view.xfastViewCallback?.onChangeDelivers()
        }
        view.getFeeShip(true)
        view.focusAddPoint(position)
    }

    internal class XfastConnectPointsViewSetupRvChoosePersonPayShipSheet1(
        private val point: PointXfastModel,
        private val connectPointsView: XfastConnectPointsView,
        private val position: Int
    ) :
        (Boolean) -> Unit {
        /**
         * The sheet's answer becomes the point's payer flag and only that row is rebound; no fee
         * request follows.
         */
        override fun invoke(isPayer: Boolean) {
            point.addresPointModel?.isFreeShip = isPayer
            connectPointsView.updateItem(position)
        }
    }

    internal class XfastConnectPointsViewSetupRvOnShowKeyboard1(
        private val connectPointsView: XfastConnectPointsView,
        private val edittext: EditText
    ) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(300L)
            connectPointsView.xfastViewCallback?.showKeybroad(edittext)
        }
    }

    class XfastConnectPointsViewSetupRvRemoveDeliveryPoint1(
        private val view: View,
        private val connectPointsView: XfastConnectPointsView,
        private val point: PointXfastModel,
        private val position: Int
    ) :
        PopupNotification.OnActionListener {
        override fun onClickLeftAction() {
            LogUserUtils.setLogV2(
                ActionLogModel(
                    "create_order_xfast_link_point",
                    "4.3.1",
                    "Hủy xóa thông tin khách hàng",
                    "2",
                    false,
                    false
                ), view
            )
        }

        /**
         * With two or fewer points the point is not removed: its address model is replaced by an
         * empty one, totals reset to FeeShipModel defaults and no pricing runs. With more points
         * it is removed at position and a full check plus fee runs.
         */
        override fun onClickRightAction() {
            LogUserUtils.setLogV2(
                ActionLogModel(
                    "create_order_xfast_link_point",
                    "4.3.2",
                    "Xác nhận xóa thông tin khách hàng",
                    "2",
                    false,
                    false
                ), view
            )

            if (connectPointsView.deliveryPoints.size <= 2) {
                point.addresPointModel = AddresPointModel()

                connectPointsView.updateTotalFee(FeeShipModel())
                connectPointsView.updateItem(position)
            } else
                connectPointsView.deliveryPoints.run {
                    removeAt(position)
                    connectPointsView.notifyDataSetChanged()
                    connectPointsView.getFeeShip(true)

                }

            connectPointsView.xfastViewCallback?.onChangeDelivers()
        }
    }

    class EditAddressDeliverySheet(
        private val point: PointXfastModel,
        private val view: XfastConnectPointsView,
        private val position: Int
    ) : Function1<Customer, Unit> {
        /**
         * Applies the edited customer, gives the point the default shift only when it has none,
         * then reruns the check and fee because the address changed.
         */
        override fun invoke(customer: Customer) {
            point.addresPointModel?.setAddress(customer)
            if (point.addresPointModel?.deliveryShift == null) {
                point.addresPointModel?.deliveryShift = view.getInitDeliveryShiftTime()
            }

            view.getFeeShip(true)
            view.updateItem(position)
            view.xfastViewCallback?.onChangeDelivers()
        }
    }
}
