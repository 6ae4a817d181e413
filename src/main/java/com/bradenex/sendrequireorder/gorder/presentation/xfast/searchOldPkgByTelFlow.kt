package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun GCreateXfastOrderViewModel.`searchOldPkgByTelFlow`(_currentFlowCollector: FlowCollector<Any?>, term: String, _currentFlow: Any?)
{
    // A non-String upstream value throws ClassCastException here.
    val tel = _currentFlow as String
    // Short terms reach the collector as a failed Result, not as a thrown error.
    _currentFlowCollector.emitAll(flowFromSuspend { searchOldPkgByTel(term = term, tel = tel) })
}
