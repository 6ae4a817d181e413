/*
 * Turns one deliver info action into a flow and emits all of that flow's values into the receiving
 * collector. The phone, full name and first address changes each start a lookup on the view model
 * with the typed term and wrap it in a `flow<Boolean>` builder; any other action yields a single
 * null.
 */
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
            // The phone field shows its loading mark while the old packages are searched.
            val flow = model.searchOldPkgByTelFlow(state.term)
                .onStart { model.showLoadingCustomerTel(state.position, true) }
            // onCompletion clears the loading mark when this flow ends, whether normally, with an
            // error or by cancellation.
            CreatePackageFilterFlow1(flow<Boolean> { CreatePackageTelTransform(flow, model, state)(this) })
                .onCompletion { model.showLoadingCustomerTel(state.position, false) }
        }
        is DeliverInfoActionState.OnChangeFullNameCustomer -> {
            val flow = model.searchCustomerByNameFlow(state.term)
            CreatePackageFilterFlow2(flow<Boolean> { CreatePackageNameTransform(flow, model, state)(this) })
        }
        is DeliverInfoActionState.OnChangeFirstAddressNameCustomer -> {
            val flow = model.callParseCustomer(state.term)
            flow<Boolean> { SetupObserversLambda58Transform1(flow, model)(this) }
        }
        else -> {
            // Unhandled actions still give the collector one null value.
            flowOf(null)
        }
    }.let {
        // emitAll suspends until the chosen flow completes.
        emitAll(it)
    }
}
