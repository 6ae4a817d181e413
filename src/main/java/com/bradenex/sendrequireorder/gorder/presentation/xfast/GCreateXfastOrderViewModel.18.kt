package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.PickOptionType
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.toUpdateXfastPointBookingPickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates
import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.gpackage.utils.showPickMethodDialog
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GCreateXfastOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Starts empty and is sent unchanged as patchId until a value is set.
     */
    private val _statePatchId = MutableStateFlow("")
    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(value = emptyList())
    private val _isUpdatePointMap = MutableSharedFlow<Boolean>()
    private val pickTimeModels = mutableListOf<TimeModel>()
    private val listPickAddress = mutableListOf<PickAddressModel>()
    override fun updateBookingXfastLinkPoint() {
        // Without a booking id no update request is built.
        val bookingId = getGOrderPickup().xfastLinkPointBookingId.takeIf { !it.isNullOrEmpty() }
            ?: return

        val listAvailablePickDates = mutableListOf<AvailablePickDates>()
        // Time models without an available pick date are skipped.
        pickTimeModels.forEach { pickTime ->
            pickTime.availablePickDate?.let { listAvailablePickDates.add(it) }
        }
        val value = _statePatchId.value
        val request = UpdateBookingXfastPointRequest(
            bookingId = bookingId,
            patchId = value,
            pickTime = getPickTime().availablePickDates,
            hub = getPickAddress().toUpdateXfastPointBookingPickAddress(),
            pickTimes = listAvailablePickDates
        )
        viewModelScopeExceptionHandler.launch {
            packageRepository.updateTempBookingXfastPoint(request = request).run {
                if (isSuccess) {
                    getOrNull()
                }
            }
        }
    }

    private fun showPickAddressAndTime(
        context: Context?,
        listPickTime: List<TimeModel>,
        pickAddressId: String?,
        anchorPoint: Point?
    ) = flowOf(listPickTime)
        .flatMapLatest {
            pickAddressFlatMapLatest(this, pickAddressId = pickAddressId)
        }
        .transformLatest {
            // A null or empty post office id selects COD; otherwise POST_OFFICE is used and the id
            // is passed as the selection.
            val postOffice = getPickAddress().postOfficeId
            val pickMethodOutput = context?.let { nnContext ->
                nnContext.showPickMethodDialog(
                    currentPoint = anchorPoint,
                    selectedPostOfficeId = postOffice?.takeIf { po -> po.isNotEmpty() },
                    selectedHubId = pickAddressId,
                    listPickAddress = listPickAddress,
                    deliver = _deliveryState.value.first(),
                    timeSelectedModel = it,
                    pickTimeModels = pickTimeModels,
                    pickOptionType = if (postOffice.isNullOrEmpty())
                        PickOptionType.COD
                    else PickOptionType.POST_OFFICE,
                    transportOptionType = getServicePackageType().transportType,
                    totalWeight = _deliveryState.value.sumOf {
                        // Weight is always summed with the normal transport type, whatever
                        // transport type is selected.
                        it.productModel.getValidTotalWeight(transportOptionType = TransportOptionType.TYPE_NORMAL)
                    }.toString(),
                    patchId = _statePatchId.value,
                    bookingId = getGOrderPickup().xfastLinkPointBookingId,
                    enableXFast = isFlowShiftNew(),
                    enableDailyRoute = isFlowCallPickTimeV3()
                )
            }
            // Emits null when there is no context, and the filterNotNull below drops it, so no
            // pickup update follows.
            emit(pickMethodOutput)
        }
        .filterNotNull()
        .transformLatest { output ->
            getGOrderPickup().copy().apply {
                output.selectedTimeModel?.let { selectedTimeModel ->
                    pickTime = selectedTimeModel
                }
                output.selectedHub?.let { selectedHub ->
                    pickAddress = selectedHub
                }
                output.xfastPointBookingId?.let { xfastPointBookingId ->
                    xfastLinkPointBookingId = xfastPointBookingId
                }
                // The shared time list is replaced, not merged, so later booking updates send
                // exactly the times the dialog returned.
                output.timesList?.let { timesList ->
                    pickTimeModels.clear()
                    pickTimeModels.addAll(timesList)
                    this.listPickTime = timesList
                }
            }.run { emit(this) }
        }
        .onEach { deleteBookingNoDiem() }
        .mapLatest { updatePickup(newPickupOrder = it) }
        .onEach {
            // Paired with deleteBookingNoDiem, which runs before updatePickup.
            getBookingNoDiem()
            // Runs after updatePickup because it reads the updated pickup and the pickTimeModels
            // refilled above; it does nothing when the pickup has no booking id.
            updateBookingXfastLinkPoint()
        }
        .filterNotNull()
        // Classifies what changed between the previous and the current pickup
        .mapLatest { current ->
            val previousPickAddress = current.previous.pickAddress.hashCodePickAddress()
            val currentPickAddress = current.current.pickAddress.hashCodePickAddress()
            val notSamePickAddress = previousPickAddress != currentPickAddress
            // Pick times are compared by hash code, so equal hashes count as unchanged.
            val notSamePickTime = current.previous.pickTime.hashCode() != current.current.pickTime.hashCode()
            val notSamePostOffice = current.current.pickAddress.postOfficeId != current.previous.pickAddress.postOfficeId
            // Only the first change found is reported, so a new pick address wins over a new pick
            // time or post office changed at the same moment.
            if (notSamePickAddress) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_DELIVER_TIME_AND_SHIP", current.current)
            }
            if (notSamePickTime) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_DELIVER_TIME", current.current)
            }
            if (notSamePostOffice) {
                _isUpdatePointMap.tryEmit(true)
                return@mapLatest Pair("UPDATE_POST_OFFICE", current.current)
            }
            return@mapLatest Pair("OTHER", current.current)
        }
        .filterNotNull()
        .transformLatest(pickupFlatMapLatest(viewModel = this))

}
