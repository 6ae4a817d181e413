/*
 * Maps a flow of session models to a flow of session responses lazily: nothing runs until collect,
 * which collects the source through CreateOrderMapCollector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderMapFlow(
    private val flow: Flow<BbsSessionModel?>
) : Flow<SessionBBSResponse?> {
    override suspend fun collect(collector: FlowCollector<SessionBBSResponse?>) {
        flow.collect(CreateOrderMapCollector(collector))
    }

}
