/*
 * Declares the local state contract, the deal filter, the time range and the statistics reload,
 * which CollaboratorViewModel implements with mutable holders callers can write to.
 */
package com.brilatia.collaborator.ui.collaborator

import androidx.lifecycle.MutableLiveData
import com.brilatia.collaborator.data.model.domain.FilterDealType
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.data.model.domain.StatisticDetailModel
import kotlinx.coroutines.flow.MutableStateFlow

interface ILocalCallback {
    fun setFilterPosition(type: FilterDealType)
    fun initData()
    val collaboratorData: MutableLiveData<StatisticDetailModel?>
    val observeFilterVoucher: MutableStateFlow<FilterDealType>
    /**
     * initData reads startTime and endTime from this value, so assign a new range before calling
     * it.
     */
    var selectTimeModel: SelectTimeModel
}
