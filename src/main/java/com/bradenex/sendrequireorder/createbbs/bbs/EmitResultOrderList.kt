/*
 * Replaces every element of a result flow with one fixed list of package results, emitting that
 * list once per upstream element.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<ResultPackageModel>>.emitResultOrderList(
    flow: Flow<Result<List<ResultPackageModel>>>, listResultOrder: List<ResultPackageModel>
) {
    // Collect data from the flow using ListResultOrderCollector.
    flow.collect(ListResultOrderCollector(this, listResultOrder))
}
