/*
 * Wraps the repository's address parsing in a flow made by flowFromSuspend and forwards everything
 * that flow emits to the Result of CustomerModel collector.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Result<CustomerModel>>.emitParsedAddress(viewModel: CreateScriptSessionBBSViewModel, address: String) = emitAll(
    flowFromSuspend {
        viewModel.packageRepository.parseAddress(address)
    }
)
