/*
 * Keeps a RouteXfastDto in LiveData and refreshes it on a fixed ticker. On each tick, the view
 * model fetches the COD location for that same dto. If either coordinate is missing, it posts the
 * dto as it is. Otherwise it requests a route from the pickup point to that location and posts the
 * dto with the route attached. Both helper flows write into the dto they receive and emit that
 * same object.
 */
package com.example.gchat.internalchat.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.CodEventRepository
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.internal.gflow.fixedTickerFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

class MapDetailViewModel(private val codRepository: CodEventRepository) : BaseViewModel() {

    /**
     * Written with postValue, so updates can come from the collecting coroutine on any thread.
     */
    private val _routeXfastDto = MutableLiveData<RouteXfastDto>()
    val routeXfastDto: LiveData<RouteXfastDto> = _routeXfastDto

    /**
     * Kept so a later checkCodStatus call can cancel the running poll before starting another.
     */
    private var codStatusJob: Job? = null

    // Polls the COD location on a fixed ticker; once both coordinates are known, the route is loaded.
    fun checkCodStatus(routeXfast: RouteXfastDto) {
        // With DELAY_TIME at 15000, the first poll runs 15 s after this call and then every 15 s.
        // Each call replaces the previous collector.
        codStatusJob?.cancel()
        codStatusJob = fixedTickerFlow(DELAY_TIME, DELAY_TIME)
            .transformLatest {
                emitAll(
                    flowOf(routeXfast)
                )
            }
            .transformLatest { data ->
                emitAll(
                    getLocationCod(data)
                )
            }.onEach {
                // A dto without both coordinates is posted here because the filter below drops it
                // before routing.
                if (it.latCod == null || it.lngCod == null) {
                    _routeXfastDto.postValue(it)
                }
            }.filter {
                it.latCod != null && it.lngCod != null
            }.transformLatest { data ->
                emitAll(
                    getListRoute(data)
                )
            }.onEach {
                _routeXfastDto.postValue(it)
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun getLocationCod(cod: RouteXfastDto): Flow<RouteXfastDto> {
        return codRepository.getLocationCod(cod.codId ?: "")
            .transform {
                // On success, both coordinates are overwritten and can become null if the location
                // has none.
                if (it.isSuccess) {
                    val location = it.getOrNull()
                    cod.latCod = location?.lat?.toDouble()
                    cod.lngCod = location?.lng?.toDouble()
                    emit(cod)
                }
                // On failure, the dto is emitted unchanged, so coordinates from an earlier tick
                // stay in place.
                if (it.exceptionOrNull() != null) {
                    emit(cod)
                }
            }
    }

    private fun getListRoute(cod: RouteXfastDto): Flow<RouteXfastDto> {
        return codRepository.getRouteList(
            mutableListOf(
                LatLng(cod.pickLat?.toDouble() ?: 0.0, cod.pickLng?.toDouble() ?: 0.0),
                LatLng(cod.latCod ?: 0.0, cod.lngCod ?: 0.0)
            )
        ).transform {
            if (it.isSuccess) {
                cod.mapRouteDto = it.getOrThrow()
                emit(cod)
            }
            // On failure, mapRouteDto keeps whatever route an earlier tick stored.
            if (it.exceptionOrNull() != null) {
                emit(cod)
            }
        }
    }

    companion object {
        // Ticker period and initial delay in milliseconds
        private const val DELAY_TIME = 15000L
    }
}
