/*
 * Backs an appointment's place picker. It loads address suggestions and keyword search results for
 * the window set in timeStart and timeEnd, turns map coordinates into the current location and
 * puts that location at the head of the suggestions, and records searched keywords. The
 * suggestions build up in one list across calls and go out as copies through a SharedFlow that
 * keeps no replay. Collectors must therefore subscribe before these methods run, or the emissions
 * are lost.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.appointment.flatDataToLocationAndRoom
import com.example.gchat.data.model.appointment.flatHistoryLocationToLocationAndRoom
import com.example.gchat.data.repository.LocationRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import gchat.ghtk.gservice.service.v2.Status
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

class SearchLocationAppointmentViewModel(
    private val repoAppointment: BookingCalendarRepository, repo: LocationRepository
) : LocationViewModel(repo) {

    var timeStart: Date? = null
    var timeEnd: Date? = null

    /**
     * Kept between calls, so each emit goes out as a copy and later edits do not change a list
     * already sent.
     */
    private val suggestAddressList = arrayListOf<Any>()
    private val _suggestAddressFlow = MutableSharedFlow<List<Any>>(replay = 0)
    val suggestAddressFlow: SharedFlow<List<Any>> = _suggestAddressFlow

    /**
     * The share-location screen follows these: a place to move the map to, a place picked as the
     * current one (both from selectLocation), and the point the map came to rest on
     * (changeLocation).
     */
    private val _moveCameraFlow = MutableSharedFlow<LocationDetail>(replay = 0)
    val moveCameraFlow: SharedFlow<LocationDetail> = _moveCameraFlow
    private val _selectLocationFlow = MutableSharedFlow<LocationDetail>(replay = 0)
    val selectLocationFlow: SharedFlow<LocationDetail> = _selectLocationFlow
    private val _changeLocationFlow = MutableSharedFlow<LatLng>(replay = 0)
    val changeLocationFlow: SharedFlow<LatLng> = _changeLocationFlow

    val TYPE_LOCATION = "LOCATIONS"
    val TYPE_WORDS = "WORDS"

    val TYPE_LOCATION_SHARES = "LOCATIONS_SHARES"

    val TYPE_WORDS_SHARES = "WORDS_SHARES"

    /**
     * Sends formatted timeStart and timeEnd, or null when unset. For example, the list [A, B] with
     * the current location set becomes [A, B, cur], then [cur], then [cur, s1, s2]. Without the
     * current location, new suggestions are added after the old ones.
     */
    fun getSuggestAddressAppointment(typeSuggest: String? = null) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repoAppointment.getAddressSuggest(
                typeSuggest,
                timeStart?.formatTime(),
                timeEnd?.formatTime()
            )
            // A coordinate of exactly 0.0 in either axis counts as unset, so the current location
            // is not added.
            if (currentLocation.lat != 0.0 && currentLocation.lng != 0.0) {
                suggestAddressList.add(currentLocation)
            }

            // If the current location is found, every earlier entry is dropped and only that
            // location is kept.
            suggestAddressList.firstOrNull { it == currentLocation }?.let {
                suggestAddressList.clear()
                suggestAddressList.add(it)
            }

            resource.data?.flatHistoryLocationToLocationAndRoom(StateLocationDetail.SUGGEST)
                ?.let { list ->  suggestAddressList.addAll(list) }

            _suggestAddressFlow.emit(suggestAddressList.toCollection(ArrayList()))
        }
    }


    /**
     * Leaves suggestAddressList and its flow untouched and returns a one-shot flow. An empty
     * keyword falls back to the suggestion call, with its results tagged SEARCH rather than
     * SUGGEST. The flow's value is null when the repository returns no data.
     */
    suspend fun searchLocationsAppointment(
        keyword: String,
        type: String? = null,
        typeSuggest: String? = null,
    ): Flow<List<Any>?> {
        val location = if (keyword.isNotEmpty()) {
            val resource = repoAppointment.searchAddress(
                keyword,
                timeStart?.formatTime(),
                timeEnd?.formatTime(),
                type,
            )

            resource?.data?.flatDataToLocationAndRoom(StateLocationDetail.SEARCH)
        } else {
            val resource = repoAppointment.getAddressSuggest(
                typeSuggest,
                timeStart?.formatTime(),
                timeEnd?.formatTime()
            )
            resource.data?.flatHistoryLocationToLocationAndRoom(StateLocationDetail.SEARCH)

        }
        return flowOf(location)
    }

    fun updateCurrentLocation(
        lat: Double,
        lng: Double,
        onUpdate: (() -> Unit)? = null,
    ) {
        getViewModelScopeExceptionHandler().launch {
            val resource = repo.getAddressFromLocation(lat, lng)

            val locationDetail = resource.data
            // An empty or missing displayAddress leaves currentLocation unchanged and emits
            // nothing.
            if (locationDetail?.displayAddress?.isNotEmpty() == true) {
                currentLocation.name = locationDetail.name
                currentLocation.fullName = locationDetail.displayAddress
                currentLocation.lat = lat
                currentLocation.lng = lng

                /// chỉ cập nhật vtris hiện tại ở chỗ có location hiện tại
                if (suggestAddressList.firstOrNull() is LocationDetail && locationDetail.state == StateLocationDetail.CURRENT_LOCATION) {
                    onUpdate?.invoke()
                } else {
                    // The current location is inserted before the existing entries, so repeated
                    // calls can stack it more than once.
                    suggestAddressList.add(0, currentLocation)
                    _suggestAddressFlow.emit(suggestAddressList.toCollection(ArrayList()))
                }
            }
        }
    }

    /**
     * A place picked from the search results: the map moves to it, then it becomes the current
     * location.
     */
    fun selectLocation(location: LocationDetail) {
        getViewModelScopeExceptionHandler().launch {
            _moveCameraFlow.emit(location)
            _selectLocationFlow.emit(location)
        }
    }

    /**
     * The map came to rest on a new point.
     */
    fun changeLocation(latLng: LatLng) {
        getViewModelScopeExceptionHandler().launch {
            _changeLocationFlow.emit(latLng)
        }
    }

    fun addHistoryLocation(
        keyword: String? = null,
        roomId: String? = null,
        type: String? = null,
        onResult: (() -> Unit)? = null
    ) {
        // Needs at least three characters, so "ab" returns without a request.
        if (keyword.isNullOrEmpty() || keyword.length <= 2) return
        getViewModelScopeExceptionHandler().launch {
            val resource = repoAppointment.addAddressSuggest(keyword, roomId, type)

            // Any status other than ERROR or SUCCESS does nothing, and the callback runs only on
            // SUCCESS.
            if (resource.status == Status.ERROR) {
                showError(resource.message ?: "Có lỗi xảy ra khi ghi địa chỉ vào lịch sử search")
            }

            if (resource.status == Status.SUCCESS) {
                onResult?.invoke()
            }
        }
    }
}
