package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.content.Context
import com.bradenex.orderprocess.`object`.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsLocal
import com.bradenex.sendrequireorder.createbbs.bbs.IBbsRemote
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reacts to the five injected state flows. Delivery and package changes both raise the fee-ship
 * signal, with delivery debounced 500 ms, so three edits 100 ms apart send one signal.
 */
class CreateOrderBbsViewModel(
    private val bbsPackageType: StateFlow<BbsService>,
    private val bbsDeliveryState: StateFlow<List<OrderDelivery>>,
    private val bbsPickupState: StateFlow<BbsPickup>,
    private val bbsPolicyState: StateFlow<PolicyModel>,
    private val bbsRouteState: StateFlow<RoutesItem>,
) : BaseViewModel(), IBbsRemote, IBbsLocal {

    /////////////////////
    // CREATE ORDER DATA
    /////////////////////
    private val _isChangeFeeShipStateNC = MutableSharedFlow<Boolean>(1)
    /**
     * Replay of 1 lets a collector that subscribes late still get the last fee-ship signal.
     */
    override val isChangeFeeShipStateNC: SharedFlow<Boolean> = _isChangeFeeShipStateNC.asSharedFlow()
    override val listPickAddress: MutableList<PickAddressModel> = mutableListOf()

    /** --------------------------------
     *         Bs Package Remote
     * ---------------------------------*/
    override fun actionShowInsuranceFeeDialog(context: Context?) {
        // This is null when the selected pickup id is not in listPickAddress, for example when the
        // list is still empty.
        val addressCode = listPickAddress.firstOrNull {
            it.pickAddressId == bbsPickupState.value.pickAddress.pickAddressId
        }?.provinceId

        // Every pick option other than POST_OFFICE gets the second label.
        val locationText =
            if (bbsPickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE) "buu-cuc" else "kho"
        context?.showInsuranceFeeExplainDialog(addressCode.orEmpty(), locationText)
    }


    /////////////////////
    // LOCAL
    /////////////////////

    private fun subscribeChangeFeeShip() {
        // Theo dõi giá trị DeliveryData thay đổi
        this@CreateOrderBbsViewModel.bbsDeliveryState
            .distinctUntilChanged { old, new -> old == new }
            .debounce(500)
            .onEach {
                // Tính toán lại phí ship khi dữ liệu delivery thay đổi
                _isChangeFeeShipStateNC.tryEmit(true)
            }
            .launchIn(this@CreateOrderBbsViewModel.viewModelScopeExceptionHandler)

        // flatMapLatest cancels a bank-list fetch still running when the policy changes again.
        bbsPolicyState
            .distinctUntilChanged { old, new -> old == new }
            .flatMapLatest {
                // flowOf(Unit) completes at once, so a policy with neither option makes no remote
                // call.
                if (checkInsuranceOrPayAll()) this.getBankListAllInfoRemote()
                else flowOf(Unit)
            }
            .launchIn(viewModelScopeExceptionHandler)

        bbsRouteState
            .distinctUntilChanged { old, new -> old == new }
            .onEach { }
            .launchIn(this.viewModelScopeExceptionHandler)

        // Theo dõi giá trị PackageData thay đổi
        bbsPackageType
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
                // Tính toán lại phí ship khi dữ liệu package thay đổi
                _isChangeFeeShipStateNC.tryEmit(true)
            }.launchIn(this.viewModelScopeExceptionHandler)

        // Theo dõi giá trị PickupData thay đổi
        bbsPickupState
            .distinctUntilChanged { old, new -> old == new }
            .onEach {
                // Only non-NC types update here. NC types go through the fee-ship signal below.
                if (!isTypeNC()) {
                    updateStateGC()
                }

                // This runs for every distinct pickup, whatever the type.
                getLocationTruck(it.pickAddress.pickLat, it.pickAddress.pickLng)
            }.launchIn(this.viewModelScopeExceptionHandler)

        // HANDLE TYPE CALCULAT FEE SHIP GL - QUOTE NC

        isChangeFeeShipStateNC.filter { isTypeNC() }
            .flatMapLatest { observeDebtMoneySupportApi() }
            .launchIn(viewModelScopeExceptionHandler)
    }

}
