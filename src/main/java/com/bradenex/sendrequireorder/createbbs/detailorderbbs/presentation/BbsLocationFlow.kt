package com.bradenex.sendrequireorder.createbbs.detailorderbbs.presentation

import com.bradenex.sendrequireorder.dto.BbsPointLocationDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a flow of Result to its value, or null on failure. */
class BbsLocationFlow(
    private val source: Flow<Result<BbsPointLocationDTO>>,
) : Flow<BbsPointLocationDTO?> {
    override suspend fun collect(
        collector: FlowCollector<BbsPointLocationDTO?>,
    ) {
        // Each collect call collects source again, with a new wrapper around the given collector.
        source.collect(BbsLocationMapCollector(collector))
    }
}
