/*
 * Suspending calls that fetch redelivery shifts for a pgkOrder and submit a redelivery request,
 * each result wrapped in a Resource.
 */
package com.bradenex.sendrequireorder.redelivery

import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.RedeliveryRequest
import gchat.ghtk.gservice.service.v2.Resource

interface IRedeliveryRepository {
    suspend fun getRedeliveryShift(pgkOrder: String): Resource<List<RedeliveryPickShiftModel>>
    suspend fun redelivery(redeliveryRequest: RedeliveryRequest): Resource<Boolean>
}
