/*
 * Turns one request parameter into a flow that runs a single BBS pick-time request and emits what
 * that flow yields into the given collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.shopbase.utils.flowFromSuspend

import gchat.ghtk.gservice.model.RequestParam

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PickTimeFlatMapLatest(val model: CreateOrderBbsViewModel) {
        suspend operator fun invoke(collector: FlowCollector<Result<TimeDTO?>>, value: RequestParam) {
            // emitAll suspends until the wrapped flow completes, so this call returns only after
            // the request result has been emitted downstream.
            collector.emitAll(flowFromSuspend {
                PickTimeBbsRequest(model, value).invoke()
            })
        }
    }
