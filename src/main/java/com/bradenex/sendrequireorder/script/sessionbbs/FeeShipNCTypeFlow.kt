/*
 * Filters a flow of root models down to those that arrive while the view model is in NC type, by
 * wrapping each downstream collector in FeeShipNCTypeCollector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipNCTypeFlow(
    private val flow: Flow<BbsRootModel?>,
    private val viewModel: CreateScriptSessionBBSViewModel
) : Flow<BbsRootModel?> {

    override suspend fun collect(collector: FlowCollector<BbsRootModel?>) {
        // Null models pass through as well, because only the flag is checked.
        flow.collect(FeeShipNCTypeCollector(collector, viewModel))
    }

}
