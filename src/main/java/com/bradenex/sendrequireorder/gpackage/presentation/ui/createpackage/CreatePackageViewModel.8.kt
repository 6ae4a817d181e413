package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramCheckDelayAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliveryTimeXfastLinkPoint
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeXfastLinkPoint
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreatePackageViewModel @Inject constructor(
    internal val repository: IGPackageRepository
) : BaseViewModel(), ILocalCallback,IRemoteCallBack {

    internal lateinit var xfastModelList: XfastLinkPointModel
    private val deliveryTimeXfastLinkPoint= arrayListOf<TimeModel>()
    internal val pickTimeXfastLinkPoint: MutableList<TimeModel> = mutableListOf()

    /**
     * Must be assigned before any method here runs; the first package with isActive == true
     * supplies the formId and parameters for every request below.
     */
    internal lateinit var _packageStateFlow: MutableStateFlow<List<PackageModel>>
    private lateinit var _updateDataXFastPoint: MutableSharedFlow<String>

    /**
     * Emits at most one check result per matching pick address; addresses with other ids and a
     * null parameter are dropped, and a newer address cancels a check still in flight.
     */
    override fun actionFlowDelayAddress(picAddressId: String): Flow<DelayAddressResponse?> {
        return getPickAddressFlow().transform { addresses ->
            // Pick the address with the requested id
            emit(addresses?.firstOrNull { it.id == picAddressId })
        }.filterNotNull().transformLatest { v ->
            val boug = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            // With no active package nothing is emitted for this address.
            boug?.let {
                val param = paramCheckDelayAddress(it, v)
                param?.let {m ->  emit(m)}
            }
        }.filterNotNull().transformLatest { it ->
            val result =repository.checkAddressDelay(it)
            result.onSuccess { response ->
                emit(response)
            }.onFailure {
                // A failed check reaches the collector as null rather than as an exception.
                emit(null)
            }
        }.catch {

        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel; xfastModelList must already
     * be set.
     */
    override fun getPickTimeXfastLinkPoint(isNotiAdapter: Boolean) {
        flow<List<TimeModel>?> {
            val modelActive = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            val param = paramPickTimeXfastLinkPoint(xfastModelList, modelActive?.formId)
            val resultGetTime = repository.getPickTimeXFast(param)
            val resultTimeModel = resultGetTime.getOrNull()
            emit(resultTimeModel?.timeModels)
        }.filterNotNull().onEach {
            pickTimeXfastLinkPoint.clear()
            pickTimeXfastLinkPoint.addAll(it)
            xfastModelList.apply {
                // The first returned slot becomes the default choice, or null when the list is
                // empty.
                this.pickTimeSelectedModel = pickTimeXfastLinkPoint.firstOrNull()?.covertTimeToTimeSelect()
            }
            if (isNotiAdapter) {
                _updateDataXFastPoint.emit("")
            }
        }.launchIn(viewModelScope)

    }

    override suspend fun getDeliveryTimeXfastLinkPoint(): Flow<Any?> {
        return flow<Any?> {
            val modelActive = _packageStateFlow.value.firstOrNull { it.isActive ==true}
            val param =
                paramDeliveryTimeXfastLinkPoint(xfastModelList, modelActive?.formId)
            val result = repository.getDeliverTimeXFast(param)
            if (result.isSuccess) {
                result.getOrNull()?.timeModels?.let {
                    deliveryTimeXfastLinkPoint.clear()
                    deliveryTimeXfastLinkPoint.addAll(it)
                    xfastModelList.apply {
                        this.pickTimeSelectedModel = deliveryTimeXfastLinkPoint.firstOrNull()?.covertTimeToTimeSelect()
                    }
                    _updateDataXFastPoint.emit("PAYLOAD_UPDATE_DELIVERY_TIME")
                }
            }
            // Emits null whether the request succeeded or not.
            emit(null)
        }


    }

}
