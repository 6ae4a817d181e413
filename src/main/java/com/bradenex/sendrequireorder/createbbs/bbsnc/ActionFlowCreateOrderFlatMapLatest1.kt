/*
 * A flatMapLatest step that ignores the incoming value: for NC orders it emits everything
 * saveSession(false, activity) produces, and otherwise it emits a single null.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun CreateOrderBbsViewModel.actionFlowCreateOrderFlatMapLatest1(
    collector: FlowCollector<Any?>,
    value: Any?,
    activity: FragmentActivity
) {
  collector.emitAll(
      if (isTypeNC()) saveSession(false, activity) else flowOf(null)
  )
}
