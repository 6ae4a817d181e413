/*
 * Maps a flow of customer search results to a Boolean flow that emits true each time the
 * suggestion state is updated. Collecting it collects the upstream through
 * SubscribeEdtChangeBbsCollector, with the state and view model given here.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeEdtChangeBbsTransform(private val upstream: Flow<Result<ArrayList<PackageModel>>>, private val state: BbsSessionEdtChangeState, private val model: CreatePackageBbsViewModel) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SubscribeEdtChangeBbsCollector(collector, state, model))
    }
}
