package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOPM
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramShipMoney
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramShipMoneyBBS
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Pick addresses are cached in memory for this view model's lifetime and shared by every flow
 * below.
 */
class CreatePackageViewModel(
    private val repository: IGPackageRepository,
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {
    // region Variable
    // cached pick addresses of the shop
    private val listPickAddress: MutableList<PickAddressModel> = mutableListOf()

    // region SharedFlow
    val _packageStateFlow: MutableStateFlow<MutableList<PackageModel>> =
        MutableStateFlow(mutableListOf())
    val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())
    val _moneyServiceStateFlow = MutableStateFlow(MoneyServiceModel())
    // endregion

    // endregion
    // region Flow
    override fun actionFlowCallDataShipMoney(picAddressId: String): Flow<ShipMoneyModel> =
        getPickAddressFlow()
            .onStart {
                // The loading flag is set before the address lookup, so it also covers a network
                // fetch of the pick addresses.
                _moneyServiceStateFlow.value =
                    _moneyServiceStateFlow.value.copy(isLoadingShipMoney = true)
            }
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { it.pickAddressId == picAddressId })
            }
            .filterNotNull()
            .transformLatest { pickAddress ->
                val activePackage = _packageStateFlow.value.firstOrNull { it.isActive == true }
                // With no active package, no request is built and nothing is emitted for this
                // address.
                if (activePackage != null) {
                    val param: RequestParam
                    // fast and OPM services use the full ship-money request, the rest the BBS one
                    if (!_transportServiceStateFlow.value.transportType.isOptionXFast() &&
                        !_transportServiceStateFlow.value.isOPM()
                    ) {
                        param = activePackage.paramShipMoneyBBS(pickAddress)
                    } else {
                        param = activePackage.paramShipMoney(pickAddress)
                        // OPM requests add the opm flag and the current pick money on top of the
                        // full ship-money parameters.
                        if (_transportServiceStateFlow.value.isOPM()) {
                            param.addParam("opm", "1")
                            param.addParam(
                                "pick_money",
                                _moneyServiceStateFlow.value.pickMoney.toString()
                            )
                        }
                    }
                    emit(param)
                }
            }
            .filterNotNull()
            .flatMapLatest { param -> flowFromSuspend { repository.getShipMoney(param) } }
            .transformLatest { result ->
                result.onSuccess { emit(it) }
                // The loading flag is cleared after every ship-money response, success or failure.
                // A failed response emits no value, so collectors only see the cleared flag.
                _moneyServiceStateFlow.value =
                    _moneyServiceStateFlow.value.copy(isLoadingShipMoney = false)
            }

    override fun actionPickAddressDetailDialog(
        pickAddressId: String,
        context: Context
    ): Flow<PickAddressModel?> =
        getPickAddressFlow()
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { it.pickAddressId == pickAddressId })
            }
            .filterNotNull()
            .transform { pickAddress -> emit(pickAddress) }
            .filterNotNull()
            .transformLatest { pickAddress ->
                // reload the full address list; fall back to the known address on failure
                val result = if (SharedPrefGChat.isMoShop()) {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddress(param)
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddressShop(param)
                }
                // Refreshing here also rewrites the shared cache read by getPickAddressFlow.
                result.onSuccess { list ->
                    listPickAddress.clear()
                    listPickAddress.addAll(list)
                    emit(list.firstOrNull { it.pickAddressId == pickAddress.pickAddressId })
                }
                // On failure the address found in the cache is emitted instead. On success the
                // emitted value can be null if the reloaded list no longer holds that id.
                if (result.exceptionOrNull() != null) {
                    emit(pickAddress)
                }
            }

    override fun getPickAddressFlow(activity: FragmentActivity?): Flow<Result<List<PickAddressModel>>> =
        flowOf(listPickAddress)
            .transformLatest { list ->
                // the cached list is reused when it is already filled
                if (list.isNotEmpty()) {
                    emit(Result.success<List<PickAddressModel>>(list))
                    return@transformLatest
                }
                val result = if (SharedPrefGChat.isMoShop()) {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddress(param)
                } else {
                    val param = RequestParam()
                    param.addParam("full", "1")
                    repository.getPickAddressShop(param)
                }
                // The cache is replaced only on success. A failure is still emitted as a Result
                // and leaves the old contents in place.
                result.onSuccess {
                    listPickAddress.clear()
                    listPickAddress.addAll(it)
                }
                emit(result)
            }
            .transformLatest { result -> emit(result) }
            .filterNotNull()

    override fun getColorByPhoneFlow(phone: String): Flow<Result<ColorModel>> =
        flowFromSuspend { repository.getColorByPhone(phone) }
    // endregion
}
