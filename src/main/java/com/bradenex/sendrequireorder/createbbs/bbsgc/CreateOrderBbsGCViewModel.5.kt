package com.bradenex.sendrequireorder.createbbs.bbsgc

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
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionBbsNote
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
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
import timber.log.Timber

class CreateOrderBbsGCViewModel() : BaseViewModel(),
    IBbsGCRemote, IBbsGCLocal {

    private val _activeKeyBoard = MutableSharedFlow<Int>()

    private val _bbsPolicyState = MutableStateFlow(PolicyModel())

    private val _bbsNoteState = MutableStateFlow(NoteModel())


    private fun subscribeNoteAndPolicy() {
        // Any error is caught after launch, which ends collection. No later note action is
        // processed after that.
        getActionBbsNote().onEach { actionState ->

            when (actionState.action) {
                NoteActionType.CALLBACK -> {
                    // Replaces the whole id list. A callback without a model clears it to empty.
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        noteMapIds = actionState.model?.noteMapIds ?: arrayListOf()
                    )
                }

                NoteActionType.EDIT_NOTE -> {
                    _bbsNoteState.value = _bbsNoteState.value.copy(
                        note = actionState.note ?: ""
                    )
                }

                NoteActionType.HIDE_KEYBOARD -> {
                    // With no replay or buffer, emit waits until current collectors receive the
                    // value. If nothing is collecting, the signal is lost.
                    _activeKeyBoard.emit(1)
                }

                else -> {}
            }
        }.catch { error ->
            Timber.e("Catch bbs note flow error $error")
        }.launchIn(getViewModelScopeExceptionHandler())

        val flowPolicy = getActionPolicyState()
            .transformLatest { policyActionState ->
                when (policyActionState) {
                    is PolicyActionState.OnActionShowDesPolicy -> {
                        val state = showExplainPolicyDialog(policyActionState.context, policyActionState.tagId)
                        emit(state)
                    }

                    is PolicyActionState.OnActionChoosePolicy -> {
                        // Works on a copy, so the state list stays unchanged until the single
                        // assignment below.
                        val tmpTags = _bbsPolicyState.value.tags.toMutableList()
                        if (policyActionState.selected) {
                            // A selected tag is being switched off, so the click removes it.
                            tmpTags.remove(policyActionState.tagId)
                            // Tag 7: agricultural produce
                            if (policyActionState.tagId == 7) {
                                setUserTickNongSan(false)
                            }
                        } else {
                            if (policyActionState.tagId == 7) {
                                setUserTickNongSan(true)
                            }
                            val message = isValidAddTag(
                                tagId = policyActionState.tagId,
                                qrDistance = 10.0,
                                isShopB2C = UtilsCreateOrder.isShopB2C(),
                                productPrice = NumberUtils.toLong("30000000")
                            )
                            // An empty message means the tag may be added. Any other text is shown
                            // as an error and the tag is left out.
                            if (message.isEmpty()) {
                                tmpTags.add(policyActionState.tagId)
                            } else {
                                policyActionState.context.showErrorDialog(message)
                            }
                        }

                        _bbsPolicyState.value = _bbsPolicyState.value.copy(
                            tags = tmpTags
                        )
                        // Reports whether this tag is a no-free one, whether it was added or
                        // removed.
                        emit(tagNoFree(policyActionState.tagId))
                    }

                    is PolicyActionState.OnActionShowPolicyDialog -> {
                        val from = if (isTypeNC()) "bbs_NC" else "bigsize"
                        val selectedCurrent = arrayListOf<Int>()
                        val tmpTags = arrayListOf<Int>()
                        // Tags of the dialog's policy type are passed in as the current selection.
                        // All other tags are kept as they are, and the dialog's checked ids are
                        // appended to them.
                        _bbsPolicyState.value.tags.forEach { item ->
                            if (isPolicyTypeTag(policyActionState.policyType, item)) {
                                selectedCurrent.add(item)
                            } else {
                                tmpTags.add(item)
                            }
                        }
                        var mustDeliverPrice = _bbsPolicyState.value.notDeliverFee
                        val controller = ConfigController(
                            selectedTags = selectedCurrent,
                            policyFlow = PolicyMode.PKG,
                            policyType = policyActionState.policyType,
                            mustNoDeliverPrice = _bbsPolicyState.value.notDeliverFee,
                            from = from
                        )
                        val modelConfigs = policyActionState.context.showConfigServiceDialog(controller = controller)
                        var tagIsNoFree = false
                        // A null result leaves tags and fee unchanged and reports false.
                        if (modelConfigs != null) {
                            modelConfigs.forEach {
                                if (it.state == SwitchState.Checked) {
                                    tmpTags.add(it.id)
                                }
                                // Tag 19 carries the not-deliver fee
                                if (it.id == 19) {
                                    // The fee is kept only while tag 19 is checked and is cleared
                                    // otherwise. If tag 19 is absent from the result, the previous
                                    // fee stays.
                                    mustDeliverPrice = if (it.state == SwitchState.Checked) it.fee else null
                                }
                                // True if any returned id is a no-free tag, checked or not.
                                if (tagNoFree(it.id)) tagIsNoFree = true
                            }
                            _bbsPolicyState.value = _bbsPolicyState.value.copy(
                                tags = tmpTags,
                                notDeliverFee = mustDeliverPrice
                            )
                        }
                        emit(tagIsNoFree)
                    }

                    is PolicyActionState.OnActionShowImageDialog -> {
                        val state = _bbsPolicyState.value
                        if (isSupportTagHighValue(
                                isShopB2C = UtilsCreateOrder.isShopB2C(policyActionState.context),
                                productPrice = NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                            )
                        ) {
                            // Tag 2: high value
                            if (!state.tags.contains(2)) {
                                val tempTag = state.tags
                                tempTag.add(2)
                                _bbsPolicyState.value = state.copy(tags = tempTag)
                            }

                            if (policyActionState.isClickImage()) {
                                val listImageCheck = arrayListOf<ImagePackageCrash>()
                                val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                                if (!state.imageHighValues.isNullOrEmpty()) {

                                    // With the V3 flag on, the stored image paths are listed.
                                    // Otherwise the bills of a fresh high-value TagModel are used.
                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        state.imageHighValues!!.forEach { path ->
                                            listImageCheck.add(ImagePackageCrash(path))
                                        }
                                    } else {
                                        listImageCheck.addAll(tagModel.imageBills)
                                    }
                                }
                                if (listImageCheck.isNotEmpty()) {
                                    val result = showAddImageDialog(policyActionState.context, listImageCheck)
                                    // The edited image list is written back only under V3.
                                    if (SharedPrefOrder.isEnablePackagePolicyV3() && result != null) {
                                        val listView = arrayListOf<String>()
                                        result.forEach { view ->
                                            listView.add(view.image)
                                        }

                                        setDataImage(listView)
                                    }
                                } else {
                                    // With no images to show, the media picker opens instead. Each
                                    // pick replaces the stored image list.
                                    fragmentActivity(policyActionState.context).pickMedia().onEach { medias ->
                                        setDataImage(ArrayList(medias.map { it.toString() }))
                                    }.launchIn(getViewModelScopeExceptionHandler())
                                }
                            }
                        }
                    }

                    else -> {
                        emit(null)
                    }
                }
            }.filterNotNull()

        // Only true values are collected. Null from unhandled actions is dropped by filterNotNull,
        // and the image branch emits nothing. A caught error ends the whole subscription, so later
        // policy actions are no longer handled.
        flowPolicy.filter { it }
            .catch { error ->
                Timber.e(error, "Catch subscribe policy flow error")
            }.launchIn(getViewModelScopeExceptionHandler())
    }

}
