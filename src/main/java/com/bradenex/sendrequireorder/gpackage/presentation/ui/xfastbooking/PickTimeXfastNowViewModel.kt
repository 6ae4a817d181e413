/*
 * Handles an XFast booking: it first asks the repository for a temporary booking quote, then
 * confirms that quote as a real booking. updateGOrderPickUp and updateGOrderDeLiver must be called
 * first, because both request paths start from those fields and emit nothing while they are null.
 * initData stores a successful quote in mData and xFastStateFlow, and getRealBooking reads mData,
 * so it does nothing until a quote has succeeded. Both paths build their request through
 * checkBookingXFastWithPosition, which shows an error dialog on failure and emits null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.getParamCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.paramCheckBookingXFast
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.utils.showErrorDialog
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class PickTimeXfastNowViewModel @Inject constructor(
    internal val packageRepository: IGPackageRepository
) : BaseViewModel() {
    private var gDeliver: GOrderDeliver? = null
    internal var gOrderPickup: GOrderPickup? = null

    /**
     * Last successful quote. Its bookingId and delay dates are sent again when the booking is
     * confirmed.
     */
    var mData: XFastDTO? = null

    private val _xFastStateFlow = MutableStateFlow<XFastDTO?>(null)
    val xFastStateFlow: StateFlow<XFastDTO?> = _xFastStateFlow.asStateFlow()

    /**
     * First is false when the temporary check failed and true after a confirmation attempt. Second
     * is the response, or null on failure. The value is null before either has happened.
     */
    private val _realBookingStateFlow = MutableStateFlow<Pair<Boolean, XFastDTO?>?>(null)
    val realBookingStateFlow: StateFlow<Pair<Boolean, XFastDTO?>?> = _realBookingStateFlow.asStateFlow()

    fun initData(context: FragmentActivity) {
        // The pickup is read once, when the call is made. If it is null, filterNotNull ends the
        // flow and no request is sent.
        flowOf(gOrderPickup)
            .filterNotNull()
            .transformLatest {
                emitAll(
                    checkBookingXFastWithPosition(
                        context = context,
                        realBooking = false,
                        xfastDTO = null,
                        xfastPickup = gOrderPickup
                    )
                )
            }.onEach {
                // A null value means the request failed and any dialog has already been shown, so
                // it is published as a failed non-real booking.
                if (it != null) {
                    mData = it
                    _xFastStateFlow.value = it

                } else {
                    _realBookingStateFlow.value = Pair(false, null)
                }
            }.launchIn(viewModelScopeExceptionHandler)
    }

    fun updateGOrderPickUp(gOrderPickup: GOrderPickup?) {
        this.gOrderPickup = gOrderPickup
    }

    fun updateGOrderDeLiver(gOrderDeliver: GOrderDeliver?) {
        this.gDeliver = gOrderDeliver
    }

    /**
     * Emits nothing if gDeliver is null. Otherwise it emits exactly one value per call: the
     * response on success, or null on failure.
     */
    internal fun checkBookingXFastWithPosition(
        context: Context? = null,
        realBooking: Boolean,
        xfastDTO: XFastDTO?,
        xfastPickup: GOrderPickup?
    ) = flowOf(gDeliver)
        .filterNotNull()
        .map {
            val gOrderCustomer = it.customer
            val gOrderCustomerPickup = xfastPickup?.pickAddress
            RequestParam().apply {
                // booking_id is sent only for a confirmation of a real quote. In initData xfastDTO
                // is null, and a bookingId of "0" is also skipped.
                if (!xfastDTO?.bookingId.isNullOrEmpty() && xfastDTO?.bookingId != "0") {
                    addParam(
                        "booking_id",
                        xfastDTO?.bookingId
                    )
                }
                // is_tmp_booking and is_real_booking are always opposite: realBooking true sends 0
                // and 1, false sends 1 and 0.
                addParam("is_tmp_booking", if (realBooking) 0 else 1)

                val gOrderDeliver = gOrderCustomer.getParamCheckBookingXFast()
                // The customer map is merged first and the pickup map after it, so pickup keys
                // replace customer keys that have the same name.
                param.putAll(gOrderDeliver)

                gOrderCustomerPickup?.let {
                    val pickUp = gOrderCustomerPickup.paramCheckBookingXFast
                    if (pickUp != null) {
                        param.putAll(pickUp)
                    }
                }

                addParam("booking_type", 0)
                addParam(
                    "is_real_booking",
                    if (realBooking) 1 else 0
                )
                // The delay dates come from the stored quote and are sent only when confirming.
                if (realBooking) {
                    addParam(
                        "date_to_delay_pick",
                        xfastDTO?.dateToDelayPick
                    )
                    addParam(
                        "date_to_delay_deliver",
                        xfastDTO?.dateToDelayDeliver
                    )
                }
            }
        }.transformLatest { param: RequestParam ->
            emitAll(flowFromSuspend { packageRepository.checkBookingForXFast(params = param) })
        }.transformLatest {
            // On failure a dialog appears only if a context was given and an exception exists, but
            // null is emitted in every failure case.
            if (it.isSuccess) {
                emit(it.getOrNull())
            } else {
                it.exceptionOrNull().let { throwableNullable ->
                    if (throwableNullable != null) {
                        if (context != null) {
                            context.showErrorDialog(content = throwableNullable.message.toString())
                        }
                    }
                }
                emit(null)
            }
        }

    fun getRealBooking(context: FragmentActivity) {
        flowOf(mData)
            .filterNotNull()
            .onStart {
                // If mData is null no value reaches onEach, so onCompletion is what clears the
                // loading flag. It also clears it when the flow fails or is cancelled.
                loading.value = true
            }
            .transformLatest {
                emitAll(
                    checkBookingXFastWithPosition(
                        context = context,
                        realBooking = true,
                        xfastDTO = it,
                        xfastPickup = gOrderPickup
                    )
                )
            }.onEach {
                // The flag is true even when the response is null, so observers must check the
                // second value to tell whether the confirmation succeeded.
                _realBookingStateFlow.value = Pair(true, it)
                loading.value = false
            }.onCompletion {
                loading.value = false
            }.launchIn(viewModelScopeExceptionHandler)
    }
}
