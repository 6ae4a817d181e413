package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.configservice.util.isSupportTagHighValue
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend as shopBaseFlowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {

    private val packageRepository: IGPackageRepository = InstanceLocatorInternal.inst()
    private val repository = InstanceLocatorInternal.inst<BbsNewRepository>(prefix = "NOT_FLOW")

    // region pickup and delivery data
    /**
     * pickupState đại diện cho dữ liệu của người gửi
     */
    val pickupState: StateFlow<GOrderPickup> = _state.map { it.getCurrentPickup() }
        .stateInDefault(getViewModelScope(), GOrderPickup())

    /**
     * _deliveryState đại diện cho dữ liệu của người nhận
     */
    private val _deliveryState: MutableStateFlow<List<GOrderDeliver>> =
        MutableStateFlow(listOf<GOrderDeliver>().toMutableList())
    val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState

    /**
     * _policyState đại diện cho policy của đơn hàng
     */
    private val _policyState: MutableStateFlow<PolicyModel> = MutableStateFlow(PolicyModel())
    // endregion

    /**
     * routeState Đại diện cho dữ liệu routing tra về
     */
    private val routeState: StateFlow<RoutesItem> = _state.map { it.getCurrentRoutingItem() }
        .stateInDefault(getViewModelScope(), RoutesItem())

    /**
     * pickTimeModels đại diện cho model time để push vào màn chọn giờ lấy hàng
     */
    val pickTimeModels: List<TimeModel> = run {
        // The pick time list is built once, when the ViewModel is created, so its start does not
        // move forward while the screen stays open.
        val currentTime = getCurrentTime()
        // If the time has no space, substringBefore returns the whole string as the date.
        val currentDate = currentTime.substringBefore(" ")
        val endTime = "20:00"
        generatePickTimeListGc(startTime = currentTime, currentDate, endTime = endTime)
    }

    /**
     * listPickAddress đại diện cho danh sách các địa chỉ lấy hàng mà shop đã tạo.
     */
    private val listPickAddress = mutableListOf<PickAddressModel>()

    private fun subscribeChangeRouting() {
        // Only routing changes start this; the pickup value is read as it is at that moment, so a
        // pickup change alone does not refresh the map.
        routeState
            .onEach { getMapLocation(pickupState.value, it) }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    /**
     * Proces validate and update checkbox TagGiaTriCao
     */
    private fun checkValidTagGiaTriCao() {
        // With auto-tick configured, the tags are left exactly as they are.
        if (isConfigAutoTickHighValue()) return

        // remove check tag
        val currentTags = _policyState.value.tags.toMutableList()
        // Tag 2 is dropped only when no delivery still qualifies for it; one qualifying delivery
        // keeps it, and an empty delivery list always drops it.
        if (currentTags.find { it == 2 } != null) {
            val isRemoveTagGiaTriCao = _deliveryState.value.run {
                var isRemove = true
                forEach { model ->
                    if (isSupportTagHighValue(UtilsCreateOrder.isShopB2C(), model.getPackageValue())) {
                        isRemove = false
                    }
                }
                isRemove
            }
            if (isRemoveTagGiaTriCao) {
                // On a MutableList<Int> this removes the first element equal to 2, not the element
                // at index 2.
                currentTags.remove(2)
                // A new policy copy is assigned so the StateFlow emits; changing the old list in
                // place would not notify collectors.
                _policyState.value = _policyState.value.copy(tags = currentTags)
            }
        }
    }

    override fun callCheckOrderDuplicate(tel: String?, pkgDraftId: String?): Flow<Result<OrderDuplicate>> =
        shopBaseFlowFromSuspend {
            packageRepository.checkOrderDuplicate(tel, pkgDraftId)
        }

    override fun deleteOrder(id: String): Flow<Result<Boolean>> = flowFromSuspend {
        packageRepository.deleteOrder(id)
    }

    private fun getPickTimeAndDeliveryTimeGc(
        isCheckDelay: Boolean = true
    ): Flow<Any?> = getPickTimeGC(getPickAddressId())
        .pickTimeGcMap(this)
        .transformLatest(pickTimeGcFlatMapLatest(isCheckDelay))

    /**
     * Calculate pick and delivery dates and fee ship
     * @param isCheckDelay check delay
     */
    private fun getPickTimeDeliveryTimeAndFeeShipGC(
        isCheckDelay: Boolean = true
    ): Flow<Any?> = listOf("UPDATE_PICK_AND_DELIVER_TIME", "UPDATE_FEE_SHIP").asFlow()
        .flatMapMerge { input ->
            when (input) {
                "UPDATE_PICK_AND_DELIVER_TIME" -> getPickTimeAndDeliveryTimeGc(isCheckDelay)
                "UPDATE_FEE_SHIP" -> getFeeShipWithPositionGC((0 until deliveryState.value.size).toList(), getPickAddress())
                else -> flowOf(null)
            }
        }

    /**
     * Hiển thị màn chọn giờ lấy hàng.
     *
     * @param context context
     * @param anchorPoint bounds hiển thị màn chọn thời gian lấy hàng
     */
    private fun showPickTime(
        context: Context,
        anchorPoint: Point
    ): Flow<Any?> = if (isTypeNC()) {
        // Pickup and deliveries are read once, when showPickTime is called.
        flowOf(Pair(pickupState.value, deliveryState.value))
            .mapLatest { isValidForRouting(it.first, it.second) }
            .transformLatest(showPickTimeFlatMapLatest(context, anchorPoint))
    } else {
        showPickTimeGC(context, pickTimeModels, getPickAddressId(), anchorPoint)
    }

    /**
     * show screen detail pick address
     * @param context context
     */
    private fun showPickAddressDetail(context: Context): Flow<Any?> =

        flowOf(getGOrderPickup())
            .pickAddressDetailMapper(context)
            .filterNotNull()
            // cập nhật địa chỉ vừa sửa vào listPickAddress
            .onEach { pickAddressDetail ->
                val index =
                    listPickAddress.indexOfFirst { it.pickAddressId == pickAddressDetail.pickAddressId }
                // An edited address only replaces an entry with the same pickAddressId; an id not
                // already in listPickAddress is not added.
                if (index != -1) {
                    listPickAddress[index] = pickAddressDetail
                }
            }
            .mapLatest { model ->
                getGOrderPickup().copy(
                    pickAddress = model
                )
            }
            .filterNotNull()
            .transformLatest {
                emit(updatePickup(it))
            }
            .filterNotNull()
            .pickAddressDetailFilter()
            .transformLatest(pickAddressDetailFlatMapLatest())
}
