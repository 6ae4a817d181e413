/*
 * Suspending contract that fetches the date list and posts a request from a nullable RequestParam,
 * returning one Resource each, so it must run inside a coroutine.
 */
package com.bradenex.sendrequireorder.timeselection

import com.bradenex.sendrequireorder.model.DateParentModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ITimeSelectionRepository {
    suspend fun getTimeSelectionList(requestParam: RequestParam?): Resource<DateParentModel>
    suspend fun postRequest(requestParam: RequestParam?): Resource<Boolean>
}
