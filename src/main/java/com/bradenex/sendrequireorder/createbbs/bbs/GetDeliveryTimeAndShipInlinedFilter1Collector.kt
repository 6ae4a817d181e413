/*
 * This filtering step lets values through or holds them back according to the view model's current
 * type.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import kotlinx.coroutines.flow.FlowCollector

// Drops values while the view model is in NC mode.
internal class GetDeliveryTimeAndShipInlinedFilter1Collector<T>(
            private val downstream: FlowCollector<T>,
            private val viewModel: CreatePackageBbsViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // isTypeNC is checked for each value, so a change of mode applies from the next
                // emission, and dropped values are not buffered.
                if (!viewModel.isTypeNC()) {
                    this@GetDeliveryTimeAndShipInlinedFilter1Collector.downstream.emit(value)
                }
            }
        }
