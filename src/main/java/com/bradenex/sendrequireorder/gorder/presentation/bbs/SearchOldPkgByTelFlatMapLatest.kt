package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.shopbase.utils.flowFromSuspend

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SearchOldPkgByTelFlatMapLatest(
    private val term: String,
    private val viewModel: GCreateBbsOrderViewModel
) {

    /**
     * Emits the outcome of a single search for value. The length check runs on value, the text
     * that is sent.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Result<ArrayList<PackageModel>>>,
        value: String
    ) {
        collector.emitAll(
            flowFromSuspend {
                SearchOldPkgByTelRequest(
                    term,
                    value,
                    viewModel
                ).invoke()
            }
        )
    }

}
