/*
 * Network contract for time selection: each call returns a Flow of Resource, which callers collect
 * to get the date list or the result of posting a date, time and note.
 */
package com.bradenex.sendrequireorder.timeselection

import com.bradenex.sendrequireorder.model.DateParentModel
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.TimeSelectionModel
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow

interface ITimeSelectionRemote {
    fun getTimeSelectionList(): Flow<Resource<DateParentModel>>
    fun postRequest(date: DateSelectionModel?, time: TimeSelectionModel?, note: String?): Flow<Resource<Boolean>>
}
