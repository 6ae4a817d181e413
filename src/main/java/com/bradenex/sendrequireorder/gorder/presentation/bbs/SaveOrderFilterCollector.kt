package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

class SaveOrderFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Pair<Boolean, Any?>> {
    override suspend fun emit(value: Pair<Boolean, Any?>) {
        // Only pairs with a true first flag pass, and the whole pair is forwarded.
        if (!value.component1()) return
        collector.emit(value)
    }
}
