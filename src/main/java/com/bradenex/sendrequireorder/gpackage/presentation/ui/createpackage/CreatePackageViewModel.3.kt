package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionType
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import com.bradenex.sendrequireorder.utils.getChooseBbsMessage
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreatePackageViewModel(
    private val repository: IGPackageRepository
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {

    private val _pickAddressStateFlow = MutableStateFlow(PickModel())
    private val _deliverAddressStateFlow = MutableStateFlow(CustomerModel())
    private val _productsStateFlow = MutableStateFlow(ProductServiceModel())
    private val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())
    private val _moneyServiceStateFlow = MutableStateFlow(MoneyServiceModel())



    /**
     * Pipeline for a time choice. A null choice stops it. Each flatMapLatest cancels the running
     * inner flow when a new value arrives. Any error goes to onTimeOptionError and ends the flow
     * without rethrowing.
     */
    private fun actionChooseTransportTimeOption(action: TransportActionState.ChooseTimeOption): Flow<Any?> {
        return flowOf(action)
            .transform { transformTimeChoice(it, this@CreatePackageViewModel) }
            .filterNotNull()
            .transform { transformTimeFlow(it, this@CreatePackageViewModel, action) }
            .flatMapLatest {
                flatMapLatestTimeChoice(it, action, this@CreatePackageViewModel)
            }.transformLatest {
                it?.let {
                    // update the selected time of the transport service
                    _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                        timeSelectedModel = it
                    )
                }
                // This runs even when the inner step gave null, so the pick address id is still
                // emitted and the shipping fee below is refetched with the old time kept.
                emit(_pickAddressStateFlow.value.pickAddressId)
            }.flatMapLatest {
                flatMapLatestPickAddress(this@CreatePackageViewModel)
            }.filterNotNull()
            .onEach {
                it.let {
                    // Nulls were filtered just above, so shipMoneyModel is only ever replaced with
                    // a non-null result.
                    _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(shipMoneyModel = it)
                }
            }.catch {
                onTimeOptionError(it)
            }
    }

    private fun actionChooseTransportModeXFast(action: TransportActionState.ChooseTransportModeXFast): Flow<Any?> {
        val value = _transportServiceStateFlow.value
        val flow = when (action.action) {
            TransportActionType.XFAST_6H -> {
                // XFAST_6H shows the insurance fee and XFAST_NOI_DIEM hides it. For both, the
                // state change is the only effect, and the returned flow only emits null.
                _transportServiceStateFlow.value = value.copy(transportType = TransportType.XFAST_6H,
                isShowFeeInsurrance = true)
                flowOf(null)
            }

            TransportActionType.XFAST_NOI_DIEM -> {
                _transportServiceStateFlow.value = value.copy(transportType = TransportType.XFAST_NOI_DIEM,
                isShowFeeInsurrance = false)
                flowOf(null)
            }

            else -> flowOf(null)
        }
        return flow
    }

    private fun actionChooseTransportModeNormal(transport: TransportActionState.ChooseTransportModeNormal): Flow<TransportServiceModel?> {
        with(_transportServiceStateFlow) {
            val value = value
            // Only FLY and ROAD change the type. Any other action leaves the state as it is.
            when (transport.action) {
                TransportActionType.FLY -> {
                    this.value = value.copy(
                        transportType = TransportType.FLY
                    )
                }

                TransportActionType.ROAD -> {
                    this.value = value.copy(
                        transportType = TransportType.ROAD
                    )
                }

                else -> {}
            }
        }
        return flowOf(null)
    }

    override fun actionChooseTransportOptionType(transport: TransportActionState.ChooseTransportOptionType): Flow<TransportServiceModel?> {
        val value = _transportServiceStateFlow.value
        when (transport.action) {
            TransportActionType.BBS -> {
                // BBS and money-only always travel by ROAD, whatever type was selected before.
                _transportServiceStateFlow.value = value.copy(transportOptionType = TransportOptionType.TYPE_BBS,
                transportType = TransportType.ROAD)
                // Each option sets its own holdPaySide on the delivery address. Switching options
                // overwrites the previous side.
                _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(holdPaySide = "NGƯỜI NHẬN")
                setDefaultProduct()
            }

            TransportActionType.ONLY_MONEY -> {
                _transportServiceStateFlow.value = value
                    .copy(transportOptionType = TransportOptionType.TYPE_ONLY_PICK_MONEY, transportType = TransportType.ROAD)
                _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(holdPaySide = "NGƯỜI NỘP TIỀN")
                setDefaultProduct()
            }

            TransportActionType.EXPRESS -> {
                // Nothing changes when the products are too heavy for the normal option. The check
                // has already shown a message.
                val isValid = isValidExpressSelection(transport)
                if (isValid) {
                    with(_transportServiceStateFlow) {
                        val temp = value
                        // Only a switch from another option resets the transport type. Choosing
                        // express while already on TYPE_NORMAL keeps the current type.
                        if (temp.transportOptionType != TransportOptionType.TYPE_NORMAL) {
                            var shipMethodTemp = temp.transportType
                            // Default to XFAST_6H when XFast modes are offered. Otherwise an XFast
                            // type left from before falls back to ROAD, and any other type is
                            // kept.
                            if (value.listTransportXFast.isNotEmpty()) shipMethodTemp =
                                TransportType.XFAST_6H
                            else if (shipMethodTemp.isOptionXFast()) shipMethodTemp =
                                TransportType.ROAD

                            this.value = value.copy(transportOptionType = TransportOptionType.TYPE_NORMAL, transportType = shipMethodTemp)
                        }
                        _deliverAddressStateFlow.value =
                            _deliverAddressStateFlow.value.copy(holdPaySide = "NGƯỜI NHẬN")
                        setDefaultProduct()
                    }
                }
            }

            else -> {}
        }
        return flowOf(null)
    }
    /**
     * Clears weight and size so they must be entered again for the newly chosen option. If both
     * were already null, the copy equals the old value and StateFlow emits nothing.
     */
    private fun setDefaultProduct() = with(_productsStateFlow) {
        val model = value.copy()
        model.originalWeight = null
        model.sizeModel = null
        value = model
    }

    private fun isValidExpressSelection(transport: TransportActionState.ChooseTransportOptionType): Boolean {
        val weight = getValidTotalWeight(_productsStateFlow.value, _transportServiceStateFlow.value.transportOptionType)
        val maxWeight = ProductUtils.getMaxSizeWeight(
            TransportOptionType.TYPE_NORMAL,
            transport.context,
            _transportServiceStateFlow.value.listTransportXFast.isNotEmpty()
        )
        // The limit itself counts as too heavy, so a weight equal to maxWeight is rejected here
        // and below.
        if (weight >= maxWeight) showMessage(
            getChooseBbsMessage(
                transport.context,
                _transportServiceStateFlow.value.listTransportXFast.isNotEmpty(),
                false
            )
        )
        return weight < maxWeight
    }

    fun showLoadingCustomerTel(position: Int, isShow: Boolean) {
        _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(isLoadingTel = isShow)
    }

    override fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend { repository.searchOldPkgByTel(term) }
    }

    override fun searchCustomerByNameFlow(name: String): Flow<Result<ArrayList<PackageModel>>> {
        return flowFromSuspend { repository.searchCustomerByName(name) }
    }

    override fun checkAddressDelay(param: RequestParam): Flow<Result<DelayAddressResponse>> {
        return flowFromSuspend { Result.success(DelayAddressResponse()) }
    }

    override fun callParseCustomer(term: String): Flow<Result<CustomerModel>> {
        return flowFromSuspend { repository.parseCustomer(term) }
    }

    override fun callCheckOrderDuplicate(tel: String): Flow<Result<OrderDuplicate>> {
        return flowFromSuspend {
            val requestParam = RequestParam()
            // The duplicate check is sent under the key tel_customers.
            requestParam.addParam("tel_customers", tel)
            repository.checkOrderDuplicate(requestParam)
        }
    }

    private fun runFlowXFast(state: TransportActionState.ChooseTransportModeXFast, pickAddress: PickAddressModel, mCustomerModel: CustomerModel): Flow<Unit> {
        // Every later step waits for deleteBooking() to emit. A new upstream value cancels
        // whatever stage is still running.
        return deleteBooking()
            .flatMapLatest {
                flatMapLatestXFastState(it, state)
            }.flatMapLatest {
                flatMapLatestXFastAddress(it, this@CreatePackageViewModel, pickAddress, mCustomerModel)
            }.flatMapLatest {
                flatMapLatestXFastDone(it)
            }.filter { filterXFast(it, this@CreatePackageViewModel) }
            .flatMapLatest {
                flatMapLatestXFastAddressFinal(it, this@CreatePackageViewModel, pickAddress, mCustomerModel)
            }
            .catch {
                // Errors from any stage end the flow here instead of reaching the collector.
                onXFastError(it)
            }
    }

    override fun checkValidGold(tel: String): Flow<Result<Boolean>> = flowFromSuspend {
        val requestParam = RequestParam()
        requestParam.addParam("tel", tel)
        // The tel value alone is not enough; the request also carries action=view_profile.
        requestParam.addParam("action", "view_profile")
        repository.checkValidGGold(requestParam)
    }
}
