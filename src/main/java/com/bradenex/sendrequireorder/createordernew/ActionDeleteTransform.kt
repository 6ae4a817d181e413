/*
 * Passes every Int from the given flow to the collector built by actionDeleteCollector, suspending
 * until the flow completes.
 */
package com.bradenex.sendrequireorder.createordernew

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CreateOrderStandardFragment.actionDeleteTransform(collector: FlowCollector<Int>, flow: Flow<Int>, context: Context) {
    flow.collect(
        actionDeleteCollector(collector, context)
    )
}
