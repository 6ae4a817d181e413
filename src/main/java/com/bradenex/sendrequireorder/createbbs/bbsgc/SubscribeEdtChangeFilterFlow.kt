/*
 * Wraps a Boolean flow so that each collection routes its values through
 * SubscribeEdtChangeFilterCollector, which passes on only true values.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeEdtChangeFilterFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SubscribeEdtChangeFilterCollector<Boolean>(collector))
    }

}
