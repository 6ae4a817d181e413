/*
 * Forwards a fixed package list downstream once for each Result received, whether it succeeded or
 * failed; the Result's own contents are never read.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ListResultOrderCollector(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val listResultOrder: List<ResultPackageModel>
) : FlowCollector<Result<List<ResultPackageModel>>> {

    override suspend fun emit(value: Result<List<ResultPackageModel>>) {
        collector.emit(listResultOrder)
    }
}
