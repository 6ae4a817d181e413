package com.example.gchat.data.viewmodel

import android.app.Application
import com.example.gchat.data.repository.CodEventRepository
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.example.gchat.utils.Utility
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GCountDownTimer
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import vn.bradenex.gmap.service.model.location.LatLng

open class MiniChatViewModel(application: Application) : BaseViewModel(application), IMiniChatVM,
    ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage, IActionMessage,
    IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {

    private val codRepository = CodEventRepository()

    /**
     * List map route with key: batch
     */
    fun getMapRoute(list: List<TextMessage>) {
        // Each stage uses flatMapLatest, so a newer upstream value cancels the lookup still
        // running for an older one.
        flowOf(list)
            .map { convertToRouteXfastDto(it) }
            .filter { it.isNotEmpty() }
            .flatMapLatest { getBatchInfo(it) }
            .filterNotNull()
            .flatMapLatest { getLocationCod(it) }
            .onEach {
                // A DTO whose COD coordinates are still null is posted as it is, and no route is
                // requested for it.
                if (it.latCod == null || it.lngCod == null) routeXfastDto.postValue(it)
            }
            .filter { it.latCod != null && it.lngCod != null }
            .flatMapLatest { getListRoute(it) }
            .onEach { routeXfastDto.postValue(it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    private fun getBatchInfo(listXfastDto: List<RouteXfastDto>): Flow<RouteXfastDto?> {
        // Null batch ids are sent as "". The first DTO is emitted on every repository emission,
        // and the list is never empty here because of the upstream filter.
        return listXfastDto.map { it.batchId ?: "" }
            .let {
                codRepository.getBatchInfo(it)
                    .transform { emit(listXfastDto.firstOrNull()) }
            }
    }

    private fun getBatchInfoStatus(routeXfast: RouteXfastDto): Flow<RouteXfastDto?> {
        routeXfast.setValidData(false)
        return listOf(routeXfast.batchId ?: "")
            .let {
                codRepository.getBatchInfo(it)
                    .transform { emit(routeXfast) }
            }
    }

    /**
     * Get location COD
     */
    private fun getLocationCod(cod: RouteXfastDto): Flow<RouteXfastDto> {
        return codRepository.getLocationCod(cod.codId ?: "")
            .transform { emit(cod) }
    }

    private fun getListRoute(cod: RouteXfastDto): Flow<RouteXfastDto> {
        // The pick point comes first and the COD point second. A missing coordinate becomes 0.0.
        return mutableListOf(
            LatLng(cod.pickLat?.toDouble() ?: 0.0, cod.pickLng?.toDouble() ?: 0.0),
            LatLng(cod.latCod ?: 0.0, cod.lngCod ?: 0.0)
        )
            .let {
                codRepository.getRouteList(it)
                    .transform { emit(cod) }
            }
    }

    private fun convertToRouteXfastDto(list: List<TextMessage>): List<RouteXfastDto> {
        // Only "cod_action_event" messages are parsed. Each DTO gets the id of its message, and
        // DTOs past their pick window are dropped.
        return list.filter { it.msgType == "cod_action_event" }
            .map {
                with(Utility) {
                    Gson().fromJsonData<RouteXfastDto>(it.desString)
                }.apply {
                    this.msgId = it.id
                }
            }
            .filter { isValidPickTime(it.dateToDelayPick, it.pickTime) }
    }

    /**
     * Only the start of the pick window is used: "8h30-10h" gives "<pickDate> 08:30" and "9h-11h"
     * gives "09:00". Missing input or any parse failure returns false.
     */
    private fun isValidPickTime(pickDate: String?, pickTime: String?): Boolean {
        try {
            if (!pickDate.isNullOrEmpty() && !pickTime.isNullOrEmpty()) {

                val hour = pickTime.split("-").first().split("h").first().let {
                    if (it.length == 1) "0$it" else it
                }
                val minute = pickTime.split("-").first().split("h").last().let {
                    it.ifEmpty { "00" }
                }

                val pickTimeUtc = pickDate + " " + hour + ":" + minute

                val convertDate = DateTimeUtils.convertStringToDate(pickTimeUtc, "yyyy-MM-dd HH:mm")
                val calendar = Calendar.getInstance()
                calendar.time = convertDate
                calendar.add(Calendar.HOUR, 2)
                calendar.add(Calendar.MINUTE, 30)
                val pickTimeUtcPlusHour = calendar.time
                // The message stays valid until 2 hours 30 minutes after the pick start.
                return Date().before(pickTimeUtcPlusHour)
            }
        } catch (e: Exception) {
        }
        return false
    }

    private var jobXfast: Job? = null

    fun checkRouteXfastStatus(routeXfast: RouteXfastDto) {
        // Only one status check runs at a time
        if (jobXfast == null) {
            jobXfast = checkCodStatus(routeXfast)
                .onEach { routeXfastDto.postValue(it) }
                .launchIn(viewModelScopeExceptionHandler)
        }
    }

    fun cancelRouteXfastStatus() {
        jobXfast?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the shared countdown timer so it does not outlive this screen.
        GCountDownTimer.stopTimer()
    }

}
