/*
 * Maps one pillar state to the flow that its click action produces, for use in a latest-only
 * flat-map. Non-click states and the detail and select actions emit a single null, while the print
 * action emits whatever flow the view model's print call returns. Each action's side effects run
 * before its flow is emitted.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

import com.bradenex.sendrequireorder.pillar.data.ActionPickOrderType
import com.bradenex.sendrequireorder.pillar.data.PickOrderPillarState
import com.bradenex.sendrequireorder.pillar.utils.showNewDetailOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class InitObserveFlatMapLatest(private val viewModel: OrderPillarViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit =
        collector.emitAll(
            flow = when (value as PickOrderPillarState) {
                // Any state other than a click still emits exactly one null downstream.
                !is PickOrderPillarState.CLICK -> flowOf(null)
                else -> (value as PickOrderPillarState.CLICK)
                    .run {
                        when (action) {
                            ActionPickOrderType.PRINT_ACTION -> {
                                // Set before the print flow is built; nothing in this class resets
                                // it.
                                viewModel.loading.value = true

                                viewModel.printOrder(model)
                            }

                            ActionPickOrderType.OPEN_DETAIL_ACTION -> {
                                // Without a context the detail screen is skipped, but a null is
                                // still emitted.
                                context?.let {
                                    showNewDetailOrder(
                                        it,
                                        model.id,
                                        model.alias,
                                        "",
                                        -1
                                    )
                                }
                                flowOf(null)
                            }

                            ActionPickOrderType.SELECT_ACTION -> {
                                // Flips selection on every entry whose order matches, so duplicate
                                // entries toggle together, and then refilters.
                                viewModel.originList.forEach {
                                    if (it.order == model.order) {
                                        it.isSelect = !it.isSelect
                                    }
                                }
                                viewModel.filterPackages()

                                flowOf(null)
                            }
                        }
                    }

            })
}
