package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class CreatePackageViewModel(
    private val repository: IGPackageRepository,
    private val configProvider: ConfigServiceProvider,
) : BaseViewModel(), IRemoteCallBack, ILocalCallback {

    /**
     * Starts as an empty list, which makes setDataImage a no-op until packages are set.
     */
    private val _packageStateFlow = MutableStateFlow<List<PackageModel>>(listOf())

    private val _policyStateFlow = MutableStateFlow<PolicyModel>(PolicyModel())

    /**
     * Stays null until setPkgConfig is called, so readers must handle a missing config.
     */
    private var pkgConfig: PkgConfig? = null

    override fun checkEnableOptionXfast(param: RequestParam): Flow<Result<EnableXFast>> {
        return flowFromSuspend { repository.checkAreaXFast(param) }
    }

    override fun getPickTimeXfast(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getPickTimeXFast(param) }
    }

    override fun getDeliverTimeNormal(param: RequestParam, transportType: TransportType): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getDeliverTimeNormal(param, transportType) }
    }

    override fun getPickTimeNormal(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getPickTimeNormal(param) }
    }

    override fun getDeliverTimeXFast(param: RequestParam): Flow<Result<TimeDTO>> {
        return flowFromSuspend { repository.getDeliverTimeXFast(param) }
    }

    override fun getShipMoneyNormal(param: RequestParam): Flow<Result<ShipMoneyModel>> {
        return flowFromSuspend { repository.getShipMoneyNormal(param) }
    }

    fun getShipMoneyBBS(param: RequestParam): Flow<Result<ShipMoneyModel>> {
        return flowFromSuspend { repository.getShipMoneyBBS(param) }
    }

    override fun getRouteTransportType(param: RequestParam): Flow<Result<List<String>>> {
        return flowFromSuspend { repository.getRouteTransportType(param) }
    }

    override fun setPkgConfig(pkgConfig: PkgConfig) {
        this.pkgConfig = pkgConfig
    }

    /**
     * Images are kept only when at least one package exists and the package policy V3 flag is on;
     * otherwise they are dropped, not queued for later.
     */
    override fun setDataImage(images: ArrayList<String>) {
        val listPkg = _packageStateFlow.value
        // With an empty package list the images are discarded, so packages must be loaded before
        // images are attached.
        if (listPkg.isNullOrEmpty()) {
            return
        }
        val currentPolicy = _policyStateFlow.value
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            // copy swaps in the new image list and keeps every other policy field; the previous
            // images are replaced, not merged.
            _policyStateFlow.value = currentPolicy.copy(images = images)
        }
    }

    override fun getConfigProvider() = configProvider

}
