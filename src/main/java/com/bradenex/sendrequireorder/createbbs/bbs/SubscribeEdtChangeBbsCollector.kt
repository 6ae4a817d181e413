/*
 * Turns one customer-phone search result into suggestion state for the view model and a true
 * signal downstream. The state must be OnChangeCustomerTel, or each cast throws
 * ClassCastException. The Triple written to _searchOldPkgStateFlow holds the suggestion type, the
 * position from the state and the list of suggestions.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeEdtChangeBbsCollector(
    private val collector: FlowCollector<Boolean>,
    private val state: BbsSessionEdtChangeState,
    private val model: CreatePackageBbsViewModel,
) : FlowCollector<Result<ArrayList<PackageModel>>> {
    override suspend fun emit(value: Result<ArrayList<PackageModel>>) {
        // On success the upstream list itself is changed and published.
        value.onSuccess {
            // For manual input, the typed phone number is offered as the first suggestion
            if ((state as BbsSessionEdtChangeState.OnChangeCustomerTel).type == SuggestType.MANUAL) {
                val phoneModel = CustomerModel(customerTel = (state as BbsSessionEdtChangeState.OnChangeCustomerTel).phone)
                // Example: two results with MANUAL type become three, with the typed phone at
                // index 0.
                it.add(0, PackageModel(customer = phoneModel))
            }
            // Only after the flow is set is true emitted, so downstream sees the new suggestions.
            model._searchOldPkgStateFlow.value =
                Triple((state as BbsSessionEdtChangeState.OnChangeCustomerTel).type, (state as BbsSessionEdtChangeState.OnChangeCustomerTel).position, it)
            collector.emit(true)
        }
        // On failure, only MANUAL input publishes anything.
        if (value.exceptionOrNull() != null == true) {
            if ((state as BbsSessionEdtChangeState.OnChangeCustomerTel).type == SuggestType.MANUAL) {
                val phoneModel = CustomerModel(customerTel = (state as BbsSessionEdtChangeState.OnChangeCustomerTel).phone)
                // For MANUAL input the typed phone is the only suggestion. For other types a
                // failure emits nothing and leaves the state flow as it was.
                val arrayPkgModel = mutableListOf(PackageModel(customer = phoneModel))
                model._searchOldPkgStateFlow.value =
                    Triple((state as BbsSessionEdtChangeState.OnChangeCustomerTel).type, (state as BbsSessionEdtChangeState.OnChangeCustomerTel).position, arrayPkgModel)
                collector.emit(true)
            }

        }
    }
}
