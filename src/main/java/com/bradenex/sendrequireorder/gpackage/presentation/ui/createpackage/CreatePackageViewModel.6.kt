package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.SavedStateHandle
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToTimeSelect
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverTimeNormal
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramDeliverXFast
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreatePackageViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle, override val repository: IGPackageRepository) : BaseViewModel(), ILocalCallback, IRemoteCallBack {

   private val deliveryTimeModels: MutableList<TimeModel> = mutableListOf()

    private val _isLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isLoading: StateFlow<Boolean?> get() = _isLoading

    private val _packageStateFlow: MutableStateFlow<List<PackageModel>> =
        MutableStateFlow(
            emptyList()
        )

    private val _transportServiceStateFlow = MutableStateFlow(TransportServiceModel())
    val transportServiceStateFlow: StateFlow<TransportServiceModel> get() = _transportServiceStateFlow

    override fun createPackageEvent(data: List<PackageModel?>) {
        // Null entries are dropped.
        _packageStateFlow.value = data.filterNotNull()
    }

    override fun actionFlowCallDataDeliverTime(picAddressId: String, pickTime: TimeSelectedModel?): Flow<TimeSelectedModel?> {
        return getPickAddressFlow().onStart {
            // Clears any previous delivery time and raises the progress flag before the pick
            // addresses are fetched.
            _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                deliverTime = null,
                isFastTimeProgress = true
            )
        }.transform { pickAddresses ->
            // Keep only the pick address with the requested id
            emit(pickAddresses.getOrNull()?.find { it.id == picAddressId })
        }
            .filterNotNull()
            .transformLatest { pickAddress ->
                val aPackage = _packageStateFlow.value.find { packageState -> packageState.isActive == true }
                val serviceType = _transportServiceStateFlow.value.transportType
                val param = if (serviceType.isOptionXFast()) {
                    aPackage?.paramDeliverXFast(pickAddress, pickTime)
                } else {
                    aPackage?.paramDeliverTimeNormal(pickAddress, pickTime)
                }
                // Pairs the param with the service type read here, so the request stage uses the
                // same type the param was built for. With no active package, this address emits
                // nothing.
                param?.let { emit(serviceType to it) }
            }
            .filterNotNull()
            .transformLatest { serviceRequestParam ->
                val deliveryTime = if (serviceRequestParam.first.isOptionXFast()) {
                    repository.getDeliverTimeXFast(serviceRequestParam.second)
                } else {
                    repository.getDeliverTimeNormal(serviceRequestParam.second, serviceRequestParam.first)
                }
                // Fallback
                if (deliveryTime.exceptionOrNull() != null && serviceRequestParam.first.isOptionXFast()) {
                    // An XFast failure is retried on the normal endpoint, with the XFast-built
                    // param and the XFast service type. A normal-endpoint failure gets no retry.
                    val deliveryTimeFallback = repository.getDeliverTimeNormal(serviceRequestParam.second, serviceRequestParam.first)
                    emit(deliveryTimeFallback)
                } else {
                    emit(deliveryTime)
                }
            }
            .transformLatest { deliveryTime ->
                if (deliveryTime.isSuccess) {
                    val deliveryTimeModels = deliveryTime.getOrNull()
                    deliveryTimeModels?.let {
                        deliveryTimeModels.let {
                            // The local name shadows the field, so the qualified name is needed.
                            // The cached slots are replaced only on success, so a failed call
                            // keeps the previous list.
                            this@CreatePackageViewModel.deliveryTimeModels.clear()
                            this@CreatePackageViewModel.deliveryTimeModels.addAll(it.timeModels)
                        }
                    }
                    // The first slot is preselected. An empty slot list emits null.
                    emit(deliveryTimeModels?.timeModels?.firstOrNull()?.covertTimeToTimeSelect())
                }
                if (deliveryTime.isFailure) {
                    emit(null)
                }
                // Cleared only after the result is emitted. A run cancelled by a newer value
                // leaves it to that run.
                _transportServiceStateFlow.value =
                    _transportServiceStateFlow.value.copy(isFastTimeProgress = false)
            }.catch {
                // An upstream error ends the flow without a value and only lowers the progress
                // flag.
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                    isFastTimeProgress = false)
            }
    }

}
