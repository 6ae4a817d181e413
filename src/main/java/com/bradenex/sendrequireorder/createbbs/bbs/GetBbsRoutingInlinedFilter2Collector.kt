/*
 * This is the filtering step behind GetBbsRoutingInlinedFilter2, and it asks the view model once
 * for every emitted value.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import kotlinx.coroutines.flow.FlowCollector

// Passes on only pickup/delivery pairs that are valid for routing.
internal class GetBbsRoutingInlinedFilter2Collector<T>(
            private val downstream: FlowCollector<T>,
            private val viewModel: CreatePackageBbsViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast is unchecked because T is erased at runtime, so a value that is not a
                // Pair throws ClassCastException here.
                if (viewModel.isValidForRouting(
                        ((value as kotlin.Pair<BbsPickup?, List<OrderDelivery>>).first),
                        value.second)
                )
                    {
                        // A rejected value is skipped, and upstream collection goes on to the next
                        // value.
                        this@GetBbsRoutingInlinedFilter2Collector.downstream.emit(value)
                    }
            }
        }
