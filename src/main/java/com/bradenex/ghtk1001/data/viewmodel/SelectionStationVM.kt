/*
 * Keeps a growing station list and publishes stations fetched from the repository. Each fetched
 * station is marked selected when its id equals currentStation. getStationList starts over: it
 * stores the keyword, clears the list, loads the first batch and returns a flow of the whole list.
 * getStationList_2 then appends further batches for the same keyword and emits only the new batch
 * on updateStationListFlow.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.repository.womenday.WomenDayRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class SelectionStationVM(private val womenDayRepo : WomenDayRepository) : BaseViewModel() {
    var stationList = arrayListOf<Station1001>()
    val limitStation = 20

    private val _updateStationListFlow = MutableStateFlow<List<Station1001>?>(null)
    val updateStationListFlow: SharedFlow<List<Station1001>?> = _updateStationListFlow

    var currentStation : String? = null
    var keySearch : String? =null

    // Loads the next page for the current key search and publishes it
    fun getStationList_2(){
        getViewModelScopeExceptionHandler().launch {
            // The current list size is passed with the limit of 20, so after a first batch of 20
            // stations the next request gets 20.
            val resource = womenDayRepo.getStationList(keySearch, limitStation, stationList.size)

            resource.data?.forEach {
                it.let {
                    it.isSelected = (it.id == currentStation)
                }
            }
            resource.data?.let {
                stationList.addAll(it)
            }

            _updateStationListFlow.emit(resource.data)
        }
    }

    // Starts a new search from the first page
    suspend fun getStationList(keyword: String?): Flow<List<Station1001>> {
        keySearch = keyword
        stationList.clear()

        val resource = womenDayRepo.getStationList(keyword, limitStation, stationList.size)

        resource.data?.forEach {
            it.let {
                it.isSelected = (it.id == currentStation)
            }
        }
        resource.data?.let {
            stationList.addAll(it)
        }

        // The flow carries this same mutable list, which getStationList_2 later appends to.
        return flowOf(stationList)
    }
}
