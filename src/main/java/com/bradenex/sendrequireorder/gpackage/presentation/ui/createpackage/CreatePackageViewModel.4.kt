package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.util.isDeliverPackageTags
import com.bradenex.configservice.util.isPickPackageTags
import com.bradenex.configservice.util.isReturnPackageTags
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.neworderv3.model.Hub
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.XFastModel
import com.bradenex.sendrequireorder.gpackage.data.model.getParamCheckBookingXFast as getCustomerParamCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getParamCheckBookingXFast as getPickAddressParamCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.getParamDeleteBooking
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds the package draft state and backs the local and remote callbacks; the lateinit fields must
 * be set before any member that reads them runs, or the access throws.
 */
class CreatePackageViewModel : BaseViewModel(), ILocalCallback, IRemoteCallBack {

    private lateinit var repository: IGPackageRepository

    lateinit var pkgConfig: PkgConfig
    private var listTagProduct: List<TagProductModel>? = null
    private lateinit var listPickAddress: List<PickAddressModel>

    private lateinit var _onlyPickMoneyStateFlow: MutableStateFlow<OpmModel>
    private lateinit var _xFastNowStateFlow: MutableStateFlow<XFastModel>
    private lateinit var _policyStateFlow: MutableStateFlow<PolicyModel>
    override fun deleteOrder() = flowFromSuspend {
        // A null draft id is sent as an empty string.
        repository.deleteOrder(pkgConfig.draftId.orEmpty())
    }
    override fun setPolicy(
        policyModels: List<com.bradenex.configservice.data.model.PolicyModel>,
        position: Int,
        type: PolicyType
    ) {
        val policyStateFlow = _policyStateFlow.value
        val tags = policyStateFlow.tags
        val listRemove = mutableListOf<Int>()
        // Only tags in the group named by type are dropped; tags of other groups are kept.
        tags.forEach {
            when (type) {
                PolicyType.PICK -> {
                    if (it.isPickPackageTags()) {
                        listRemove.add(it)
                    }
                }

                PolicyType.DELIVER -> {
                    if (it.isDeliverPackageTags()) {
                        listRemove.add(it)
                    }
                }

                PolicyType.RETURN -> {
                    if (it.isReturnPackageTags()) {
                        listRemove.add(it)
                    }
                }

                else -> {

                }
            }
        }
        // This changes the tag list of the current state in place, before the new value is
        // published.
        tags.removeAll(listRemove.toSet())
        val listAdd = mutableListOf<Int>()

        // tag 19 carries the not-deliver fee
        policyModels.forEach { (id, note, _, _, isChecked) ->
            if (isChecked == SwitchState.Checked) {
                listAdd.add(id)
            }
            if (id == 19) {
                policyStateFlow.notDeliverFee = note
            }
        }

        // This check sees the kept tags only, before the newly checked ids are added.
        if (!policyStateFlow.tags.contains(19)) {
            policyStateFlow.notDeliverFee = ""
        }

        // New tags are the checked ids first, then the kept tags from other groups.
        listAdd.addAll(policyStateFlow.tags)

        _policyStateFlow.value = policyStateFlow.copy(
            tags = listAdd
        )
    }
    /**
     * Only the first successful result is cached; a failed request emits nothing, so the next call
     * requests again.
     */
    fun getListTagProduct(): Flow<List<TagProductModel>> = if (listTagProduct == null) {
        flowFromSuspend {
            val requestParam = RequestParam().apply {
                put("page", "0")
                // Only the first page of up to 20 tags is fetched.
                put("page_size", 20)
                put("search_product_type", "PRODUCT_TAG")
                put("status", "ACTIVE")
                put("sorts", "PRODUCT_ID")
                put("sort_types", "ASC")
            }
            repository.getListTagProduct(requestParam)
        }.transform { result ->
            result.onSuccess {
                listTagProduct = it
                emit(it)
            }
        }
    } else {
        flowOf(listTagProduct!!)
    }
    fun checkBookingXFast(
        realBooking: Boolean,
        xfastDTO: XFastDTO?,
        pickAddress: PickAddressModel?,
        mCustomerModel: CustomerModel?,
        state: TransportActionState.ChooseTransportModeXFast,
    ): Flow<Pair<XFastDTO, TransportActionState.ChooseTransportModeXFast>> = flowFromSuspend {
        val requestParam = RequestParam().apply {
            // A booking id of "0" counts as no booking and is not sent.
            if (!xfastDTO?.bookingId.isNullOrEmpty() && xfastDTO?.bookingId != "0") {
                addParam(
                    "booking_id", xfastDTO?.bookingId
                )
            }
            /**
             * @param is_tmp_booking: Nếu = 1: gọi api up đơn xfast, = 0 gọi api xfast real
             */
            addParam("is_tmp_booking", if (realBooking) 0 else 1)

            // Pick address values are added after customer values, so a shared key keeps the pick
            // address value.
            mCustomerModel?.getCustomerParamCheckBookingXFast()?.let {
                param.putAll(it)
            }

            pickAddress?.getPickAddressParamCheckBookingXFast()?.let {
                param.putAll(it)
            }
            addParam(
                "booking_type",
                when (state.action) {
                    // XFAST_NOW sends 0; every other action sends 1.
                    TransportActionType.XFAST_NOW -> 0
                    else -> 1
                }
            )
            // is_real_booking is always the inverse of is_tmp_booking.
            addParam("is_real_booking", if (realBooking) 1 else 0)
            if (realBooking) {
                when (state.action) {
                    TransportActionType.XFAST_NOW -> {
                        addParam(
                            "date_to_delay_pick",
                            xfastDTO?.dateToDelayPick
                        )
                        addParam(
                            "date_to_delay_deliver",
                            xfastDTO?.dateToDelayDeliver
                        )
                    }

                    else -> {
                        // Outside XFAST_NOW, both delay dates are sent as pickingFrom.
                        addParam(
                            "date_to_delay_pick",
                            xfastDTO?.pickingFrom
                        )
                        addParam(
                            "date_to_delay_deliver",
                            xfastDTO?.pickingFrom
                        )
                    }
                }
            }
        }
        // A failed result is dropped by filterNotNull and errors are swallowed, so callers may get
        // no emission at all.
        repository.checkBookingForXFast(requestParam)
    }.transform { result ->
        emit(result.getOrNull()?.let { it to state })
    }.filterNotNull().catch { }
    private fun deleteBooking(): Flow<Boolean> = flowFromSuspend {
        // With no booking held, this succeeds without a request.
        if (_xFastNowStateFlow.value.xFastDTO == null) {
            Result.success(true)
        } else {
            _xFastNowStateFlow.value.xFastDTO!!.let {
                val params = it.getParamDeleteBooking()
                repository.deleteBookingForXFast(params)
            }
        }
    }.transform { result ->
        emit(result.getOrDefault(false))
    }
    /**
     * Returns false if any item fails, and true for an empty list.
     */
    fun validAddActionOnlyPickMoney(): Boolean {
        val mutableListOf = mutableListOf<OnlyPickMoneyModel>()
        var isValid = true

        // Every item is checked, even after a failure.
        _onlyPickMoneyStateFlow.value.opms.forEach {
            if (!it.isValid(true)) {
                isValid = false
            }
            mutableListOf.add(it)
        }

        // The state is replaced with a copy that holds a new list.
        _onlyPickMoneyStateFlow.value = _onlyPickMoneyStateFlow.value.copy(
            opms = mutableListOf
        )

        return isValid
    }
    // Emits the pick address whose id is chosen in the pick address list dialog.
    override fun actionShowListPickAddressDialog(
        point: Point?,
        selectedHubCode: String?,
        context: Context?,
    ): Flow<PickAddressModel> = getPickAddressFlow()
        .transform { pickAddresses ->
            emit(showListPickAddressDialog(pickAddresses, context, point, selectedHubCode))
        }
        .filterNotNull()
        .transformLatest { pickAddressId ->
            emit(listPickAddress.firstOrNull { it.pickAddressId == pickAddressId })
        }
        .filterNotNull()
        .catch { }
    override fun actionShowBottomSheetEditPickHubMap(
        selectedHub: Hub,
        context: Context?
    ): Flow<Hub> = flow {
        emit(editPickHubMap(context, selectedHub))
    }

}
