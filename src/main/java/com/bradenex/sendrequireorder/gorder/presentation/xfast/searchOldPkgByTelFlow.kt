/*
 * Treats the emitted value as the phone number and forwards the output of flowFromSuspend around
 * searchOldPkgByTel. A term of fewer than three characters returns a failed Result without sending
 * a request.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`searchOldPkgByTelFlow`(collector: FlowCollector<Any?>, term: String, value: Any?)
{
    val tel = value as String
    collector.emitAll(flowFromSuspend { searchOldPkgByTel(term = term, tel = tel) })
}
