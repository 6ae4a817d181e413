/*
 * Wraps a Boolean flow so that collecting it routes every emission through the true-only
 * collector, and collectors see only true values.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewDetailOrderFragmentStartCameraApiFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) { flow.collect(NewDetailOrderFragmentStartCameraApiFilterCollector(collector)) }
}
