package com.bradenex.sendrequireorder.createordernew.presentation.xfast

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
import com.bradenex.sendrequireorder.createbbs.bbs.action.getActionPolicyState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.createordernew.presentation.action.getActionXfastNoteState
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.apache.commons.lang3.math.NumberUtils

class XfastCreateOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

    private var isUserTickNongSan = false

    private fun subscribeNoteAndPolicy() {
        // flatMapLatest cancels the previous note handling when a new note action arrives.
        getActionXfastNoteState().flatMapLatest {
            subscribeNoteFlatMap(it, this)
        }.launchIn(getViewModelScopeExceptionHandler())

        // transformLatest cancels a handler still suspended in a dialog when the next policy
        // action arrives. Downstream, only `true` values pass, and catch hands the error to
        // subscribeNoteAndPolicyError, after which this collection ends.
        getActionPolicyState().transformLatest { state ->
            when (state) {
                is PolicyActionState.OnActionShowDesPolicy -> {
                    emit(state.context.showExplainPolicyDialog(state.tagId))
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    // Works on a copy so the StateFlow's current list is never mutated in place.
                    // If nothing changes, the equal list assigned below does not re-emit.
                    _xfastPolicyState.value.tags.toMutableList().let {
                        // `selected` means the tag is currently on, so this toggles it off.
                        if (state.selected) {
                            it.remove(state.tagId)
                            if (state.tagId == 7) {
                                isUserTickNongSan = false
                            }
                        } else {
                            if (state.tagId == 7) {
                                isUserTickNongSan = true
                            }
                            //add tag to list policy
                            isValidAddTag(state.tagId, 10.0, UtilsCreateOrder.isShopB2C(), NumberUtils.toLong("30000000"))
                                .let { itMessage ->
                                if (itMessage.isNotEmpty()) {
                                    state.context.showErrorDialog(itMessage)
                                } else {
                                    it.add(state.tagId)
                                }
                            }
                        }
                        _xfastPolicyState.value = _xfastPolicyState.value.copy(tags = it)
                        // Only non-free tags produce `true` and get past the filter.
                        emit(state.tagId.tagNoFree())
                    }
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Splits the current tags: those of this policy type go to the dialog, and all
                    // others are kept. Checked items from the dialog are then appended to the kept
                    // list. For example, with tags [2, 7, 19], where 7 and 19 belong to this type,
                    // a result of 7 checked and 19 unchecked gives tags [2, 7] and clears
                    // notDeliverFee.
                    val tagApply = arrayListOf<Int>()
                    val tagFree = arrayListOf<Int>()
                    _xfastPolicyState.value.tags.forEach {
                        if (state.policyType.isPolicyTypeTag(it.toInt())) {
                            tagApply.add(it.toInt())
                        } else {
                            tagFree.add(it.toInt())
                        }
                    }
                    var feeNotDeliver = _xfastPolicyState.value.notDeliverFee
                    //showPolicyDialog
                    val detail = ConfigController(
                        listTag = tagApply,
                        policyMode = PolicyMode.PKG,
                        policyType = state.policyType,
                        feeShip = feeNotDeliver, tag = "xfast"
                    )

                    // A null result, such as a dismissed dialog, leaves the policy state unchanged
                    // and emits false.
                    val dataPolicy = state.context.showConfigServiceDialog(detailTag = detail)
                    // Becomes true if any returned id is non-free, whether or not it is checked.
                    var isCheckAny = false

                    dataPolicy?.let { listDataPolicy ->
                        listDataPolicy.forEach {
                            if (it.state == SwitchState.Checked) {
                                tagFree.add(it.id)
                            }
                            if (it.id == 19) {
                                // The fee follows item 19's switch. If 19 is not in the result,
                                // the previous fee stays.
                                feeNotDeliver = if (it.state == SwitchState.Checked) it.fee else null
                            }
                            if (it.id.tagNoFree()) {
                                isCheckAny = true
                            }
                        }
                        _xfastPolicyState.value = _xfastPolicyState.value.copy(tags = tagFree, notDeliverFee = feeNotDeliver)
                    }
                    emit(isCheckAny)
                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    val oldPolicy = _xfastPolicyState.value
                    if (isSupportTagHighValue(UtilsCreateOrder.isShopB2C(state.context), NumberUtils.toLong(Utils.replaceSpaceMoney("30000000")))) {
                        // The guard keeps tag 2 from being added twice.
                        if (!oldPolicy.tags.contains(2)){ /*add value type order*/
                            _xfastPolicyState.value.tags.toMutableList().apply {
                                add(2)
                                _xfastPolicyState.value = oldPolicy.copy(tags = this)
                            }
                        }
                        if (state.isClickImage) {
                            val listImage = arrayListOf<ImagePackageCrash>()
                            val tagModel = TagModel(TagOrder.GIA_TRI_CAO)
                            // Images come from imageHighValues in V3 mode, otherwise from the
                            // bills of a fresh TagModel. When there are none, the media picker
                            // opens instead.
                            if (!oldPolicy.imageHighValues.isNullOrEmpty()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    oldPolicy.imageHighValues?.forEach {
                                        listImage.add(ImagePackageCrash(it))
                                    }
                                } else {
                                    listImage.addAll(tagModel.imageBills)
                                }
                            }
                            if (listImage.isNotEmpty()) {
                                val listData = state.context.showAddImageDialog(listImage)
                                // The dialog result is stored only in V3 mode; otherwise it is
                                // discarded.
                                if (SharedPrefOrder.isEnablePackagePolicyV3()) {
                                    listData?.let {
                                        val list = arrayListOf<String>()
                                        it.forEach {
                                            list.add(it.image)
                                        }
                                        setDataImage(list)
                                    }
                                }
                            } else {
                                (state.context.fragmentActivity() as ComponentActivity).pickMedia()
                                    .onEach {
                                    // This runs in the view-model scope, so it keeps collecting
                                    // even if transformLatest cancels this branch.
                                    subscribeNoteOnEach(it, this@XfastCreateOrderViewModel)
                                }.launchIn(getViewModelScopeExceptionHandler())
                            }
                        }
                    }
                }
                else -> {
                    // Other actions emit null, which filterNotNull drops.
                    emit(null)
                }
            }
        }.filterNotNull()
            .filter { it }
            .catch {
                subscribeNoteAndPolicyError(it)
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>?>> {
        return flowFromSuspend {
            searchOldPkgByTelFlow(term, this@XfastCreateOrderViewModel)
        }
    }

    override fun getPickAddress(): PickAddressModel {
        return xfastPickupState.value.pickAddress
    }

    override fun getPickAddressId(): String {
        return getPickAddress().pickAddressId
    }

    override fun getPickTime(): TimeSelectedModel {
        return xfastPickupState.value.timeModel
    }

    override fun updateListDelivery(items: List<XfastDelivery>) {
        _xfastDeliveryState.value = items
    }

    override fun getTags(): List<Int> {
        return xfastPolicyState.value.tags
    }

    override fun isValidFeeShip(pickAddress: PickAddressModel?, listDelivery: List<OrderDelivery>): Boolean {
        val isValidPick = pickAddress != null && pickAddress.isValidAddress()
        // An empty delivery list passes, so only the pick address decides.
        val isValidDelivery = listDelivery.all {
            it.isValidAddress4Level()
        }
        return isValidPick && isValidDelivery
    }

    /**
     * The getters above throw UninitializedPropertyAccessException if they are called before these
     * are assigned.
     */
    internal lateinit var _xfastDeliveryState: MutableStateFlow<List<XfastDelivery>>
    private lateinit var xfastPickupState: StateFlow<XfastPickup>
    private lateinit var _xfastPolicyState: MutableStateFlow<PolicyModel>
    private lateinit var xfastPolicyState: StateFlow<PolicyModel>

}
