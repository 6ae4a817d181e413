/*
 * Collects the result flow and emits the same resultList once per element. Success and failure
 * elements are treated the same, and their values are never read.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectResults(
    flow: Flow<Result<ResultPackageModel>>,
    resultList: List<ResultPackageModel>,
    collector: FlowCollector<List<ResultPackageModel>>
) { flow.collect(ResultListCollector(collector, resultList)) }
