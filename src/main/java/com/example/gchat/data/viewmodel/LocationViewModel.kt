/*
 * Handles location search and reverse geocoding for a share-location screen. Keyword searches go
 * through the repository and are published to locations, with currentLocation added to the end of
 * the list. A full name is resolved to coordinates through callbacks. Coordinates become an
 * address either through the repository, into addressSelected, or synchronously through the
 * platform Geocoder as plain strings. Coroutine work runs in the scope from
 * getViewModelScopeExceptionHandler.
 */
package com.example.gchat.data.viewmodel

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.LocationRepository
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.StateLocationDetail
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

open class LocationViewModel(protected val repo: LocationRepository) : BaseViewModel() {

    var cacheLat: Double = 0.0
    var cacheLong: Double = 0.0
    var showClearTextSearchButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var needLocationPermission: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _locations = MutableLiveData<List<LocationDetail>>(listOf())
    val locations: LiveData<List<LocationDetail>> get() = _locations
    var addressSelected: MutableLiveData<LocationDetail> = MutableLiveData()
    var channelId: String? = null

    var author: Author? = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
    var currentLocation: LocationDetail = LocationDetail(
        "V\u1ecb tr\u00ed hi\u1ec7n t\u1ea1i",
        "V\u1ecb tr\u00ed hi\u1ec7n t\u1ea1i",
        state = StateLocationDetail.CURRENT_LOCATION
    )

    /**
     * Wraps one repository result in a single-value flow. The response status is not checked, so a
     * null data value is emitted as is. The method is open so subclasses can replace it.
     */
    open suspend fun searchLocations(keyword: String): Flow<List<LocationDetail>?> {
        return flowOf(repo.getLocations(keyword).data)
    }

    fun getLocations(keyword: String) {
        getViewModelScopeExceptionHandler().launch {
            // Only a successful response with non-null data updates _locations; any other response
            // leaves the previous list in place.
            repo.getLocations(keyword).let { res ->
                if (res.status == Status.SUCCESS && res.data != null) {
                    // The current-location entry is appended to the search results
                    (res.data as ArrayList<LocationDetail>).add(this@LocationViewModel.currentLocation)
                    _locations.value = res.data ?: arrayListOf()
                }
            }
        }
    }

    fun getLatLngFromLocation(
        fullName: String?,
        onResult: (LocationDetail) -> Unit,
        onFail: (() -> Unit)? = null
    ) {
        // A null or empty name returns at once, and neither callback runs.
        if (fullName.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            repo.getLatLong(fullName).let { res ->
                val data = res.data
                // A zero latitude or longitude counts as a failure. For example, lat 0.0 with lng
                // 105.8 goes to onFail even though a result came back.
                if (data == null || data.fullName.isNullOrEmpty() || data.lat == 0.0 || data.lng == 0.0) {
                    onFail?.invoke()
                } else {
                    onResult(data)
                }
            }
        }

    }

    var isShowFromBottom: Boolean = false


    /**
     * Returns the thoroughfare of the first Geocoder match, or an empty string when there is none.
     * An IOException from the Geocoder propagates to the caller here.
     */
    fun getNameLocation(lat: Double, lng: Double): String {
        val addresses = Geocoder(
            GchatApplicationContext.getInstance().applicationContext,
            Locale.getDefault()
        ).getFromLocation(lat, lng, 1)
        val address: Address? = (addresses ?: emptyList()).firstOrNull()
        return StringBuilder().append(address?.thoroughfare ?: "").toString()
    }

    fun getInfoLocation(lat: Double, lng: Double): String {
        val geocoder = Geocoder(
            GchatApplicationContext.getInstance().applicationContext,
            Locale.getDefault()
        )
        // An I/O failure in the blocking Geocoder lookup yields an empty string instead of
        // throwing.
        val addresses = try {
            geocoder.getFromLocation(lat, lng, 1)
        } catch (e: IOException) {
            return ""
        }
        val address: Address? = addresses?.firstOrNull()
        return StringBuilder().append(address?.getAddressLine(0) ?: "").toString()
    }

    fun getAddressFromLocation(latitude: Double, longitude: Double) {
        getViewModelScopeExceptionHandler().launch {
            repo.getAddressFromLocation(latitude, longitude).let { res ->
                if (res.status == Status.SUCCESS && res.data != null) {
                    // postValue hands the result to the main thread. Failed lookups keep the
                    // earlier selection.
                    addressSelected.postValue(res.data!!)
                }
            }
        }
    }

    companion object {
        const val expiredTime = 15
    }
}
