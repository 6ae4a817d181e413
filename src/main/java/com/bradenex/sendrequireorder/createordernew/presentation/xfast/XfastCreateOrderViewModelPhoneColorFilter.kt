/*
 * Wraps a flow of phone lists so that collecting it routes every value through the empty-list
 * filter.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of customer phone lists that skips empty lists.
 */
internal class XfastCreateOrderViewModelPhoneColorFilter(
    private val fs: Flow<List<String>>
) : Flow<List<String>> {

    /**
     * Each collect call wraps its own downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        fs.collect(XfastCreateOrderViewModelPhoneColorFilterCollector(collector))
}
