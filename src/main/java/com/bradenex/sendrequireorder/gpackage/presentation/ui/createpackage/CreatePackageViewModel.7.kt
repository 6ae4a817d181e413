package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.SavedStateHandle
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.paramPickTimeXFASTNormal
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

// ------------------------ Call api to select pick time ------------------------
/*
* 0. Nhận Input : [pickAddressId]
* 1. Thực hiện đợi call xong [AddressId]
* 2. Lấy package hiện tại của user để create [PickTimeParam]
* 3. Kiểm tra user có chọn x-fast không
* 4. Tạo param call API PickTime
* 5a. Gọi được thành công -> lưu pickTimeModel
* 5b. Gọi không thành công
* 6. Kiểm tra user có chọn gói Normal ~ làm gì trong 2h không
* 6a. Call API PickNormal tương tự như trên
* 7. tìm timeSelected theo pickTimeModel
* 8. emit Have pickTime -> HasTimeSelected
* 9. bắt lỗi
* */
class CreatePackageViewModel(
    private val stateHandle: SavedStateHandle,
) : BaseViewModel(), ILocalCallback, IRemoteCallBack {
    // ------------------------ init ------------------------
    lateinit var _packageStateFlow: MutableStateFlow<MutableList<PackageModel>>
    lateinit var _transportServiceStateFlow: MutableStateFlow<TransportServiceModel>
    private val pickTimeModels: MutableList<TimeModel> = mutableListOf()
    private lateinit var repository: IGPackageRepository
    // ------------------------ Call api to select pick time ------------------------
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun actionFlowCallDataPickTime(picAddressId: String): Flow<TimeSelectedModel?>? {
        // transformLatest cancels pending pick-time calls whenever a newer address list arrives.
        return getPickAddressFlow()
            .onStart { _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isLoadingPickTime = true) }
            // Picks the address with the requested id out of the loaded address list
            .transform { result ->
                emit(result.getOrNull()?.firstOrNull { address -> address.id == picAddressId })
            }
            .filterNotNull()
            .transformLatest { picAddressInfoDTO ->
                val currentPackage = _packageStateFlow.value.firstOrNull { data -> data.isActive == true }
                // Tag 2 selects the x-fast pick-time call and 1 the normal one. The next stage
                // reads this tag to choose the API and to decide on the fallback.
                val logic = if(_transportServiceStateFlow.value.transportType.isOptionXFast()) 2 else 1
                val param = currentPackage?.paramPickTimeXFASTNormal(picAddressInfoDTO)
                // With no active package the param is null and nothing is emitted. The flow may
                // then finish empty, and onEmpty clears loading.
                param?.let { emit(logic to it) };
            }
            .filterNotNull()
            .transformLatest {
                var pickTimeResult = if(it.first == 2) {
                    repository.getPickTimeXFast(it.second)
                } else{
                    repository.getPickTimeNormal(it.second)
                }
                // X-fast failed: fall back to the normal pick time
                if(pickTimeResult.exceptionOrNull() != null && it.first == 2) {
                    // Only an x-fast failure is retried, as a normal call. If that also fails, its
                    // failure is passed on. A failed normal call is never retried.
                    pickTimeResult = repository.getPickTimeNormal(it.second)
                }
                emit(pickTimeResult)
            }
            .transformLatest {
                // The loading flag is cleared before branching, so success and failure both end
                // loading. onEmpty and catch cover flows that never reach this stage.
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isLoadingPickTime = false);
                if(it.isSuccess) {
                    val pickTIme  = it.getOrNull()
                    // The list is cleared before filling, so it holds only the latest successful
                    // response. It stays empty when timeModels is null.
                    pickTimeModels.clear()
                    _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(isDelay = pickTIme?.isDelay)
                    pickTIme?.timeModels?.let { it1 -> pickTimeModels += it1; }
                    // The earlier selection in mTimeModel is matched against the new time models,
                    // so a still-valid choice stays selected.
                    emit(pickTIme?.timeModels?.let { timeModels ->
                        covertPickTimeToSelect(timeModels,
                            type = _transportServiceStateFlow.value.mTimeModel?.type,
                            date = _transportServiceStateFlow.value.mTimeModel?.date,
                            workShift = _transportServiceStateFlow.value.mTimeModel?.workShift,
                            timeSlot = _transportServiceStateFlow.value.mTimeModel?.timeSlot)
                    })
                }
                if(it.exceptionOrNull() !=  null) {
                    // A failure emits null, so hasTimeSelected is reset rather than left holding
                    // an old selection.
                    emit(null)
                }
            }
            .transformLatest {
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(hasTimeSelected = it);
                emit(it)
            }
            .onEmpty { _transportServiceStateFlow.value =  _transportServiceStateFlow.value.copy(isLoadingPickTime = false) }
            .catch { _transportServiceStateFlow.value =  _transportServiceStateFlow.value.copy( isLoadingPickTime = false) }
    }
}
