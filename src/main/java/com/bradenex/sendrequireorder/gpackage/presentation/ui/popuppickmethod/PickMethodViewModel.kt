/*
 * ViewModel for a popup where the user picks how a package is collected. `initData` must run
 * first: it stores a mutable `PickMethodInput` that the other methods read and update in place,
 * and most of them do nothing when it is still null. Pick-time shifts are exposed through a state
 * flow and post-office loading through a LiveData flag. The flow-returning methods are cold, so
 * their requests only run once collected.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isValidPickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getCheckShiftXRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.getParamShiftPk
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PickMethodViewModel @Inject constructor(
    internal val repository: IGPackageRepository,
    internal val bbsRepository: IBbsRepository
) : BaseViewModel() {
    /**
     * Null means no shift list is available yet. Internal visibility lets code elsewhere in the
     * module write it directly.
     */
    internal val _pickTimesList: MutableStateFlow<List<TimeModel>?> = MutableStateFlow(null)
    val pickTimesListStateFlow: StateFlow<List<TimeModel>?> = _pickTimesList.asStateFlow()
    private val _successPostOffice = MutableLiveData<Boolean>()
    val successPostOffice: LiveData<Boolean> = _successPostOffice
    var pickMethodData: PickMethodInput? = null
    fun initData(pickMethodData: PickMethodInput) {
        this.pickMethodData = pickMethodData
        // Any non-null list, even an empty one, replaces the state. An empty list still triggers
        // the fetch below.
        pickMethodData.timesList?.let { _pickTimesList.value = it }
        getPostOffice()

        if (pickMethodData.timesList.isNullOrEmpty()) {
            getPickTime().launchIn(viewModelScope)
        }
    }

    /**
     * Maps the stored selection back to (shift index, time index) for the pickers. A shift matches
     * on date and workShift, and a time matches on id only within the shift just matched. If
     * several shifts match, the last one wins. Example: a match in shift 2 with timeSlot equal to
     * times[1].id gives (2, 1), while no match gives (-1 coerced to 0, 0).
     */
    fun getInitPosition(): Pair<Int, Int> {
        var positionShift = -1
        var positionTime = 0
        _pickTimesList.value?.forEachIndexed { shiftPosition, times ->
            if (times.date != null
                && times.date == pickMethodData?.timeSelectedModel?.date
                && times.workShift == pickMethodData?.timeSelectedModel?.workShift
            ) {
                positionShift = shiftPosition
            }
            times.times.forEachIndexed { timePosition, time ->
                if (time.id != null && pickMethodData?.timeSelectedModel?.timeSlot == time.id && positionShift == shiftPosition) {
                    positionTime = timePosition
                }
            }
        }

        return Pair(positionShift.coerceAtLeast(0), positionTime)
    }

    /**
     * Changing hub refetches pick times, because the hub lookup in getPickTime reads
     * selectedHubCode.
     */
    fun updateSelectedHubCode(pickAddressId: String) {
        pickMethodData?.selectedHubCode = pickAddressId
        getPickTime().launchIn(viewModelScope)
    }

    fun updateSelectedPostOffice(postOfficeModel: PostOfficeModel) {
        pickMethodData?.selectedPostOfficeId = postOfficeModel.id
    }

    /**
     * Passing true clears the chosen post office before refetching. The request is skipped
     * silently when there is no input or getPostOfficeParam yields null, and a failed response
     * emits nothing.
     */
    fun getPostOffice(isResetSelected: Boolean = false) {
        if (isResetSelected) {
            pickMethodData?.selectedPostOfficeId = null
        }
        viewModelScopeExceptionHandler.launch {
            val pickMethodData = pickMethodData ?: return@launch
            val request = pickMethodData.getPostOfficeParam() ?: return@launch

            val response = repository.getPostOfficesPopup(request)
            response.onSuccess {
                // Writes back to the property rather than the captured local, then signals
                // observers, who read the list from pickMethodData.
                this@PickMethodViewModel.pickMethodData?.postOfficesList = it
                _successPostOffice.value = true
            }
        }
    }

    /**
     * The hub is resolved once, when this is called, and is null if no hub matches. The flow does
     * nothing until collected, as launchIn does in initData and updateSelectedHubCode.
     */
    fun getPickTime(): Flow<Boolean> {
        // Hub whose pick address matches the currently selected hub code
        val pickAddress = pickMethodData?.hubsList?.find { it.pickAddressId == pickMethodData?.selectedHubCode }
        return flowOf(pickAddress).transformLatest { PickTimeFlatMapLatest(this@PickMethodViewModel, pickAddress)(this, it) }
    }

    fun deleteBookingXfastLinkPoint() {
        val bookingId = pickMethodData?.xfastPointBookingId ?: return
        if (bookingId.isEmpty()) return
        val request = UpdateBookingXfastPointRequest(
            pickMethodData?.xfastPointBookingId,
            pickMethodData?.batchId
        )
        // The id is cleared before the network call, and the request has already captured it, so a
        // second call returns early. A failed removal does not restore it.
        pickMethodData?.xfastPointBookingId = null
        viewModelScopeExceptionHandler.launch {
            repository.removeTempBookingXfastPoint(request)
        }
    }

    /**
     * An out-of-range shift index leaves the selection unchanged. An out-of-range time index still
     * stores the shift fields but leaves the time fields unset.
     */
    fun setTimeSelectedModel(positionShift: Int, positionTime: Int) {
        val pickTimesList = _pickTimesList.value ?: ArrayList()
        if (positionShift !in pickTimesList.indices) return
        val timeShift = pickTimesList[positionShift]
        val timeSelected = TimeSelectedModel(
            tmpId = timeShift.nodes?.firstOrNull()?.tmpId,
            userId = timeShift.nodes?.firstOrNull()?.userId,
            date = timeShift.date,
            workShift = timeShift.workShift,
            displayName = timeShift.displayTextTime,
            timeModel = timeShift
        )
        timeShift.times.let { times ->
            times.getOrNull(positionTime)?.run {
                timeSelected.text = text
                // A slot with id -1, or whose normalized lowercase text equals "tat ca", is shown
                // under the shift's name instead of its own text.
                timeSelected.text = if (id == -1 || Utils.getNormalizeString(text?.lowercase()) == "tat ca") {
                    timeShift.name
                }else {
                    text
                }
                timeSelected.timeSlot = id
                timeSelected.serviceType = serviceType
                timeSelected.keyId = keyId
                timeSelected.availablePickDates = shopAvailablePickDate
            }
        }

        // When the shift's first node has a non-empty tmpId, that node's slotId overrides the
        // timeSlot taken from the chosen time.
        if (!timeShift.nodes?.firstOrNull()?.tmpId.isNullOrEmpty()) {
            timeSelected.timeSlot = timeShift.nodes?.firstOrNull()?.slotId
        }

        pickMethodData?.timeSelectedModel = timeSelected
    }

    /**
     * Each Boolean from checkShiftXMap gates the request: false emits null. On true, the code uses
     * !! on timeDTO, pickMethodData and customerModel, so it assumes these are non-null once the
     * gate passes.
     */
    fun getCheckShiftX(pickAddress: PickAddressModel, timeDTO: TimeDTO?): Flow<TimeDTO?> =
        flowOf(pickMethodData?.customerModel)
            .checkShiftXMap(this, pickAddress, timeDTO).transformLatest { isNextStep ->
                if (isNextStep.not()) {
                    emit(null)
                } else {
                    val checkShiftXRequest = timeDTO!!.getCheckShiftXRequest(
                        pickAddress,
                        pickMethodData!!.customerModel!!,
                        pickMethodData!!.batchId ?: ""
                    )
                    val response = repository.checkShiftX(checkShiftXRequest)
                    response.getOrNull().let {
                        // A non-null response that has no time models and a packageType other than
                        // 3 is downgraded to packageType 0. A failed call emits null.
                        if (it?.packageType != 3 && it?.timeModels.isNullOrEmpty() && it != null) {
                            it.packageType = 0
                        }
                        emit(it)
                    }
                }
            }

    /**
     * Same gating as getCheckShiftX, but through the booking-check endpoint. A failed call emits
     * null.
     */
    fun getShiftPk(pickAddress: PickAddressModel, timeDTO: TimeDTO?): Flow<TimeDTO?> =
        ShiftPkFlow(flowOf(pickMethodData?.customerModel), this, pickAddress, timeDTO)
            .transformLatest { isStep ->
                if (isStep.not()) {
                    emit(null)
                    return@transformLatest
                }
                val request =
                    timeDTO!!.getParamShiftPk(pickAddress, pickMethodData!!.customerModel!!)
                val response = repository.checkBookingPk(request)

                emit(response.getOrNull())
            }

    /**
     * Both the pick address and the delivery customer's full address must be valid.
     */
    fun isValidCheckShiftX(pickAddress: PickAddressModel, delivery: GOrderDeliver): Boolean {
        val validPickAddress = pickAddress.isValidPickAddress()
        val validFullAddress = delivery.customer.isValidFullAddress()
        return validPickAddress && validFullAddress
    }
}
