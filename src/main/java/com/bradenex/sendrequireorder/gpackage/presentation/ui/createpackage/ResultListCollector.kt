/*
 * A generic collector that ignores every incoming value of type T and emits the fixed resultList
 * once for each element.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import kotlinx.coroutines.flow.FlowCollector

class ResultListCollector<T>(
    private val collector: FlowCollector<List<ResultPackageModel>>,
    private val resultList: List<ResultPackageModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(resultList)
    }
}
