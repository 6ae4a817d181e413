/*
 * Filters a flow of Boolean–String pairs so downstream collectors see only pairs whose flag is
 * true. The per-value check happens in the filter collector.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatePackageBbsViewModelActionSaveOrderFilterFlow(private val flow: Flow<Pair<Boolean, String>>) :
    Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(CreatePackageBbsViewModelActionSaveOrderFilterCollector(collector))
    }

}
