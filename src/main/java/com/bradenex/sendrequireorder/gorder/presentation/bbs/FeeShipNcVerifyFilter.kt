package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gorder.domain.GOrderBbsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes through only the models that are valid for a fee-ship request.
 */
class FeeShipNcVerifyFilter (
    private val source : Flow<GOrderBbsModel?>
    ) : Flow<GOrderBbsModel?> {
        override suspend fun collect(collector: FlowCollector<GOrderBbsModel?>) {
            // Each collect subscribes to source again with a new verify collector, and nothing is
            // shared between collectors.
            source.collect(FeeShipNcVerifyCollector(
                downstream = collector
            ))
        }

    }
