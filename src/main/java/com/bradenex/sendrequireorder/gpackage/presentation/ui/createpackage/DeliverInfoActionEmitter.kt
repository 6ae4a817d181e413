package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Emits into this collector everything from the flow that belongs to the given deliver info action.
 * */
suspend fun FlowCollector<Any?>.emitDeliverInfoAction(
    model: CreatePackageViewModel,
    state: DeliverInfoActionState
) {
    when (state) {
        is DeliverInfoActionState.OnChangeTelCustomer -> {
            val flow = model.searchOldPkgByTelFlow(state.term)
                .onStart(telCustomerOnStart(model, state))
            flow(
                    telCustomerTransform(flow, model, state)
                ).telCustomerFilter()
                .onCompletion(telCustomerOnCompletion(model, state))
        }
        is DeliverInfoActionState.OnChangeFullNameCustomer -> {
            val flow = model.searchCustomerByNameFlow(state.term)
            flow(
                fullNameCustomerTransform(flow, model, state)
            ).fullNameCustomerFilter()
        }
        is DeliverInfoActionState.OnChangeFirstAddressNameCustomer -> {
            val flow = model.callParseCustomer(state.term)
            flow(
                firstAddressNameTransform(flow, model)
            )
        }
        else -> {
            // Actions not listed emit a single null rather than nothing.
            flowOf(null)
        }
    }.let {
        emitAll(it)
    }
}
