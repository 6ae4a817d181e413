package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.activity.ComponentActivity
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
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsNote
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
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

class CreatePackageBbsViewModel : BaseViewModel(), IBbsRemote, IBbsLocal {
    private val _bbsPolicyState: MutableStateFlow<PolicyModel> = MutableStateFlow(PolicyModel())
    private val _bbsNoteState: MutableStateFlow<NoteModel> = MutableStateFlow(NoteModel())
    /**
     * There is no replay or buffer, so a value emitted while nothing is collecting is dropped.
     */
    private val _activeKeyBoard: MutableSharedFlow<Int> = MutableSharedFlow()


    // Reacts to note actions and policy actions, updating the note and policy state and the active keyboard.
    private fun subscribeNoteAndPolicy() {
        actionBbsNote.onEach {
            when (it.action) {
                NoteActionType.CALLBACK -> {
                    // A callback without a model clears the note ids.
                    _bbsNoteState.value =
                        _bbsNoteState.value.copy(noteMapIds = it.model?.noteMapIds ?: arrayListOf())
                }
                NoteActionType.EDIT_NOTE -> {
                    // A null note is stored as an empty string.
                    _bbsNoteState.value = _bbsNoteState.value.copy(note = it.note ?: "")
                }
                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }
                else -> {}
            }
        }.catch { it.printStackTrace() }.launchIn(viewModelScopeExceptionHandler)

        // transformLatest cancels the handling of the previous action when a new one arrives,
        // including a dialog still awaiting its result. Only true emissions get past the filters
        // further down, and an exception ends this collection for good.
        actionPolicyState.transformLatest {
            when (it) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(showExplainPolicyDialog(it.context, it.tagId))
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // NC packages use rate type "bbs_NC", and all others use "bigsize".
                    val typeTicker =  if(isTypeNC()) "bbs_NC"   else "bigsize"
                    val policies: ArrayList<Int> = arrayListOf()
                    val newPolicies: ArrayList<Int> = arrayListOf()
                    // Tags of the dialog's policy type go into the dialog. The others are carried
                    // over unchanged, and the ids the dialog returns as checked are added after
                    // them.
                    _bbsPolicyState.value.tags.forEach { tag ->
                        if(it.policyType.isPolicyTypeTag(tag)) {
                            policies.add(tag)
                        } else {
                            newPolicies.add(tag)
                        }
                    }
                    var isExistFree = false
                    var notDeliverFee = _bbsPolicyState.value.notDeliverFee
                    it.context.showConfigServiceDialog(
                        data = ConfigController(
                            policies = policies,
                            mode = PolicyMode.PKG,
                            policyType = it.policyType,
                            notDeliverFee = notDeliverFee,
                            typeRate = typeTicker
                        )
                    )?.let { policiesResult ->

                        policiesResult.forEach {
                            if (it.state == SwitchState.Checked) {
                                newPolicies.add(it.id)
                            }
                            // tag 19 carries the not-deliver fee, kept only while checked
                            if(it.id == 19) {
                                notDeliverFee = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            // This is set for any returned id that tagNoFree accepts, whether
                            // checked or not.
                            if(tagNoFree(it.id)) {
                                isExistFree = true
                            }
                        }

                        _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = newPolicies, notDeliverFee= notDeliverFee)
                    }
                    // This runs even when the dialog returns null. The state is then left
                    // unchanged and false is emitted.
                    emit(isExistFree)
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    val tickPolicy: MutableList<Int> = _bbsPolicyState.value.tags.toMutableList()
                    // tag 7 is the agricultural-product tag
                    if (it.selected) {
                        // selected means the tag is already ticked, so this tap removes it.
                        tickPolicy.remove(it.tagId)
                        if (it.tagId == 7) {
                            setUserTickNongSan(false)
                        }
                    } else {
                        if (it.tagId == 7) {
                            setUserTickNongSan(true)
                        }
                        // A non-empty message rejects the tag, and the list is saved without it.
                        val msgError: String = isValidAddTag(it.tagId, 10.0,UtilsCreateOrder.isShopB2C(), NumberUtils.toLong("30000000"))
                        if (msgError.isNotEmpty()) {
                            it.context.showErrorDialog(msgError)
                        } else {
                            tickPolicy.add(it.tagId)
                        }
                    }
                    _bbsPolicyState.value = _bbsPolicyState.value.copy(tags = tickPolicy)
                    emit(tagNoFree(it.tagId))
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val policyModel = _bbsPolicyState.value
                    if (isSupportTagHighValue(
                            UtilsCreateOrder.isShopB2C(it.context),
                            NumberUtils.toLong(Utils.replaceSpaceMoney("30000000"))
                        ).not()
                    ) {
                        // This returns without emitting, so nothing reaches the collector for this
                        // action.
                        return@transformLatest
                    }

                    // tag 2 is the high-value tag
                    val tags: ArrayList<Int> = arrayListOf()
                    tags.addAll(policyModel.tags)
                    // Tag 2 is added only if missing, so it is never duplicated. It is ticked even
                    // when the tap was not on the image.
                    if (policyModel.tags.contains(2).not()) {
                        tags.add(2)
                        _bbsPolicyState.value = policyModel.copy(tags = tags)
                    }
                    if (it.isClickImage().not()) {
                        return@transformLatest
                    }

                    val listImageBills: ArrayList<ImagePackageCrash> = arrayListOf()
                    val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                    // This reads the snapshot taken before tag 2 was added. Adding the tag does
                    // not change imageHighValues.
                    if (policyModel.imageHighValues.isNullOrEmpty().not()){
                        if(SharedPrefOrder.isEnablePackagePolicyV3()) {
                            policyModel.imageHighValues!!.forEach { base64 ->
                                listImageBills.add(ImagePackageCrash(base64))
                            }
                        } else {
                            listImageBills.addAll(tagModel.imageBills)
                        }
                    }
                    // The picker flow runs in the view-model scope, not in the transform, so a
                    // later action does not cancel it.
                    if (listImageBills.isEmpty()) {
                        (it.context.fragmentActivity() as ComponentActivity).pickMedia()
                            .onEach { medias -> setDataImage(ArrayList(medias.map { media -> media.toString() })) }
                            .launchIn(viewModelScopeExceptionHandler)
                    } else {
                        // A null dialog result leaves the images unchanged. Without the V3 flag
                        // the edited list is not stored.
                        showAddImageDialog(it.context, listImageBills)?.let { newList ->
                            if(SharedPrefOrder.isEnablePackagePolicyV3()) {
                                val listImage: java.util.ArrayList<String> = arrayListOf()
                                newList.forEach { imagePackage ->
                                    listImage.add(imagePackage.image)
                                }
                                setDataImage(listImage)
                            }
                        }
                    }

                }
                else -> { emit(null) }
            }
        }.filterNotNull().filter { it }.catch { it.printStackTrace() }
            .launchIn(viewModelScopeExceptionHandler)

    }
}
