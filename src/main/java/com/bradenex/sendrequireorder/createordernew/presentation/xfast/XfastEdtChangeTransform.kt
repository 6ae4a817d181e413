/*
 * Adapts a flow of package lookup results into a Boolean flow. Each collection collects the
 * upstream once through an XfastEdtChangeCollector bound to this state and view model, so every
 * result updates the search state as it arrives.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class XfastEdtChangeTransform(
    val upstream: Flow<Result<ArrayList<PackageModel>>>,
    val state: XfastEdtChangeState,
    val model: XfastCreateOrderViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            XfastEdtChangeCollector(collector, state, model)
        )
    }
}
