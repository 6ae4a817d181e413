/*
 * Forwards only PkgDTO values whose idDraft is non-null, so later steps receive only items that
 * carry a draft id.
 */
package com.bradenex.sendrequireorder.createordernew

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DraftOrderFilterFlow(private val flow: Flow<PkgDTO>) : Flow<PkgDTO> {
    override suspend fun collect(collector: FlowCollector<PkgDTO>) {
        flow.collect { if (it?.idDraft != null) collector.emit(it) }
    }
}
