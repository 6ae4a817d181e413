package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionPolicyState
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

class GCreateXfastOrderViewModel constructor(
    val context: Context
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Set only when the user ticks tag 7 and cleared when they untick it, so it tracks the user's
     * own choice.
     */
    private var isUserTickNongSan: Boolean = false

    // Logs expanding/collapsing of the policy section and handles the policy actions
    private fun subscribeNoteAndPolicy() {
        // The emitted null only lets transformLatest complete each step, because launchIn ignores
        // the values.
        actionExpandPolicyState
            .transformLatest {
                if (it.isExpand) {
                    setLogAction("", null, null, ButtonConstant.ACTION_EXPAND_POLICY)
                } else {
                    setLogAction("", null, null, ButtonConstant.ACTION_COLLAPSE_POLICY)
                }
                emit(null)
            }
            .launchIn(viewModelScopeExceptionHandler)

        // transformLatest cancels a branch still waiting on a dialog or pick when a new policy
        // action arrives, so only the latest action finishes.
        actionPolicyState.transformLatest {
            when (it) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(it.context.showExplainPolicyDialog(it.tagId))
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    // Works on a mutable copy so the current state's tags stay as they are until
                    // updatePolicy.
                    val listTag = policyState.value.tags.toMutableList()
                    // `selected` means the tag is already on, so this toggles it off. Removal
                    // needs no check, while adding goes through isValidAddTag.
                    if (it.selected) {
                        listTag.remove(it.tagId)
                        if (it.tagId == 7) {
                            isUserTickNongSan = false
                        }
                    } else {
                        if (it.tagId == 7) {
                            isUserTickNongSan = true
                        }
                        val products = deliveryState.value.toMutableList()
                        // Starts at the extremes so the loop finds the smallest package weight and
                        // the largest package value. With no deliveries, MAX_VALUE and MIN_VALUE
                        // reach isValidAddTag as they are.
                        var totalWeight: Double = Double.MAX_VALUE
                        var totalValue: Long = Long.MIN_VALUE
                        products.forEach { it2 ->
                            if (it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) < totalWeight) {
                                totalWeight =
                                    it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                            }
                            if (it2.packageValue > totalValue) {
                                totalValue =
                                    it2.packageValue
                            }
                        }
                        val message = it.tagId.isValidAddTag(
                            totalWeight,
                            UtilsCreateOrder.isShopB2C(),
                            totalValue
                        )
                        // A non-empty message means the tag is refused. The list stays unchanged,
                        // but updatePolicy below still runs with it.
                        if (message.isNotEmpty()) {
                            it.context.showErrorDialog(message)
                        } else {
                            listTag.add(it.tagId)
                        }
                    }
                    updatePolicy(
                        policyState.value.copy(
                            tags = listTag
                        )
                    )
                    // Emits whether the tag is not free even when adding it was refused.
                    emit(it.tagId.tagNoFree())

                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    val listTagNoFree = ArrayList<Int>()
                    val listTag = ArrayList<Int>()
                    var notDeliverFee =
                        policyState.value.notDeliverFee
                    // Tags matching the policy type become tagsNoDelete in the dialog. The other
                    // tags are kept, and the tags checked in the dialog are added to them.
                    policyState.value.tags.forEach { tag ->
                        if (isPolicyTypeTag(
                                it.policyType,
                                tag
                            )
                        ) listTagNoFree.add(tag) else listTag.add(
                            tag
                        )
                    }
                    // Only the first occurrence of the prefix is removed, for display in the
                    // dialog.
                    val pickupAddress = pickAddress.getAddressText().replaceFirst("Lấy /", "")
                    // A post office line is passed only when a post office id is set, otherwise
                    // null.
                    val postOfficeLocation = if (!pickAddress.postOfficeId.isNullOrEmpty()) {
                        pickAddress.getAddressText(false).replaceFirst("Gửi BC", "BC")
                    } else null
                    val configTags = it.context.showConfigServiceDialog(
                        configController = ConfigController(
                            tagsNoDelete = listTagNoFree,
                            PolicyMode.PKG,
                            it.policyType,
                            policyState.value.notDeliverFee,
                            addressPickUp = pickupAddress,
                            postOfficeLocation = postOfficeLocation,
                            service = if (isTypeXfastConnectPoint()) "noi_diem" else "express"
                        )
                    )
                    var hasTagNoFree = false
                    // A null result leaves the policy untouched, and false is emitted.
                    if (configTags != null) {
                        configTags.forEach {
                            if (it.state == SwitchState.Checked) {
                                listTag.add(it.id)
                            }
                            // Tag 19 carries the not-deliver fee: its fee when checked, otherwise
                            // the fee is cleared.
                            if (it.id == 19) {
                                notDeliverFee = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            if (it.id.tagNoFree()) hasTagNoFree = true
                        }

                        updatePolicy(
                            policyState.value.copy(
                                tags = listTag,
                                notDeliverFee = notDeliverFee
                            )
                        )
                    }
                    emit(hasTagNoFree)
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val state = policyState.value
                    var totalValue: Long = Long.MIN_VALUE
                    var totalWeight: Double = Double.MAX_VALUE
                    deliveryState.value.forEach { it2 ->
                        if (it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) < totalWeight) {
                            totalWeight =
                                it2.productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL)
                        }
                        if (it2.packageValue > totalValue) {
                            totalValue =
                                it2.packageValue
                        }
                    }

                    // Uses the largest package value, which is Long.MIN_VALUE when there are no
                    // deliveries. NumberUtils.toLong gives 0 when the cleaned text cannot be
                    // parsed.
                    val isB2C = UtilsCreateOrder.isShopB2C(it.context)
                    val isSupportTagHighValue = isB2C.isSupportTagHighValue(
                        NumberUtils.toLong(Utils.replaceSpaceMoney(totalValue.toString()))
                    )
                    if (isSupportTagHighValue) {
                        if (state.tags.contains(2).not()) {
                            // Adds 2 to the existing tags list itself, then publishes a copy
                            // holding that list.
                            updatePolicy(state.copy(tags = state.tags.apply {
                                add(2)
                            }))
                        }
                        // Images are handled only when the image itself was tapped. This branch
                        // emits nothing.
                        if (it.isClickImage) {
                            val images = arrayListOf<ImagePackageCrash>()
                            val imageModel = TagModel(TagOrder.GIA_TRI_CAO)
                            if (!state.imageHighValues.isNullOrEmpty()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    state.imageHighValues!!.forEach { image ->
                                        images.add(ImagePackageCrash(image))
                                    }
                                } else images.addAll(imageModel.imageBills)
                            }
                            // With no saved images the media picker opens instead. Each picked
                            // batch replaces the image data through setDataImage.
                            if (images.isNotEmpty()) {
                                val result = it.context.showAddImageDialog(images)
                                // The dialog result is stored only in policy V3 mode.
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && result != null) {
                                    val listImages = ArrayList<String>()
                                    result.forEach { imageCrash ->
                                        listImages.add(imageCrash.image)
                                    }
                                    setDataImage(listImages)
                                }
                            } else {
                                (it.context.fragmentActivity() as ComponentActivity).pickMedia()
                                    .onEach { media ->
                                        setDataImage(ArrayList(media.map { uri -> uri.toString() }))
                                    }
                                    .launchIn(viewModelScopeExceptionHandler)
                            }
                        }
                    }
                }
                else -> emit(null)
            }
        }
            .catch {
                // An error is logged and shown. The collection then ends, so later policy actions
                // are no longer handled by this flow.
                LogUtilsOrder.logFirebaseEvent(TAG, Bundle().apply {
                    putString("key", "subscribeNoteAndPolicy: ${it.message}")
                }, context)
                showMessageError(message = "subscribeNoteAndPolicy: ${it.message}" ?: " Có lỗi xảy ra")
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
