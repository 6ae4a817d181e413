package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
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
import com.bradenex.orderprocess.neworderv3.model.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionExpandPolicy
import com.bradenex.sendrequireorder.gorder.presentation.action.actionExpandPolicyState
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.ButtonConstant
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.apache.commons.lang3.math.NumberUtils

class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {
    private var isUserTickNongSan: Boolean = false
    private val context: Context

    /**
     * Subscribes to policy expand/collapse events and policy actions
     */
    private fun subscribeNoteAndPolicy() {
        // Only logs the expand or collapse; launchIn discards the emitted null.
        actionExpandPolicyState
            .transformLatest<ActionExpandPolicy, Any?> { action ->
                if (action.isExpand()) {
                    setLogAction("", null, null, ButtonConstant.ACTION_EXPAND_POLICY)
                } else {
                    setLogAction("", null, null, ButtonConstant.ACTION_COLLAPSE_POLICY)
                }
                emit(null)
            }
            .launchIn(viewModelScopeExceptionHandler)
        // transformLatest cancels a previous action's handling that is still running when a new
        // action arrives. Errors from a handler go to onPolicyError, and once that runs, this
        // collection has completed.
        actionPolicyState
            .transformLatest<PolicyActionState, Any?> { state ->
                when (state) {
                    is PolicyActionState.OnActionChoosePolicy -> {
                        // Work on a copy; the new list reaches state only through updatePolicy.
                        val newTags = policyState.value.tags.toMutableList()
                        if (state.selected) {
                            newTags.remove(state.tagId)
                            // Đổi trạng thái khi bỏ tag nông sản
                            if (state.tagId == 7) {
                                isUserTickNongSan = false
                            }
                        }
                        else {
                            // Đổi cờ giá trị trạng thái nông sản khi thêm tag
                            if (state.tagId == 7) {
                                isUserTickNongSan = true
                            }

                            // check min weight and max package value
                            var minWeight = Double.MAX_VALUE
                            // Starting from these extremes, the loop keeps the lightest valid
                            // weight and the highest package value. For example, weights 2.0 and
                            // 5.5 with values 300000 and 1200000 give 2.0 and 1200000. With no
                            // deliveries, the start values reach isValidAddTag unchanged.
                            var maxPackageValue = Long.MIN_VALUE
                            deliveryState.value.forEach { deliver ->
                                if (deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS) < minWeight) {
                                    minWeight =
                                        deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS)
                                }
                                if (deliver.packageValue > maxPackageValue) {
                                    maxPackageValue = deliver.packageValue
                                }
                            }
                            val strError = state.tagId.isValidAddTag(
                                minWeight,
                                UtilsCreateOrder.isShopB2C(),
                                maxPackageValue.toLong()
                            )
                            // A tag is added only when isValidAddTag returns an empty string. On
                            // error the dialog is shown, and updatePolicy below still runs with
                            // the unchanged list.
                            if (strError.isNotEmpty()) {
                                state.context.showErrorDialog(strError)
                            } else {
                                newTags.add(state.tagId)
                            }
                        }

                        updatePolicy(
                            getPolicy().copy(
                                tags = newTags
                            )
                        )

                        emit(state.tagId.tagNoFree())
                    }
                    is PolicyActionState.OnActionShowDesPolicy -> {
                        emit(state.context.showExplainPolicyDialog(state.tagId))
                    }
                    is PolicyActionState.OnActionShowPolicyDialog -> {
                        // Source value sent to the config dialog, chosen by order type.
                        val os = if (isTypeNC()) {
                            "bbs_NC"
                        } else {
                            "bigsize"
                        }
                        // split tags by the selected policy type
                        val selectedTags = ArrayList<Int>()
                        val unSelectedTags = ArrayList<Int>()
                        // Tags of the chosen policy type go to the dialog, and all others stay in
                        // unSelectedTags. Checked items from the dialog are appended to that list,
                        // so this type's tags are replaced by the dialog result while tags of
                        // other types are kept.
                        policyState.value.tags.forEach { tag ->
                            val intTag = tag.toInt()
                            if (state.policyType.isPolicyTypeTag(intTag)) {
                                selectedTags.add(intTag)
                            } else {
                                unSelectedTags.add(intTag)
                            }
                        }

                        val fromAddress = pickupState.value.pickAddress.getAddressText()
                            .replaceFirst("Lấy /", "")

                        // The destination address is passed only when the pick address has a post
                        // office id.
                        val toAddressLocker = if (!pickupState.value.pickAddress.postOfficeId.isNullOrEmpty()) {
                            getPickAddress().getAddressText(false).replaceFirst("Gửi BC", "BC")
                        } else {
                            null
                        }

                        var notDeliverFee: String? = policyState.value.notDeliverFee
                        val configController = ConfigController(
                            selectedTags = selectedTags,
                            mode = PolicyMode.PKG,
                            policyType = state.policyType,
                            notDeliverFee = notDeliverFee,
                            fromAddress = fromAddress,
                            toAddress = toAddressLocker,
                            source = os
                        )

                        val result = state.context.showConfigServiceDialog(configController = configController)

                        var isContainSupportTagHighValue = false
                        // A null result leaves both the tags and notDeliverFee untouched.
                        if (result != null) {
                            result.forEach { itemService ->
                                if (itemService.state == SwitchState.Checked) {
                                    unSelectedTags.add(itemService.id)
                                }

                                // Tag 19 drives notDeliverFee. If it is checked, the item's fee is
                                // used; if unchecked, the fee is cleared; if 19 is absent from the
                                // result, the previous fee is kept.
                                if (itemService.id == 19) {
                                    notDeliverFee = if (itemService.state == SwitchState.Checked) {
                                        itemService.fee
                                    } else {
                                        null
                                    }
                                }

                                // This is set for any returned item whose id is tagNoFree, whether
                                // checked or not.
                                if (itemService.id.tagNoFree()) {
                                    isContainSupportTagHighValue = true
                                }
                            }

                            // Update state policy service data
                            updatePolicy(
                                getPolicy().copy(
                                    tags = unSelectedTags,
                                    notDeliverFee = notDeliverFee
                                )
                            )
                        }

                        emit(isContainSupportTagHighValue)
                    }
                    is PolicyActionState.OnActionShowImageDialog -> {
                        val policyModel = getPolicy()

                        var minWeight = Double.MAX_VALUE
                        var maxPackageValue: Long = Long.MIN_VALUE
                        deliveryState.value.forEach { deliver ->
                            if (deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS) < minWeight) {
                                minWeight = deliver.productModel.getValidTotalWeight(TransportOptionType.TYPE_BBS)
                            }
                            if (deliver.packageValue > maxPackageValue) {
                                maxPackageValue = deliver.packageValue
                            }
                        }
                        // The maximum value goes through a string round trip, and
                        // NumberUtils.toLong gives 0 when the text does not parse.
                        if (isSupportTagHighValue(
                                UtilsCreateOrder.isShopB2C(state.context),
                                NumberUtils.toLong(Utils.replaceSpaceMoney(maxPackageValue.toString()))
                            )
                        ) {
                            // add tag
                            if (policyModel.tags.contains(2).not()) {
                                // Tag 2 is added here only when isSupportTagHighValue allows it
                                // and it is not already present; this branch never removes it.
                                policyModel.tags.add(2)
                                updatePolicy(policyModel.copy(tags = policyModel.tags))
                            }

                            // Hiển thị mặc định hộp thoại hình ảnh của package
                            if (state.isClickImage) {
                                val images: MutableList<ImagePackageCrash?> = mutableListOf()

                                val listImageTemp = TagModel(TagOrder.GIA_TRI_CAO)
                                // thêm ảnh package
                                if (policyModel.imageHighValues.isNullOrEmpty().not()) {
                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        policyModel.imageHighValues?.forEach { image ->
                                            images.add(ImagePackageCrash(image))
                                        }
                                    } else {
                                        images.addAll(listImageTemp.imageBills)
                                    }
                                }

                                // mutableListOf builds an ArrayList on the JVM, which the cast
                                // below relies on.
                                if (images.isNotEmpty()) {
                                    val imageBills =
                                        state.context.showAddImageDialog(images as ArrayList<ImagePackageCrash>)

                                    // Dialog results are saved only when package policy V3 is on;
                                    // a null result keeps the current images.
                                    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                        imageBills?.let { imageCrash ->
                                            val imageNames = arrayListOf<String>()
                                            imageCrash.forEach {
                                                imageNames.add(it.image)
                                            }

                                            setDataImage(imageNames)
                                        }
                                    }

                                } else {
                                    // This is launched in the view model scope instead of being
                                    // collected inside the transform, so a later policy action
                                    // does not cancel the picker. Each pass here starts another
                                    // collector.
                                    state.context.fragmentActivity()
                                        .pickMedia()
                                        .onEach { mediaModel ->
                                            handlePickedMedia(mediaModel)
                                        }
                                        .launchIn(viewModelScopeExceptionHandler)
                                }
                            }
                        }
                    }
                    else -> emit(null)
                }
            }
            .catch { cause ->
                onPolicyError(cause)
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
