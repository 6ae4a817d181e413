/*
 * Builds a flow body that collects upstream results and sends listResultOrder downstream once for
 * each result, whatever that result holds.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun createOrderWithListTransformResult(
    upstream: Flow<Result<Any>>,
    listResultOrder: List<ResultPackageModel>
): suspend FlowCollector<List<ResultPackageModel>>.() -> Unit {
    return {
        // Here this is the downstream collector, which is wrapped for every upstream result.
        upstream.collect(createOrderWithListTransformResultCollector(this, listResultOrder))
    }
}
