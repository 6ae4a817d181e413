/*
 * Lets a list collector consume a transport flow, receiving listResultOrder once per upstream
 * item, and suspends until that flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<TransportModel>>.xfastListTransform(
    flow: Flow<TransportModel>,
    listResultOrder: List<TransportModel>
) {
    flow.collect(XfastListResultCollector(this, listResultOrder))
}
