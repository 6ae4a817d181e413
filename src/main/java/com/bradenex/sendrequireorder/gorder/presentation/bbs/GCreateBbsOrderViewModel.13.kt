package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.isNguyenChuyen
import com.bradenex.sendrequireorder.gorder.presentation.constant.AvailableKey
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListDeliveryTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListPickTime
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayDeliveryFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isBlockDelayPickFailure
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isReceiveAtOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isShowPopupSelectPickOffice
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidFillCustomer
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidPickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class GCreateBbsOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel<GCreateBbsOrderContract.BbsState, GCreateBbsOrderContract.BbsEvent, GCreateBbsOrderContract.BbsEffect>(), IBbsNcLocal, IBbsNcRemote {
    private var sessionDetail: SessionBBSResponse? = null

    private val _servicePackageType = MutableStateFlow(GServiceModel())
    private val servicePackageType: StateFlow<GServiceModel> = _servicePackageType.asStateFlow()

    private val _pickupState = MutableStateFlow(GOrderPickup())
    private val pickupState: StateFlow<GOrderPickup> = _pickupState.asStateFlow()

    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(ArrayList())
    private val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState.asStateFlow()

    private val _policyState = MutableStateFlow(PolicyModel())
    private val policyState: StateFlow<PolicyModel> = _policyState.asStateFlow()

    private val pickTimeModels: MutableList<TimeModel> = mutableListOf()
    /**
     * Deleted order ids, stored as strings.
     */
    private var listOrderDeleted: MutableList<String> = mutableListOf()

    /**
     * Re-checks delay/block for the delivery row at position whenever the pick address changes.
     * Nothing is emitted while the delivery list is empty, while deliver is null, or, when
     * picAddressId is given, until the current pick address has that id. transformLatest drops a
     * pending check once a newer pick address arrives.
     */
    override fun actionFlowDelayAddress(
        position: Int, picAddressId: String?, postOfficeId: String?, deliver: GOrderDeliver?
    ): Flow<Any> = getPickAddressFlow()
        .filter { getDeliveryState().value.isNotEmpty() }
        .transform { pickAddress ->
            emit(pickAddress?.takeIf { picAddressId == null || it.pickAddressId == picAddressId })
        }
        .filterNotNull()
        .transformLatest { pickAddress ->
            val request = deliver?.let {
                RequestParam.Builder()
                    .addParam(key = "pick_province_code", value = pickAddress.provinceId)
                    .addParam(key = "pick_district_code", value = pickAddress.districtId)
                    .addParam(key = "deliver_province_code", value = it.province?.provinceId)
                    .addParam(key = "deliver_district_code", value = it.district?.districtId)
                    .addParam(key = "deliver_ward_code", value = it.ward?.wardId)
                    .addParam(key = "pick_address_id", value = pickAddress.pickAddressId)
                    .addParam(key = "insurance_fee", value = it.orderCost.insurance)
                    .build()
            }
            emit(request)
        }
        .filterNotNull()
        .transformLatest { param ->
            packageRepository.checkAddressDelay(param)
                .onSuccess { response ->
                    val pickupCurrent = getPickupState().value
                    // Copied so the row can be replaced without mutating the list held by the
                    // StateFlow; the new list instance is what gets published.
                    val list = getDeliveryState().value.toMutableList()
                    // position must still index the current delivery list when the response
                    // arrives; otherwise this throws and the flow ends through the empty catch.
                    val customerUpdate = list[position]

                    val timePick = response?.getListPickTime() ?: mutableListOf()
                    val timeDelivery = response?.getListDeliveryTime()
                    val isBlockDelayDeliveryFailure = response?.isBlockDelayDeliveryFailure(deliver = customerUpdate)
                    val isBlockDelayPickFailure = response?.isBlockDelayPickFailure(pickup = pickupCurrent)

                    val pickupUpdate =
                        pickupCurrent.copy(blockDelayPickFailure = isBlockDelayPickFailure)
                    // receiveAtOffice is false whenever the response is null or the check fails.
                    // addressDetail is a copy, so clearing the office fields below leaves the
                    // previous customer untouched.
                    val addressDetail = customerUpdate.customer.copy(receiveAtOffice = response?.isReceiveAtOffice(deliver = customerUpdate) == true)
                    if (addressDetail.receiveAtOffice != true) {
                        addressDetail.receiveAtOfficeId = null
                        addressDetail.receiveAtOfficeName = null
                    }
                    customerUpdate.copy(
                        customer = addressDetail,
                        blockDelayDeliveryFailure = isBlockDelayDeliveryFailure,
                        blockDelayPickFailure = isBlockDelayPickFailure
                    ).run {
                        // DELAY on either the pick or the delivery side resets both times to the
                        // first offered slot, e.g. the first of three returned slots. An empty
                        // list gives a TimeSelectedModel with all fields null.
                        if (AvailableKey.DELAY == isBlockDelayDeliveryFailure?.first || AvailableKey.DELAY == isBlockDelayPickFailure?.first) {
                            this.deliveryTimeList = timeDelivery
                            this.deliverTime = TimeSelectedModel(
                                date = timeDelivery?.firstOrNull()?.date,
                                workShift = timeDelivery?.firstOrNull()?.workShift,
                                name = timeDelivery?.firstOrNull()?.name
                            )

                            pickupUpdate.listPickTime = timePick
                            pickupUpdate.pickTime = TimeSelectedModel(
                                date = timePick.firstOrNull()?.date,
                                workShift = timePick.firstOrNull()?.workShift,
                                name = timePick.firstOrNull()?.name
                            )
                            // Kept in sync with the pickup's listPickTime so both hold the same
                            // slots.
                            pickTimeModels.clear()
                            pickTimeModels.addAll(timePick)
                        }
                        if (AvailableKey.BLOCK == isBlockDelayPickFailure?.first) {
                            // A pick-side BLOCK is reported only while no post office has been
                            // chosen yet.
                            if (postOfficeId.isNullOrEmpty()) {
                                if (isShowPopupSelectPickOffice(response, pickupCurrent)) {
                                    sendEffect(GCreateBbsOrderContract.BbsEffect.ShowSelectOfficeNormalDialog(pickupUpdate))
                                } else {
                                    sendEffect(
                                        GCreateBbsOrderContract.BbsEffect.ShowErrorMessage(
                                            textButton = "Đóng",
                                            message = isBlockDelayPickFailure?.third ?: ""
                                        )
                                    )
                                }
                            }
                        }
                        // The row is written back before both states are published, so delivery
                        // and pickup are updated from the same response.
                        list[position] = this
                        updateListDelivery(items = list)
                        updatePickup(newPickupOrder = pickupUpdate)
                        emit(position)
                    }
                }
                .onFailure {
                    // position is emitted on failure too, so the collector always learns which row
                    // finished checking.
                    emit(position)
                }
        }.catch { }

    override fun getPickAddressId(): String? = getPickAddress().pickAddressId
    override fun getPickAddress(): PickAddressModel = pickupState.value.pickAddress
    override fun getTags(): List<Int> = policyState.value.tags
    override fun getImageHeightValue(): List<String> = policyState.value.imageHighValues
    override fun getNoDeliverFee(): String? = policyState.value.notDeliverFee
    /**
     * In pick-for-shop mode the shop pickup's deliverTime is used and is never null. In normal
     * mode this can be null.
     */
    override fun getPickTime(): TimeSelectedModel? = if (isPickForShop()) getGOrderPickupForShop().deliverTime ?: TimeSelectedModel() else getGOrderPickup().pickTime
    override fun getWeightVehicle(): Double = servicePackageType.value.vehicleWeight
    // địa chỉ hợp lệ để lấy data routing
    override fun isValidForRouting(pickup: GOrderPickup, listDelivery: List<GOrderDeliver>): Boolean = pickup.pickAddress.isValidPickAddress() && listDelivery.all { it.customer.isValidBbsAddress() }
    /**
     * Only rows that already have an order (non-zero id) are recorded, and only while editing a
     * session.
     */
    override fun checkOrderRemove(data: GOrderDeliver) { if (isUpdateSession() &&  data.order != 0L) listOrderDeleted.add("${data.order}") }
    /**
     * A null or zero sessionId both mean a new session rather than an update.
     */
    override fun isUpdateSession(): Boolean = sessionDetail?.sessionId != null && sessionDetail?.sessionId != 0
    override fun isTypeNC(): Boolean = servicePackageType.value.isNguyenChuyen

    private fun updateGServiceModel(bbsService: GServiceModel): GOrderHistory<GServiceModel> {
        val gOrderHistory = GOrderHistory(old = servicePackageType.value, new = bbsService)
        _servicePackageType.value = bbsService
        return gOrderHistory
    }

    /**
     * The fee is recalculated only when isUpdateFeeShip is set and the new policy differs from the
     * old one. The state is replaced either way.
     */
    private fun updatePolicy(newPolicyModel: PolicyModel, isUpdateFeeShip: Boolean = true) {
        val gOrderHistory = GOrderHistory(old = getPolicy(), new = newPolicyModel)
        _policyState.value = newPolicyModel
        flowOf(gOrderHistory)
            .filter { isUpdateFeeShip }
            .filter { gOrderHistory.old != gOrderHistory.new }
            .flatMapLatest { calculateFeeShip() }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun updatePickup(newPickupOrder: GOrderPickup): GOrderHistory<GOrderPickup> {
        val currentHistory = GOrderHistory(old = getGOrderPickup(), new = newPickupOrder)
        _pickupState.value = newPickupOrder
        return currentHistory
    }

    override fun updateListDelivery(items: List<GOrderDeliver>): GOrderHistory<List<GOrderDeliver>> {
        val currentHistory = GOrderHistory(old = deliveryState.value, new = items)
        _deliveryState.value = items
        return currentHistory
    }

    private fun removeBlockDelayFailure() {
        // Clears the delivery-side block/delay and office receipt on every row. The pickup's
        // blockDelayPickFailure is left as is.
        updateListDelivery(deliveryState.value.toMutableList().map {
            it.copy(
                customer = it.customer.copy(receiveAtOffice = false),
                blockDelayDeliveryFailure = Triple(null, false, null)
            )
        })
    }

    /**
     * True when there are no rows, the last row is collapsed, or its customer info is filled in.
     */
    override fun isValidFillInfoLastCustomer(): Boolean = deliveryState.value.lastOrNull().let { customer -> customer == null || !customer.isExpand || customer.isValidFillCustomer() }

    override fun collapseAll(indexSkip: Int?, isAutoFocusOneShort: Boolean?) {
        val listDelivery = getDeliveryState().value.toMutableList()
        // index never reaches listDelivery.size, so only a valid index is expanded. A null or
        // out-of-range indexSkip collapses every row. A null isAutoFocusOneShort counts as false.
        listDelivery.forEachIndexed { index, customer ->
            if (indexSkip in 0..listDelivery.size && index == indexSkip) listDelivery[index] = customer.copy(isExpand = true, isAutoFocusOneShort = isAutoFocusOneShort == true)
            else listDelivery[index] = customer.copy(isExpand = false)
        }
        updateListDelivery(items = listDelivery)
    }

    override fun setupObservers() {
        subscribePickup()
        subscribeDeliveryMoney()
        subscribeDeliveryCustomer()
        subscribeDeliveryAddPoint()
        subscribeDeliveryOrderEdt()
        subscribeDelivery()
        subscribeNoteAndPolicy()
        subscribeChangeRouting()
    }
}
