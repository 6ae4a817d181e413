/*
 * Handles each result of a package lookup made for a customer phone edit. On success, it publishes
 * the request's type, its position and the found packages to the view model's search state, then
 * emits true downstream. On failure, only a MANUAL request publishes, with a list holding just the
 * typed phone. For MANUAL requests, an entry carrying only the typed phone is always first in the
 * published list.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createordernew.presentation.action.XfastEdtChangeState
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.FlowCollector

internal class XfastEdtChangeCollector(
    val downstream: FlowCollector<Boolean>,
    val state: XfastEdtChangeState,
    val model: XfastCreateOrderViewModel
) : FlowCollector<Result<ArrayList<PackageModel>>> {
    override suspend fun emit(value: Result<ArrayList<PackageModel>>) {
        // Any state other than OnChangeCustomerTel makes this cast throw a ClassCastException.
        val req = state as XfastEdtChangeState.OnChangeCustomerTel
        value.onSuccess {
            if (req.type == SuggestType.MANUAL) {
                // Inserting at index 0 mutates the list received from upstream.
                it.add(
                    0,
                    PackageModel().copy(
                        customer = CustomerModel().copy(customerTel = req.phone)
                    )
                )
            }
            model._searchOldPkgStateFlow.value = Triple(req.type, req.position, it)
            downstream.emit(true)
        }
        // A failure for a type other than MANUAL publishes nothing and emits nothing.
        value.exceptionOrNull()?.let {
            if (req.type == SuggestType.MANUAL) {
                model._searchOldPkgStateFlow.value =
                    Triple(
                        req.type,
                        req.position,
                        mutableListOf(
                            PackageModel().copy(
                                customer = CustomerModel().copy(customerTel = req.phone)
                            )
                        )
                    )
                downstream.emit(true)
            }

        }
    }
}
