/*
 * Maps one sender action to a flow and emits all of that flow's values into the receiving
 * collector. Each dialog action calls the matching view model method, drops null results with
 * filterNotNull and hands the rest to a transform or collector that also gets the model. Choosing
 * a pick option instead emits an updated copy of the current pick address state, and any other
 * action yields a single null.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.SenderActionSate
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits into this collector everything from the flow that belongs to the given sender action.
 * */
suspend fun FlowCollector<Any?>.emitSenderAction(model: CreatePackageViewModel, sate: SenderActionSate) {
    when (sate) {
        is SenderActionSate.OnActionShowPickAddressDialog -> {
            // Without an anchor point no list is shown.
            val point = sate.point
            // flowOf() with no arguments completes at once, so nothing reaches the transform.
            val flow = if (point == null) flowOf()
            else model.actionShowListPickAddressDialog(point, sate.pickAddressId.orEmpty(), sate.context)
                .filterNotNull()
            flow<PickModel> { setupObserversTransform3(flow, model) }
        }
        is SenderActionSate.OnActionChooseModePickOption -> {
            // The fourth and fifth fields are cleared along with the new pick option.
            model._pickAddressStateFlow.value.run {
                // The positional copy keeps the first two fields and sets the third to the chosen
                // type; the copy is emitted once and is not written back to the state flow here.
                flowOf(copy(component1(), component2(), sate.pickOptionType, null, null))
            }
        }
        is SenderActionSate.OnActionShowPostOfficeDialog -> {
            val flow = model.actionShowPickPostOfficeDialog(
                picAddressId = sate.pickAddressId.orEmpty(),
                postOfficeId = sate.postOfficeId.orEmpty(),
                context = sate.context,
                point = sate.point
            ).filterNotNull()
            // Each value of flow is handed to a collector built from this builder's collector and
            // the model.
            flow<PickModel> { flow.collect(SetupObserversLambda6Transform2Collector(this, model)) }
        }
        is SenderActionSate.OnActionShowPickAddressDetail -> {
            val flow = model.actionPickAddressDetailDialog(sate.pickAddressId.orEmpty(), sate.context).filterNotNull()
            flow<PickModel> { flow.collect(SetupObserversLambda6Transform1Collector(this, model)) }
        }
        is SenderActionSate.OnActionShowPickOption -> {
            // The ids and option type come from the current pick address state, not from the
            // action, and a null id is passed as an empty string.
            val flow = model.actionShowPickOptionDialog(
                picAddressId = model._pickAddressStateFlow.value.pickAddressId.orEmpty(),
                postOfficeId = model._pickAddressStateFlow.value.postOfficeId.orEmpty(),
                context = sate.context,
                point = sate.point,
                pickOptionType = model._pickAddressStateFlow.value.pickOptionType
            ).filterNotNull()
            flow<PickModel> { setupObserversTransform4(flow, model) }
        }
        is SenderActionSate.OnActionShowDeliverBbsGC -> {
            val flow = model.actionShowDeliverOption(sate.context, sate.point).filterNotNull()
            flow<PickModel?> { setupObserversTransform5(flow, model) }
        }
        else -> flowOf(null)
    }.let {
        // emitAll suspends until the chosen flow completes.
        emitAll(it)
    }
}
