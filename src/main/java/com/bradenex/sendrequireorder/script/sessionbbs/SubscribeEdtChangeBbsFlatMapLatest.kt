/*
 * Turns an edit-field change into a Boolean flow and feeds it into the given collector. For a
 * phone change, it searches old packages by that phone, stores the search type, position and
 * package list in _searchOldPkgStateFlow, then emits true. Name changes and all other states give
 * an empty flow, so nothing is emitted.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

suspend fun CreateScriptSessionBBSViewModel.subscribeEdtChangeBbsFlatMapLatest(
    collect: FlowCollector<Boolean>, state: BbsSessionEdtChangeState
) {

    val flow = when (state) {
        is BbsSessionEdtChangeState.OnChangeCustomerTel -> {
            // Each search result is handled as a Kotlin Result; success and failure both publish
            // through the same Triple shape.
            searchOldPkgByTelFlow(state.phone).onStart { }
                .transform { returnResultSearchByTel ->
                    returnResultSearchByTel.onSuccess { listPkg ->
                        // Manual input puts a package holding only the typed phone first
                        if (state.type == SuggestType.MANUAL) {
                            // This inserts into the list the search returned, so that same list,
                            // now holding the extra entry, is what gets stored.
                            listPkg.add(
                                0, PackageModel().copy(
                                    customer = CustomerModel().copy(
                                        customerTel = state.phone
                                    )
                                )
                            )
                        }

                        // The state flow is set before emit, so its readers already hold the list
                        // when true reaches the collector.
                        _searchOldPkgStateFlow.value = Triple(
                            first = state.type, second = state.position, third = listPkg
                        )
                        emit(true)
                    }.onFailure {
                        // A failed non-manual search emits nothing, so the collector receives no
                        // value for it.
                        if (state.type == SuggestType.MANUAL) {
                            val listPkg = mutableListOf(
                                PackageModel().copy(
                                    customer = CustomerModel().copy(
                                        customerTel = state.phone
                                    )
                                )
                            )

                            _searchOldPkgStateFlow.value = Triple(
                                first = state.type, second = state.position, third = listPkg
                            )
                            emit(true)
                        }
                    }
                }.filter { it }
                .onCompletion { }

        }

        is BbsSessionEdtChangeState.OnChangeCustomerName -> {
            // This empty flow completes at once without emitting.
            flowOf<Boolean>()
        }

        else -> flowOf()
    }

    // Suspends until the chosen flow completes, forwarding each true into the collector.
    collect.emitAll(flow)
}
