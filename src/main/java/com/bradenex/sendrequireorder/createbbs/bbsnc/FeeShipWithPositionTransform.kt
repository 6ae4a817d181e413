/*
 * Turns every FeeShipItemModel from source into one emission of the shared listStatusFeeShip.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeeShipWithPositionTransform(
    private val source: Flow<FeeShipItemModel>,
    private val listStatusFeeShip: MutableList<Boolean>,
) {
    suspend operator fun invoke(collector: FlowCollector<List<Boolean>>) {
        // The same mutable list instance is emitted for every item, so downstream sees whatever
        // values the list holds at that moment.
        source.collect(
            FeeShipWithPositionCollector(
                downstream = collector,
                listStatusFeeShip = listStatusFeeShip
            )
        )
    }
}
