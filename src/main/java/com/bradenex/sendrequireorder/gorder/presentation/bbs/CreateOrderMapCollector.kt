/*
 * Adapts a collector of session responses so it can take session models: each model is unwrapped
 * to its data, and a null model is passed on as null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsSessionModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderMapCollector(
    private val  collector: FlowCollector<SessionBBSResponse?>
) : FlowCollector<BbsSessionModel?> {

    override suspend fun emit(value: BbsSessionModel?) {
        val data = value?.data
        collector.emit(data)
    }
}
