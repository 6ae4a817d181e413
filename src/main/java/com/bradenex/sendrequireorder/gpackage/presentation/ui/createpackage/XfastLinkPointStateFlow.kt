/*
 * Dispatches an XfastLinkPointActionState to the matching view-model action and re-emits that
 * action's flow into the collector. Each branch only picks which flow to build, and the single
 * emitAll at the end collects it, suspending until it completes.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.XfastLinkPointActionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class XfastLinkPointStateFlow(
    private val model: CreatePackageViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws unless value is an XfastLinkPointActionState.
        val valueTmp = value as XfastLinkPointActionState
        // OnShowListHub passes a null selectedHubCode on as an empty string; unmatched states
        // yield a flow of the single value 1.
        val flow: Flow<Any?> = when (valueTmp) {
            is XfastLinkPointActionState.OnShowListHub -> {
                // Without an anchor point no hub list is shown.
                valueTmp.point?.let { point ->
                    model.actionShowListPickAddressDialog(
                        point = point,
                        selectedHubCode = valueTmp.selectedHubCode.orEmpty(),
                        context = valueTmp.context
                    )
                } ?: flowOf(null)
            }

            is XfastLinkPointActionState.OnShowEditHubMap -> {
                model.actionShowBottomSheetEditPickHubMap(
                    selectedHub = valueTmp.selectedHub,
                    context = valueTmp.context
                )
            }

            is XfastLinkPointActionState.ShowPickTime -> {
                model.showPickTimeXfastLinkPoint(valueTmp.context)
            }

            is XfastLinkPointActionState.LoadDeliveryTime -> {
                model.getDeliveryTimeXfastLinkPoint()
            }

            // Any other state just emits a placeholder value
            else -> flowOf(1)
        }
        // Collecting here rather than in each branch keeps one emission path for every state.
        collector.emitAll(flow)
    }
}
