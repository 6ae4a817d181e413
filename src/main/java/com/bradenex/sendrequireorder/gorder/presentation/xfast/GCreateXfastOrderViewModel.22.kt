package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.bradenex.configservice.util.isSupportHangNho
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.PickOptionType
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gorder.presentation.xfast.GCreateXfastOrderContract.GOrderEffect
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showDeliverOptionDialogNew
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.gpackage.utils.showPickSizeDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPopupNote
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModel for creating an Xfast order. It holds the delivery list and the policy tags, and turns
 * delivery actions into list updates and history entries.
 */
class GCreateXfastOrderViewModel(
    val context: Context,
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Starts with one blank delivery, so the list is non-empty before any edit.
     */
    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(mutableListOf(GOrderDeliver()))

    private val _policyState = MutableStateFlow(PolicyModel())

    /**
     * transformLatest cancels the handling of the previous action when a new one arrives, even one
     * still waiting on a dialog result. Each handled action yields an (action, updated list) pair.
     * Branches that emit nothing record no history.
     */
    private fun subscribeDelivery() {
        actionDeliverOrderState
            .transformLatest {
                val deliveryCached = deliveryState.value.toMutableList()
                // A negative position means the action targets no particular delivery. The
                // expanded one is used instead, or index 0 when none is expanded. For [collapsed,
                // expanded] and position -1 this gives 1.
                val positionNoteShow = when {
                    it.position < 0 -> {
                        // Find Index To Show Popup NOTE
                        val indexExpand =
                            deliveryCached.indexOfFirst { delivery -> delivery.isExpand }
                        if (indexExpand == -1) 0
                        else indexExpand
                    }
                    else -> {
                        // In this case, position not less than 0 => position is really position of deliver
                        it.position
                    }
                }
                // Throws if the list is empty. The write branches below index with it.position
                // itself, so they need a non-negative position.
                val deliver = deliveryCached[positionNoteShow]
                when (it.action) {
                    DeliverOrderActionType.CHANGE_CLIENT_ID -> {
                        deliveryCached[it.position] = deliver.copy(
                            term = it.term
                        )
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    DeliverOrderActionType.CHANGE_NOTE_MESSAGE -> {
                        deliveryCached[it.position] = deliver.copy(
                            noteMessage = it.term
                        )
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    // Nothing happens without an anchor view. Without a context, or when the popup
                    // yields null, the note ids are reset to an empty list rather than kept.
                    DeliverOrderActionType.SHOW_NOTE_OPTION -> {
                        // Update noteMapId list to Deliver
                        it.view?.let { view ->
                            val option = it.context?.let { ctx ->
                                showPopupNote(
                                    ctx,
                                    ctx,
                                    deliver.noteMapIds,
                                    view,
                                    deliver,
                                )
                            }
                            deliveryCached[it.position] = deliver.copy(
                                noteMapIds = option ?: arrayListOf()
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }
                    }
                    DeliverOrderActionType.CHANGE_PRODUCT -> {
                        setLogAction("", null, null, ButtonConstant.SHOW_POPUP_PRODUCT)

                        // Weight input is disabled when the service package passes isXfastNoiDiem.
                        val option = it.context?.let { ctx ->
                            showPickProductBottomSheet(
                                context = ctx,
                                isXFastB2C = isOptionXFast(),
                                productName = "",
                                productOption = TransportOptionType.TYPE_NORMAL,
                                productType = deliver.productModel,
                                isDisableWeight = getServicePackageType().isXfastNoiDiem()
                            )
                        }
                        // Tags are auto-ticked from the selected products before the delivery
                        // itself is updated.
                        option?.let { (_, productWeightModel) ->
                            productWeightModel?.products?.let { listSelectedProduct ->
                                checkAutoTickTagNongSan(listSelectedProduct)
                            }
                        }
                        if (option == null) setLogAction(
                            "",
                            null,
                            null,
                            ButtonConstant.SHOW_POPUP_PRODUCT_CLOSE
                        )
                        option?.let { (_, productWeightModel) ->
                            deliveryCached[it.position] = deliver.copy(
                                productModel = productWeightModel
                            )
                            setLogAction(
                                "",
                                null,
                                null,
                                ButtonConstant.SHOW_POPUP_PRODUCT_END,
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }

                        // Runs even when the product sheet was dismissed. In that case it gets the
                        // unchanged product model at that position.
                        it.context?.let { context ->
                            checkShowChangeBBSMode(
                                context,
                                deliveryCached,
                                deliveryCached[it.position].productModel,
                                it.position
                            )
                        }
                    }
                    DeliverOrderActionType.CHANGE_WEIGHT -> {
                        // The size dialog is only offered once products are selected
                        val option =
                            if (deliveryCached[it.position].productModel.products.isNullOrEmpty()) null
                            else it.context?.let { ctx ->
                                showPickSizeDialog(
                                    ctx,
                                    isXFastB2C = isOptionXFast(),
                                    productServiceModel = deliveryCached[it.position].productModel
                                )
                            }
                        // A dismissed dialog yields null. The delivery stays unchanged, nothing is
                        // recorded, and the BBS check is skipped.
                        option?.let { pair ->
                            deliveryCached[it.position] = deliver.copy(
                                productModel = deliver.productModel.copy(
                                    originalWeight = pair.originalWeight,
                                    sizeModel = pair.sizeModel
                                )
                            )
                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)

                            checkShowChangeBBSMode(
                                it.context,
                                deliveryCached,
                                deliveryCached[it.position].productModel,
                                it.position
                            )
                        }
                    }
                    // The view must be an EditText, otherwise the cast throws ClassCastException.
                    DeliverOrderActionType.SELECT_SHOW_KEYBOARD -> {
                        sendEffect(
                            GOrderEffect.ShowKeyboard(it.view as EditText)
                        )
                    }
                    DeliverOrderActionType.SELECT_SHOW_KEYBOARD_THE_FIRST -> {
                        sendEffect(
                            GOrderEffect.ShowKeyboardTheFirstNewCreate(it.view as EditText)
                        )
                    }
                    DeliverOrderActionType.UPDATE_EXPAND_COLLAPSE -> {
                        collapseAll(it.position, true)
                    }
                    DeliverOrderActionType.SELECT_VIEW_PROFILE -> {
                        it.data?.let { data ->
                            sendEffect(
                                GOrderEffect.ShowProfile(data)
                            )
                        }
                    }
                    DeliverOrderActionType.SHOW_VIEW_DUPLICATE_ORDER -> {
                        it.data?.orderDuplicate?.let { duplicate ->
                            it.context?.let { ctx ->
                                showDuplicateOrderDetail(
                                    context = ctx,
                                    duplicateModel = duplicate
                                )
                            }
                        }
                    }
                    DeliverOrderActionType.SELECT_DELIVER_ADDRESS_OPTION -> {
                        // Without an anchor point the action ends here and nothing is emitted.
                        val anchor = it.anchorPoint ?: return@transformLatest
                        val option = it.context?.let { ctx ->
                            showDeliverOptionDialogNew(
                                ctx,
                                provinceCityId = deliver.customer.customerProvinceId,
                                districtId = deliver.customer.customerDistrictId,
                                wardsId = deliver.customer.receiveAtOfficeId,
                                anchor = anchor,
                                isUnderHCM = getServicePackageType().isChooseOptionReceiveAtPostOffice,
                                isShowOptionForXFastB2C = true,
                            )
                        }
                        option?.let { newPickOption ->
                            val newIsChooseOptionReceiveAtPostOffice =
                                newPickOption.pickOptionType == PickOptionType.POST_OFFICE
                            // The post-office choice is stored on the service package and copied
                            // onto every delivery's customer, so all deliveries share one value.
                            getServicePackageType().isChooseOptionReceiveAtPostOffice =
                                newIsChooseOptionReceiveAtPostOffice
                            deliveryCached.forEachIndexed { index, gOrderDeliver ->
                                deliveryCached[index] = gOrderDeliver.copy(
                                    customer = gOrderDeliver.customer.copy(
                                        isChooseOptionReceiveAtPostOffice = newIsChooseOptionReceiveAtPostOffice
                                    )
                                )
                            }

                            val history = updateListDelivery(deliveryCached)
                            emit(it to history)
                        }
                    }
                    // No field changes here; the current list is re-emitted only so the step is
                    // recorded.
                    DeliverOrderActionType.SELECT_DELIVER_TIME, DeliverOrderActionType.SELECT_DELIVER_TIME_XFAST_NOW -> {
                        val history = updateListDelivery(deliveryCached)
                        emit(it to history)
                    }
                    // URIs carried by the action are edited through the add-image dialog. With
                    // none, the media picker is opened instead.
                    DeliverOrderActionType.SHOW_PICK_IMAGE_ORDER -> {
                        val context = it.context ?: return@transformLatest
                        val listUriAllowSelect = it.data?.listUri ?: arrayListOf()
                        if (listUriAllowSelect.isNotEmpty()) {
                            val newListUriImage = showAddImageDialog(
                                context,
                                ArrayList(listUriAllowSelect)
                            )
                            newListUriImage?.let { listUri ->
                                deliveryCached[it.position] = deliveryCached[it.position].copy(
                                    listUri = listUri
                                )
                                val history = updateListDelivery(deliveryCached)
                                emit(it to history)
                            }
                        } else {
                            (fragmentActivity(context) as ComponentActivity).pickMedia().onEach { listUri ->
                                if (listUri.isNotEmpty()) {
                                    // Each picked URI becomes an ImagePackageCrash built with a
                                    // limit of MAX_IMAGE_SIZE megabytes in bytes; for example, 5
                                    // gives 5 * 1024 * 1024 = 5,242,880. The new list replaces the
                                    // delivery's listUri.
                                    val listUriImage = arrayListOf<ImagePackageCrash>().let { listExisted ->
                                        listExisted.addAll(listUri.map async@ { uriItem ->
                                            val file = ImageUtil.getFileFromUri(
                                                context,
                                                uri = uriItem,
                                                MAX_IMAGE_SIZE * 1024 * 1024
                                            )
                                            ImagePackageCrash(
                                                file = file.tempFile,
                                                containerCount = file.byteArrayCount,
                                                filesVideo = null,
                                                uri = uriItem
                                            )
                                        })
                                        listExisted.filterNotNull()
                                    }
                                    deliveryCached[it.position] = deliveryCached[it.position].copy(
                                        listUri = listUriImage
                                    )
                                    val history = updateListDelivery(deliveryCached)
                                    emit(it to history)
                                }

                            }.launchIn(viewModelScopeExceptionHandler)
                        }
                    }
                    else -> {
                        // The null is dropped by filterNotNull, so these actions change no state
                        // here.
                        emit(null)
                    }
                }
            }
            .filterNotNull()
            .flatMapLatest { (action, historyState) ->
                flow<Unit> {
                    // Undo actions are skipped so that restoring a state does not push a fresh
                    // history entry.
                    if (action.updateHistory && action.isUndoAction.not()) {
                        addHistory(historyState)
                    }
                }
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Drops tag 40 from the policy tags when no delivery's original weight passes
     * isSupportHangNho. The tag stays if any one delivery passes. Nothing changes when auto-tick
     * is configured or the tag is absent.
     */
    private fun checkValidTagHangNho() {
        // Nếu config cho phép thì tự động tick
        if (isConfigAutoTickSmallPackage()) return

        val listTagsPopupConfirm = _policyState.value.tags.toMutableList()
        val tagXS = listTagsPopupConfirm.firstOrNull {
            it == 40
        }
        tagXS?.let {
            var isDeleteTag = true
            // loop all to find value hàng hàng
            _deliveryState.value.forEach {
                if (isSupportHangNho(it.productModel.originalWeight.toDoubleDefault())) {
                    isDeleteTag = false
                }
            }
            if (isDeleteTag == false) return
            // On a List<Int> this is remove(element): it removes the value 40, not index 40, and
            // only its first occurrence.
            listTagsPopupConfirm.remove(40)
            // A new copy is assigned so the StateFlow sees a changed value.
            _policyState.value = _policyState.value.copy(tags = listTagsPopupConfirm)
        }
    }

    /**
     * Same rule as checkValidTagHangNho but for tag 2, judged on each delivery's packageValue and
     * on whether the shop is B2C.
     */
    private fun checkValidTagGiaTriCao() {
        // Nếu config cho phép thì tự động tick
        if (isConfigAutoTickHighValue()) return

        val listTagsPopupConfirm = _policyState.value.tags.toMutableList()
        val tagXS = listTagsPopupConfirm.firstOrNull {
            it == 2
        }
        tagXS?.let {
            var isDeleteTag = true
            // loop all to find value hàng hàng
            _deliveryState.value.forEach {
                if (isSupportTagHighValue(
                        isShopB2C = UtilsCreateOrder.isShopB2C(),
                        value = it.packageValue
                    )
                ) {
                    isDeleteTag = false
                }
            }
            if (isDeleteTag.not()) return
            listTagsPopupConfirm.remove(2)
            _policyState.value = _policyState.value.copy(
                tags = listTagsPopupConfirm
            )
        }
    }

}
