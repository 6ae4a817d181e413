package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.PickOptionType
import com.bradenex.sendrequireorder.createordernew.presentation.action.CreateOrderState
import com.bradenex.sendrequireorder.createordernew.presentation.action.actionCreateOrderState
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidAddress4Level
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toMapTypeTransport
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toUpdateTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidAddress
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class GCreateXfastOrderViewModel(
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    private val _pickupState = MutableStateFlow(GOrderPickup())
    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(emptyList())
    private val _policyState = MutableStateFlow(PolicyModel())
    /**
     * Overlays the pickup's current pickAddressId onto the policy, so readers of this flow never
     * see a stale pick address. Eagerly started so that .value is up to date even with no
     * collector.
     */
    private val policyState = _policyState
        .combine(_pickupState.map { it.pickAddress.pickAddressId }) { policy, pickAddressId ->
            policy.copy(pickAddressId = pickAddressId)
        }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            PolicyModel()
        )

    private val _totalFee = MutableStateFlow(GTotalFee())
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>(replay = 0)

    private var mIsUpdateHoanHangNgayTag = false

    internal val listPickAddress = mutableListOf<PickAddressModel>()

    private var isUserTickNongSan = false

    override fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        // Kiểm tra có hàng nông sản trong list sản phẩm được chọn hay không.
        var isExistTagNongSan = false
        prodSelected.forEach {  product ->
            product.tags?.forEach {
                // Any selected product carrying tag id "5800" is enough to trigger the check.
                if (it.id == "5800") isExistTagNongSan = true
            }
        }
        val newTags = getPolicy().tags.toMutableList()
        val indexTagNongSan = newTags.indexOf(7)

        // Tag 7 is added at most once. Without such a product it is removed unless the user ticked
        // it.
        if (isExistTagNongSan) { // Có sản phẩm nông sản
            if (indexTagNongSan == -1) {
                newTags.add(7)
            }
        } else {
            // đã được người dùng tick sẽ giữ nguyên.
            if (indexTagNongSan != -1 && !isUserTickNongSan) {
                newTags.removeAt(indexTagNongSan)
            }
        }
        // Built from policyState, so the merged pickAddressId goes along with the new tags.
        updatePolicy(
            policyState.value.copy(tags = newTags)
        )
    }

    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // If no address matches, the dialog gets an empty province id.
        val pickAddressSelected = listPickAddress.find {
            return@find it.pickAddressId == getPickAddressId()
        }
        // Every option other than POST_OFFICE counts as "kho".
        val type = if (getPickAddress().pickOptionType == PickOptionType.POST_OFFICE) {
            "buu-cuc"
        } else {
            "kho"
        }
        context?.showInsuranceFeeExplainDialog(
            pickAddressSelected?.provinceId.orEmpty(),
            type
        )
    }

    override suspend fun updateTotalFeeShip(
        listDelivery: List<GOrderDeliver>?,
        totalDistance: Double?
    ) {
        val showFee = _totalFee.value
        _totalFee.value = if (listDelivery != null) {
            toUpdateTotalFee(listDelivery, showFee, totalDistance, true)
        } else {
            // With no list given, the delivery list is read only after 500 ms, so it holds the
            // state at that later moment rather than at call time.
            delay(500L)
            val currentListDeliverOrder = _deliveryState.value.toMutableList()
            toUpdateTotalFee(currentListDeliverOrder, showFee, totalDistance, true)
        }
        actionCreateOrderState.tryEmit(CreateOrderState(fee = _totalFee.value.totalOrder))
    }

    override fun isValidFeeShipNormal(pickAddress: PickAddressModel?, deliver: GOrderDeliver): Boolean {
        return pickAddress?.isValidAddress() == true &&
                deliver.isValidAddress4Level() &&
                deliver.isValidateTransport
    }

    override fun setDataImage(images: ArrayList<String>) {
        val newPolicy = _policyState.value.copy(images = images)
        updatePolicy(newPolicy)
    }

    override fun updateService(value: GServiceModel, isReloadData: Boolean) {
        // A single-item flow. The filter below drops it when previous equals current, so picking
        // the same service again changes nothing.
        updateGServiceModel(value).let { flowOf(it) }
            .filter { it.previous != it.current }
            .onEach {
                val tags = getPolicy().tags.toMutableList()
                if (isTypeXfastConnectPoint()) {
                    // Tag 38 is added only when its config is checked and supports "noi_diem", and
                    // never twice. While mIsUpdateHoanHangNgayTag is set, tags are left as they
                    // are.
                    if (!mIsUpdateHoanHangNgayTag) {
                        configProvider
                            .listConfigSelectedByIds.forEach { configSelected ->
                                if (configSelected.id.isSupportedService("noi_diem")) {
                                    if (configSelected.id == 38 && configSelected.state == SwitchState.Checked) {
                                        if (!tags.contains(configSelected.id)) {
                                            tags.add(configSelected.id)
                                        }
                                    }
                                }
                            }
                    }
                } else {
                    // Any type other than connect-point drops tag 38.
                    tags.remove(38)
                }
                updatePolicy(getPolicy().copy(tags = tags))
                if (isXFastNow()) _isUpdatePointMap.tryEmit(true)
                _totalFee.value = getTotalFee().value.copy(isUpdated = true)

                // Leaving XFAST_NOW removes all its bookings. Moving between other types keeps
                // them.
                if (it.previous.transportType == TransportType.XFAST_NOW && it.current.transportType != TransportType.XFAST_NOW) {
                    deleteAllBookingXfastNow()
                }
                // The local flag starts from isPickForShop, not isDeliverToShop.
                var isDeliverToShop = getServicePackageType_2().value.isPickForShop
                // XFAST_NOW and XFAST_NOI_DIEM cannot keep pick-for-shop. The flag is cleared in
                // the service model and locally, so the branch below maps the full list.
                if (getServicePackageType_2().value.isDeliverToShop && (it.current.transportType == TransportType.XFAST_NOW || it.current.transportType == TransportType.XFAST_NOI_DIEM)) {
                    val currentServicePackageType = getServicePackageType_2().value.copy(
                        isPickForShop = false,
                    )
                    updateGServiceModel(currentServicePackageType)
                    isDeliverToShop = false
                }
                // Pick-for-shop keeps only the last delivery order, expanded and mapped in
                // sequence. Otherwise every order is remapped to the new transport type.
                if (isDeliverToShop) {
                    val order = _deliveryState.value.last()
                    order.isExpand = true
                    updateListDelivery(
                        toMapTypeTransport(
                            deliverOrders = mutableListOf(order),
                            type = value.transportType,
                            isPickForShop = true,
                            isMapSequence = true
                        )
                    )
                } else {
                    updateListDelivery(
                        toMapTypeTransport(
                            deliverOrders = getDeliveryState().value.toMutableList(),
                            type = value.transportType,
                            isMapSequence = false
                        )
                    )
                }
                // Toggling deliver-to-shop resets contact name and phone, selected time and
                // packages, and asks the map to refresh.
                if (it.previous.isDeliverToShop != it.current.isDeliverToShop){
                    val currentServicePackageType = getServicePackageType_2().value.copy(
                        isDeliverToShop = false,
                    )
                    updateGServiceModel(currentServicePackageType)
                    _pickupState.value = getPickupState().value.copy(
                        pickAddress = getPickupState().value.pickAddress.copy(
                            contactName = "",
                            contactPhone = ""
                        ),
                        timeSelected = TimeSelectedModel(),
                        packages = mutableListOf(),
                        transportType = value.transportType,
                        pickForShop = isDeliverToShop
                    )
                    _isUpdatePointMap.tryEmit(true)
                } else {
                    _pickupState.value = getPickupState().value.copy(
                        transportType = value.transportType,
                        pickForShop = isDeliverToShop
                    )
                }
            }
            .filter { isReloadData }
            .onEach {
                // Reached only when isReloadData is true.
                if (isValidAllWeight()) {
                    sendEffect(GCreateXfastOrderContract.GOrderEffect.SwitchBbs)
                }
            }
            .flatMapLatest {
                // Passing null makes the fee update wait and then read the delivery list as it
                // stands at that point.
                flowOf(updateTotalFeeShip(null, null))
            }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
