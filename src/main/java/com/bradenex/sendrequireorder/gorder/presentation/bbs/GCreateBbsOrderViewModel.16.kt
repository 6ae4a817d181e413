package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.app.Application
import android.content.Context
import android.widget.EditText
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.orderprocess.utils.isValidPhoneNumber
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderEdtActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderEdtState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderContract.BbsEffect
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.gpackage.utils.showPopupNote
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds the delivery list for a bulk order screen. UI actions arrive through two shared action
 * flows and are applied to copies of deliveryState.
 */
class GCreateBbsOrderViewModel(
    application: Application,
    private val useCaseGetBbsHist: InGetBbsLocalUseCase,
    private val useCaseGetBbsRemote: InGetBbsRemoteUseCase,
    private val useCaseGetUploadImage: InGetUploadImageUseCase,
    private val useCasePostPrediction: InPostPredictionUseCase,
) : BaseViewModel(application), IBbsNcLocal, IBbsNcRemote {
    val context: Context = application.applicationContext

    // Applies each delivery action to the delivery list, then hands the action on.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDelivery() {
        actionDeliverOrderState.onEach { action ->
            val deliveryList = deliveryState.value.toMutableList()
            when (action.action) {
                DeliverOrderActionType.CHANGE_PRODUCT -> {
                    setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT)
                    val prodPopup = action.context?.showPickProductBottomSheet(
                        isScanCode = false, message = "",
                        transportOptionType = TransportOptionType.TYPE_BBS,
                        productService = deliveryList[action.position].productModel
                    )?.copy()
                    // Auto-tick runs on the picked products before they replace productModel.
                    prodPopup?.second?.products?.let {
                        checkAutoTickTagNongSan(it)
                    }
                    // A null result means the sheet was closed: log it and leave the list as it
                    // is.
                    if (prodPopup == null) {
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT_CLOSE)
                    }
                    prodPopup?.let {
                        deliveryList[action.position] =
                            deliveryList[action.position].copy(productModel = prodPopup.second)
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT_END)
                        updateListDelivery(deliveryList)
                    }
                }
                DeliverOrderActionType.CHANGE_CLIENT_ID -> {
                    deliveryList[action.position] =
                        deliveryList[action.position].copy(clientId = action.term)
                    updateListDelivery(deliveryList)
                }
                DeliverOrderActionType.CHANGE_NOTE_MESSAGE -> {
                    deliveryList[action.position] =
                        deliveryList[action.position].copy(noteMessage = action.term)
                    updateListDelivery(deliveryList)
                }
                DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE -> {
                    // Collapse every row except the one at action.position.
                    collapseAll(
                        indexSkip = action.position,
                        isAutoFocusOneShort = true
                    )
                }
                DeliverOrderActionType.SHOW_VIEW_DUPLICATE_ORDER -> {
                    action.data?.orderDuplicate?.let {
                        action.context?.showDuplicateOrderDetail(it)
                    }
                }
                DeliverOrderActionType.SELECT_VIEW_PROFILE -> {
                    action.data?.let { profileModel ->
                        sendEffect(
                            BbsEffect.ShowProfile(
                                profileModel = profileModel,
                            )
                        )
                    }
                }
                DeliverOrderActionType.SELECT_SHOW_KEYBOARD -> {
                    // action.view must be an EditText; a null or any other view throws here.
                    val _view = (action.view as EditText)
                    sendEffect(
                        BbsEffect.ShowKeyboard(
                            view = _view,
                        )
                    )
                }
                DeliverOrderActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                    val _view = (action.view as EditText)
                    sendEffect(
                        BbsEffect.ShowKeyboardTheFirstNewCreate(
                            view = _view,
                        )
                    )
                }
                DeliverOrderActionType.SHOW_PICK_IMAGE_ORDER -> {
                    action.context?.apply {
                        // The empty default never reaches the cast below. A non-empty listUri must
                        // be an ArrayList at runtime.
                        val uriList: List<ImagePackageCrash> = action.data?.listUri ?: arrayListOf()
                        if (uriList.isNotEmpty()) {
                            showAddImageDialog(listUri = uriList as ArrayList<ImagePackageCrash>)?.let {

                                deliveryList[action.position] = deliveryList[action.position].copy(
                                    listImagePackage = (it)
                                )

                                updateListDelivery(deliveryList)
                            }
                        } else {
                            // No images yet: open the media picker instead of the image dialog
                            subscribeDeliveryPickMediaCollector(
                                deliveryList,
                                action
                            ).let {
                                // Each call starts a new collection of picked media in the view
                                // model scope. The collector writes into the delivery list
                                // snapshot taken for this action.
                                this.fragmentActivity().pickMedia().onEach(it)
                                    .launchIn(this@GCreateBbsOrderViewModel.viewModelScopeExceptionHandler)
                            }
                        }
                    }
                }
                DeliverOrderActionType.SHOW_NOTE_OPTION -> {
                    // Without an anchor view, nothing in the list changes. The action still goes
                    // downstream, because onEach emits the value after this block returns.
                    val view = action.view ?: return@onEach
                    val listNote = action.context?.showPopupNote(
                        action.context,
                        deliveryList[action.position].noteMapIds,
                        view,
                        deliveryList[action.position]
                    )
                    // A null popup result, or a missing context, replaces any existing listNote
                    // with an empty list.
                    deliveryList[action.position] = deliveryList[action.position].copy(
                        listNote = listNote ?: arrayListOf()
                    )
                    updateListDelivery(deliveryList)

                }
                else -> {}
            }
        }.flatMapLatest { deliveryAction ->
            subscribeDeliveryFlatMap(deliveryAction)
        }.launchIn(viewModelScopeExceptionHandler)
    }

    // Applies customer phone/name edits at once, then debounces before handing the edit on.
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun subscribeDeliveryOrderEdt() {
        // transformLatest applies every edit to the list at once. debounce(500) then passes on
        // only an edit followed by 500 ms without another, and flatMapLatest cancels the previous
        // downstream flow.
        actionDeliverOrderEdtState.transformLatest { edtAction ->

            val listEditOrder = deliveryState.value.toMutableList()
            // position must index the current list, or this throws.
            val update = listEditOrder[edtAction.position]
            when (edtAction.action) {
                DeliverOrderEdtActionType.CHANGE_CUSTOMER_TEL -> {
                    val customerUpdate = update.customer.copy(
                        customerTel = edtAction.term,
                    )
                    // isValidate is recomputed only when the phone changes. A name edit keeps the
                    // previous flag.
                    listEditOrder[edtAction.position] = update.copy(
                        customer = customerUpdate,
                        isValidate = isValidPhoneNumber(edtAction.term)
                    )
                }

                DeliverOrderEdtActionType.CHANGE_CUSTOMER_NAME -> {
                    val customerUpdate1 = update.customer.copy(
                        customerName = edtAction.term,
                    )
                    listEditOrder[edtAction.position] = update.copy(
                        customer = customerUpdate1
                    )
                }
                else -> {}
            }

            updateListDelivery(listEditOrder)
            emit(edtAction)
        }.debounce(500).flatMapLatest { edtAction ->
            subscribeDeliveryOrderEdtFlatMap(edtAction)
        }.launchIn(viewModelScopeExceptionHandler)
    }
}
