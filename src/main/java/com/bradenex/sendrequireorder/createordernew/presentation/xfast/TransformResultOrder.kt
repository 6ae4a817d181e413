/*
 * Each item of the result flow, success or failure, causes one emission of the same fixed list.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects results from [flow] and emits [listResultOrder]
 * into this collector.
 */
suspend fun FlowCollector<List<ResultPackageModel>>.transformResultOrder(
    flow: Flow<Result<*>>,
    listResultOrder: List<ResultPackageModel>
) {
    // An empty result flow emits nothing, and three items emit the list three times.
    flow.collect(ListResultCollector<Result<*>>(this, listResultOrder))
}
