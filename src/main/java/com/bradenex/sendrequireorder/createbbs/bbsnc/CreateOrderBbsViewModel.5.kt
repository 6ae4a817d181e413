package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsNote
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.apache.commons.lang3.math.NumberUtils

class CreateOrderBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {

    private val _activeKeyBoard = MutableSharedFlow<Int>()
    private val _bbsPolicyState = MutableStateFlow(PolicyModel())
    private val _bbsNoteState = MutableStateFlow(NoteModel())

    // Subscribes to note and policy actions, updating the note and policy state and showing dialogs.
    private fun subscribeNoteAndPolicy() {
        actionBbsNote.onEach { action ->
            when (action.action) {
                NoteActionType.EDIT_NOTE -> {
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        note = action.note.orEmpty()
                    )
                }

                NoteActionType.HIDE_KEYBOARD -> {
                    // With no replay or buffer, emit suspends until current collectors take it and
                    // is lost if none are subscribed.
                    _activeKeyBoard.emit(1)
                }

                NoteActionType.CALLBACK -> {
                    _bbsNoteState.value =
                        _bbsNoteState.value.copy(noteMapIds = action.model?.noteMapIds ?: arrayListOf())
                }

                else -> {
                    /* No Ops */
                }
            }
        }.catch {
            // catch completes the flow, so note actions stop being handled after the first error.
            noteErrorHandler(it)
        }.launchIn(viewModelScopeExceptionHandler)
        // transformLatest cancels the previous action's block when a new action arrives, so a
        // suspended dialog is abandoned if another policy action comes in first.
        actionPolicyState.transformLatest { action ->
            when (action) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(action.context.showExplainPolicyDialog(action.tagId))
                }

                is PolicyActionState.OnActionChoosePolicy -> {
                    val tags = _bbsPolicyState.value.tags.toMutableList()
                    // "selected" means the tag is currently on, so this tap removes it.
                    if (action.selected) {
                        tags.remove(action.tagId)
                        if (action.tagId == 7) {
                            setUserTickNongSan(false)
                        }
                    } else {
                        // The tag 7 flag is set before validation, so it stays true even when
                        // isValidAddTag rejects the tag.
                        if (action.tagId == 7) {
                            setUserTickNongSan(true)
                        }
                        val isValid = isValidAddTag(
                            action.tagId,
                            10.0, UtilsCreateOrder.isShopB2C(),
                            NumberUtils.toLong("30000000")
                        )
                        // A non-empty result is an error message to show, and the tag is not
                        // added.
                        if (isValid.isNotEmpty()) {
                            action.context.showErrorDialog(isValid)
                        } else {
                            tags.add(action.tagId)
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tags)
                    // This is emitted on both add and remove, whatever the validation result.
                    emit(tagNoFree(action.tagId))
                }

                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Tags of the dialog's policy type go into the dialog, and the rest are kept.
                    // For example, tags [1,5] where only 5 matches, and the dialog returning 5 and
                    // 8 checked, gives [1,5,8].
                    val tagsChecked = mutableListOf<Int>()
                    val tagsUnchecked = mutableListOf<Int>()
                    _bbsPolicyState.value.tags.forEach {
                        if (isPolicyTypeTag(action.policyType, it)) {
                            tagsChecked.add(it)
                        } else {
                            tagsUnchecked.add(it)
                        }
                    }
                    var notDeliverFee: String? = _bbsPolicyState.value.notDeliverFee
                    val typeService = if (isTypeNC()) "bbs_NC" else "bigsize"
                    var containFree = false
                    val config = ConfigController(
                        tags = tagsChecked,
                        mode = PolicyMode.PKG,
                        policyType = action.policyType,
                        orderFee = notDeliverFee,
                        addressPickup = bbsPickupState.value.pickAddress.getAddressText(),
                        typeService = typeService
                    )
                    // A null result leaves the policy state unchanged and emits false.
                    action.context.showConfigServiceDialog(controller = config)?.let { data ->
                        data.forEach { item ->
                            if (item.state == SwitchState.Checked) {
                                tagsUnchecked.add(item.id)
                            }
                            // Only tag 19 carries a fee, and unchecking it clears notDeliverFee.
                            if (item.id == 19) {
                                notDeliverFee =
                                    if (item.state == SwitchState.Checked) item.fee else null
                            }
                            if (tagNoFree(item.id)) {
                                containFree = true
                            }
                        }
                        _bbsPolicyState.value = _bbsPolicyState.value.copy(
                            tags = tagsUnchecked,
                            notDeliverFee = notDeliverFee
                        )
                    }
                    emit(containFree)
                }

                is PolicyActionState.OnActionShowImageDialog -> {
                    val data = _bbsPolicyState.value
                    //check thêm tag giá trị cao chưa
                    val isCanAddTag = isSupportTagHighValue(
                        UtilsCreateOrder.isShopB2C(action.context),
                        NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                    )
                    // When false, nothing is changed or shown.
                    if (isCanAddTag) {
                        if (!data.tags.contains(2)) {
                            val tags = data.tags
                            tags.add(2)
                            _bbsPolicyState.value = data.copy(tags = tags)
                        }
                        if (action.isClickImage) {
                            val images = arrayListOf<ImagePackageCrash>()
                            val tmpModel = TagModel(TagOrder.GIA_TRI_CAO)
                            val dataImages = data.imageHighValues
                            // Images are collected only when imageHighValues is non-empty. In V3
                            // mode the stored values are wrapped, and otherwise imageBills from a
                            // fresh TagModel is used.
                            if (!dataImages.isNullOrEmpty()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    dataImages.forEach {
                                        images.add(ImagePackageCrash(it))
                                    }
                                } else {
                                    images.addAll(tmpModel.imageBills)
                                }
                            }
                            // With no images, the media picker opens instead of the image dialog.
                            if (images.isNotEmpty()) {
                                val imagesCrash = action.context.showAddImageDialog(images)
                                // The dialog result is written back only in V3 mode.
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && imagesCrash != null) {
                                    val listImages = arrayListOf<String>()
                                    imagesCrash.forEach {
                                        listImages.add(it.image)
                                    }
                                    setDataImage(listImages)
                                }
                            } else {
                                action.context.fragmentActivity().pickMedia().onEach {
                                    it.pickedMediaHandler()
                                }.launchIn(viewModelScopeExceptionHandler)
                            }
                        }
                    }
                }

                else -> {
                    // Null is removed by filterNotNull, so these actions never reach the
                    // error-handled collector.
                    emit(null)
                }
            }
        }.filterNotNull().let { emitFlow ->
            emitFlow.filter { it }.catch {
                policyErrorHandler(it)
            }.launchIn(viewModelScopeExceptionHandler)
        }
    }

}
