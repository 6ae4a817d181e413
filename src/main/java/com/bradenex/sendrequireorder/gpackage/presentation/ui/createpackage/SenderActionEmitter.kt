package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.SenderActionSate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Emits into this collector everything from the flow that belongs to the given sender action.
 * */
suspend fun FlowCollector<Any?>.emitSenderAction(model: CreatePackageViewModel, sate: SenderActionSate) {
    // Each branch yields a Flow that is emitted at the end. Actions not listed emit a single null.
    when (sate) {
        is SenderActionSate.OnActionShowPickAddressDialog -> {
            val flow = model.actionShowListPickAddressDialog(sate.point, sate.pickAddressId, sate.context)
                .filterNotNull()
            flow(
                pickAddressDialogTransform(flow, model),
            )
        }
        is SenderActionSate.OnActionChooseModePickOption -> {
            // The fourth and fifth fields are cleared along with the new pick option.
            model._pickAddressStateFlow.value.run {
                // The copy is positional, so reordering the state's constructor parameters would
                // change which fields are kept.
                flowOf(copy(component1(), component2(), sate.pickOptionType, null, null))
            }
        }
        is SenderActionSate.OnActionShowPostOfficeDialog -> {
            val flow = model.actionShowPickPostOfficeDialog(
                pickAddressId = sate.pickAddressId,
                postOfficeId = sate.postOfficeId,
                context = sate.context,
                point = sate.point
            ).filterNotNull()
            flow(
                postOfficeDialogTransform(flow, model)
            )
        }
        is SenderActionSate.OnActionShowPickAddressDetail -> {
            val flow = model.actionPickAddressDetailDialog(sate.pickAddressId, sate.context).filterNotNull()
            flow(
                pickAddressDetailTransform(flow, model)
            )
        }
        is SenderActionSate.OnActionShowPickOption -> {
            // All three fields are read from the state value at the moment the action is handled,
            // not when the dialog returns.
            val flow = model.actionShowPickOptionDialog(
                pickAddressId = model._pickAddressStateFlow.value.pickAddressId,
                postOfficeId = model._pickAddressStateFlow.value.postOfficeId,
                context = sate.context,
                point = sate.point,
                pickOptionType = model._pickAddressStateFlow.value.pickOptionType
            ).filterNotNull()
            flow(
                pickOptionTransform(flow, model)
            )
        }
        is SenderActionSate.OnActionShowDeliverBbsGC -> {
            val flow = model.actionShowDeliverOption(sate.context, sate.point).filterNotNull()
            flow(
                deliverBbsGcTransform(flow, model)
            )
        }
        else -> flowOf(null)
    }.let {
        emitAll(it)
    }
}
