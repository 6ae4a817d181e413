/*
 * Extension logic that turns an edit-text change into a Boolean flow. A customer-phone change runs
 * an old-package search by phone, writes a Triple (type, position, package list) to
 * _searchOldPkgStateFlow and emits true. Name and client-id changes give an empty flow. Because
 * only true passes the filter, collectors see an emission only after the state flow was set.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

// Maps an edit-text change to a flow that publishes old-package suggestions and emits true when it did.
internal fun CreateOrderBbsViewModel.edtChangeFlow(action: BbsSessionEdtChangeState): Flow<Boolean> =
    when (action) {
        is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
            // The search yields Result values; transform turns each one into zero or one true
            // emission.
            searchOldPkgByTelFlow(action.phone)
                .onStart {
                }.transform { res ->
                    res.onSuccess { listPkg ->
                        if (action.type == SuggestType.MANUAL) {
                            // In MANUAL mode, a placeholder package holding only the typed phone
                            // goes in at index 0, so the typed number comes before the search
                            // hits. The search list is changed in place.
                            listPkg.add(
                                0, PackageModel().copy(
                                    customer = CustomerModel().copy(phone = action.phone)
                                )
                            )
                        }
                        // The Triple keeps the list tied to the suggest type and the position of
                        // the edited field.
                        _searchOldPkgStateFlow.setValue(Triple(action.type, action.position, listPkg))
                        emit(true)
                    }
                    // On failure, still suggest the typed phone once it has at least 3 characters
                    if (res.isFailure && action.phone.length >= 3) {
                        _searchOldPkgStateFlow.setValue(
                            Triple(
                                action.type,
                                action.position,
                                mutableListOf(
                                    PackageModel().copy(
                                        customer = CustomerModel().copy(phone = action.phone)
                                    )
                                )
                            )
                        )
                        // For example, a failed search for "09" (2 characters) emits nothing and
                        // leaves the state flow unchanged.
                        emit(true)
                    }
                }
                .filter { it == true }
                .onCompletion {
                }
        }

        is BbsSessionEdtChangeState.OnChangeCustomerName -> {
            // The empty flow completes without emitting anything.
            flowOf<Boolean>()
        }

        is BbsSessionEdtChangeState.OnChangeClientId -> {
            flowOf<Boolean>()
        }
    }
