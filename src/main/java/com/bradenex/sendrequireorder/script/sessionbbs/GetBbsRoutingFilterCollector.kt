/*
 * Forwards each BbsService state holder only while the model reports the NC type, and drops it
 * otherwise.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

 class GetBbsRoutingFilterCollector<T>(private val collector: FlowCollector<T>,private val model: CreateScriptSessionBBSViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as StateFlow<BbsService>
        // isTypeNC is read at every emission, so a change affects only later items.
        if (model.isTypeNC) {
            collector.emit(value)
        }
    }
}
